/*
 * Wraps AlertDialog.Builder. The constructor builds and at once shows a two-button dialog. A
 * listener set afterwards gets onConfirm for the positive button and onCancel for the neutral one,
 * and the dialog is dismissed after either.
 */
package com.eltadex.nurse.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyDialog {

	/**
	 * Read when a button is clicked, not at construction, so setting it after the constructor has
	 * shown the dialog still takes effect.
	 */
	private OnDialogClickListener onDialogClickListener;

	public void setOnDialogClickListener(OnDialogClickListener onClickButtonListener) {
		this.onDialogClickListener = onClickButtonListener;
	}

	public MyDialog(Context mContext, String title, String mess, String left, String right) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
		dialog.setTitle(title);
		dialog.setMessage(mess);
		// Back presses and outside taps do not close it, so the user has to pick one of the
		// buttons.
		dialog.setCancelable(false);
		dialog.setPositiveButton(left, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (onDialogClickListener != null) {
					onDialogClickListener.onConfirm();
				}
				dialog.dismiss();
			}
		});
		// The second choice is a neutral button, not a negative one, and its label comes from
		// right.
		dialog.setNeutralButton(right, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (onDialogClickListener != null) {
					onDialogClickListener.onCancel();
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * 回调监听
	 */
	public interface OnDialogClickListener {
		public void onConfirm();

		public void onCancel();
	}

}
