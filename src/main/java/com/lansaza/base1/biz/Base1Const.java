/*
 * Holds the difficulty levels that Pref stores and the menu offers.
 */
package com.lansaza.base1.biz;

public class Base1Const {

	public enum DIFFICULTY { EASY, HARD }

}
