/*
 * Shows a random fact from the IT table of the private database chuck.db, and replaces it whenever
 * the next button or the fact text itself is tapped. Each query also copies the shown fact into
 * lastFact. FacebookonListener reads lastFact and sends it as the "key" extra to FacebookConnect.
 * The share button sends whatever the text view shows at that moment through a system chooser. The
 * options menu can go back to Lang, open SettingsIT, show an about dialog or finish this screen.
 * The database handle opened in onCreate is closed in onDestroy.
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

public class ChuckIT extends Activity {
	/**
	 * Opened in onCreate and closed in onDestroy. Every query listener reads through this single
	 * handle, so it has to stay open for as long as those listeners can fire.
	 */
	SQLiteDatabase myDB = null;
	private final String DB_NAME = "chuck.db";
	/**
	 * Stays null until the first tap on the facebook image builds it. FacebookonListener is
	 * attached by that same tap, so it only runs once this field is set.
	 */
	Intent intent;
	/**
	 * Starts empty and changes only after a query returns a row, so a connect tap before any fact
	 * was fetched sends an empty "key" extra.
	 */
	String lastFact = "";	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.mainit);
	
    // MODE_PRIVATE keeps the file in the app's own storage. ChuckJP and ChuckRU open the same
    // name, so all of them read one database file.
    myDB = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
	final TextView text_it= (TextView) findViewById(R.id.TextIT);

	final ImageView facebookButton = (ImageView) findViewById(R.id.facebookbut);
    facebookButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	intent = new Intent(getApplicationContext(), com.minetec.multilang.FacebookConnect.class);
            facebookButton.setOnClickListener(FacebookonListener);
        }
    });

	final Button nextButton = (Button) findViewById(R.id.FactIT);
	nextButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) 
		{
			// LIMIT 1 means the loop body runs at most once. On an empty table the shown text and
			// lastFact stay as they were.
			Cursor c = myDB.rawQuery("SELECT chuckit FROM IT ORDER BY RANDOM() LIMIT 1", null);
			if (c.moveToFirst()) {
			      do {
				         String fact = c.getString(c.getColumnIndex("chuckit"));
				         text_it.setText(fact);
				         // lastFact mirrors the shown fact so FacebookonListener can pass it on as the
				         // "key" extra.
				         lastFact = (String) text_it.getText();
			      } while (c.moveToNext());
			}
			c.close();
		}
		});
		
	
	
	Button sendButton = (Button) findViewById(R.id.Button03IT);
	sendButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			// Reads the view at tap time rather than lastFact. The two match after any query, but
			// before the first query this is the text the layout put there.
			intent.putExtra(android.content.Intent.EXTRA_TEXT, text_it.getText());
			startActivity(Intent.createChooser(intent, "Share ..."));
		}
	});
	
	text_it.setOnClickListener(
	new View.OnClickListener(){

		public void onClick(View v) {
			// Runs the same random pick as the next button, so tapping the fact text also swaps in
			// a new one.
			Cursor c = myDB.rawQuery("SELECT chuckit FROM IT ORDER BY RANDOM() LIMIT 1", null);
			if (c.moveToFirst()) {
			      do {
				         String fact = c.getString(c.getColumnIndex("chuckit"));
				         text_it.setText(fact);
				         lastFact = (String) text_it.getText();
			      } while (c.moveToNext());
			}
			c.close();
		}});
	}
	
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		 // Built on this activity so it inflates the IT menu resource, whose item ids are the ones
		 // handled below.
		 MenuInflater inflater = new MenuInflater(this);
		 inflater.inflate(R.layout.menu_it, menu);
		 return true;
		 }
		
		@Override 
		 public boolean onOptionsItemSelected(MenuItem item) { 
		 switch (item.getItemId()) {
		 case R.id.MENU_LANG_IT: {
			 Intent myIntent =  new Intent();
		     	   
		     	   myIntent.setClassName("com.minetec.multilang",
		     	   "com.minetec.multilang.Lang");
		     	   // finish only schedules teardown, so the startActivity below still runs from
		     	   // this context. Because of finish, Lang replaces this screen rather than
		     	   // sitting above it.
		     	   ChuckIT.this.finish();
		     	   startActivity(myIntent);
		     	   break;
			 } 
		 case R.id.MENU_SETTINGS_IT: {
		 		// Unlike the language switch, this screen stays open under the settings screen, so
		 		// going back returns here.
		 		Intent settingsActivity = new Intent(getBaseContext(), com.minetec.multilang.SettingsIT.class);
		 		startActivity(settingsActivity);
		 		break;
			 } 
		 case R.id.MENU_ABOUT_IT: {
    			// A new dialog is built on each pick. Being cancelable, it also closes on back,
    			// not only through the close button.
    			final Dialog dialog = new Dialog(this);
    			dialog.setContentView(R.layout.custom_dialog_it);
    			dialog.setTitle("About the program....");
    			dialog.setCancelable(true);
    			TextView text = (TextView) dialog.findViewById(R.id.TextView01);
    			text.setText(Html.fromHtml("Questa applicazione è stata pronta nel <br />" +
    					"momento in cui <b> Chuck Norris </ b> pensato.<br />" +
    					" Ha appena hai aspettato per per diventare degno di scaricarlo.<br /><br />"));
    		
    			ImageButton fb = (ImageButton) dialog.findViewById(R.id.fb);
    			fb.setOnClickListener(
    			new View.OnClickListener() {
    				public void onClick(View v) {
    					// Opens the page in whatever app handles ACTION_VIEW for an http link.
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
		 case R.id.MENU_EXIT_IT: {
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
					// Each tap overwrites the "key" extra on the shared Intent, so the launched
					// screen gets the fact shown at that moment.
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
		// Releases the handle opened in onCreate.
		myDB.close();
	}
	
}
