/*
 * Shows the running score and the stored best score as two Text children of a sprite. The best
 * score is loaded from DataSaver at construction. addScore adds points, and whenever the total
 * passes the best it notifies the listener, updates the best text and commits the new value at
 * once. setScoreboardListener must be called before the first addScore that beats the best score.
 */
package com.rennolix.streetball;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Scoreboard extends Sprite{

	BitmapFont currentFont;
	BitmapFont bestFont;	
	Text currentScoreText;
	Text bestScoreText;
	DataSaver dataSaver;
	int bestScore;	
	int currentScore;
	IScoreboardListener scoreboardListener;
	
	public Scoreboard(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, DataSaver dataSaver, BitmapFont currentFont, BitmapFont bestFont) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.dataSaver = dataSaver;
		this.currentFont = currentFont;
		this.bestFont = bestFont;
		currentScore = 0;
		bestScore = dataSaver.getInt(Constants.DATA_SAVER_BESTSCORE_KEY);
		// A capacity of 4 means each text holds at most four characters, so scores up to 9999.
		currentScoreText = new Text(Constants.SCORE_CURRENT_POSITION_X,Constants.SCORE_CURRENT_POSITION_Y,currentFont,Integer.toString(currentScore),4,this.getVertexBufferObjectManager());
		bestScoreText = new Text(Constants.SCORE_BEST_POSITION_X,Constants.SCORE_BEST_POSITION_Y,bestFont,Integer.toString(bestScore),4,this.getVertexBufferObjectManager());
		
		this.attachChild(currentScoreText);
		this.attachChild(bestScoreText);
	}

	public int getCurrentScore() {
		return currentScore;
	}

	public void addScore(int score) {
		currentScore += score;
		// The test is strictly greater. With a best of 12, reaching 12 does nothing, while
		// reaching 14 fires recordPassed. Each later positive addScore while still ahead fires it
		// and saves again.
		if(currentScore > bestScore){
			scoreboardListener.recordPassed();
			bestScore = currentScore;
			bestScoreText.setText(Integer.toString(bestScore));			
			dataSaver.putInt(Constants.DATA_SAVER_BESTSCORE_KEY, bestScore);
			dataSaver.save();
		}
		currentScoreText.setText(Integer.toString(currentScore));
	}
	
	public void setScoreboardListener(IScoreboardListener listener){
		this.scoreboardListener = listener;
	}

	public IScoreboardListener getScoreboardListener() {
		return scoreboardListener;
	}

	/**
	 * Only the current score resets; the best score and its saved value stay.
	 */
	public void resetScore() {
		currentScore = 0;
		currentScoreText.setText(Integer.toString(currentScore));
		
	}

}
