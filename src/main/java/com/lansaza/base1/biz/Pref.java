/*
 * Keeps the settings and scores in static fields shared by the whole app, and reads and writes
 * them in the private preference store named "base1". load must run before any getter, since until
 * then the fields are null or zero; Base1Activity calls it in onCreate. The setters and addScore
 * change only memory, so callers follow them with save to keep the change across restarts.
 */
package com.lansaza.base1.biz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lansaza.base1.res.Lang;

import java.util.ArrayList;

/**
 * The settings, kept in SharedPreferences: load at start, save after each change.
 */
public class Pref {

	private static Lang.LANG lang;
	private static Base1Const.DIFFICULTY difficulty;
	private static ArrayList<Integer> lastGameNums;
	private static int won;
	private static int lost;
	private static boolean cookiesConfirmed;

	private static SharedPreferences getPrefs(Activity activity) {
		return activity.getSharedPreferences("base1", Context.MODE_PRIVATE);
	}

	public static void load(Activity activity) {
		SharedPreferences prefs = getPrefs(activity);
		// valueOf throws if the stored name is not a constant of the enum; a missing key falls
		// back to EN.
		lang = Lang.LANG.valueOf(prefs.getString("lang", Lang.LANG.EN.name()));
		difficulty = Base1Const.DIFFICULTY.valueOf(prefs.getString("difficulty", Base1Const.DIFFICULTY.EASY.name()));
		lastGameNums = new ArrayList<Integer>();
		// The list is stored as comma-joined numbers, and an empty string splits into no items, so
		// a fresh install starts with an empty list. Example: "5,10000" loads as [5, 10000].
		for (String num : TextUtils.split(prefs.getString("lastGameNums", ""), ",")) lastGameNums.add(Integer.valueOf(num));
		won = prefs.getInt("won", 0);
		lost = prefs.getInt("lost", 0);
		cookiesConfirmed = prefs.getBoolean("cookiesConfirmed", false);
	}

	public static void save(Activity activity) {
		// apply updates the store in memory at once and writes it to disk in the background.
		getPrefs(activity).edit()
				.putString("lang", lang.name())
				.putString("difficulty", difficulty.name())
				.putString("lastGameNums", TextUtils.join(",", lastGameNums))
				.putInt("won", won)
				.putInt("lost", lost)
				.putBoolean("cookiesConfirmed", cookiesConfirmed)
				.apply();
	}

	public static Lang.LANG getLang() {
		return lang;
	}

	public static void setLang(Lang.LANG lang) {
		Pref.lang = lang;
	}

	public static Base1Const.DIFFICULTY getDifficulty() {
		return difficulty;
	}

	public static void setDifficulty(Base1Const.DIFFICULTY difficulty) {
		Pref.difficulty = difficulty;
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes to it are written by the next save.
	 */
	public static ArrayList<Integer> getLastGameNums() {
		return lastGameNums;
	}

	public static void setLastGameNums(ArrayList<Integer> lastGameNums) {
		Pref.lastGameNums = lastGameNums;
	}

	public static void addScore(boolean hasWon) {
		if (hasWon) won++;
		else lost++;
	}

	public static int getWon() {
		return won;
	}

	public static int getLost() {
		return lost;
	}

	/**
	 * The share of rounds won, rounded, 0 before any round.
	 */
	public static int getWonPercent() {
		// Example: won 2, lost 1 gives 200 / 3 = 66.67, rounded to 67; the first branch keeps zero
		// rounds from dividing by zero.
		return won + lost == 0 ? 0 : Math.round(won * 100f / (won + lost));
	}

	public static boolean isCookiesConfirmed() {
		return cookiesConfirmed;
	}

	public static void setCookiesConfirmed(boolean cookiesConfirmed) {
		Pref.cookiesConfirmed = cookiesConfirmed;
	}
}
