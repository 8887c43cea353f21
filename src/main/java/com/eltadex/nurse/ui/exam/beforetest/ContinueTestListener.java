/*
 * Answers the continue question from showMyDialog. Both buttons open the same km and paperId:
 * confirm with isContinue true, cancel with false, as for a paper without progress.
 */
package com.eltadex.nurse.ui.exam.beforetest;

import com.eltadex.nurse.ui.dialog.ConfirmListener;

class ContinueTestListener implements ConfirmListener {
	private final String km;
	private final String paperId;
	final BeforeTestBaseActivity activity;

	ContinueTestListener(BeforeTestBaseActivity activity, String km, String paperId) {
		this.activity = activity;
		this.km = km;
		this.paperId = paperId;
	}

	@Override
	public void onCancel() {
		activity.switchActivity(km, paperId, false);
	}

	@Override
	public void onConfirm() {
		activity.switchActivity(km, paperId, true);
	}
}
