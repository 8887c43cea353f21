/*
 * Sends a reject request for one bottle on behalf of the logged-in user and then closes the screen
 * that hosts the calling fragment. doInBackground checks the network first. With no connection it
 * only posts a toast. Otherwise it hands bottleId and the current login uid to
 * OSChinaApi.oceanGainReject together with httpHandler. The handler parses the XML reply into a
 * ResultBean. An OK result shows nothing, and any other result shows the server's message. Once a
 * reply arrives while the fragment is still added, the activity is finished on both the success
 * and the failure path.
 */
package com.eltadex.nurse.task;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanGainFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanGainRejectTask extends EasyTask<OceanGainFragment,Void,Void,Void> {
	/**
	 * Set once by the constructor and passed unchanged to oceanGainReject.
	 */
	private int bottleId;
	public OceanGainRejectTask(OceanGainFragment caller, int bottleId) {
		super(caller);
		this.bottleId=bottleId;
	}

	/**
	 * Created as an instance field, so each task has its own handler bound to this task's caller.
	 */
	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Fragment.isAdded guard: if the fragment has left its activity, the reply is dropped
            // and caller.getActivity() is never touched.
            if (caller.isAdded()){
            		try {
						LogUtils.info("@@@@@@@@@@@@@@@@@OceanGainRejectTask|"+new String(responseBody));
						ResultBean resultBean = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(responseBody));
        		        // Success needs no feedback; the finally block below is what closes the
        		        // screen.
        		        if (resultBean != null && resultBean.getResult().OK()) {
        		        }else{
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        }
					} catch (Exception e) {
						// Parse errors and errors while reading the message are routed into
						// onFailure, so the user sees the generic failure toast.
						onFailure(statusCode, headers, responseBody, e);
					}  finally{
						// A finally block runs after the success path and after the catch alike.
						caller.getActivity().finish();
					}
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            if (caller.isAdded()){
                LogUtils.error(error.getMessage(),error);
                AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
                caller.getActivity().finish();
            }
        }
    };

    @Override
    public Void doInBackground(Void... params) {
        // With no network nothing is sent and the activity stays open; the toast is posted through
        // getHandler() instead of being shown directly from this method.
        if (NetType.TYPE_NONE.equals(NetUtils.checkNet())){
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AppContext.showToastShort(caller.getResources().getString(R.string.network_err));
                }
            });
        }else {
        	// The uid is read when the task runs, not when it is constructed.
        	final int userId= AppContext.getInstance().getLoginUid();
    		OSChinaApi.oceanGainReject( userId, bottleId, httpHandler);
        }
        return null;
    }
}
