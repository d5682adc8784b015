/*
 * Gives the other tests their shared helpers. LANGS lists the screen codes, launch builds a screen
 * from its code, and id finds a view by name, so one test can cover all six layouts.
 * awaitStartedActivity polls for the intent that SplashScreen starts from its own thread. start
 * follows the app's real launch path and prints the first fact.
 */
package com.minetec.multilang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host, as Android would: SplashScreen first, then the screen
 * that its intent resolves to through the manifest; taps Next there and prints the fact shown.
 * Run by `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent intent = awaitStartedActivity(splash);
		// The splash intent names an action rather than a class, so the manifest lookup decides
		// which screen it opens.
		ResolveInfo info = splash.getPackageManager().resolveActivity(intent, 0);
		intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		Activity screen = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();

		// The class name ends in the language code: com.minetec.multilang.ChuckEN gives EN, the
		// suffix of its Fact and Text view ids.
		String lang = info.activityInfo.name.substring(info.activityInfo.name.length() - 2);
		screen.findViewById(id(screen, "Fact" + lang)).performClick();
		TextView text = screen.findViewById(id(screen, "Text" + lang));
		System.out.println(screen.getClass().getSimpleName() + ": " + text.getText());
	}

	/** The six language screens, by the code that ends their class names. */
	static final String[] LANGS = {"BG", "DE", "EN", "IT", "JP", "RU"};

	static Activity launch(String lang) throws ClassNotFoundException {
		// "DE" builds com.minetec.multilang.ChuckDE and takes it through setup to a resumed,
		// visible screen.
		return Robolectric.buildActivity(
				Class.forName("com.minetec.multilang.Chuck" + lang).asSubclass(Activity.class)).setup().get();
	}

	/** Waits for the intent that the splash thread starts. */
	static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about five seconds, before it fails.
		for (int i = 0; i < 250; i++) {
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no activity started");
	}

	static int id(Activity activity, String name) {
		// getIdentifier returns 0 when the package has no id of that name.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}
}
