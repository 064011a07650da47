package com.lansaza.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner, which is not rebuilt: a plain label naming its ad unit.
 */
public class Banner extends TextView {

	public Banner(Context context, String adUnitId) {
		super(context);
		setText("Ad banner " + adUnitId);
	}
}
