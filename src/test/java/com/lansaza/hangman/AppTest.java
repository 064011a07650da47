/*
 * Drives the whole app under Robolectric through HangmanActivity, reading the screen as text with
 * Launch.show and tapping by label with Launch.tap. Pref holds static state and each start()
 * reloads it from the preference store, so a restart within one test sees what was saved before
 * it. The word of the current round is read back from the assets through the last number Pref
 * remembers.
 */
package com.lansaza.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lansaza.ads.Interstitial;
import com.lansaza.base1.biz.Base1Const;
import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;
import com.lansaza.hangman.res.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the app does, through the launcher Activity as Android starts it, and the rules of Db and Pref.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static Activity start() {
		// setup runs the Activity through create, start and resume, as Android does at launch.
		return Robolectric.buildActivity(HangmanActivity.class).setup().get();
	}

	private static String screen(Activity activity) {
		return Launch.show(activity.getWindow().getDecorView());
	}

	private static void tap(Activity activity, String... labels) {
		for (String label : labels) {
			assertTrue(label, Launch.tap(activity, label));
			// Idling the main looper runs the work the tap posted, such as dialog clicks, before
			// the next label.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String line(Activity activity, String file, int line) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(file)));
		// Skips line - 1 lines, so line numbers count from 1.
		for (int i = 1; i < line; i++) reader.readLine();
		return reader.readLine();
	}

	/** The word of the round being played: the last one remembered. */
	private static String word(Activity activity) throws IOException {
		int num = Pref.getLastGameNums().get(Pref.getLastGameNums().size() - 1);
		return line(activity, "words/" + Pref.getLang().name().toLowerCase() + "/" + (num - 1) / 1000 * 1000 + ".txt", (num - 1) % 1000 + 1);
	}

	@Test
	public void startShowsMenuAndInitsAds() {
		Activity activity = start();
		assertEquals("Hangman", activity.getTitle());
		// Each visible text or picture takes one line, and [titleline] is the menu's line picture,
		// named by its resource.
		assertEquals("Hangman\n[titleline]\nPlay\nLanguage: EN\nDifficulty: EASY\nWon: 0, lost: 0 (0% won)\nRate\n"
				+ "Ad banner ca-app-pub-0000000000000000/0000000000\nHangman", screen(activity));
		assertEquals("ca-app-pub-0000000000000000/1111111111", Interstitial.adUnitId);
		assertTrue(Interstitial.enableNewAds);
	}

	@Test
	public void roundsAreWonOrLostAndScoresLast() throws IOException {
		Activity activity = start();
		tap(activity, "Play");
		String word = word(activity);
		// On EASY the first letter shows and the other characters show as '_'.
		assertTrue(screen(activity).startsWith("[hangman0]\n" + word.charAt(0) + " _"));
		assertTrue(screen(activity).contains("\nA B C D E F G\nH I J K L M N\nO P Q R S T U\nV W X Y Z\n"));
		// Tapping each letter of the word wins, as a key reveals all of its letters; the result is
		// not checked because repeated letters hit keys that are already off.
		for (char letter : word.toUpperCase().toCharArray()) Launch.tap(activity, String.valueOf(letter));
		assertTrue(screen(activity).contains(String.join(" ", word.split("")) + "\n"));
		assertTrue(screen(activity).contains("Z(off)\nYou won!"));
		// 26 "(off)" markers split the screen into 27 parts, so every key is off once the round is
		// won.
		assertEquals(27, screen(activity).split("\\(off\\)").length);
		tap(activity, "Menu", "Play");
		String upper = word(activity).toUpperCase();
		// Taps letters missing from the word until the lost round is counted and won + lost
		// reaches 2.
		for (char letter = 'A'; Pref.getWon() + Pref.getLost() == 1; letter++) {
			if (upper.indexOf(letter) < 0) tap(activity, String.valueOf(letter));
		}
		// On a loss the whole word shows and the picture is hangman10, the last one.
		assertTrue(screen(activity).startsWith("[hangman10]\n" + String.join(" ", word(activity).split("")) + "\n"));
		assertTrue(screen(activity).contains("You lost"));
		tap(activity, "Back");
		// One win and one loss give 1 * 100 / 2 = 50%, and the fresh start below reads the same
		// back from storage.
		assertTrue(screen(activity).contains("Won: 1, lost: 1 (50% won)"));
		assertTrue(screen(start()).contains("Won: 1, lost: 1 (50% won)"));
	}

	@Test
	public void languageIsChosenAndKept() throws IOException {
		Activity activity = start();
		tap(activity, "Language: EN");
		// The game accepts every language, so the dialog lists all of Lang.LANG in order.
		assertEquals(Arrays.toString(Lang.LANG.values()).replaceAll("[\\[\\],]", ""),
				Launch.show(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
		tap(activity, "DE");
		activity = start();
		assertEquals("Gehenkten", activity.getTitle());
		tap(activity, "Play");
		assertTrue(screen(activity).startsWith("[hangman0]\n" + word(activity).charAt(0) + " _"));
		// The German keyboard adds its letters after Z, still seven keys to a row.
		assertTrue(screen(activity).contains("\nV W X Y Z Ä Ö\nÜ ß\n"));
	}

	@Test
	public void hardHidesTheFirstLetter() {
		tap(start(), "Difficulty: EASY", "HARD");
		Activity activity = start();
		assertTrue(screen(activity).contains("Difficulty: HARD"));
		tap(activity, "Play");
		assertTrue(screen(activity).startsWith("[hangman0]\n_ _"));
	}

	@Test
	public void wordMemoryLastsAcrossRestarts() {
		tap(start(), "Play");
		ArrayList<Integer> first = new ArrayList<Integer>(Pref.getLastGameNums());
		Db.setMemory(new ArrayList<Integer>());
		tap(start(), "Play");
		// Db.setMemory with an empty list does not change what the restart loads: the saved first
		// number stays, and the second round adds one more.
		assertEquals(first, Pref.getLastGameNums().subList(0, 1));
		assertEquals(2, Pref.getLastGameNums().size());
	}

	@Test
	public void cookieNoticeShowsUntilConfirmed() {
		Activity activity = start();
		assertTrue(Launch.show(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("We use device identifiers"));
		tap(activity, "OK");
		start();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rateOpensStorePageButNotInNorwegian() {
		Activity activity = start();
		tap(activity, "Rate");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.lansaza.hangman", intent.getDataString());
		tap(activity, "Language: EN", "NO");
		assertFalse(screen(activity).contains("Rate"));
	}

	@Test
	public void dbPicksAFreeWordAndRemembers200() throws IOException {
		Activity activity = start();
		ArrayList<Integer> memory = new ArrayList<Integer>();
		for (int num = 1; num <= 10000; num++) if (num != 1000) memory.add(num);
		Db.setMemory(memory);
		assertEquals(line(activity, "words/en/0.txt", 1000), Db.loadWord(activity));
		// The memory is cut to 200 entries, with the new number last: 9802 through 10000 make 199,
		// then comes 1000.
		assertEquals(200, memory.size());
		assertEquals(Arrays.asList(9802, 1000), Arrays.asList(memory.get(0), memory.get(199)));
	}

	@Test
	public void prefSavesAndLoadsEverySetting() {
		Activity activity = start();
		Pref.setLang(Lang.LANG.HE);
		Pref.setDifficulty(Base1Const.DIFFICULTY.HARD);
		Pref.setLastGameNums(new ArrayList<Integer>(Arrays.asList(5, 10000)));
		Pref.addScore(true);
		Pref.addScore(true);
		Pref.addScore(false);
		Pref.setCookiesConfirmed(true);
		Pref.save(activity);
		Pref.load(activity);
		// Two wins in three rounds give 66.67%, rounded to 67.
		assertEquals(Arrays.asList(Lang.LANG.HE, Base1Const.DIFFICULTY.HARD, Arrays.asList(5, 10000), 2, 1, 67, true),
				Arrays.asList(Pref.getLang(), Pref.getDifficulty(), Pref.getLastGameNums(), Pref.getWon(), Pref.getLost(), Pref.getWonPercent(), Pref.isCookiesConfirmed()));
	}
}
