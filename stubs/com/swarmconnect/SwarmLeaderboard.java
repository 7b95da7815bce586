// Stand-in for the Swarm sign-in and leaderboard service: a local guest user, scores kept in memory.
package com.swarmconnect;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One board per id, its scores kept in memory for as long as the process runs, one a user. A board
 * is handed back later on the main thread, as the service answers a fetch after a round trip.
 */
public class SwarmLeaderboard {

	static final HashMap<Integer, SwarmLeaderboard> boards = new HashMap<Integer, SwarmLeaderboard>();

	public int id;
	final HashMap<String, Float> scores = new HashMap<String, Float>();

	public static void getLeaderboardById(int id, GotLeaderboardCB callback) {
		SwarmLeaderboard board = boards.get(id);
		if (board == null) {
			board = new SwarmLeaderboard();
			board.id = id;
			boards.put(id, board);
		}
		final SwarmLeaderboard fetched = board;
		new Handler(Looper.getMainLooper()).post(() -> callback.gotLeaderboard(fetched));
	}

	/**
	 * Stores the signed-in user's score and reports its rank, 1 for the best.
	 */
	public void submitScore(float score, String data, SubmitScoreCB callback) {
		scores.put(Swarm.user.username, score);
		int rank = 1;
		for (float other : scores.values()) {
			if (other > score) {
				rank++;
			}
		}
		callback.scoreSubmitted(rank);
	}

	/**
	 * The service's screen: the board, best first, in the log.
	 */
	public void showLeaderboard() {
		ArrayList<Map.Entry<String, Float>> entries = new ArrayList<Map.Entry<String, Float>>(scores.entrySet());
		entries.sort(Map.Entry.<String, Float>comparingByValue().reversed());
		Log.i("Swarm", "Leaderboard " + id);
		for (int i = 0; i < entries.size(); i++) {
			Log.i("Swarm", (i + 1) + ". " + entries.get(i).getKey() + " " + Math.round(entries.get(i).getValue()));
		}
	}

	public interface GotLeaderboardCB {
		public void gotLeaderboard(SwarmLeaderboard leaderboard);
	}

	public interface SubmitScoreCB {
		public void scoreSubmitted(int rank);
	}
}
