/*
 * Builds the app at start: it loads the settings, calls the game's hooks, builds the window and
 * shows the one-time notice if the game asks for it.
 */
package com.lansaza.base1.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.specific.Base1Specific;

/**
 * The framework's Activity: loads the settings, starts the game's word memory and ads, shows the
 * menu and, until confirmed, the cookie notice.
 */
public class Base1Activity extends Activity {

	private final Base1Specific specific;
	private MainWindow mainWindow;

	public Base1Activity(Base1Specific specific) {
		this.specific = specific;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pref.load(this);
		// The forced language replaces the stored one before any screen reads it.
		if (specific.getForcedLang() != null) Pref.setLang(specific.getForcedLang());
		// Hands the game the loaded list itself, so changes it makes to that list are written by
		// later saves.
		specific.initLastGameNums(Pref.getLastGameNums());
		specific.initAds(this);
		mainWindow = new MainWindow(this, specific);
		mainWindow.showMenu();
		if (specific.withCookiesDisclaimer() && !Pref.isCookiesConfirmed()) {
			new AlertDialog.Builder(this).setMessage(specific.getCookiesDisclaimer())
					.setPositiveButton(android.R.string.ok, (dialog, which) -> {
						Pref.setCookiesConfirmed(true);
						Pref.save(this);
					}).show();
		}
	}

	@Override
	public void onBackPressed() {
		// On the menu back() returns false, and the default handling closes the Activity.
		if (!mainWindow.back()) super.onBackPressed();
	}
}
