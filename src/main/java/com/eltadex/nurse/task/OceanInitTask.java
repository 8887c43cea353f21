/*
 * Loads the same summary as the happy page task (OSChinaApi.happy for the current login uid), but
 * for the OceanFragment. With no network it posts a toast and sends nothing. When the reply parses
 * to an OK OceanHappy, the whole object is handed to the fragment through setOceanHappy. The task
 * then updates only the cure-count badge, placed at position 2 and capped at "99+", or hides it
 * when the count is zero or less. Other results end in a toast. The parsed bean is also kept in
 * resultBean for getResultBean.
 */
package com.eltadex.nurse.task;

import android.util.TypedValue;
import android.view.Gravity;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.OceanHappy;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.OceanFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.BadgeView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanInitTask extends EasyTask<OceanFragment,Void,Void,Void> {
	/**
	 * Written from the response callback; it stays null until a reply has been parsed.
	 */
	private OceanHappy resultBean;
	public OceanInitTask(OceanFragment caller) {
		super(caller);
	}
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (caller.isAdded()){
     		try {
						LogUtils.info("@@@@@@@@@@@@@@@@@OceanHappyPageTask|"+new String(responseBody));
						// The field is replaced on every reply, whether it is OK or not.
						resultBean = XmlUtils.toBean(OceanHappy.class, new ByteArrayInputStream(responseBody));
        		        if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().OK()) {
        		        	// The fragment receives the data before the badge is touched, so it
        		        	// keeps the bean even if updating the badge then throws into the
        		        	// catch.
        		        	caller.setOceanHappy(resultBean);
        		        	BadgeView cureNotice=caller.getCureNotice();
        		        	int cureCount=resultBean.getHappy().getCure_count();
        		        	// Traces: 0 hides the badge; 42 shows "42"; 100 shows "99+".
        		        	if(cureCount>0){
        		        		 // This screen places the badge at position 2, unlike the value 5
        		        		 // used on the happy page.
        		        		 cureNotice.setBadgePosition(2);
        		        		 cureNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        		        		 cureNotice.setBackgroundResource(R.drawable.happy_msg_count_bg);
        		        		 cureNotice.setGravity(Gravity.CENTER);
        		        		 cureNotice.setText(cureCount>99?"99+":String.valueOf(cureCount));
        		        		 cureNotice.show();
        		        	}else{
        		        		cureNotice.hide();
        		        	}
        		        } else if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().getErrorCode()==9000) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else if (resultBean != null) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else{
        		        	AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
        		        }
					} catch (Exception e) {
						// Parse and view errors end in the generic failure toast, the same as a
						// failed request.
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
        if (NetType.TYPE_NONE.equals(NetUtils.checkNet())){
        	// The no-network toast is posted through getHandler() instead of being shown directly
        	// here.
        	getHandler().post(new Runnable() {
        		@Override
        		public void run() {
        			AppContext.showToastShort(caller.getResources().getString(R.string.network_err));
        		}
        	});
        }else {
        	final int userId= AppContext.getInstance().getLoginUid();
    		OSChinaApi.happy( userId,httpHandler);
        }
        return null;
    }
    
    /**
     * Returns the bean from the most recent reply, or null before any reply has arrived.
     */
    public OceanHappy getResultBean() {
		return resultBean;
	}
}
