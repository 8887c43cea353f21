/*
 * Reads device facts for the app: external storage state, screen size in two forms, and a hardware
 * address parsed from shell output, plus helpers that show or hide the soft keyboard.
 * getMacAddress depends on the private runCommand, which starts a process, scans its output for
 * the first line holding a filter word and then destroys the process. The other methods are
 * independent calls to Android services.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class DeviceUtil {

	/**
	 * 判断sd卡是否存在
	 */
	public static boolean isSdCardExist() {
		// True only when the state string equals MEDIA_MOUNTED; any other state, including a
		// read-only mount, gives false.
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * The map holds the keys "screenWidth" and "screenHeight", in pixels of the activity's default
	 * display.
	 */
	public static HashMap<String, Integer> getScreen(Activity context) {
		WindowManager windowManager = context.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("screenWidth", display.getWidth());
		map.put("screenHeight", display.getHeight());
		return map;
	}
	
	/**
	 * 通过 busybox ifconfig 获取MAC地址，失败时返回 "error"
	 */
	public static String getMacAddress() {
		// A null result becomes "error"; null means no output line held HWaddr or the command
		// could not start. An empty string from a read failure is returned unchanged.
		String result = runCommand("busybox ifconfig", "HWaddr");
		if (result == null) {
			result = "error";
		} else if (result.length() > 0 && result.contains("HWaddr")) {
			// Takes the text after "HWaddr" minus its final character, strips spaces and rejoins
			// the colon-separated parts with hyphens, e.g. "...HWaddr 00:11:22:33:44:55 " gives
			// "00-11-22-33-44-55".
			String Mac = result.substring(result.indexOf("HWaddr") + 6,
					result.length() - 1);
			// If one character or none is left, result stays the whole matched line.
			if (Mac.length() > 1) {
				Mac = Mac.replaceAll(" ", "");
				result = "";
				String[] tmp = Mac.split(":");
				for (int i = 0; i < tmp.length; i++) {
					if (i < tmp.length - 1) {
						result += tmp[i] + "-";
					} else {
						result += tmp[i];
					}
				}
			}
		}
		return result;
	}

	/**
	 * 执行命令，返回输出中第一行包含filter的内容；没有匹配行时返回null
	 */
	private static String runCommand(String cmd, String filter) {
		String result = "";
		String line = "";
		Process proc = null;
		InputStream inputStream;
		BufferedReader readBuffer;
		try {
			proc = Runtime.getRuntime().exec(cmd);
			inputStream = proc.getInputStream();
			readBuffer = new BufferedReader(new InputStreamReader(inputStream));

			try {
				// Reads until a line contains filter or the stream ends; at end of stream line is
				// null, so no match returns null.
				do {
					line = readBuffer.readLine();
				} while (line != null && !line.contains(filter));
				result = line;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					inputStream.close();
					readBuffer.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The process is destroyed whether or not a match was found, so output after the
				// matching line is never read.
				proc.destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Errors from exec or from opening the stream land here and turn the result into null.
			result = null;
		}
		return result;
	}

	public static int[] getScreenPix(Activity context) {
		// Uses the resources' display metrics rather than the Display object and returns {width,
		// height} in pixels.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// 屏幕宽度
		int screenWidth = dm.widthPixels;
		// 屏幕高度
		int screenHeight = dm.heightPixels;
		int[] pixs = {screenWidth, screenHeight};
		return pixs;
	}
	/**
	 * 强制隐藏输入法键盘
	 */
	public static void hideSystemKeyBoard(Context context, View v) {
		// 虚拟键盘
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides without extra conditions; v's window token identifies the window whose
		// keyboard is hidden.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
	}
	
	/**
	 * @param isShow true:显示;false:隐藏
	 */
	public static void softInput(Context context, View v, boolean isShow){
		InputMethodManager imm = (InputMethodManager) context .getSystemService(Context.INPUT_METHOD_SERVICE);
		if(isShow){
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the other
			// branch does.
			imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
		}else{
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
