/*
 * Sends the oceanBest request for one message and, on success, reveals and restyles the given
 * TextView in the detail fragment. doInBackground first checks connectivity, posting a network
 * error toast through getHandler() when there is none; otherwise it starts the request with
 * httpHandler. The handler parses the XML reply into a ResultBean and shows the server's message.
 * Any exception while parsing or reading it is sent to onFailure, which logs it and shows the
 * generic failure toast.
 */
package com.eltadex.nurse.task;

import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanMessageDetailFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanBestTask extends EasyTask<OceanMessageDetailFragment, Void, Void, Void> {

	private int userId;
	private int msgId;
	private int msgType;
	private int hisId;
	/**
	 * View changed only on success: made visible, given the zhuce background and the system text
	 * color.
	 */
	private TextView bestIv;
	
	public OceanBestTask(OceanMessageDetailFragment caller, int userId, int msgId, 
			int msgType, int hisId, TextView bestIv) {
		super(caller);
		this.userId = userId;
		this.msgId = msgId;
		this.msgType = msgType;
		this.hisId = hisId;
		this.bestIv = bestIv;
	}
	
	@Override
	public Void doInBackground(Void... params) {
		
		if (NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
			getHandler().post(new Runnable() {
	            @Override
	            public void run() {
	            	AppContext.showToastShort(caller.getResources().getString(R.string.network_err));
	            }
	        });
		} else {
			OSChinaApi.oceanBest(userId, msgId, msgType, hisId, httpHandler);
		}
		return null;
	}

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int code, Header[] header, byte[] result) {
			
			// Replies that arrive after the fragment is detached are dropped, since the steps
			// below use caller resources.
			if (!caller.isAdded()) return;
			try {
				LogUtils.info("@@@@@@@@@@@@@@@@@OceanIsShowTrueTask|" + new String(result));
				ResultBean resultBean = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(result));
				if (null != resultBean && null != resultBean.getResult() && resultBean.getResult().OK()) {
					AppContext.showToastShort(resultBean.getResult().getErrorMessage());
					bestIv.setVisibility(View.VISIBLE);
					bestIv.setBackgroundResource(R.drawable.zhuce);
					bestIv.setTextColor(caller.getResources().getColor(R.color.system_color));
				}else if (null != resultBean && null != resultBean.getResult() && resultBean.getResult().getErrorCode() == 9000) {
					AppContext.showToastShort(resultBean.getResult().getErrorMessage());
				} else if (null != resultBean) {
					// If getResult() is null here the call throws, and the catch routes it to
					// onFailure.
					AppContext.showToastShort(resultBean.getResult().getErrorMessage());
				} else {
					AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
				}
			} catch (Exception e) {
				// Parse errors reuse the failure path, so the user always sees some toast while
				// the fragment is added.
				onFailure(code, header, result, e);
			}
		}
		@Override
		public void onFailure(int code, Header[] header, byte[] result, Throwable e) {
			
			if (!caller.isAdded()) return;
			LogUtils.error(e.getMessage(), e);
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
		}
	};
	
}
