/*
 * Score callbacks; Scoreboard calls recordPassed whenever the best score is beaten.
 */
package com.rennolix.streetball;

public interface IScoreboardListener {

	void resetScore();
	
	void recordPassed();
}
