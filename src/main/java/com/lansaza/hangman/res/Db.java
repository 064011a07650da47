/*
 * Chooses the next word at random from a numbered list, avoids recently used numbers, and reads
 * the word from a per-language asset file. The recent numbers live in one static list shared by
 * all calls. setMemory seeds that list, and each pick trims it, adds the new number and saves it
 * through Pref.
 */
package com.lansaza.hangman.res;

import android.app.Activity;

import com.lansaza.base1.biz.Pref;
import com.lansaza.hangman.biz.Const;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class Db {

	private static ArrayList<Integer> lastWordNums = new ArrayList<Integer>();
	private static Random random = new Random();
	
	public static void setMemory(ArrayList<Integer> lastWordNums){
		
		// Keeps the caller's list itself, so later picks change that same list.
		Db.lastWordNums = lastWordNums;
	}
	
	private static boolean isWordInMemory(Integer wordNum){
		
		return lastWordNums.contains(wordNum);
	}

	/**
	 * Drops the oldest numbers first, so after this call the list holds at most REPEAT_MEMORY_SIZE
	 * entries; with a size of 3 and [4, 9, 2], adding 7 gives [9, 2, 7].
	 */
	private static void putWordInMemory(Activity activity, Integer wordNum){
		
		while (lastWordNums.size()>=Const.REPEAT_MEMORY_SIZE) lastWordNums.remove(0);
		
		lastWordNums.add(wordNum);
		
		Pref.setLastGameNums(lastWordNums);
		Pref.save(activity);
	}
	
	private static Integer getRandomWordNum(Activity activity){
		
		Integer wordNum;
		
		// Retries until a number in 1..WORDS_COUNT is outside memory, so REPEAT_MEMORY_SIZE must
		// stay below WORDS_COUNT for the loop to end.
		do wordNum = random.nextInt(Const.WORDS_COUNT) + 1;
		while (isWordInMemory(wordNum));
		
		putWordInMemory(activity, wordNum);
		
		return wordNum;
	}
	
	public static String loadWord(Activity activity){

		Integer wordNum = getRandomWordNum(activity);
		
		// words are stored 1000 per asset file, named after the first index of the block
		Integer fileNum = ((wordNum-1)/1000)*1000;
		Integer fileWordNum = ((wordNum-1)%1000) + 1;
		String fileName = "words/" + Pref.getLang().toString().toLowerCase() + "/" + fileNum + ".txt";
		
		InputStream inputStream;
		
		try {
			inputStream = activity.getAssets().open(fileName);
		} 
		catch (IOException ex){
			
			throw new RuntimeException("Can't find file \""+ fileName + "\"");
		}
		
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
			
			for (int i=1; i<=fileWordNum; i++){
				try {
					String line = reader.readLine();
					if (i==fileWordNum) return line;
				}
				catch (IOException ex){
					break;
				}
			}
		}
		catch (IOException ex){
			// a failed close also ends in the error below
		}
		
		// Reached when a read fails before the requested line.
		throw new RuntimeException("Can't read word #"+ fileWordNum + " of file \""+ fileName + "\"");
	}
}
