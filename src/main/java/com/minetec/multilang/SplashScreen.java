/*
 * Shows the splash layout, makes sure the bundled database exists through DBHelper, then routes to
 * one language-specific activity. The language code is read from the default preferences key
 * "listPref" (default "EN") and written into the Lang view. A background thread waits briefly,
 * then compares Lang's text with the six fixed labels and, on a match, finishes the splash and
 * starts the matching activity by action string. A code that matches none of the labels starts
 * nothing and leaves the splash open.
 */
package com.minetec.multilang;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;

public class SplashScreen extends Activity {
	protected boolean _active = true;
	/**
	 * Measured in milliseconds. The wait grows in steps of 100, so with 10 the loop sleeps once (0
	 * < 10, then 100) and ends after about 100 ms.
	 */
	protected int _splashTime = 10;
	public final static String LANG_PREF = "listPref";
	private static final String TAG = null;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);// splash is the layout name
		
		
		
	   	 DBHelper myDbHelper = new DBHelper(this);
	   	Log.w(TAG, " WARNING HERE");
	     try {
	     	// An IOException here aborts startup with an Error, so routing never happens without
	     	// the database.
	     	myDbHelper.createDataBase();
	     } catch (IOException ioe) {
	     	throw new Error("Unable to create database");
	     }
	     
	     try {
	     	myDbHelper.openDataBase(); 
	     	myDbHelper.close();
	     }catch(SQLException sqle){
	     	throw sqle;
	     }
	     
	     
	
		 // false applies the defaults from settingsen only if they were never set, so a saved
		 // language choice is kept.
		 PreferenceManager.setDefaultValues(SplashScreen.this, R.xml.settingsen, false);
		 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	final	 String langCode = sp.getString(LANG_PREF, "EN");
	
		
		
	/**
	 * Начало кода запускающего активити
	 */
	 
	
		final TextView LangEN, LangBG, LangJP, LangIT,LangRU,LangDE,Lang;
		// The thread later compares against this view's text, not langCode directly.
		Lang = (TextView)findViewById(R.id.Lang);
		Lang.setText(langCode);
		
		LangBG= (TextView)findViewById(R.id.LangBG);
		LangBG.setText("BG");
		
		LangEN = (TextView)findViewById(R.id.LangEN);
		LangEN.setText("EN");
		
		LangJP = (TextView)findViewById(R.id.LangJP);
		LangJP.setText("JP");
		
		LangIT = (TextView)findViewById(R.id.LangIT);
		LangIT.setText("IT");	
		
		LangRU = (TextView)findViewById(R.id.LangRU);
		LangRU.setText("RU");	
		
		LangDE = (TextView)findViewById(R.id.LangDE);
		LangDE.setText("DE");	
		
		

		// thread for displaying the SplashScreen
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while(_active && (waited < _splashTime)) {
						sleep(100);
						if(_active) {
							waited += 100;
						}
					}
				} catch(InterruptedException e) {
					// do nothing
				} finally {
					
								// These checks sit in finally, so an interrupted wait still
								// navigates. The labels are all different, so at most one branch
								// runs.
								if((LangEN.getText().toString().equals(Lang.getText().toString()))) { 
										         
										         finish();
											     
											     startActivity(new android.content.Intent ("com.minetec.multilang.ChuckEN"));
										        
								} 		
								if ((LangBG.getText().toString().equals(Lang.getText().toString()))){
																
									finish();
								    
								    startActivity(new android.content.Intent ("com.minetec.multilang.ChuckBG"));
									
								}
								if ((LangJP.getText().toString().equals(Lang.getText().toString()))){
										
									finish();
								    
								    startActivity(new android.content.Intent ("com.minetec.multilang.ChuckJP"));
									
								}
								if ((LangIT.getText().toString().equals(Lang.getText().toString()))){
									
						    		
						    		finish();
						    		
									
									 startActivity(new android.content.Intent ("com.minetec.multilang.ChuckIT"));
								
								}
								if ((LangRU.getText().toString().equals(Lang.getText().toString()))){
									
						    		finish();
						    		
									
									 startActivity(new android.content.Intent ("com.minetec.multilang.ChuckRU"));
								
								}
								

								if ((LangDE.getText().toString().equals(Lang.getText().toString()))){
									
						    		finish();
						    		
									
									 startActivity(new android.content.Intent ("com.minetec.multilang.ChuckDE"));
								
								}
				}
	   }
	   };
			

		splashTread.start();

	
}
}
