/*
 * Holds fixed game values as static finals: a 1280 by 800 layout, sprite coordinates, animation
 * frame tables, z-index layers and storage keys. Of the shown classes, Scoreboard reads the score
 * text offsets and the best-score key.
 */
package com.rennolix.streetball;

public class Constants {
	
	/**
	 * Most coordinates below fall inside this 1280 by 800 area. The score offsets are the
	 * exception, because they are local to the Scoreboard sprite.
	 */
	public static final float SCREEN_WIDTH = 1280;
	public static final float SCREEN_HEIGHT = 800;
	
	public static final String USER_DATA_MENU_MAIN_PLAY = "main_play";
	public static final String USER_DATA_MENU_MAIN_CREDITS = "main_credits";
	public static final String USER_DATA_MENU_MAIN_FEINT = "main_feint";
	public static final String USER_DATA_MENU_MAIN_SOUND = "main_sound";
	public static final String USER_DATA_MENU_MAIN_EXIT = "main_exit";
	public static final String USER_DATA_MENU_OPENING_BACKGROUND = "opening_background";
	public static final String USER_DATA_MENU_PAUSE_MAIN_MENU = "pause_main_menu";
	public static final String USER_DATA_MENU_PAUSE_RESUME = "pause_resume";
	public static final String USER_DATA_MENU_CREDITS_BACK = "credits_back";
	
	//BALL
	public static final float GRAVITY = 23;
	public static final float BALL_GENERATE_Y_1 = 184;
	public static final float BALL_GENERATE_X_2 = 1241;
	public static final float BALL_GENERATE_X_1 = 392;
	
	/**
	 * Each durations array matches its frame array in length: nine here and six for position 2.
	 * Keep the two equal when editing a table.
	 */
	public static final long[] BALL_POSITION_1_FRAME_DURATIONS = new long[]{100,100,100,100,100,100,100,100,100};
	public static final int[] BALL_POSITION_1_FRAMES = new int[]{0,1,2,3,4,5,6,7,8};
	public static final long[] BALL_POSITION_2_FRAME_DURATIONS = new long[]{100,100,100,100,100,100};
	/**
	 * Position 2 uses indices 9 to 14, past the 0 to 8 shared by positions 1 and 3, so it needs at
	 * least 15 frames available.
	 */
	public static final int[] BALL_POSITION_2_FRAMES = new int[]{9,10,11,12,13,14};
	public static final long[] BALL_POSITION_3_FRAME_DURATIONS = new long[]{100,100,100,100,100,100,100,100,100};
	/**
	 * Same nine frames as position 1 in reverse order, 8 down to 0.
	 */
	public static final int[] BALL_POSITION_3_FRAMES = new int[]{8,7,6,5,4,3,2,1,0};
	
	public static final int TRAJECTORY_SIZE = 30;
	public static final int TRAJECTORY_SIZE_MIN = 8;
	
	//GUI & Others
	public static final float ZEMIN_Y = 648;
	public static final float FILE_X = 201;
	public static final float FILE_Y = 135;
	public static final float BASKET_POINTS_CENTER_X = 330;
	public static final float BASKET_POINTS_CENTER_Y = 200;
	public static final float BASKET_CHECK_1_X = 253;
	public static final float BASKET_CHECK_1_Y = 125;
	public static final float BASKET_CHECK_2_X = 253;
	public static final float BASKET_CHECK_2_Y = 180;
	public static final float POINTS_3_LINE_X = 779;
	
	public static final float POTA_X = 9;
	public static final float POTA_Y = 161;
	public static final float POTA_DUVAR_X = 204;
	public static final float POTA_DUVAR_Y = 17;
	public static final float POTA_DUVAR_WIDTH = 5;
	public static final float POTA_DUVAR_HEIGHT = 167;
	
	public static final float POTA_ON_NOKTA_X = 291;
	public static final float POTA_ON_NOKTA_Y = 143;
	public static final float POTA_ON_NOKTA_WIDTH = 11;
	public static final float POTA_ON_NOKTA_HEIGHT = 81	;
	
	public static final float POTA_ARKA_NOKTA_X = 210;
	public static final float POTA_ARKA_NOKTA_Y = 147;
	public static final float POTA_ARKA_NOKTA_WIDTH = 8;
	public static final float POTA_ARKA_NOKTA_HEIGHT = 81	;
	
	/**
	 * Scoreboard places its two Text children at these offsets, so they are relative to the
	 * Scoreboard sprite, not the scene.
	 */
	public static final float SCORE_CURRENT_POSITION_X = 91;
	public static final float SCORE_CURRENT_POSITION_Y = -5;
	public static final float SCORE_BEST_POSITION_X = 72;
	public static final float SCORE_BEST_POSITION_Y = 67;
	
	public static final float SHOOT_MULTIPLIER = 2.8f;
	
	public static final float BORDER_THICKNESS = 50;
	
	/**
	 * Scoreboard stores its best score under DATA_SAVER_BESTSCORE_KEY and reads 0 when the key is
	 * absent.
	 */
	public static final String DATA_SAVER_AREA_NAME = "rennolix_streetball_shootout_area";
	public static final String DATA_SAVER_BESTSCORE_KEY = "rennolix_streetball_shootout_bestscore";
	public static final String DATA_SAVER_SFXON_KEY = "rennolix_streetball_shootout_sfxon";
	//ANIMATION
	public static final float[] ANIMATION_X = new float[]{436,639,828,999};
	public static final float[] ANIMATION_Y = new float[]{101,348,402,158};
	public static final float[] ANIMATION_CONG_X = new float[]{436,639,823,1016};
	public static final float[] ANIMATION_CONG_Y = new float[]{100,348,384,155};
	public static final int[] ANIMATION_COLUMNS = new int[]{5,6,6,6};
	public static final int[] ANIMATION_ROWS = new int[]{2,1,1,3};
	public static final int[] ANIMATION_CONG_COLUMNS = new int[]{4,4,4,6};
	public static final int[] ANIMATION_CONG_ROWS = new int[]{1,1,1,1};
	public static final int[] ANIMATION_FRAME_COUNT = new int[]{8,6,6,14};
	public static final int[] ANIMATION_CONG_FRAME_COUNT = new int[]{4,4,4,6};
	public static final long[] FILE_ANIMATION_FRAME_DURATIONS = new long[]{100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100};
	/**
	 * After AndEngine sorts children, larger z-index values draw later, in front. Hand at 60 is
	 * topmost, then file animation 50, ball 40, ball position 39 and scoreboard 38. Trajectory and
	 * FILE_ARKA share 35, and collision and move line share 10, so z-index alone does not order
	 * those pairs.
	 */
	public static final int Z_INDEX_COLLISION = 10;
	public static final int Z_INDEX_ANIMATION = 25;
	public static final int Z_INDEX_TRAJECTORY = 35;
	public static final int Z_INDEX_SCOREBOARD = 38;
	public static final int Z_INDEX_BALL = 40;
	public static final int Z_INDEX_HAND = 60;
	public static final int Z_INDEX_FILE_ANIMATION = 50;
	public static final int Z_INDEX_POTA_ARKA = 30;
	public static final int Z_INDEX_FILE_ARKA = 35;
	public static final int Z_INDEX_MOVE_LINE = 10;
	public static final int Z_INDEX_BACKGROUND = 20;
	public static final int Z_INDEX_BALL_POSITION = 39;
}
