/*
 * Owns the content view, a vertical root whose weighted frame shows either the menu or a play
 * screen above an optional bottom banner. Every switch goes through show, which replaces the
 * frame's single child and records whether it is play, so back knows where to lead. The menu is
 * rebuilt from Pref each time it shows, so after a choice is saved its labels and scores are
 * current. The play screen reports each result through endRound, which counts and saves it.
 */
package com.lansaza.base1.gui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansaza.ads.Banner;
import com.lansaza.base1.R;
import com.lansaza.base1.biz.Base1Const;
import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;
import com.lansaza.base1.specific.Base1Specific;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The menu, and the frame that shows it or the play screen, with the banner at its place.
 */
public class MainWindow {

	private Base1Activity activity;
	private Base1Specific specific;
	private FrameLayout frame;
	private boolean playShown;

	public MainWindow(Base1Activity activity, Base1Specific specific) {

		this.activity = activity;
		this.specific = specific;
		frame = new FrameLayout(activity);
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		// Height 0 with weight 1 lets the frame take all the space the banner leaves.
		root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		if (specific.enableAds() && specific.adsPosition() == Base1Specific.ADS_POSITION.BOTTOM) {
			root.addView(new Banner(activity, specific.getAdmobAppIdBanner()));
		}
		activity.setContentView(root);
	}

	public void showMenu() {

		Lang.LANG lang = Pref.getLang();
		String title = specific.getAppTitle(lang);
		activity.setTitle(title);
		LinearLayout menu = new LinearLayout(activity);
		menu.setOrientation(LinearLayout.VERTICAL);
		TextView txtTitle = new TextView(activity);
		txtTitle.setText(title);
		menu.addView(txtTitle);
		ImageView imgLine = new ImageView(activity);
		imgLine.setImageResource(specific.getMenuLineResId());
		menu.addView(imgLine);
		addButton(menu, activity.getString(R.string.play), v -> showPlay());
		if (specific.getForcedLang() == null) {
			// The current language fills the label's placeholder, and the list offers only the
			// languages the game accepts.
			addButton(menu, activity.getString(R.string.language, lang), v -> choose(acceptedLangs(), Pref::setLang));
		}
		addButton(menu, activity.getString(R.string.difficulty, Pref.getDifficulty()), v -> choose(Base1Const.DIFFICULTY.values(), Pref::setDifficulty));
		if (specific.scoresSystem() == Base1Specific.SCORES_SYSTEM.WIN_LOSE_PERCENT) {
			TextView txtScores = new TextView(activity);
			txtScores.setText(activity.getString(R.string.scores, Pref.getWon(), Pref.getLost(), Pref.getWonPercent()));
			menu.addView(txtScores);
		}
		if (specific.canRate(lang)) {
			addButton(menu, activity.getString(R.string.rate), v -> activity.startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))));
		}
		show(menu, false);
	}

	public void showPlay() {

		// A new play object and view are made for each round, so nothing carries over from the
		// last one.
		show(specific.createPlay(activity, this).newView(), true);
	}

	/**
	 * Called by the play screen when a round is won or lost.
	 */
	public void endRound(boolean won) {

		Pref.addScore(won);
		// Saving here keeps the score even if the app is closed from the end screen.
		Pref.save(activity);
	}

	/**
	 * Back leads from the play screen to the menu; returns false on the menu.
	 */
	boolean back() {

		if (!playShown) return false;
		// The menu is rebuilt rather than restored, so the score from the round just played shows.
		showMenu();
		return true;
	}

	private void show(View view, boolean play) {

		// Removing first keeps the frame to a single child.
		frame.removeAllViews();
		frame.addView(view);
		playShown = play;
	}

	private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {

		Button button = new Button(activity);
		button.setText(text);
		button.setOnClickListener(listener);
		layout.addView(button);
	}

	private Lang.LANG[] acceptedLangs() {

		ArrayList<Lang.LANG> langs = new ArrayList<Lang.LANG>();
		// Keeps the enum's order, so the dialog lists languages as Lang.LANG declares them.
		for (Lang.LANG lang : Lang.LANG.values()) if (specific.acceptLang(lang)) langs.add(lang);
		return langs.toArray(new Lang.LANG[0]);
	}

	/**
	 * A dialog list of the items; the one chosen is set and saved, and the menu shows it.
	 */
	private <T> void choose(T[] items, Consumer<T> setter) {

		String[] names = new String[items.length];
		// Labels come from toString, which gives the enum names for the lists shown here.
		for (int i=0; i<items.length; i++) names[i] = items[i].toString();
		// which is the tapped index, and it matches items because names follow items' order.
		new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
			setter.accept(items[which]);
			Pref.save(activity);
			showMenu();
		}).show();
	}
}
