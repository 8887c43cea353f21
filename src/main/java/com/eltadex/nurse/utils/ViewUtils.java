/*
 * Small UI helpers. One sets the paint flags of a TextView and redraws it. The other two build a
 * CommonDialog from DialogHelper and show it through runOnUiThread, so they can be called from
 * background threads.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.DialogInterface.OnClickListener;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.dialog.CommonDialog;
import com.eltadex.nurse.ui.dialog.DialogHelper;

public class ViewUtils {

	/**
	 * 
	 * 设置textView的画笔标志(如删除线)
	 * 
	 * @param tv
	 * @param flag
	 */
	public static void setTextViewLineFlag(TextView tv, int flag) {
		// setFlags replaces all paint flags rather than adding one, so pass every flag the text
		// should keep.
		tv.getPaint().setFlags(flag);
		tv.invalidate();
	}

	/**
	 * 
	 * 
	 * 显示确认对话框
	 * 
	 * @param act
	 *            current activity
	 * @param msg
	 *            message
	 * @param positiveClickListener
	 * @param negastiveClickListener
	 */
	public static void showConfirmDialog(final Activity act,
			final String msg,
			final OnClickListener positiveClickListener,
			final OnClickListener negastiveClickListener) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Uses the cancelable dialog variant, while showDialog uses getPinterestDialog.
				CommonDialog dialog = DialogHelper.getPinterestDialogCancelable(act);
				dialog.setMessage(msg);
				dialog.setPositiveButton(R.string.ok, positiveClickListener);
				// Both listeners are attached exactly as they are passed in, and the button labels
				// come from string resources.
				dialog.setNegativeButton(R.string.cancle, negastiveClickListener);
				dialog.show();
			}
		});
	}

	public static void showDialog(final Activity act, final String msg,
			final OnClickListener positiveClickListener) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonDialog dialog = DialogHelper.getPinterestDialog(act);
				dialog.setMessage(msg);
				dialog.setPositiveButton(R.string.ok, positiveClickListener);
				dialog.show();
			}
		});
	}
}
