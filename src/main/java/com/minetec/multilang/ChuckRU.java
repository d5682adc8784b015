/*
 * Shows a random fact from the RU table of chuck.db, and a tap on the next button or on the text
 * itself fetches a new one. Each fetched fact is also held in lastFact. FacebookonListener later
 * passes lastFact to FacebookConnect as the "key" extra. The send button shares the visible text
 * through a system chooser. The options menu goes to Lang, opens SettingsRU, shows a Russian about
 * dialog or finishes. The database opened in onCreate is closed in onDestroy.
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

public class ChuckRU extends Activity {
	/**
	 * The one handle both query listeners use. It is valid from onCreate until onDestroy closes
	 * it.
	 */
	SQLiteDatabase myDB = null;
	private final String DB_NAME = "chuck.db";
	/**
	 * Assigned by the first tap on the facebook image and null before that. The listener that
	 * reads it is attached in the same tap, right after the assignment.
	 */
	Intent intent;
	/**
	 * Empty until a query finds a row, so an early connect tap passes an empty "key".
	 */
	String lastFact = "";	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.mainru);
	
    // Same private file name as the other Chuck activities, so every language screen shares one
    // database.
    myDB = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
	final TextView text_ru= (TextView) findViewById(R.id.TextRU);
	
	final ImageView facebookButton = (ImageView) findViewById(R.id.facebookbut);
    facebookButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	intent = new Intent(getApplicationContext(), com.minetec.multilang.FacebookConnect.class);
            facebookButton.setOnClickListener(FacebookonListener);
        }
    });
	final Button nextButton = (Button) findViewById(R.id.FactRU);
	nextButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// LIMIT 1 caps the loop at a single pass. With no rows, neither the text nor lastFact
			// changes.
			Cursor c = myDB.rawQuery("SELECT chuckru FROM RU ORDER BY RANDOM() LIMIT 1", null);
			if (c.moveToFirst()) {
			      do {
				         String fact = c.getString(c.getColumnIndex("chuckru"));
				         text_ru.setText(fact);
				         lastFact = (String) text_ru.getText();
			      } while (c.moveToNext());
			}
			c.close();
		}
		});
		
	
	
	Button sendButton = (Button) findViewById(R.id.Button03RU);
	sendButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			// Takes the view's text at tap time, which matches lastFact once any query has run.
			intent.putExtra(android.content.Intent.EXTRA_TEXT, text_ru.getText());
			startActivity(Intent.createChooser(intent, "Share ..."));
		}
	});
	
	text_ru.setOnClickListener(
	new View.OnClickListener(){

		public void onClick(View v) {
			// Identical to the next button's query, so the fact text works as a second "next"
			// control.
			Cursor c = myDB.rawQuery("SELECT chuckru FROM RU ORDER BY RANDOM() LIMIT 1", null);
			if (c.moveToFirst()) {
			      do {
				         String fact = c.getString(c.getColumnIndex("chuckru"));
				         text_ru.setText(fact);
				         lastFact = (String) text_ru.getText();
			      } while (c.moveToNext());
			}
			c.close();
		}});
	}
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		 MenuInflater inflater = new MenuInflater(this);
		 // The RU menu resource supplies the item ids matched in the switch below.
		 inflater.inflate(R.layout.menu_ru, menu);
		 return true;
		 }
		
		@Override 
		 public boolean onOptionsItemSelected(MenuItem item) { 
		 switch (item.getItemId()) {
		 case R.id.MENU_LANG_RU: {
			 Intent myIntent =  new Intent();
		     	   
		     	   myIntent.setClassName("com.minetec.multilang",
		     	   "com.minetec.multilang.Lang");
		     	   // finish only schedules teardown, so the next line still starts Lang. Lang then
		     	   // replaces this screen instead of stacking on it.
		     	   ChuckRU.this.finish();
		     	   startActivity(myIntent);
		     	   break;
			 } 
		 case R.id.MENU_SETTINGS_RU: {
		 		// Leaves this activity running, so back from settings returns here.
		 		Intent settingsActivity = new Intent(getBaseContext(), com.minetec.multilang.SettingsRU.class);
		 		startActivity(settingsActivity);
		 		break;
			 } 
		 case R.id.MENU_ABOUT_RU: {
 			// A new dialog is created on every pick. setCancelable(true) also lets back close it.
 			final Dialog dialog = new Dialog(this);
 			dialog.setContentView(R.layout.custom_dialog_ru);
 			dialog.setTitle("О программе...");
 			dialog.setCancelable(true);
 			TextView text = (TextView) dialog.findViewById(R.id.TextView01);
 			text.setText(Html.fromHtml(" Эта программа была готова в тот момент," +
 					"<br />который Чак Норрис думал об этом.<br /> Oн просто ждал, "+
 					"чтобы вы стали<br /> достойными для его загрузки.<br /><br />"));
 		
 			ImageButton fb = (ImageButton) dialog.findViewById(R.id.fb);
 			fb.setOnClickListener(
 			new View.OnClickListener() {
 				public void onClick(View v) {
 					// Hands the link to whatever app handles ACTION_VIEW for http.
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
		 case R.id.MENU_EXIT_RU: {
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
					// Replaces the "key" extra on each tap with the fact shown right then.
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
		// Closes the handle that onCreate opened.
		myDB.close();
	}
	
}
