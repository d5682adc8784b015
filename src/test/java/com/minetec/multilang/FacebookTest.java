/*
 * Checks, for every language screen, what two taps on the Facebook image do after Next has shown a
 * fact. With a connected network the screen starts FacebookConnect, which posts that same fact and
 * confirms it with a toast. With no active network, or with one that is disconnected, a toast
 * reports the failure instead. tapTwice sets Robolectric's active network before clicking, and
 * each test installs the bundled database first.
 */
package com.minetec.multilang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.facebook.android.Facebook;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

	@Before
	public void installDatabase() throws Exception {
		// The screens read their facts from chuck.db, so the bundled copy must be in place before
		// any screen is launched.
		new DBHelper(RuntimeEnvironment.getApplication()).createDataBase();
	}

	/** Shows a fact on the screen, then taps the Facebook image twice; returns the fact. */
	private static String tapTwice(Activity screen, String lang, NetworkInfo network) {
		ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's shadow decides what getActiveNetworkInfo returns to the screen; null means
		// there is no active network at all.
		shadowOf(cm).setActiveNetworkInfo(network);
		screen.findViewById(Launch.id(screen, "Fact" + lang)).performClick();
		View image = screen.findViewById(R.id.facebookbut);
		image.performClick();
		image.performClick();
		return ((TextView) screen.findViewById(Launch.id(screen, "Text" + lang))).getText().toString();
	}

	@Test
	public void twoTapsPostTheFactShown() throws Exception {
		for (String lang : Launch.LANGS) {
			Activity screen = Launch.launch(lang);
			ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Passes back the network that Robolectric reports by default, which this test expects
			// to count as connected.
			String fact = tapTwice(screen, lang, cm.getActiveNetworkInfo());

			Intent post = shadowOf(screen).getNextStartedActivity();
			assertEquals(FacebookConnect.class.getName(), post.getComponent().getClassName());
			// setup runs FacebookConnect's onCreate, which makes the post and shows the toast that
			// the next lines check.
			Activity connect = Robolectric.buildActivity(FacebookConnect.class, post).setup().get();
			// The wall is static and grows across the loop, so only its last entry belongs to this
			// language.
			List<String> wall = Facebook.getWall();
			assertEquals(lang, fact, wall.get(wall.size() - 1));
			assertEquals(fact, ((TextView) connect.findViewById(R.id.fbtext)).getText().toString());
			assertEquals("Posted to your wall", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void noActiveNetworkIsRefused() throws Exception {
		for (String lang : Launch.LANGS) {
			tapTwice(Launch.launch(lang), lang, null);
			assertEquals(lang, "Connection refused", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void networkNotConnectedHasNoConnection() throws Exception {
		// A Wi-Fi network that exists but is DISCONNECTED, which tells "no connection" apart from
		// having no network at all.
		NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		for (String lang : Launch.LANGS) {
			tapTwice(Launch.launch(lang), lang, down);
			assertEquals(lang, "No connection available", ShadowToast.getTextOfLatestToast());
		}
	}
}
