package com.lansaza.base1.gui;

import android.view.View;

/**
 * A play screen, made by Base1Specific.createPlay and shown by MainWindow.
 */
public interface Base1Play {

	/**
	 * Starts a round and returns its view.
	 */
	View newView();
}
