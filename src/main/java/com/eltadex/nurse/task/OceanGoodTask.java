/*
 * Marks one message as good for a given user and, on success, restyles the TextView it was given.
 * The constructor stores the user id, the message id, the message type and a further id, plus the
 * view to update. doInBackground checks connectivity and then calls OSChinaApi.oceanGood with
 * those ids and httpHandler. The handler parses the XML reply into a ResultBean. Every outcome
 * produces a toast. Only an OK result changes goodIv: the view is made visible, given a new
 * background and coloured with R.color.system_color. Unlike the reject task, this one never
 * finishes the activity.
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

public class OceanGoodTask extends EasyTask<OceanMessageDetailFragment,Void,Void,Void> {
	/**
	 * All four ids come from the caller and go to oceanGood in the order userId, msgId, msgType,
	 * hisId.
	 */
	private int userId,msgId,msgType,hisId;
	/**
	 * The view to restyle; it is touched only on an OK reply and only while the fragment is added.
	 */
	private TextView goodIv;
	public OceanGoodTask(OceanMessageDetailFragment caller, int userId,
			int msgId, int msgType, int hisId,TextView goodIv) {
		super(caller);
		this.userId=userId;
		this.msgId=msgId;
		this.msgType=msgType;
		this.hisId=hisId;
		this.goodIv=goodIv;
	}

	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (caller.isAdded()){
            		try {
						LogUtils.info("@@@@@@@@@@@@@@@@@OceanIsShowTrueTask|"+new String(responseBody));
						ResultBean resultBean = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(responseBody));
        		        // The checks are ordered so that getResult() is only called on a non-null
        		        // bean, and OK() only on a non-null result.
        		        if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().OK()) {
        		        	// On success the toast text is whatever getErrorMessage() returns,
        		        	// which here is the server's message for the OK reply.
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        	goodIv.setVisibility(View.VISIBLE);
        		        	goodIv.setBackgroundResource(R.drawable.zhuce);
        		        	// The colour resource is resolved through the fragment's Resources,
        		        	// which is safe only because of the isAdded check above.
        		        	goodIv.setTextColor(caller.getResources().getColor(R.color.system_color));
        		        	
        		        } else if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().getErrorCode()==9000) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else if (resultBean != null) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else{
        		        	AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
        		        }
					} catch (Exception e) {
						// Any exception thrown in the try block above is reported through the same
						// path as a network failure.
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
        // No connection: no request is made and goodIv is left as it is.
        if (NetType.TYPE_NONE.equals(NetUtils.checkNet())){
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AppContext.showToastShort(caller.getResources().getString(R.string.network_err));
                }
            });
        }else {
    		// Unlike the other ocean tasks, this one uses the userId it was given, not the current
    		// login uid.
    		OSChinaApi.oceanGood( userId,msgId,msgType,hisId,httpHandler);
        }
        return null;
    }
}
