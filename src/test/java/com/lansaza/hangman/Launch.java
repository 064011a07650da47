/*
 * Runs the app headless and lets a command line, or other tests, act on its screen by visible
 * label. tap looks in the latest showing dialog before the Activity's views, walking each tree
 * depth first and clicking the first shown, enabled match. Back falls back to the Activity's back
 * handling when no view carries that label. show turns a view tree into text, which both the
 * printed run and the assertions in AppTest compare against.
 */
package com.lansaza.hangman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.StringJoiner;

/**
 * The start: launches the app as Android does, then taps the labels given in -Dtaps (comma
 * separated; a showing dialog first, Back is the Back key) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(HangmanActivity.class).setup().get();
		print(activity);
		// An unset property gives an empty string, which splits into one empty item that is
		// skipped, so no taps run.
		for (String label : System.getProperty("taps", "").split(",")) {
			if (label.isEmpty()) continue;
			System.out.println("> " + label);
			if (!tap(activity, label)) System.out.println("(nothing shows " + label + ")");
			// Runs the work the tap posted before printing.
			shadowOf(Looper.getMainLooper()).idle();
			print(activity);
		}
	}

	/**
	 * Taps what shows the label, in a showing dialog first (a list's items count as shown);
	 * false if nothing does.
	 */
	public static boolean tap(Activity activity, String label) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A showing dialog covers the Activity, so its labels come first; a dialog that is no
		// longer showing is passed over.
		if (dialog != null && dialog.isShowing() && tap(dialog.getWindow().getDecorView(), label)) return true;
		if (tap(activity.getWindow().getDecorView(), label)) return true;
		// Only a label that no view shows reaches the Back key, so a button labelled Back is
		// tapped instead when one shows.
		if (!label.equals("Back")) return false;
		activity.onBackPressed();
		return true;
	}

	private static boolean tap(View view, String label) {
		// Hidden or disabled views are skipped together with all their children, so keys already
		// played cannot be tapped again.
		if (!view.isShown() || !view.isEnabled()) return false;
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				// Clicks the list item at that position; a match counts as tapped whatever
				// performItemClick returns.
				if (label.equals(String.valueOf(list.getItemAtPosition(i)))) return list.performItemClick(null, i, i) || true;
			}
		} else if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view.performClick() || true;
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (tap(((ViewGroup) view).getChildAt(i), label)) return true;
			}
		}
		return false;
	}

	private static void print(Activity activity) {
		System.out.println(show(activity.getWindow().getDecorView()));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) System.out.println("[dialog]\n" + show(dialog.getWindow().getDecorView()));
		System.out.println("----");
	}

	/**
	 * What a view shows: texts (keys that are off marked so), pictures by name, a row on a line.
	 */
	public static String show(View view) {
		// Gone and invisible views, with their whole subtree, add nothing.
		if (view.getVisibility() != View.VISIBLE) return "";
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			// Disabled keys get "(off)"; an empty disabled text stays empty, and its parent drops
			// it.
			return view.isEnabled() || text.isEmpty() ? text : text + "(off)";
		}
		if (view instanceof ImageView) {
			// A picture is named by the resource its drawable was made from, e.g. [hangman0]; a
			// picture without one shows nothing.
			int resId = ((ImageView) view).getDrawable() == null ? 0 : shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			return resId > 0 ? "[" + view.getResources().getResourceEntryName(resId) + "]" : "";
		}
		StringJoiner joiner = new StringJoiner(" ");
		if (view instanceof AdapterView) {
			for (int i = 0; i < ((AdapterView<?>) view).getCount(); i++) joiner.add(String.valueOf(((AdapterView<?>) view).getItemAtPosition(i)));
			return joiner.toString();
		}
		if (!(view instanceof ViewGroup)) return "";
		ViewGroup group = (ViewGroup) view;
		// Horizontal rows join their children with spaces, e.g. "A B C D E F G"; other groups put
		// each child on its own line.
		boolean row = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
		if (!row) joiner = new StringJoiner("\n");
		for (int i = 0; i < group.getChildCount(); i++) {
			String shown = show(group.getChildAt(i));
			if (!shown.isEmpty()) joiner.add(shown);
		}
		return joiner.toString();
	}
}
