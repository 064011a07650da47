/*
 * Holds the language codes the app can use, in the order the menu lists them.
 */
package com.lansaza.base1.res;

public class Lang {

	public enum LANG { BG, BR, CS, DA, DE, EL, EN, ES, ET, FI, FR, HE, HR, HU, ID, IS, IT, LT, LV, MK, NL, NO, PL, PT, RO, RU, SK, SL, SQ, SV, TR }

}
