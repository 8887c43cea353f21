package com.eltadex.nurse.ui.dialog;

/** The two answers of a ConfirmDialog. */
public interface ConfirmListener {

	void onConfirm();

	void onCancel();
}
