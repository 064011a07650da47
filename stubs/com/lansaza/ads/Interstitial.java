package com.lansaza.ads;

import com.lansaza.base1.gui.Base1Activity;

/**
 * Stand-in for the ad service's fullscreen ads, which is not rebuilt: it keeps what it is given
 * and shows nothing.
 */
public class Interstitial {

	public static boolean enableNewAds;
	public static String adUnitId;

	public static void initInterstitialAdmob(Base1Activity activity, boolean enableNewAds, String adUnitId) {
		Interstitial.enableNewAds = enableNewAds;
		Interstitial.adUnitId = adUnitId;
	}
}
