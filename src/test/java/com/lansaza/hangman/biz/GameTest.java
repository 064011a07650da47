/*
 * Checks Game and Keyboard directly, with no Activity, through Pref's static settings. Each test
 * first sets Pref's language and, for Game, its difficulty.
 */
package com.lansaza.hangman.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansaza.base1.biz.Base1Const;
import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;

import org.junit.Test;

import java.util.Arrays;

public class GameTest {

	@Test
	public void firstLetterShowsUnlessHard() {
		Pref.setLang(Lang.LANG.EN);
		Pref.setDifficulty(Base1Const.DIFFICULTY.EASY);
		// EASY shows only the first character, not its later repeats, and the space shows on both
		// levels.
		assertEquals("a__ _", new Game("ana b").getWordHint());
		Pref.setDifficulty(Base1Const.DIFFICULTY.HARD);
		assertEquals("___ _", new Game("ana b").getWordHint());
	}

	@Test
	public void keyRevealsItsGroupAndMissesCount() {
		Pref.setLang(Lang.LANG.FR);
		Pref.setDifficulty(Base1Const.DIFFICULTY.HARD);
		Game game = new Game("élève");
		// In French the E key reveals é, è and e alike.
		assertTrue(game.tryLetter('E'));
		assertEquals("é_è_e", game.getWordHint());
		assertFalse(game.tryLetter('A'));
		assertTrue(game.tryLetter('L'));
		assertFalse(game.hasWon());
		assertTrue(game.tryLetter('V'));
		assertTrue(game.hasWon());
		// Only the miss on A counted, so there is 1 error.
		assertEquals(1, game.getErrors());
	}

	@Test
	public void keyboardGroupsAndLetters() {
		Pref.setLang(Lang.LANG.LT);
		// A key's group lists the capital key letter first, then the letters it stands for; a
		// lowercase letter is not a key, hence null.
		assertEquals(Arrays.asList('U', 'Ų', 'Ū', 'u', 'ų', 'ū', 'ü'), Keyboard.get().getMatchingLetters('U'));
		assertNull(Keyboard.get().getMatchingLetters('u'));
		assertTrue(Keyboard.get().contains('ü'));
		assertFalse(Keyboard.get().contains('-'));
		Pref.setLang(Lang.LANG.EL);
		// Greek Ε also matches its accented lowercase form, while Ξ matches only its lowercase.
		assertEquals(Arrays.asList('Ε', 'ε', 'έ'), Keyboard.get().getMatchingLetters('Ε'));
		assertEquals(Arrays.asList('Ξ', 'ξ'), Keyboard.get().getMatchingLetters('Ξ'));
	}
}
