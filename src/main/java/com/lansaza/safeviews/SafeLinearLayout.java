/*
 * A plain LinearLayout subclass from which the play screen builds its layout and rows.
 */
package com.lansaza.safeviews;

import android.content.Context;
import android.widget.LinearLayout;

public class SafeLinearLayout extends LinearLayout {

	public SafeLinearLayout(Context context) {
		super(context);
	}
}
