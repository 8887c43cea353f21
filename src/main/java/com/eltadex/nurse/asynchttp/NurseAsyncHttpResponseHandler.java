/*
 * Base callback for requests sent through NurseHttpClient: it logs the body, turns a 200 body into
 * a BaseDTO with Gson and hands it to onSuccess(BaseDTO), which subclasses override. Subclasses
 * pick the concrete result type through getParseClazz or getParseType. Other statuses and parse
 * errors go to sendFailureMessage.
 */
package com.eltadex.nurse.asynchttp;

import android.util.Log;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.dto.BaseDTO;

import java.lang.reflect.Type;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class NurseAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
	 private static final String TAG  ="NurseAsyncHttpResponseHandler";
	 
	    @Override
	    public void onFailure(Throwable error, String content) {
	    	error.printStackTrace();
	        super.onFailure(error, content);
	    }

	    /**
	     * 使用gson构造业务js对象
	     * 如果getParseClazz不返回null，将使用getParseClazz返回的类型转成对象
	     * 否则将使用getParseType返回的类型转成对象
	     * @return
	     */
        public Class<?> getParseClazz(){
	    	return null;
        }
        public Type getParseType(){
	    	return null;
        }
	    @Override
	    public void onSuccess(String content) {
	        super.onSuccess(content);
	    }

	    @Override
	    public void onStart() {
	        super.onStart();
	    }

	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String content , String url) {
	        super.onSuccess(statusCode, content );
	        
	        if (content != null) {
				// Logs in slices of about 4056 characters; for a 10000-character body j is 2,
				// giving [0,4055), [4055,8111) and [8111,10000).
				int logcatSize = 4056;
				int j = content.length() / logcatSize;
				for (int i = 0; i <= j; i++) {
					Log.i(TAG,  content
							.substring(i==0?0:i * logcatSize - 1, i==j? content.length() : (i + 1)
									* logcatSize - 1));
				}
			}
	        
	        
	        if (statusCode == HttpStatus.SC_OK) {
	            Gson gson = getGson();
	            BaseDTO baseDTO = null;
	            String newContent = (null == content) ? content : content.trim();
	            try {
	                // The first parse only reads the common status fields. When isSucceeded is
	                // true the body is parsed again into the subclass type, and the cast throws if
	                // that type is not a BaseDTO, which ends in the data error failure. A response
	                // that did not succeed reaches onSuccess as the plain BaseDTO.
	                baseDTO = gson.fromJson(newContent,BaseDTO.class);
	            	if(baseDTO!=null&&baseDTO.isSucceeded()){
	            		Class<?> clazz=getParseClazz();
	            		Type type = getParseType();
	            		
	            		baseDTO=(BaseDTO) gson.fromJson(newContent,clazz==null?type:clazz);
	            	}
	            	
	            	this.onSuccess(baseDTO);
	            } catch (Exception e) {
	                sendFailureMessage(e, AppContext.getInstance().getString(R.string.nurse_data_error) );
	            }
	        } else {
	            // The message of the Throwable carries the raw body.
	            String errorInfo = AppContext.getInstance().getString(R.string.network_err);
	            Throwable throwable = new Throwable(content);
	            sendFailureMessage(throwable, errorInfo);
	        }
	    }

	    public void onSuccess(BaseDTO respObject){}
	    public Gson getGson() {
	        return AppContext.getInstance().getGson();
	    }
	}
