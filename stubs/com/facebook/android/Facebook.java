/*
 * authorize only sets a flag; posts land in a static list that getWall copies.
 */
package com.facebook.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Facebook's sign-in and wall, a service that is not rebuilt here: authorize signs the
 * user in at once, and each post is kept on an in-memory wall so that it can be read back.
 */
public class Facebook {
	private static final List<String> wall = new ArrayList<String>();
	private boolean signedIn;

	public void authorize(Activity activity) {
		signedIn = true;
	}

	public void postToWall(String message) {
		if (!signedIn) {
			throw new IllegalStateException("Not signed in");
		}
		synchronized (wall) {
			wall.add(message);
		}
	}

	/** The messages posted so far, oldest first. */
	public static List<String> getWall() {
		synchronized (wall) {
			return new ArrayList<String>(wall);
		}
	}
}
