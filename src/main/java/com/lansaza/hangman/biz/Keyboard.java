/*
 * Builds one letter layout per language from a compact group string and picks the one for the
 * current language preference. A static block fills the language table once, when the class loads.
 * get() looks up Pref.getLang() on every call, so a language change takes effect at the next call,
 * and a language with no entry yields null. Each instance keeps its keys in order, maps each key's
 * main letter to the letters it stands for, and keeps a set of every listed letter for membership
 * tests.
 */
package com.lansaza.hangman.biz;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

public class Keyboard {

	/**
	 * Keyed by language and filled only by the static block below, so each Keyboard instance is
	 * shared by every caller of get().
	 */
	private static Hashtable<Lang.LANG,Keyboard> keyboards = new Hashtable<Lang.LANG,Keyboard>();
	// Each space-separated group is one key: its first character is the main letter,
	// the whole group lists the letters it matches
	static {
		keyboards.put(Lang.LANG.BG, new Keyboard("\u0410\u0430 \u0411\u0431 \u0412\u0432 \u0413\u0433 \u0414\u0434 \u0415\u0435 \u0416\u0436 \u0417\u0437 \u0418\u0438\u0419\u0439 \u041a\u043a \u041b\u043b \u041c\u043c \u041d\u043d \u041e\u043e \u041f\u043f \u0420\u0440 \u0421\u0441 \u0422\u0442 \u0443\u0423\u0443 \u0424\u0444 \u0425\u0445 \u0426\u0446\u0447 \u0428\u0448\u0449 \u042a\u044a\u044c \u042e\u044e \u042f\u044f"));
		keyboards.put(Lang.LANG.BR, new Keyboard("Aa\u00e1\u00e3\u00e2 Bb Cc\u00e7 Dd Ee\u00e9\u00ea Ff Gg Hh Ii\u00ed Jj Kk Ll Mm Nn Oo\u00f3\u00f5\u00f4 Pp Qq Rr Ss Tt Uu\u00fa Vv Ww Xx Yy Zz")); 
		keyboards.put(Lang.LANG.CS, new Keyboard("Aa\u00e1 Bb Cc\u010d Dd\u010f Eee\u011b\u00e9 Ff Gg Hh Ii\u00ed Jj Kk Ll Mm Nn\u0148 Oo\u00f3 Pp Qq Rr\u0159 Ss\u0161 Tt\u0165 Uu\u016f\u00fa Vv Ww Xx Yy\u00fd Zz\u017e"));
		keyboards.put(Lang.LANG.DA, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz \u00c6\u00e6 \u00d8\u00f8 \u00c5\u00e5"));
		keyboards.put(Lang.LANG.DE, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz \u00c4\u00e4 \u00d6\u00f6 \u00dc\u00fc \u00df\u1e9e")); 
		keyboards.put(Lang.LANG.EL, new Keyboard("\u0391\u03b1\u03ac \u039d\u03bd \u0392\u03b2 \u039e\u03be \u0393\u03b3 \u039f\u03bf\u03cc \u0394\u03b4 \u03a0\u03c0 \u0395\u03b5\u03ad \u03a1\u03c1 \u0396\u03b6 \u03a3\u03c3 \u0397\u03b7\u03ae \u03a4\u03c4 \u0398\u03b8 \u03a5\u03c5\u03cd \u0399\u03b9 \u03a6\u03c6 \u039a\u03ba \u03a7\u03c7 \u039b\u03bb \u03a8\u03c8 \u039c\u03bc \u03a9\u03c9\u03ce"));
		// Traced through init: the group "Aa" gives main letter 'A' and matching group [A, a], so
		// a word containing 'a' is masked and then revealed by the 'A' key; the 26 groups give 26
		// main letters.
		keyboards.put(Lang.LANG.EN, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.ES, new Keyboard("Aa\u00e1 Bb Cc Dd Ee\u00e9 Ff Gg Hh Ii\u00ed Jj Kk Ll Mm Nn\u00f1 Oo\u00f3 Pp Qq Rr Ss Tt Uu\u00fa Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.ET, new Keyboard("Aa Bb Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Rr Ss \u0160\u0161 Zz \u017d\u017e Tt Uu Vv \u00d5\u00f5 \u00c4\u00e4 \u00d6\u00f6 \u00dc\u00fc"));
		keyboards.put(Lang.LANG.FR, new Keyboard("Aa\u00e0 Bb Cc Dd Ee\u00e9\u00e8\u00eb\u00ea Ff Gg Hh Ii\u00ef\u00ee Jj Kk Ll Mm Nn Oo\u00f4 Pp Qq Rr Ss Tt Uu\u00fb Vv Ww Xx Yy Zz"));
		// Every group here holds a single character, so each key matches only its own letter.
		keyboards.put(Lang.LANG.HE, new Keyboard("\u05d0 \u05d1 \u05d2 \u05d3 \u05d4 \u05d5 \u05d6 \u05d7 \u05d8 \u05d9 \u05db \u05da \u05dc \u05de \u05dd \u05e0 \u05df \u05e1 \u05e2 \u05e4 \u05e3 \u05e6 \u05e5 \u05e7 \u05e8 \u05e9 \u05ea"));
		keyboards.put(Lang.LANG.HR, new Keyboard("Aa Bb Cc\u010d\u0107 Dd\u0111 Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss\u0161 Tt Uu Vv Ww Xx Yy Zz\u017e"));
		keyboards.put(Lang.LANG.ID, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.IS, new Keyboard("Aa\u00c1\u00e1 Bb Dd\u00d0\u00f0 Ee\u00c9\u00e9 Ff Gg Hh Ii\u00cd\u00ed Jj Kk Ll Mm Nn Oo\u00d3\u00f3\u00d6\u00f6 Pp Rr Ss Tt Uu\u00da\u00fa Vv Xx Yy \u00de\u00fe \u00c6\u00e6"));
		keyboards.put(Lang.LANG.IT, new Keyboard("Aa Bb Cc Dd Ee\u00e9\u00e8 Ff Gg Hh Ii\u00ec Jj Kk Ll Mm Nn Oo\u00f2 Pp Qq Rr Ss Tt Uu\u00f9 Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.LT, new Keyboard("A\u0104a\u0105 Bb C\u010cc\u010d Dd E\u0118\u0116e\u0119\u0117 Ff Gg Hh I\u012ei\u012f Yy Jj Kk Ll Mm Nn Oo Pp Rr S\u0160s\u0161 Tt U\u0172\u016au\u0173\u016b\u00fc Vv Z\u017dz\u017e"));
		keyboards.put(Lang.LANG.LV, new Keyboard("A\u0100a\u0101 Bb C\u010cc\u010d Dd E\u0112e\u0113 Ff G\u0122g\u0123 Hh I\u012ai\u012b Jj K\u0136k\u0137 L\u013bl\u013c Mm N\u0145n\u0146 Oo Pp Rr S\u0160s\u0161 Tt U\u016au\u016b Vv Xx Yy Z\u017dz\u017e"));
		keyboards.put(Lang.LANG.MK, new Keyboard("\u0410\u0430 \u0411\u0431 \u0412\u0432 \u0413\u0433 \u0414\u0434 \u0403\u0453 \u0415\u0435 \u0416\u0436 \u0417\u0437 \u0405\u0455 \u0418\u0438 \u0408\u0458 \u041a\u043a \u041b\u043b \u0409\u0459 \u041c\u043c \u041d\u043d \u040a\u045a \u041e\u043e \u041f\u043f \u0420\u0440 \u0421\u0441 \u0422\u0442 \u040c\u045c \u0423\u0443 \u0424\u0444 \u0425\u0445 \u0426\u0446 \u0427\u0447 \u040f\u045f \u0428\u0448")); 
		keyboards.put(Lang.LANG.HU, new Keyboard("A\u00c1a\u00e1 Bb Cc Dd E\u00c9e\u00e9 Ff Gg Hh I\u00cdi\u00ed Jj Kk Ll Mm Nn O\u00d3\u00d6\u0150o\u00f6\u00f3\u0151 Pp Qq Rr Ss Tt U\u00da\u00dc\u0170u\u00fc\u00fa\u0171 Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.NL, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.NO, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz \u00c6\u00e6 \u00d8\u00f8 \u00c5\u00e5")); 
		keyboards.put(Lang.LANG.PL, new Keyboard("Aa\u0104\u0105 Bb Cc\u0106\u0107 Dd Ee\u0118\u0119 Ff Gg Hh Ii Jj Kk Ll\u0141\u0142 Mm Nn\u0143\u0144 Oo\u00d3\u00f3 Pp Qq Rr Ss\u015a\u015b Tt Uu Ww Xx Yy Zz\u0179\u017a\u017b\u017c"));
		keyboards.put(Lang.LANG.PT, new Keyboard("Aa\u00e1\u00e2\u00e3\u00e0 Bb Cc\u00e7 Dd Ee\u00e9\u00ea Ff Gg Hh Ii\u00ed Jj Kk Ll Mm Nn Oo\u00f3\u00f4\u00f5 Pp Qq Rr Ss Tt Uu\u00fa Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.RO, new Keyboard("Aa\u0102\u0103\u00c2\u00e2 Bb Cc Dd Ee Ff Gg Hh Ii\u00ce\u00ee Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss\u0218\u0219\u015e\u015f Tt\u021a\u021b\u0162\u0163 Uu Vv Ww Xx Yy Zz"));
		keyboards.put(Lang.LANG.RU, new Keyboard("\u0410\u0430 \u0411\u0431 \u0412\u0432 \u0413\u0433 \u0414\u0434 \u0415\u0435 \u0401\u0451 \u0416\u0436 \u0417\u0437 \u0418\u0438 \u0419\u0439 \u041a\u043a \u041b\u043b \u041c\u043c \u041d\u043d \u041e\u043e \u041f\u043f \u0420\u0440 \u0421\u0441 \u0422\u0442 \u0423\u0443 \u0424\u0444 \u0425\u0445 \u0426\u0446 \u0427\u0447 \u0428\u0448 \u0429\u0449 \u042a\u044a \u042b\u044b \u042c\u044c \u042d\u044d \u042e\u044e \u042f\u044f"));
		keyboards.put(Lang.LANG.SK, new Keyboard("Aa\u00c1\u00e1\u00c4\u00e4 Bb Cc\u010c\u010d Dd\u010e\u010f Ee\u00c9\u00e9 Ff Gg Hh Ii\u00cd\u00ed Jj Kk Ll\u0139\u013a\u013d\u013e Mm Nn\u0147\u0148 Oo\u00d3\u00f3 Pp Qq Rr\u0154\u0155 Ss\u0160\u0161 Tt\u0164\u0165 Uu\u00da\u00fa Vv Ww Xx Yy\u00dd\u00fd Zz\u017d\u017e"));
		keyboards.put(Lang.LANG.SL, new Keyboard("Aa Bb Cc\u010c\u010d Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Rr Ss\u0160\u0161 Tt Uu Vv Zz"));
		keyboards.put(Lang.LANG.SQ, new Keyboard("Aa Bb Cc Dd Ee\u00eb Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Xx Yy Zz"));
		keyboards.put(Lang.LANG.FI, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz \u00c5\u00e5 \u00c4\u00e4 \u00d6\u00f6"));
		keyboards.put(Lang.LANG.SV, new Keyboard("Aa Bb Cc Dd Ee Ff Gg Hh Ii Jj Kk Ll Mm Nn Oo Pp Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz \u00c5\u00e5 \u00c4\u00e4 \u00d6\u00f6"));
		keyboards.put(Lang.LANG.TR, new Keyboard("Aa Bb Cc\u00c7\u00e7 Dd Ee Ff Gg\u011e\u011f Hh Ii\u0130\u0131 Jj Kk Ll Mm Nn Oo\u00d6\u00f6 Pp Rr Ss\u015e\u015f Tt Uu\u00dc\u00fc Vv Yy Zz"));
	}
	
	/**
	 * Returns the keyboard for the language the preference holds at call time; Game calls this on
	 * each construction and guess rather than caching it.
	 */
	public static Keyboard get() {
		return keyboards.get(Pref.getLang());
	}
	
	
	/**
	 * One main letter per group, in the order the groups appear in the string.
	 */
	private Vector<Character> mainLetters;
	/**
	 * Maps each main letter to its whole group, with the main letter itself as the first element.
	 */
	private Hashtable<Character,Vector<Character>> matchingLetters;
	/**
	 * Union of every group's characters; contains() reads it to tell maskable letters from all
	 * other characters.
	 */
	private HashSet<Character> allLetters;
	
	/**
	 * The constructor is private, so instances exist only through the static table.
	 */
	private Keyboard(String alphabetString) {
		init(alphabetString);
	}
	
	/**
	 * Recreates all three collections before filling them, so the result depends only on
	 * alphabetString.
	 */
	private void init(String alphabetString) {
		mainLetters = new Vector<Character>();
		matchingLetters = new Hashtable<Character, Vector<Character>>();
		this.allLetters = new HashSet<Character>();
		
		// Splits on single spaces; each piece becomes one key.
		String [] lettersGroups = alphabetString.split(" ");
		for (String lettersGroup : lettersGroups) {
			if (lettersGroups.length == 0) continue;
			// The group's first character becomes the main letter and the lookup key for
			// getMatchingLetters.
			Character main = lettersGroup.charAt(0);
			mainLetters.add(main);
			Vector<Character> matchingGroup = new Vector<Character>();
			// The loop starts at 0, so the main letter is also in its own matching group and in
			// allLetters; a character repeated within a group is added twice to the group but once
			// to the set.
			for (int i=0; i<lettersGroup.length(); i++) {
				Character c = lettersGroup.charAt(i);
				matchingGroup.add(c);
				allLetters.add(c);
			}
			// If two groups begin with the same character, this put replaces the earlier group,
			// while mainLetters keeps both entries.
			matchingLetters.put(main, matchingGroup);
		}
	}
	
	/**
	 * Returns the internal Vector itself, so changes made by a caller alter this keyboard.
	 */
	public Vector<Character> getMainLetters() {
		return mainLetters;
	}
	
	/**
	 * Returns the group whose first character is mainLetter, or null from Hashtable.get when it is
	 * not a main letter; Game.tryLetter uses the group to reveal every variant of a guessed key.
	 */
	public Vector<Character> getMatchingLetters(Character mainLetter) {
		return matchingLetters.get(mainLetter);
	}

	/**
	 * True for any character in any group, not only main letters; Game uses it to decide which
	 * characters start hidden.
	 */
	public boolean contains(Character c) {
		return allLetters.contains(c);
	}
	
}
