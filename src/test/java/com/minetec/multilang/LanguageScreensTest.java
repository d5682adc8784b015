/*
 * Checks each language screen against the facts stored in its own table of chuck.db. Next, and a
 * tap on the text, must each show one of those facts. Share must send exactly the text shown,
 * through a chooser that wraps a plain-text ACTION_SEND. A second test replaces the screen's
 * private myDB with a database whose cursor factory records every cursor, to prove that both reads
 * close theirs.
 */
package com.minetec.multilang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreensTest {

	@Before
	public void installDatabase() throws Exception {
		new DBHelper(RuntimeEnvironment.getApplication()).createDataBase();
	}

	@Test
	public void nextAndTapShowOwnFactsAndShareSendsTheTextShown() throws Exception {
		for (String lang : Launch.LANGS) {
			Set<String> facts = facts(lang);
			Activity screen = Launch.launch(lang);
			TextView text = screen.findViewById(Launch.id(screen, "Text" + lang));

			screen.findViewById(Launch.id(screen, "Fact" + lang)).performClick();
			assertTrue(lang + " next: " + text.getText(), facts.contains(text.getText().toString()));
			// Clearing the text first means the tap has to put a fact there itself; otherwise the
			// fact left over from Next would pass the check.
			text.setText("");
			text.performClick();
			assertTrue(lang + " tap: " + text.getText(), facts.contains(text.getText().toString()));

			screen.findViewById(Launch.id(screen, "Button03" + lang)).performClick();
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the actual share intent inside EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(text.getText().toString(), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
		}
	}

	@Test
	public void nextAndTapCloseTheirCursors() throws Exception {
		for (String lang : new String[] {"EN", "IT"}) {
			Activity screen = Launch.launch(lang);
			final List<Cursor> cursors = new ArrayList<Cursor>();
			Field myDB = screen.getClass().getDeclaredField("myDB");
			myDB.setAccessible(true);
			((SQLiteDatabase) myDB.get(screen)).close();
			myDB.set(screen, SQLiteDatabase.openDatabase(screen.getDatabasePath("chuck.db").getPath(),
					(db, driver, table, query) -> {
						Cursor c = new SQLiteCursor(driver, table, query);
						cursors.add(c);
						return c;
					}, SQLiteDatabase.OPEN_READWRITE));

			screen.findViewById(Launch.id(screen, "Fact" + lang)).performClick();
			screen.findViewById(Launch.id(screen, "Text" + lang)).performClick();
			// One query per action, so Next and the tap give two cursors in all.
			assertEquals(lang, 2, cursors.size());
			for (Cursor c : cursors) {
				assertTrue(lang + " cursor left open", c.isClosed());
			}
			((SQLiteDatabase) myDB.get(screen)).close();
		}
	}

	private static Set<String> facts(String lang) {
		// Opens the same file that DBHelper copied into the app's database folder.
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("chuck.db", 0, null);
		// For "EN" this builds SELECT chucken FROM EN: the table takes the code, and the column is
		// chuck plus the lowercase code.
		Cursor c = db.rawQuery("SELECT chuck" + lang.toLowerCase() + " FROM " + lang, null);
		Set<String> facts = new HashSet<String>();
		while (c.moveToNext()) {
			facts.add(c.getString(0));
		}
		c.close();
		db.close();
		return facts;
	}
}
