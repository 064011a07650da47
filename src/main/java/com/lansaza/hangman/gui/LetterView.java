package com.lansaza.hangman.gui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

/**
 * One character of the word: shown, or '_' while hidden.
 */
public class LetterView extends TextView {

	private boolean letterShown;

	public LetterView(Activity activity, char letter, boolean shown) {

		super(activity);
		setText(String.valueOf(letter));
		letterShown = shown;
	}

	public boolean isLetterShown() {
		return letterShown;
	}

	public void showLetter(char letter) {

		setText(String.valueOf(letter));
		letterShown = true;
	}

	/**
	 * Shows a letter that was not guessed, in red.
	 */
	public void showError(char letter) {

		showLetter(letter);
		setTextColor(Color.RED);
	}
}
