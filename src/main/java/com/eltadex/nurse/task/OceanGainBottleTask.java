/*
 * Asks the server for a bottle for the logged-in user from the ocean fragment and opens the
 * matching result page. doInBackground checks connectivity, posting a network error toast through
 * getHandler() when there is none, and otherwise starts oceanGainBottle with httpHandler. The
 * handler parses the XML reply into an OceanGain. A success and error code 9000 both open a page
 * with the same bundle, and only the page differs. Other replies show a toast, and exceptions go
 * to onFailure.
 */
package com.eltadex.nurse.task;

import android.os.Bundle;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.OceanGain;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanGainBottleTask extends EasyTask<OceanFragment, Void, Void, Void> {

	public OceanGainBottleTask(OceanFragment caller) {
		super(caller);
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
			OSChinaApi.oceanGainBottle(userId, httpHandler);
		}
		return null;
	}

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int code, Header[] header, byte[] result) {
			
			// Replies after the fragment is detached are ignored, since caller and its activity
			// are used below.
			if (!caller.isAdded()) return;
			try {
				LogUtils.info("@@@@@@@@@@@@@@@@@GainBottleTask|" + new String(result));
				OceanGain oceanGain = XmlUtils.toBean(OceanGain.class, new ByteArrayInputStream(result));
				if (null != oceanGain && null != oceanGain.getResult() && oceanGain.getResult().OK()) {
					Bundle bundle = new Bundle();
					// The bundle carries the parsed reply under "bottle" and the fragment's
					// getOceanHappy() value under "happy".
					bundle.putSerializable("bottle", oceanGain);
	    			bundle.putSerializable("happy", caller.getOceanHappy());
	    			UIHelper.showOcean(caller.getActivity(), SimpleBackPage.OCEAN_GAIN, bundle);
				}else if (null != oceanGain && null != oceanGain.getResult() && oceanGain.getResult().getErrorCode() == 9000) {
					Bundle bundle = new Bundle();
	    			bundle.putSerializable("bottle", oceanGain);
	    			bundle.putSerializable("happy", caller.getOceanHappy());
	    			// Error code 9000 opens the failure page instead of showing a toast.
	    			UIHelper.showOcean(caller.getActivity(), SimpleBackPage.OCEAN_GAIN_FAILS, bundle);
				} else if (null != oceanGain) {
					// If getResult() is null here the call throws, and the catch routes it to
					// onFailure.
					AppContext.showToastShort(oceanGain.getResult().getErrorMessage());
				} else {
					AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
				}
			} catch (Exception e) {
				// Parse and read errors share the failure toast and logging in onFailure.
				onFailure(code, header, result, e);
			}
		}
		@Override
		public void onFailure(int code, Header[] header, byte[] result, Throwable e) {
			
			if (!caller.isAdded()) return;
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
			LogUtils.error(e.getMessage(), e);
		}
	};
}
