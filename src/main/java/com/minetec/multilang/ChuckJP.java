/*
 * Shows a random fact from the JP table of chuck.db and replaces it when the next button or the
 * text view is tapped. Every query stores the shown fact in lastFact as well. That field is what
 * FacebookonListener sends as the "key" extra to FacebookConnect. The send button shares the text
 * view's current content through a chooser. The options menu returns to Lang, opens SettingsJP,
 * shows an about dialog or finishes. onDestroy closes the database handle that onCreate opened.
 */
package com.minetec.multilang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ChuckJP extends Activity {
	/**
	 * Opened once in onCreate and shared by both query listeners until onDestroy closes it.
	 */
	SQLiteDatabase myDB = null;
	private final String DB_NAME = "chuck.db";
	/**
	 * Null until the first facebook image tap assigns it. FacebookonListener is only attached by
	 * that tap, so it never reads this before it is set.
	 */
	Intent intent;
	/**
	 * Remains empty until a query returns a row, so a connect tap before that sends an empty "key"
	 * value.
	 */
	String lastFact = "";	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.mainjp);
	// Uses the same private file name as ChuckIT and ChuckRU, so all three read from one database.
	myDB = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
	final TextView text_jp= (TextView) findViewById(R.id.TextJP);
	
	final ImageView facebookButton = (ImageView) findViewById(R.id.facebookbut);
    facebookButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	intent = new Intent(getApplicationContext(), com.minetec.multilang.FacebookConnect.class);
            facebookButton.setOnClickListener(FacebookonListener);
        }
    });
	final Button nextButton = (Button) findViewById(R.id.FactJP);
	nextButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// With LIMIT 1 the do-while body runs at most once. An empty table leaves the text and
			// lastFact unchanged.
			Cursor c = myDB.rawQuery("SELECT chuckjp FROM JP ORDER BY RANDOM() LIMIT 1", null);
			if (c.moveToFirst()) {
			      do {
				         String fact = c.getString(c.getColumnIndex("chuckjp"));
				         text_jp.setText(fact);
				         // lastFact keeps a copy of the shown fact for the "key" extra sent by
				         // FacebookonListener.
				         lastFact = (String) text_jp.getText();
			      } while (c.moveToNext());
			}
			c.close();
		}
		});
		
	
	final Button sendButton = (Button) findViewById(R.id.Button03JP);
		sendButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				// Shares what the view shows at tap time; after any query this equals lastFact.
				intent.putExtra(android.content.Intent.EXTRA_TEXT, text_jp.getText());
		        // The chooser lets the user pick the receiving app on every share, with no
		        // remembered default.
		        Intent myIntent = Intent.createChooser(intent, "Share ...");
		        intent.setType("text/plain");														
		        startActivity(myIntent); 
		    }
		});
	
		text_jp.setOnClickListener(
		new View.OnClickListener(){

			public void onClick(View v) {
				// Repeats the next button's random query, so tapping the fact itself also brings
				// up a new one.
				Cursor c = myDB.rawQuery("SELECT chuckjp FROM JP ORDER BY RANDOM() LIMIT 1", null);
			    if (c.moveToFirst()) {
				      do {
					         String fact = c.getString(c.getColumnIndex("chuckjp"));
					         text_jp.setText(fact);
					         lastFact = (String) text_jp.getText();
				      } while (c.moveToNext());
				}
			    c.close();
			}});

	}
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		 MenuInflater inflater = new MenuInflater(this);
		 // Inflates the JP menu resource, whose item ids are the ones the switch below handles.
		 inflater.inflate(R.layout.menu_jp, menu);
		 return true;
		 }
		
		@Override 
		 public boolean onOptionsItemSelected(MenuItem item) { 
		 switch (item.getItemId()) {
		 case R.id.MENU_LANG_JP: {
			 Intent myIntent =  new Intent();
 	   
 	   myIntent.setClassName("com.minetec.multilang",
 	   "com.minetec.multilang.Lang");
 	   // finish only marks this screen for teardown, so the next line still starts Lang. Lang then
 	   // takes this screen's place instead of stacking above it.
 	   ChuckJP.this.finish();
 	   startActivity(myIntent);
 	   break;
			 } 
		 case R.id.MENU_SETTINGS_JP: {
		 		// This screen is not finished here, so going back from settings lands here again.
		 		Intent settingsActivity = new Intent(getBaseContext(), com.minetec.multilang.SettingsJP.class);
		 		startActivity(settingsActivity);
		 		break;
			 } 
		 case R.id.MENU_ABOUT_JP: {
			// Each menu pick builds a fresh dialog. Because it is cancelable, back dismisses it as
			// well as the close button.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.custom_dialog_jp);
			dialog.setTitle("About the program....");
			dialog.setCancelable(true);
			TextView text = (TextView) dialog.findViewById(R.id.TextView01);
			text.setText(Html.fromHtml("This application was ready in the <br />" +
					"moment which <b>Chuck Norris</b><br />" +
					" thought about it.<br />" +
					"He just waited you to become<br />worthy to download it.<br /><br />"));
		
			ImageButton fb = (ImageButton) dialog.findViewById(R.id.fb);
			fb.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(View v) {
					// The http link opens in whichever app handles ACTION_VIEW.
					Uri uri = Uri.parse("http://app-page.example/");
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				}});

			Button close = (Button) dialog.findViewById(R.id.close);
			close.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss(); 
				}});
			dialog.show();	
		 		
		 		break;
			 } 
		 case R.id.MENU_EXIT_JP: {
	        	finish(); 
		 		break;
			 } 
		 }
		return true;
	}
	
	private View.OnClickListener FacebookonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				ConnectivityManager cMgr = (ConnectivityManager) v.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cMgr.getActiveNetworkInfo();
				if (netInfo.getState().toString().equals("CONNECTED")){
					// The "key" extra is overwritten on each tap, so it always carries the fact
					// shown at that moment.
					intent.putExtra("key", lastFact);
					startActivity(intent);
				}
				else
					Toast.makeText(getApplicationContext(), "No connection available", Toast.LENGTH_SHORT).show();
			} catch (Exception e){
				Toast.makeText(getApplicationContext(), "Connection refused", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onPause(){
		super.onPause();
	}
	@Override
	protected void onResume(){
		super.onResume();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Closes the handle opened in onCreate once the activity is being torn down.
		myDB.close();
	}
	
}
