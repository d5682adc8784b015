/*
 * Checks SplashScreen on a fresh install, and DBHelper's rule of keeping an existing file. The
 * first test waits for the splash to start ChuckEN and finish, then opens chuck.db read-only to
 * see that all six language tables have rows. The second empties EN and runs createDataBase again;
 * EN must still be empty, which shows the file was not overwritten.
 */
package com.minetec.multilang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void freshInstallInstallsDatabaseAndStartsEnglishScreen() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		assertEquals("com.minetec.multilang.ChuckEN", Launch.awaitStartedActivity(splash).getAction());
		assertTrue(splash.isFinishing());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("chuck.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		for (String lang : Launch.LANGS) {
			assertTrue(lang, db.rawQuery("SELECT * FROM " + lang, null).getCount() > 0);
		}
		db.close();
	}

	@Test
	public void createDataBaseKeepsAnInstalledDatabase() throws Exception {
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("chuck.db", 0, null);
		// Emptying EN marks the installed file, since a fresh copy from the assets would bring
		// rows back.
		db.execSQL("DELETE FROM EN");
		db.close();

		helper.createDataBase();

		db = RuntimeEnvironment.getApplication().openOrCreateDatabase("chuck.db", 0, null);
		assertEquals(0, db.rawQuery("SELECT * FROM EN", null).getCount());
		db.close();
	}
}
