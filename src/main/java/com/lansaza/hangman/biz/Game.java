/*
 * Holds one round of the word game: solution, masked hint, error count and played letters. The
 * constructor masks each character the current Keyboard contains. tryLetter reveals masked
 * positions that match a key and counts a miss otherwise, and hasWon compares hint and solution.
 * Masking and matching both read Keyboard.get(), so they follow the language preference at the
 * time of each call.
 */
package com.lansaza.hangman.biz;

import com.lansaza.base1.biz.Base1Const;
import com.lansaza.base1.biz.Pref;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

public class Game implements Serializable {

	private static final long serialVersionUID = 7441594647816224003L;
	
	private String wordSol;
	private String wordHint;
	private int errors = 0;
	/**
	 * Records every letter passed to tryLetter in order, repeats included.
	 */
	private Collection<Character> playedChars;
	
	public Game(String word) {
		this.wordSol = word;
		this.wordHint = "";
		// Example on a non-hard English keyboard: "Ab-c" gives "A_-_", since '-' belongs to no key
		// and stays visible.
		for (int i=0; i<word.length(); i++) {
			Character c = word.charAt(i);
			// On non-hard difficulty the first letter is shown from the start
			if (Keyboard.get().contains(c) 
					&& (Pref.getDifficulty() == Base1Const.DIFFICULTY.HARD || i != 0)) {
				wordHint+="_";
			} else {
				wordHint+=c;
			}
		}
		this.playedChars = new Vector<Character>();
	}

	public String getWordHint() {
		return wordHint;
	}
	
	public String getWordSol() {
		return wordSol;
	}
	
	/**
	 * @param c the main letter played
	 * @return true if the letter appears in the word
	 */
	public boolean tryLetter(Character c) {
		playedChars.add(c);
		boolean result = false;
		String newWordHint = "";
		for (int i=0; i<wordHint.length(); i++) {
			Character cHint = wordHint.charAt(i);
			Character cSol = wordSol.charAt(i);
			if (cHint == '_' && Keyboard.get().getMatchingLetters(c).contains(cSol)) {
				// Character Reveal
				newWordHint+=cSol;
				result = true;
			} else {
				newWordHint+=cHint;
			}
		}
		wordHint = newWordHint;
		// A letter whose positions are all revealed already finds no '_' left, so playing it again
		// counts as an error.
		if (!result) errors++;
		return result;
	}
	
	public boolean hasWon() {
		return wordHint.equals(wordSol);
	}
	
	public int getErrors() {
		return errors;
	}

	public Collection<Character> getPlayedChars() {
		return playedChars;
	}
	
}
