/*
 * Fetches the logged-in user's summary counts and shows them as three badges on the HappyFragment.
 * doInBackground sends OSChinaApi.happy only when a network is present. With no connection it
 * returns quietly, with no toast. The handler parses the reply into an OceanHappy and stores it in
 * the resultBean field, which getResultBean exposes. On an OK result it reads three counts from
 * getHappy(): the cure count, the help advice count and the advice count. Each count drives its
 * own BadgeView from the fragment. A count above zero shows a styled badge, capped at "99+". Zero
 * or less hides the badge. Other results show a toast.
 */
package com.eltadex.nurse.task;

import android.util.TypedValue;
import android.view.Gravity;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.OceanHappy;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.fragment.HappyFragment;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.BadgeView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OceanHappyPageTask extends EasyTask<HappyFragment,Void,Void,Void> {
	/**
	 * Null until a reply has been parsed. It is then overwritten on every reply, including replies
	 * that are not OK.
	 */
	private OceanHappy resultBean;
	public OceanHappyPageTask(HappyFragment caller) {
		super(caller);
	}
	/**
	 * Adds nothing to the EasyTask behaviour; it only delegates to it.
	 */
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
						 // Assigns the field, not a local, so getResultBean returns the latest
						 // parsed reply.
						 resultBean = XmlUtils.toBean(OceanHappy.class, new ByteArrayInputStream(responseBody));
        		        if (resultBean != null && resultBean.getResult()!=null &&resultBean.getResult().OK()) {
        		        	// 愈问数量
        		        	int cureCount=resultBean.getHappy().getCure_count();
    		        		BadgeView cureNotice=caller.getOceanNotice();
    		        		// Traces: 0 hides the badge; 7 shows "7"; 150 shows "99+". Values
    		        		// above 99 are capped in the text only.
    		        		if(cureCount>0){
    		        			 // All three badges on this screen use the same position value, 5,
    		        			 // with identical styling.
    		        			 cureNotice.setBadgePosition(5);
    		        			 cureNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    		        			 cureNotice.setBackgroundResource(R.drawable.happy_msg_count_bg);
    		        			 cureNotice.setGravity(Gravity.CENTER);
    		        			 // The text is set before show() so that the badge appears with
    		        			 // its current count.
    		        			 cureNotice.setText(cureCount>99?"99+":String.valueOf(cureCount));
    		        			 
    		        			 cureNotice.show();
    		        		}else{
    		        			cureNotice.hide();
    		        		}
    		        		// 保健问数量
    		        		int helpCount=resultBean.getHappy().getHelpAdvisoCount();
    		        		// Each badge is obtained from the fragment, so the fragment owns these
    		        		// views and must have created them before a reply arrives.
    		        		BadgeView helpNotice=caller.getHelpNotice();
    		        		if(helpCount>0){
    		        			helpNotice.setBadgePosition(5);
    		        			helpNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    		        			helpNotice.setBackgroundResource(R.drawable.happy_msg_count_bg);
    		        			helpNotice.setGravity(Gravity.CENTER);
    		        			helpNotice.setText(helpCount>99?"99+":String.valueOf(helpCount));
    		        			helpNotice.show();
    		        		}else{
    		        			helpNotice.hide();
    		        		}
    		        		//护理咨询数量
    		        		int advisoCount=resultBean.getHappy().getAdvisoCount();
    		        		BadgeView advisoNotice=caller.getAdvisoNotice();
    		        		if(advisoCount>0){
    		        			advisoNotice.setBadgePosition(5);
    		        			advisoNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    		        			advisoNotice.setBackgroundResource(R.drawable.happy_msg_count_bg);
    		        			advisoNotice.setGravity(Gravity.CENTER);
    		        			advisoNotice.setText(advisoCount>99?"99+":String.valueOf(advisoCount));
    		        			advisoNotice.show();
    		        		}else{
    		        			advisoNotice.hide();
    		        		}
        		        } else if (resultBean != null && resultBean.getResult()!=null && resultBean.getResult().getErrorCode()==9000) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else if (resultBean != null) {
        		        	AppContext.showToastShort(resultBean.getResult().getErrorMessage());
        		        } else{
        		        	AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
        		        }
					} catch (Exception e) {
						// Exceptions thrown while parsing or while updating a badge fall back to
						// the generic failure toast.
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
        // The condition is inverted here: no network means no request, no toast, and the badges
        // keep their previous state.
        if (!(NetType.TYPE_NONE.equals(NetUtils.checkNet()))){
        	
        	// The uid comes from the current login and is read when the task runs.
        	final int userId= AppContext.getInstance().getLoginUid();
			
    		OSChinaApi.happy( userId,httpHandler);
        }
        return null;
    }
    
    /**
     * Returns the last parsed reply, or null if no reply has been parsed yet or if the parser
     * returned null.
     */
    public OceanHappy getResultBean() {
		return resultBean;
	}
}
