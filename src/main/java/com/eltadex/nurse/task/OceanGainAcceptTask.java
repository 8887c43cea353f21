/*
 * Accepts a bottle for the logged-in user and, on success, opens the message detail for the
 * bottle's sender, then finishes the hosting activity. doInBackground checks connectivity, posting
 * a network error toast when there is none, and otherwise starts oceanGainAccept with httpHandler.
 * The handler parses the XML reply into an OceanGainAccept. Success opens the detail screen, and
 * other results show the server message. Exceptions go to onFailure, and the activity is finished
 * on every path that gets past the isAdded check.
 */
package com.eltadex.nurse.task;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.OceanGainAccept;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanGainFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanGainAcceptTask extends EasyTask<OceanGainFragment, Void, Void, Void>{

	/**
	 * Identifies the bottle being accepted; it is sent unchanged with the request.
	 */
	private int bottleId;
	
	public OceanGainAcceptTask(OceanGainFragment caller, int bottleId) {
		super(caller);
		this.bottleId = bottleId;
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
			int userId = AppContext.getInstance().getLoginUid();
			int msgType = 2;
			OSChinaApi.oceanGainAccept(userId, msgType, bottleId, httpHandler);
		}
		return null;
	}

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int code, Header[] header, byte[] result) {
			
			// The early return sits before the try, so a detached fragment skips the finally block
			// and its activity is not finished here.
			if (!caller.isAdded()) return;
			try {
				LogUtils.info("@@@@@@@@@@@@@@@@@OceanGainAcceptTask|" + new String(result));
				OceanGainAccept resultBean = XmlUtils.toBean(OceanGainAccept.class, new ByteArrayInputStream(result));
				if (null != resultBean && resultBean.getResult().OK()) {
					LogUtils.info("@@@@@@@@@@@@@@@@@@" + 
									resultBean.getUser().getId() + "|" +
									resultBean.getBottleId() + "|" + 
									resultBean.getMsgId() + "|" + 
									resultBean.getMsgType());
					// Friend id, name and origin come from the reply's user, and the message id
					// from the reply itself; all are passed to the detail screen.
					int friendId = resultBean.getUser().getId();
					String friendName = resultBean.getUser().getName();
					int msgId = resultBean.getMsgId();
					String from = resultBean.getUser().getFrom();
					UIHelper.showOceanMessageDetail(caller.getActivity(), friendId, friendName, msgId, from);
				} else {
					// A null resultBean also reaches this branch; the call then throws and the
					// catch sends it to onFailure.
					AppContext.showToastShort(resultBean.getResult().getErrorMessage());
				}
			} catch (Exception e) {
				onFailure(code, header, result, e);
			}finally{
				// Runs after success, after the error toast, and after onFailure from the catch.
				caller.getActivity().finish();
			}
		}
		@Override
		public void onFailure(int code, Header[] header, byte[] result, Throwable e) {
			
			if (!caller.isAdded()) return;
			LogUtils.error(e.getMessage(), e);
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
			caller.getActivity().finish();
		}
	};
}
