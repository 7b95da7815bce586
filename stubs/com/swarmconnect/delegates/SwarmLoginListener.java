// Stand-in for the Swarm sign-in and leaderboard service: a local guest user, scores kept in memory.
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

public interface SwarmLoginListener {

	public void loginStarted();

	public void loginCanceled();

	public void userLoggedIn(SwarmActiveUser user);

	public void userLoggedOut();
}
