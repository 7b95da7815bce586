/*
 * Shares one Random; getRandom scales nextFloat into [start, end), e.g. 2 to 6 gives 2 + f·4.
 */
package com.rennolix.streetball;

import java.util.Random;

public class Util {
	
	final static Random RANDOM = new Random();
	
	public static float getRandom(float start, float end){
		 return RANDOM.nextFloat() * (end - start) + start;
	}

}
