/*
 * Holds shared integer constants as static fields read through the class.
 */
package com.lansaza.hangman.biz;

public class Const {

	public static final int WORDS_COUNT = 10000;
	public static final int NUM_IMAGES = 11;
	public static final int REPEAT_MEMORY_SIZE = 200;
	
}
