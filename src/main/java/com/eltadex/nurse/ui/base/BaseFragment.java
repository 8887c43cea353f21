package com.eltadex.nurse.ui.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.eltadex.nurse.ui.dialog.DialogControl;
import com.eltadex.nurse.ui.dialog.WaitDialog;

/**
 * Base of the older fragments: initView/initData hooks for the subclasses to fill, a click handler, the
 * back key (onBackPressed: true when the fragment used it) and a wait dialog. mState is the subclass's own
 * loading state.
 */
public class BaseFragment extends Fragment implements View.OnClickListener, DialogControl {

	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;

	protected int mState = STATE_NONE;

	private WaitDialog waitDialog;

	public void initView(View view) {
	}

	public void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	public boolean onBackPressed() {
		return false;
	}

	@Override
	public WaitDialog showWaitDialog() {
		return showWaitDialog("加载中…");
	}

	@Override
	public WaitDialog showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	@Override
	public WaitDialog showWaitDialog(String waitTip) {
		if (getActivity() == null) {
			return null;
		}
		if (waitDialog == null) {
			waitDialog = new WaitDialog(getActivity());
		}
		waitDialog.setMessage(waitTip);
		waitDialog.show();
		return waitDialog;
	}

	@Override
	public void hideWaitDialog() {
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		hideWaitDialog();
		super.onDestroyView();
	}
}
