/*
 * Lists what a game supplies to the framework: its play screen, titles, language rules, scores
 * system, rating and cookie notice rules, and ad settings. Base1Activity and MainWindow query it
 * while starting and while building the menu.
 */
package com.lansaza.base1.specific;

import android.app.Activity;

import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.res.Lang;

import java.util.ArrayList;

/**
 * What a game hands the base1 framework.
 */
public interface Base1Specific {

	enum ADS_POSITION { BOTTOM }

	enum SCORES_SYSTEM { WIN_LOSE_PERCENT }

	Base1Play createPlay(Activity activity, MainWindow mainWindow);

	int getMenuLineResId();

	/**
	 * Receives Pref's loaded list of word numbers at start, before any round is played.
	 */
	void initLastGameNums(ArrayList<Integer> lastGameNums);

	String getAppTitle(Lang.LANG lang);

	ADS_POSITION adsPosition();

	boolean acceptLang(Lang.LANG lang);

	boolean enableAds();

	SCORES_SYSTEM scoresSystem();

	boolean canRate(Lang.LANG lang);

	Lang.LANG getForcedLang();

	String getAdmobAppIdBanner();

	String getAdmobAppIdFullscreen();

	String getCookiesDisclaimer();

	boolean withCookiesDisclaimer();

	boolean withAppbrainAds();

	void initAds(Base1Activity activity);

	boolean enableNewAdsFullscreen();
}
