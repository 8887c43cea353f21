/*
 * Sends the logged-in user's choice of whether to show their name. The boolean given to the
 * constructor becomes isShow = 1 or 0, and showType is fixed at 0. doInBackground checks the
 * network: with no connection it posts a toast, otherwise it calls OSChinaApi.isShowName with
 * httpHandler. The handler parses the XML reply into a ResultBean and only shows toasts. An OK
 * result, error code 9000 and other non-null results all show the server's message, a null bean
 * shows the local failure text, and exceptions go to onFailure.
 */
package com.eltadex.nurse.task;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanSettingFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanIsShowTrueTask extends EasyTask<OceanSettingFragment,Void,Void,Void> {
	/**
	 * Stored by the constructor and converted to the isShow flag only when the request is built.
	 */
	private boolean on;
	public OceanIsShowTrueTask(OceanSettingFragment caller, boolean on) {
		super(caller);
		this.on=on;
	}

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Drops the reply if the settings fragment is no longer added to an activity.
            if (caller.isAdded()){
            		try {
						LogUtils.info("@@@@@@@@@@@@@@@@@OceanIsShowTrueTask|"+new String(responseBody));
						ResultBean resultBean = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(responseBody));
        		        // On success the server's message is the only feedback; the fragment's own
        		        // state is not changed here.
        		        if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().OK()) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        	
        		        } else if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().getErrorCode()==9000) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else if (resultBean != null) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else{
        		        	AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
        		        }
					} catch (Exception e) {
						// Errors during parsing or during the toast fall back to the generic
						// failure message.
						onFailure(statusCode, headers, responseBody, e);
					}
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            if (caller.isAdded()){
                LogUtils.error(error.getMessage(),error);
                AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
            }
        }
    };

    @Override
    public Void doInBackground(Void... params) {
        // With no network, nothing is sent and the setting on the server is left as it was.
        if (NetType.TYPE_NONE.equals(NetUtils.checkNet())){
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AppContext.showToastShort(caller.getResources().getString(R.string.network_err));
                }
            });
        }else {
        	final int userId= AppContext.getInstance().getLoginUid();
        	// Traces: on = true sends isShow = 1; on = false sends isShow = 0. showType is always
        	// 0 for this task.
        	final int showType=0,isShow=on?1:0;
    		// The uid is the current login, read when the task runs rather than passed in.
    		OSChinaApi.isShowName( userId,showType,isShow,httpHandler);
        }
        return null;
    }
}
