/*
 * Checks the settings path. Each screen's settings menu item must open its matching Settings
 * activity. A language picked in the German settings must be saved, answered with the restart
 * toast, and used by SplashScreen on its next start.
 */
package com.minetec.multilang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingsItemOpensTheScreensOwnSettings() throws Exception {
		for (String lang : Launch.LANGS) {
			Activity screen = MenuTest.pick(lang, "SETTINGS");
			assertEquals("com.minetec.multilang.Settings" + lang,
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void chosenLanguageIsSavedWithToastAndOpensOnNextStart() throws Exception {
		PreferenceActivity settings = Robolectric.buildActivity(SettingsDE.class).setup().get();
		System.gc(); // what the screen registers must outlive a collection
		// Taps the one preference, then the fifth language (Русский, RU) in its dialog.
		settings.getPreferenceScreen().onItemClick(null, null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getListView().performItemClick(null, 4, 4);
		// The choice posts the dialog's dismissal, which closes it and saves the value.
		dialog.dismiss();
		// Runs the messages posted to the main looper, so the dismissal and the save finish before
		// the checks below.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Bitte starten Sie das Programm neu", ShadowToast.getTextOfLatestToast());
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// SplashScreen puts the chosen screen's class name in the intent's action: ChuckRU after
		// the saved choice here, ChuckEN on a fresh install.
		assertEquals("com.minetec.multilang.ChuckRU", Launch.awaitStartedActivity(splash).getAction());
	}
}
