package com.eltadex.nurse.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A yes/no question: title, message and the two button texts. show(listener) (or setConfirmListener)
 * shows it; the first button answers onConfirm, the second onCancel. Back and outside taps do nothing.
 */
public class ConfirmDialog {

	private final Context context;
	private final String title;
	private final String message;
	private final String confirmText;
	private final String cancelText;
	private AlertDialog dialog;

	public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText) {
		this.context = context;
		this.title = title;
		this.message = message;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	/** Shows the question; the listener hears the answer. */
	public ConfirmDialog setConfirmListener(ConfirmListener listener) {
		show(listener);
		return this;
	}

	public void show(final ConfirmListener listener) {
		dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
						if (listener != null) {
							listener.onConfirm();
						}
					}
				})
				.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
						if (listener != null) {
							listener.onCancel();
						}
					}
				})
				.create();
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
