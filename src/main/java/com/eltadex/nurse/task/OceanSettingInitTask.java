/*
 * Fetches the logged-in user's profile and counters from the server and fills
 * OceanSettingFragment's views with them, showing a progress dialog while the request runs.
 * onPreExecute shows the dialog, creating it on first use. doInBackground checks connectivity and
 * either posts a network-error toast or calls OSChinaApi.getMyInformation with mHandler. mHandler
 * parses the XML reply and either updates the views or toasts an error. Each outcome posts a
 * dismissal of the dialog, and a successful load keeps the parsed User for getUser.
 */
package com.eltadex.nurse.task;

import android.app.ProgressDialog;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.MyInformation;
import com.eltadex.nurse.os.bean.User;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanSettingFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.ViewUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 加载用户信息并填充设置页的Task
 * 
 */
public class OceanSettingInitTask extends
		 EasyTask<OceanSettingFragment, Void, Void, Void> {
	/**
	 * Created on first use in onPreExecute and reused after that. Every dismissal checks for null
	 * and isShowing, so dismissing more than once does nothing.
	 */
	private ProgressDialog pd;

	/**
	 * Stays null until a reply with an OK result arrives, so getUser returns null before that or
	 * after a failure.
	 */
	private User user;

	private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] result) {
			// Views are only touched while the fragment is still attached; otherwise the reply is
			// dropped and only the dialog dismissal is posted, in the else branch.
			if(caller.isAdded()) {
				try {
					LogUtils.info("@@@@@@@@@@@@@@@@@OceanSettingInitTask|"
							+ new String(result));
					MyInformation resultBean = XmlUtils.toBean(
							MyInformation.class, new ByteArrayInputStream(result));
					// An OK result fills the views. Error code 9000 and any other parsed reply
					// toast the server's error message. A null bean, meaning an unparseable reply,
					// toasts the generic load-failure string.
					if (resultBean != null && resultBean.getResult() != null
							&& resultBean.getResult().OK()) {

						user = resultBean.getUser();
						caller.getHelpCountTv().setText(
								String.valueOf(resultBean.getCureUserInfo().getHelpCount()));
						caller.getNiceCountTv().setText(
								String.valueOf(resultBean.getCureUserInfo().getPraiseCount()));
						caller.getGoodTeacherCountTv().setText(
								String.valueOf(resultBean.getCureUserInfo().getBestCount()));
						caller.getUserNameTv().setText(
								String .valueOf(user.getName()));
						caller.getSignatureCountTv().setText(
								String .valueOf(user.getSignature()));
						// An isShow of 1 turns the show-name toggle on; any other value turns it
						// off.
						if(user.getIsShow()==1){
							caller.getShowNameButton().setToggleOn();
						}else{
							caller.getShowNameButton().setToggleOff();
						}
						caller.getUserFaceIV().setAvatarUrl(user.getPortrait(),user.getGender());
					} else if (resultBean != null
							&& resultBean.getResult() != null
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
					LogUtils.error(e.getMessage(), e);
					// Parse or view errors reach onFailure, so the user sees the same toast as for
					// a network failure. Both onFailure and the finally block then post a
					// dismissal, which the isShowing check tolerates.
					onFailure(statusCode, headers, result, e);
				} finally {
					postRunnable(new Runnable() {
						public void run() {
							if (pd != null && pd.isShowing()) {
								pd.dismiss();
							}
						}
					});
				}
			} else {
				postRunnable(new Runnable() {
					public void run() {
						if (pd != null && pd.isShowing()) {
							pd.dismiss();
						}
					}
				});
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable e) {
			// Called by the HTTP library and from onSuccess's catch block; it uses only the
			// app-wide toast and the dialog, not the fragment's views.
			LogUtils.error(e.getMessage(), e);
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
			postRunnable(new Runnable() {
				public void run() {
					if (pd != null && pd.isShowing()) {
						pd.dismiss();
					}
				}
			});
		}
	};

	public OceanSettingInitTask(
			OceanSettingFragment caller) {
		super(caller);
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		if (pd == null) {
			pd = ViewUtils.progressLoading(caller.getActivity(), caller.getString(R.string.loading),
					true);
		}
		if (!pd.isShowing()) {
			pd.show();
		}
	}

	@Override
	public Void doInBackground(Void... params) {
		// With no network the request is skipped, and the toast and dialog dismissal are posted
		// through the task's handler rather than run here.
		if (NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
			getHandler().post(new Runnable() {
				@Override
				public void run() {
					
						AppContext.showToastShort(caller.getResources()
								.getString(R.string.network_err));
						if (pd != null && pd.isShowing()) {
							pd.dismiss();
						}
				}
			});
		} else {
			int uid=AppContext.getInstance().getLoginUid();
			// Returns right after starting the request; the reply is handled later by mHandler, so
			// the null return says nothing about success.
			OSChinaApi.getMyInformation(uid,mHandler);
		}
		return null;
	}
	
	public User getUser(){
		return user;
	}
	
}
