package com.eltadex.nurse.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The "please wait" dialog shown while a request runs: a spinner and a message; back does not close it. */
public class WaitDialog extends ProgressDialog {

	public WaitDialog(Context context) {
		super(context);
		setIndeterminate(true);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(int resId) {
		setMessage(getContext().getString(resId));
	}
}
