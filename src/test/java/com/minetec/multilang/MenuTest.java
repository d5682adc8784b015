/*
 * Drives each language screen's options menu and the Lang list screen. pick launches a screen,
 * inflates its four-item menu into a RoboMenu and selects an item by the id MENU_<item>_<code>.
 * The tests then check that the chosen item opens Lang and finishes, shows the about dialog, or
 * exits. Lang's six rows are checked for their code labels and for the screen each one starts.
 */
package com.minetec.multilang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Opens the screen's options menu as inflated from its menu layout and picks the item. */
	static Activity pick(String lang, String item) throws Exception {
		Activity screen = Launch.launch(lang);
		RoboMenu menu = new RoboMenu(screen);
		// onCreateOptionsMenu must return true for the menu to show.
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertEquals(4, menu.size());
		// pick("DE", "ABOUT") selects the item whose id is MENU_ABOUT_DE.
		screen.onOptionsItemSelected(menu.findItem(Launch.id(screen, "MENU_" + item + "_" + lang)));
		return screen;
	}

	@Test
	public void languageItemFinishesScreenAndOpensLang() throws Exception {
		for (String lang : Launch.LANGS) {
			Activity screen = pick(lang, "LANG");
			assertTrue(lang, screen.isFinishing());
			assertEquals(Lang.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void langRowsEachOpenTheirOwnScreen() {
		// Lang's row order differs from LANGS: the second row is English, and it shows the code
		// US, not EN.
		String[] screens = {"ChuckBG", "ChuckEN", "ChuckDE", "ChuckJP", "ChuckIT", "ChuckRU"};
		String[] codes = {"BG", "US", "DE", "JP", "IT", "RU"};
		Activity lang = Robolectric.buildActivity(Lang.class).setup().get();
		ListView list = lang.findViewById(R.id.ListView01);
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(codes[i], ((TextView) row.findViewById(R.id.Code)).getText().toString());
			// Each click starts its own screen; whether Lang is finishing is checked only once,
			// after all six rows.
			list.performItemClick(row, i, i);
			Intent started = shadowOf(lang).getNextStartedActivity();
			assertEquals("com.minetec.multilang." + screens[i], started.getComponent().getClassName());
		}
		assertTrue(lang.isFinishing());
	}

	@Test
	public void aboutItemShowsDialogWhosePageButtonOpensThePageAndCloseDismisses() throws Exception {
		for (String lang : Launch.LANGS) {
			Activity screen = pick(lang, "ABOUT");
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(lang, dialog.isShowing());
			assertTrue(((TextView) dialog.findViewById(R.id.TextView01)).getText().length() > 0);

			dialog.findViewById(R.id.fb).performClick();
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			// The about page button must open a web address with ACTION_VIEW; only the http prefix
			// is checked.
			assertTrue(view.getDataString().startsWith("http"));

			dialog.findViewById(R.id.close).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void exitItemFinishesTheScreen() throws Exception {
		for (String lang : Launch.LANGS) {
			assertTrue(lang, pick(lang, "EXIT").isFinishing());
		}
	}
}
