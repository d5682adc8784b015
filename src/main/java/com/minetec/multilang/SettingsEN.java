/*
 * Shows the preferences defined in settingsen, whose values are kept in the default
 * SharedPreferences. While the screen is open, every change there is answered with an English
 * toast asking for a restart. onCreate registers the listener and onDestroy unregisters that same
 * object.
 */
package com.minetec.multilang;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class SettingsEN extends PreferenceActivity {
	SharedPreferences.OnSharedPreferenceChangeListener listener;
	
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	 addPreferencesFromResource(R.xml.settingsen);
	
	 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this); 
	 
	 // Any change to any key in the default preferences shows a long toast while this listener is
	 // registered, not only keys from this screen.
	 // Kept in a field: SharedPreferences holds its listeners only weakly.
	 prefs.registerOnSharedPreferenceChangeListener(listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		 
		 @Override
		 public void onSharedPreferenceChanged(SharedPreferences prefs,
				 String key) {
			
			 // The toast only asks the user; nothing here restarts the app or applies the new
			 // value.
			 Toast.makeText(SettingsEN.this, "Please restart the program",
					 Toast.LENGTH_LONG).show();
		 }
	 });
	 }

	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	  // Removing a listener works by reference, so this must be the instance registered in
	  // onCreate.
	  PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(listener);
	 }
}
