/*
 * Receives WeChat Pay results: onCreate builds an IWXAPI, records this instance in a static field,
 * and passes the launching intent to the API, which calls onResp. onResp rebroadcasts the raw
 * errCode as a string under a fixed action and closes the activity. It leaves the handling of
 * success, cancel and failure to the receiver.
 */
package com.eltadex.nurse.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*
 * 必须定义在该包下 微信方回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;
	
	/*
	 * 处理微信的调用结果
	 * 支付后的结果在 onResp 方法中返回
	 * @see com.tencent.mm.opensdk.openapi.IWXAPIEventHandler#onResp(com.tencent.mm.opensdk.modelbase.BaseResp)
	 */
    @Override
	public void onResp(BaseResp resp) { 
		KLog.log("resp.errCode",resp.errCode);
    	int respCode = resp.errCode;//ERR_USER_CANCEL = -2  用户取消
    	// Every errCode is sent as text, so a cancel of -2 becomes "-2" and receivers must parse
    	// it.
    	BroadcastUtils.send(this,"com.lhss.mw.myapplication.utils.TYPE5",""+respCode);
    	ActTo.finish(this);
	}

	/*
     * 微信发给客户端的请求，此处不做处理
     */
	@Override
	public void onReq(BaseReq req) {
		
	}

	public static WXPayEntryActivity wxPayEntryActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
		 KLog.log("onCreate",JsonUtils.Bean2Str(getIntent()));
		// The static field points at this instance until onDestroy clears it.
		wxPayEntryActivity = this;
		api.handleIntent(getIntent(), this);
		 
	}

	@Override
	protected void onResume() {
		super.onResume();
		KLog.log("onResume","");
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		KLog.log("onNewIntent","");
	}

	@Override
	protected void onDestroy() {
		// The field is cleared only if it still points here, so a newer instance that set it in
		// its own onCreate is not wiped when an older one is destroyed.
		if (wxPayEntryActivity == this) {
			wxPayEntryActivity = null;
		}
		super.onDestroy();
	}
}
