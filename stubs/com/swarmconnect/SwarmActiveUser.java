// Stand-in for the Swarm sign-in and leaderboard service: a local guest user, scores kept in memory.
package com.swarmconnect;

public class SwarmActiveUser {

	public final String username;

	SwarmActiveUser(String username) {
		this.username = username;
	}
}
