// Stand-in for the Swarm sign-in and leaderboard service: a local guest user, scores kept in memory.
package com.swarmconnect;

import android.app.Activity;

import com.swarmconnect.delegates.SwarmLoginListener;

/**
 * init signs a local guest in. setActive and setInactive keep which activity is in front.
 */
public class Swarm {

	static SwarmActiveUser user;
	static Activity activeActivity;

	public static void init(Activity activity, int appId, String appKey, SwarmLoginListener loginListener) {
		loginListener.loginStarted();
		user = new SwarmActiveUser("guest");
		loginListener.userLoggedIn(user);
	}

	public static void setActive(Activity activity) {
		activeActivity = activity;
	}

	public static void setInactive(Activity activity) {
		if (activeActivity == activity) {
			activeActivity = null;
		}
	}

	public static Activity getActiveActivity() {
		return activeActivity;
	}
}
