/*
 * All work runs once in onCreate, in a fixed order: show the fact, authorize, post, then show the
 * toast.
 */
package com.minetec.multilang;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.Facebook;

/**
 * Shows the fact handed over under "key" and posts it to the user's Facebook wall.
 */
public class FacebookConnect extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.black);
		String fact = getIntent().getStringExtra("key");
		TextView fbtext = (TextView) findViewById(R.id.fbtext);
		fbtext.setText(fact);

		Facebook facebook = new Facebook();
		// Sign-in comes first because the wall post on the next line relies on it.
		facebook.authorize(this);
		facebook.postToWall(fact);
		Toast.makeText(getApplicationContext(), "Posted to your wall", Toast.LENGTH_SHORT).show();
	}
}
