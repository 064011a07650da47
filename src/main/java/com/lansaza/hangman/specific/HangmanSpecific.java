/*
 * Supplies the hangman game's settings to the shared base framework: the play view, the menu line
 * image, the recent word numbers handed to Db, a localized title per language, and the ads, cookie
 * notice, scores and rating options. The title table also decides which languages are supported,
 * since a language without a title is rejected.
 */
package com.lansaza.hangman.specific;

import android.app.Activity;

import com.lansaza.ads.Interstitial;
import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.res.Lang;
import com.lansaza.base1.specific.Base1Specific;
import com.lansaza.hangman.R;
import com.lansaza.hangman.gui.PlayView;
import com.lansaza.hangman.res.Db;

import java.util.ArrayList;

public class HangmanSpecific implements Base1Specific {

	
	@Override
	public Base1Play createPlay(Activity activity, MainWindow mainWindow) {
		return new PlayView(activity, mainWindow);
	}


	@Override
	public int getMenuLineResId() {
		return R.drawable.titleline;
	}


	@Override
	public void initLastGameNums(ArrayList<Integer> lastGameNums) {
		// Hands the list to Db, which then avoids the numbers in it and extends it on each pick.
		Db.setMemory(lastGameNums);
	}


	@Override
	public String getAppTitle(Lang.LANG lang){

		// Languages missing here fall to default and get null, which acceptLang reads as
		// unsupported.
		switch (lang){
		
			case EN: return "Hangman";
			case SQ: return "Vari njeri";
			case EL: return "Κρεμασμένου";
			case RO: return "Spânzurat om";
			case IT: return "Appeso";
			case FR: return "Le pendu";
			
			case DE: return "Gehenkten";
			case PL: return "Wisielec";
			case RU: return "Повешенный";
			
			case BG: return "Обесен мъж";
			case PT: return "Jogo da forca";
			case BR: return "Jogo da forca";
			case ES: return "El ahorcado";
			
			case TR: return "Adam ast\u0131";
			case CS: return "Pověsil muže";
			case SV: return "Hängde man";
			case HU: return "Akasztott ember";
			
			case FI: return "Hirtetyn mies";
			case NL: return "Gehangene";
			case DA: return "Hængt mand";
			case HR: return "Objesi čovjeka";
			case NO: return "Hengt mann";
			
			case SK: return "Zavesil muža";
			case SL: return "Obesili človeka";
			case LT: return "Budelis";
			case ET: return "Poos mees";
			case LV: return "Pakārts cilvēks";
			
			case ID: return "Digantung";
			
			case HE: return "האיש התלוי";
			case IS: return "Hengdi maðurinn";
			case MK: return "Бесилка";

			default: return null;
		}
	}


	@Override
	public ADS_POSITION adsPosition() {
		
		return ADS_POSITION.BOTTOM;
	}


	@Override
	public boolean acceptLang(Lang.LANG lang) {
		
		return getAppTitle(lang)!=null;
	}


	@Override
	public boolean enableAds() {
		
		return true;
	}


	@Override
	public SCORES_SYSTEM scoresSystem() {
		
		return SCORES_SYSTEM.WIN_LOSE_PERCENT;
	}


	@Override
	public boolean canRate(Lang.LANG lang) {
		
		// Because getForcedLang returns null, this allows rating for every language except NO.
		return (lang!=Lang.LANG.NO) || (getForcedLang()!=null);
	}


	@Override
	public Lang.LANG getForcedLang(){
		
		// Null means no language is forced, and canRate depends on this.
		return null;
	}


	@Override
	public String getAdmobAppIdBanner() {
	
		return "ca-app-pub-0000000000000000/0000000000";
	}

	@Override
	public String getAdmobAppIdFullscreen() {
		
		return "ca-app-pub-0000000000000000/1111111111";
	}


	@Override
	public String getCookiesDisclaimer() {
		
		return "We use device identifiers to personalise content and ads, to provide social media features and to analyse our traffic. We also share such identifiers and other information from your device with our social media, advertising and analytics partners. For more information about cookies and privacy, please visit http://www.cookiechoices.org/.";
	}


	@Override
	public boolean withCookiesDisclaimer(){
		
		return true;
	}


	@Override
	public boolean withAppbrainAds() {
		
		return false;
	}


	@Override
	public void initAds(Base1Activity activity) {

		// Uses the fullscreen unit id and flag from this class, so changing either method changes
		// the interstitial set up here.
		Interstitial.initInterstitialAdmob(activity, enableNewAdsFullscreen(), getAdmobAppIdFullscreen());
	}


	@Override
	public boolean enableNewAdsFullscreen() {
		
		return true;
	}
}
