/*
 * Receives WeChat SDK callbacks after login authorization: onCreate builds an IWXAPI and hands it
 * the launching intent, and the API then calls onResp on this activity. onResp shows a toast if
 * the user cancelled. A successful authorization becomes a broadcast carrying the login flag and
 * the auth code. The activity is closed whatever the result.
 */
package com.eltadex.nurse.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private Context ctx;
	
	/*
	 * 处理微信的调用结果
	 * 授权结束后回调时场景值为1
	 * 支付后的结果在 WXPayEntryActivity 中返回
	 * @see com.tencent.mm.opensdk.openapi.IWXAPIEventHandler#onResp(com.tencent.mm.opensdk.modelbase.BaseResp)
	 */
	private IWXAPI api;
    @Override
	public void onResp(BaseResp resp) { 
    	// Type 1 is the SendAuth response type; successful responses of any other type send no
    	// broadcast.
    	int type = resp.getType();//场景值
    	ctx = this;
    	KLog.log("resp.errCode",resp.errCode,type);
    	switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			//发送取消
			UIUtils.show("取消操作");
			break;
		case BaseResp.ErrCode.ERR_OK:
			// 发送成功
			if(type == 1 ){
				// The cast relies on a type 1 response always being a SendAuth.Resp.
				SendAuth.Resp respon = (SendAuth.Resp)resp;
				String respCode = respon.code;//微信返回的授权code
				KLog.log("微信页面返回code",respCode != null,"JKHHApp.isLogin",JKHHApp.isLogin);
				BroadcastUtils.send(ctx,JKHHApp.isLogin,respCode);
			}
		break;
		}
		// This line runs for every errCode, including ones neither case handles, so each response
		// closes the activity.
		ActTo.finish(ctx);
		
	}

	/*
     * 微信发给客户端的请求，此处不做处理
     */
	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
		KLog.log("onCreate","WXEntryActivity");
		// This call leads to onResp or onReq with this activity as handler, so api must be created
		// first.
		api.handleIntent(getIntent(), this);//处理微信的各种请求
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		KLog.log("onNewIntent","");
	}
	@Override
	protected void onResume() {
		super.onResume();
		KLog.log("onResume","");
	}

}
