/*
 * Submits a drift-bottle message for a user and clears the locally saved draft once the server
 * replies. doInBackground first stores the content view's text under the preference key
 * ocean_is_throw_msg. It then either toasts a network error or calls OSChinaApi.oceanThrowBottle
 * with httpHandler. The handler toasts the server's message, clears that preference and hides the
 * soft keyboard. Failures toast a generic error and hide the keyboard but leave the saved text in
 * place.
 */
package com.eltadex.nurse.task;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanThrowFragment;
import com.eltadex.nurse.utils.DeviceUtil;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 扔漂流瓶的Task
 * 
 */
public class OceanThrowBottleTask extends
		 EasyTask<OceanThrowFragment, Void, Void, Void> {


	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int code, Header[] header, byte[] result) {
			if(caller.isAdded()) {
				try {
					ResultBean resultBean = XmlUtils.toBean(ResultBean.class,
							new ByteArrayInputStream(result));

					// Any reply that parses, accepted or rejected, is toasted and clears the
					// draft. A null bean throws here and is handled by the catch block as a
					// failure.
					Result res = resultBean.getResult();
					AppContext.showToastShort(res.getErrorMessage());
					SharedPrefUtil.saveStringConfign(caller.getActivity(),
							"ocean_is_throw_msg", null);
					DeviceUtil.softInput(caller.getActivity(),
							caller.getContentEt(), false);
				} catch (Exception e) {
					onFailure(code, header, result, e);
				} 
			}
		}

		@Override
		public void onFailure(int code, Header[] header, byte[] result,
				Throwable e) {
			if(caller.isAdded()) {
				LogUtils.error(e.getMessage(), e);
				AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
				DeviceUtil.softInput(caller.getActivity(),
						caller.getContentEt(), false);
			}
		}
	};

	/**
	 * Both userId and content are fixed at construction and are what the request sends. The view
	 * text read in doInBackground is only stored as the draft.
	 */
	private int userId;
	private String content;

	public OceanThrowBottleTask(
			OceanThrowFragment caller,int userId,String content) {
		super(caller);
		this.userId=userId;
		this.content=content;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public Void doInBackground(Void... params) {
		String msg=caller.getContentEt().getText()
						.toString();
		// Saved before the connectivity check, so the text survives a skipped or failed send; only
		// a parsed reply clears it.
		SharedPrefUtil.saveStringConfign(caller.getActivity(),
				"ocean_is_throw_msg", msg);
		if (NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
			getHandler().post(new Runnable() {
				@Override
				public void run() {
					
						AppContext.showToastShort(caller.getResources()
								.getString(R.string.network_err));
						DeviceUtil.softInput(caller.getActivity(),
								caller.getContentEt(), false);
				}
			});
		} else {
			OSChinaApi.oceanThrowBottle(userId, content, httpHandler);
		}
		return null;
	}
	
}
