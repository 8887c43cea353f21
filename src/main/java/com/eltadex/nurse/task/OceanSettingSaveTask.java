/*
 * Sends the user name and signature currently shown in OceanSettingFragment to the server, and
 * closes the screen when the server accepts them. onPreExecute shows the activity's wait dialog.
 * doInBackground reads both text views and calls OSChinaApi.oceanSettingUp with httpHandler, which
 * parses the XML ResultBean and toasts its message. The handled paths hide the wait dialog by
 * casting the fragment's activity to BaseActionBarActivity, so the fragment must be hosted by one.
 */
package com.eltadex.nurse.task;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanSettingFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 提交用户名和签名设置的Task
 * 
 */
public class OceanSettingSaveTask extends
		 EasyTask<OceanSettingFragment, Void, Void, Void> {

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int code, Header[] header, byte[] result) {
			// If the fragment has been detached, the reply is ignored entirely, and the wait
			// dialog is not hidden from here either.
			if(caller.isAdded()) {
				try {
					LogUtils.info("@@@@@@@@@@@@@@@@@OceanSettingSaveTask|"
							+ new String(result));
					ResultBean resultBean = XmlUtils.toBean(ResultBean.class,
							new ByteArrayInputStream(result));
					if (resultBean != null && resultBean.getResult() != null
							&& resultBean.getResult().OK()) {
						// On an OK result the server's message is toasted and the activity from
						// getAct is finished. Any other parsed reply only toasts, which leaves the
						// screen open for another attempt.
						AppContext.showToastShort(resultBean.getResult()
								.getErrorMessage());
						caller.getAct().finish();
					} else if (resultBean != null && resultBean.getResult() != null
							&& resultBean.getResult().getErrorCode() == 9000) {
						AppContext.showToastShort(resultBean.getResult()
								.getErrorMessage());
					} else {
						if (resultBean != null) {
							AppContext.showToastShort(resultBean.getResult().getErrorMessage());
						} else {
							AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
						}
					}
				} catch (Exception e) {
					// Parse errors go to onFailure for the generic toast, and the finally block
					// still queues hideWaitDialog.
					onFailure(code, header, result, e);
				} finally {
					postRunnable(new Runnable() {
						public void run() {
							((BaseActionBarActivity)caller.getActivity()).hideWaitDialog();
						}
					});
				}
			}
		}

		@Override
		public void onFailure(int code, Header[] header, byte[] result,
				Throwable e) {
			// The isAdded check matters because hideWaitDialog is reached through
			// caller.getActivity(), which a detached fragment no longer has.
			if(caller.isAdded()) {
				LogUtils.error(e.getMessage(), e);
				AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
				postRunnable(new Runnable() {
					public void run() {
						((BaseActionBarActivity)caller.getActivity()).hideWaitDialog();
					}
				});
			}
		}
	};

	public OceanSettingSaveTask(
			OceanSettingFragment caller) {
		super(caller);
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		((BaseActionBarActivity)caller.getActivity()).showWaitDialog();
	}

	@Override
	public Void doInBackground(Void... params) {
		if (NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
			getHandler().post(new Runnable() {
				@Override
				public void run() {
						AppContext.showToastShort(caller.getResources()
								.getString(R.string.network_err));
						((BaseActionBarActivity)caller.getActivity()).hideWaitDialog();
				}
			});
		} else {
			int userId=AppContext.getInstance().getLoginUid();
			// Values are read from the same views OceanSettingInitTask fills, at request time, so
			// whatever the user has edited into them is what gets saved.
			String name=caller.getUserNameTv().getText().toString();
			String signature=caller.getSignatureCountTv().getText().toString();
			OSChinaApi.oceanSettingUp(userId, name, signature, httpHandler);
		}
		return null;
	}
	
}
