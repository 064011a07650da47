/*
 * Shows a word as a row of letter views in which '_' marks a hidden position, reveals letters as
 * they are found and flags the still-hidden ones on a loss. newView must run first, because
 * setWord and setLose index the array it fills and expect a word of the same length.
 */
package com.lansaza.hangman.gui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansaza.base1.gui.MainWindow;
import com.lansaza.safeviews.SafeLinearLayout;

public class WordView {

	private Activity activity;
	@SuppressWarnings("unused")
	private MainWindow mainWindow;
	private LetterView[] txtLetters;
	
	public WordView(Activity activity, MainWindow mainWindow) {

		this.activity = activity;
		this.mainWindow = mainWindow;
	}

	public View newView(String word){
		
		LinearLayout layout = new SafeLinearLayout(activity);
		
		txtLetters = new LetterView[word.length()];
		
		for (int i=0; i<word.length(); i++){
			LetterView txtLetter = new LetterView(activity, word.charAt(i), word.charAt(i)!='_');
			txtLetters[i] = txtLetter;
			txtLetter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			layout.addView(txtLetter);
			
			// Spacers go only between letters, so n letters give n-1 one-pixel gaps; for "c_t" the
			// layout holds five children, three letters and two spacers.
			if (i<word.length()-1){
				View viewMargin = new View(activity);
				viewMargin.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
				layout.addView(viewMargin);
			}
		}
		
		return layout;
	}

	public void setWord(String word){
		
		for (int i=0; i<word.length(); i++){
			
			// Letters already shown are skipped, so passing the same pattern again changes
			// nothing.
			if (!txtLetters[i].isLetterShown() && word.charAt(i)!='_') txtLetters[i].showLetter(word.charAt(i));
		}
	}

	public void setLose(String word){
		
		for (int i=0; i<word.length(); i++){
			
			if (!txtLetters[i].isLetterShown()) txtLetters[i].showError(word.charAt(i));
		}
	}
}
