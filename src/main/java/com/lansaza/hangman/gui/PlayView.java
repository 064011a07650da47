/*
 * Builds and runs one hangman round. newView takes a word from Db, makes a Game of it and lays out
 * the picture, the word, rows of keys, and a result text and menu button that stay hidden at
 * first. Each key press goes through playLetter, which disables that key, lets Game judge the
 * letter and redraws the word and picture from Game's state. The round ends on a win or when the
 * errors reach the last picture; endRound then disables every key, shows the result and the menu
 * button, and reports to MainWindow, which counts and saves it.
 */
package com.lansaza.hangman.gui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.hangman.R;
import com.lansaza.hangman.biz.Const;
import com.lansaza.hangman.biz.Game;
import com.lansaza.hangman.biz.Keyboard;
import com.lansaza.hangman.res.Db;
import com.lansaza.safeviews.SafeLinearLayout;

import java.util.ArrayList;
import java.util.Vector;

/**
 * One round: the hangman picture for the errors so far, the word, and a key for each main letter.
 */
public class PlayView implements Base1Play {

	// One picture a number of errors, Const.NUM_IMAGES of them.
	private static final int[] IMAGES = { R.drawable.hangman0, R.drawable.hangman1, R.drawable.hangman2,
			R.drawable.hangman3, R.drawable.hangman4, R.drawable.hangman5, R.drawable.hangman6,
			R.drawable.hangman7, R.drawable.hangman8, R.drawable.hangman9, R.drawable.hangman10 };
	/**
	 * With the 26 English keys this gives rows of 7, 7, 7 and 5.
	 */
	private static final int KEYS_PER_ROW = 7;

	private Activity activity;
	private MainWindow mainWindow;
	private Game game;
	private WordView wordView;
	private ImageView imgHangman;
	private TextView txtResult;
	private Button btnMenu;
	/**
	 * Holds every key so endRound can disable them all.
	 */
	private ArrayList<Button> keys = new ArrayList<Button>();

	public PlayView(Activity activity, MainWindow mainWindow) {

		this.activity = activity;
		this.mainWindow = mainWindow;
	}

	@Override
	public View newView() {

		game = new Game(Db.loadWord(activity));
		LinearLayout layout = new SafeLinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		imgHangman = new ImageView(activity);
		imgHangman.setImageResource(IMAGES[0]);
		layout.addView(imgHangman);
		wordView = new WordView(activity, mainWindow);
		layout.addView(wordView.newView(game.getWordHint()));

		// Keys share their row's width, so every row fits the screen.
		LinearLayout row = null;
		Vector<Character> mainLetters = Keyboard.get().getMainLetters();
		for (int i=0; i<mainLetters.size(); i++) {
			// Starts a new row every seven letters, at indexes 0, 7, 14 and so on.
			if (i % KEYS_PER_ROW == 0) {
				row = new SafeLinearLayout(activity);
				layout.addView(row);
			}
			Character letter = mainLetters.get(i);
			Button key = new Button(activity);
			key.setText(letter.toString());
			// Clearing both minimum widths lets the weight shrink keys below the default button
			// width.
			key.setMinWidth(0);
			key.setMinimumWidth(0);
			// key and letter are captured in each pass of the loop, so each listener plays its own
			// letter.
			key.setOnClickListener(v -> playLetter(key, letter));
			row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			keys.add(key);
		}

		txtResult = new TextView(activity);
		layout.addView(txtResult);
		btnMenu = new Button(activity);
		btnMenu.setText(R.string.menu);
		btnMenu.setVisibility(View.GONE);
		btnMenu.setOnClickListener(v -> mainWindow.showMenu());
		layout.addView(btnMenu);
		return layout;
	}

	private void playLetter(Button key, Character letter) {

		// Disabling first keeps a key from being played twice.
		key.setEnabled(false);
		game.tryLetter(letter);
		wordView.setWord(game.getWordHint());
		// The picture index is the error count, from 0 to 10.
		imgHangman.setImageResource(IMAGES[game.getErrors()]);
		if (game.hasWon()) {
			endRound(true);
		} else if (game.getErrors() == Const.NUM_IMAGES - 1) {
			wordView.setLose(game.getWordSol());
			endRound(false);
		}
	}

	private void endRound(boolean won) {

		for (Button key : keys) key.setEnabled(false);
		txtResult.setText(won ? R.string.won : R.string.lost);
		btnMenu.setVisibility(View.VISIBLE);
		// Reports the result last, once the screen shows the end of the round.
		mainWindow.endRound(won);
	}
}
