package com.lansaza.hangman;

import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.hangman.specific.HangmanSpecific;

/**
 * The launcher Activity: the framework's, with the game's settings.
 */
public class HangmanActivity extends Base1Activity {

	public HangmanActivity() {
		super(new HangmanSpecific());
	}
}
