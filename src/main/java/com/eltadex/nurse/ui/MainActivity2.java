package com.eltadex.nurse.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CardApi;
import com.eltadex.nurse.api.InfoApi;
import com.eltadex.nurse.api.NewsApi;
import com.eltadex.nurse.api.OrderApi;
import com.eltadex.nurse.api.UserApi;

import java.net.URLEncoder;

public class MainActivity2 extends Activity {

	private Button loginButton = null;
	private Button registerButton = null;
	private Button retrievePswdButton = null;
	private Button getUserInfoButton = null;
	private Button updateUserInfoButton = null;
	private Button changePswdButton = null;
	private Button getNavDataButton = null;
	private Button getSlideShowButton = null;
	private Button getInfoButton = null;
	private Button getInfoNextButton = null;
	private Button getZpNavButton = null;
	private Button getZpInfoButton = null;
	private Button getZpInfoNextButton = null;
	private Button getTkListButton = null;
	private Button activeCardButton = null;
	private Button qqLoginButton = null;
	private Button weChatLoginButton = null;
	private Button onekeyShareButton = null;

	String statusText = "";
	String statusLabel = "";

	private void bindViews() {
		loginButton = (Button) findViewById(R.id.btn_user_login);
		registerButton = (Button) findViewById(R.id.btn_user_register);
		retrievePswdButton = (Button) findViewById(R.id.btn_user_retrieve_pswd);
		getUserInfoButton = (Button) findViewById(R.id.btn_user_get_user_info);
		updateUserInfoButton = (Button) findViewById(R.id.btn_user_update_user_info);
		changePswdButton = (Button) findViewById(R.id.btn_user_change_pswd);
		getNavDataButton = (Button) findViewById(R.id.btn_get_nav_data);
		getSlideShowButton = (Button) findViewById(R.id.btn_get_slide_show);
		getInfoButton = (Button) findViewById(R.id.btn_get_info);
		getInfoNextButton = (Button) findViewById(R.id.btn_get_info_next);
		getZpNavButton = (Button) findViewById(R.id.btn_get_zp_nav);
		getZpInfoButton = (Button) findViewById(R.id.btn_get_zp_info);
		getZpInfoNextButton = (Button) findViewById(R.id.btn_get_zp_info_next);
		getTkListButton = (Button) findViewById(R.id.btn_get_tk_list);
		activeCardButton = (Button) findViewById(R.id.btn_active_card);
		qqLoginButton = (Button) findViewById(R.id.btn_QQ_login);
		weChatLoginButton = (Button) findViewById(R.id.btn_WeChat_login);
		onekeyShareButton = (Button) findViewById(R.id.btn_onekey_share);
	}

	/**
	 * A null platform is ignored. A null callback leaves whatever listener the platform already
	 * had. authorize() starts the login, and its result goes to that listener.
	 */
	private void authorizePlatform(Platform platform, PlatformActionListener authCallback) {
		if (platform != null) {
			if (authCallback != null) {
				platform.setPlatformActionListener(authCallback);
			}
			platform.SSOSetting(false);
			platform.authorize();
		}
	}

	private void bindListeners() {
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
		retrievePswdButton.setOnClickListener(new RetrievePswdClickListener(this));
		getUserInfoButton.setOnClickListener(new GetUserInfoClickListener(this));
		updateUserInfoButton.setOnClickListener(new UpdateUserInfoClickListener(this));
		changePswdButton.setOnClickListener(new ChangePswdClickListener(this));
		getNavDataButton.setOnClickListener(new GetNavDataClickListener(this));
		getSlideShowButton.setOnClickListener(new GetSlideShowClickListener(this));
		getInfoButton.setOnClickListener(new GetInfoClickListener(this));
		getInfoNextButton.setOnClickListener(new GetInfoNextClickListener(this));
		getZpNavButton.setOnClickListener(new GetZpNavClickListener(this));
		getZpInfoButton.setOnClickListener(new GetZpInfoClickListener(this));
		getZpInfoNextButton.setOnClickListener(new GetZpInfoNextClickListener(this));
		getTkListButton.setOnClickListener(new GetTkListClickListener(this));
		activeCardButton.setOnClickListener(new ActiveCardClickListener(this));
		qqLoginButton.setOnClickListener(new QqLoginClickListener(this));
		weChatLoginButton.setOnClickListener(new WeChatLoginClickListener(this));
		onekeyShareButton.setOnClickListener(new OneKeyShareClickListener(this));
	}

	/**
	 * Logs in with a fixed test account. The result goes to LoginCallback.
	 */
	final void login() {
		UserApi.login("tester@mail.example", "<password>", new LoginCallback(this));
	}

	final void getUserInfo() {
		UserApi.getUserInfo("tester@mail.example", new GetUserInfoCallback(this));
	}

	final void updateUserInfo() {
		UserApi.updateUserInfo("432", "579", new UpdateUserInfoCallback(this));
	}

	/**
	 * The city and unit values are URL-encoded as UTF-8 before sending. If encoding throws, the
	 * raw strings set above are sent as they are. UTF-8 is a charset every Java runtime must
	 * support.
	 */
	final void submitAuthInfo() {
		String cityId = "乌云测试";
		String unitId = "乌云测试权威机构";
		try {
			cityId = URLEncoder.encode("乌云测试", "UTF-8");
			unitId = URLEncoder.encode("乌云测试权威机构", "UTF-8");
		} catch (Exception e) {
		}
		// The arguments are, in order, two fixed ids, the encoded city and unit, a phone number
		// and the callback.
		UserApi.submitAuthInfo("432", "579", cityId, unitId, "13000000000", new SubmitAuthCallback(this));
	}

	final void changePassword() {
		UserApi.changePassword("432", "579", "<new_password>", "<new_password>", new ChangePswdCallback(this));
	}

	final void fetchSlideShow() {
		// The false flag and the "1.0" string are passed through to NewsApi unchanged.
		NewsApi.fetchSlideShow("186", false, "1.0", new FetchSlideShowCallback(this));
	}

	final void fetchInfoList() {
		NewsApi.fetchInfoList("199", "10", "612", new FetchInfoCallback(this));
	}

	final void fetchInfoNextPage() {
		NewsApi.fetchInfoNextPage("192", "10", "612", new FetchInfoNextCallback(this));
	}

	final void fetchZpNav() {
		NewsApi.fetchZpNav("192", "10", "1282", new FetchZpNavCallback(this));
	}

	final void fetchZpInfo() {
		InfoApi.fetchZpInfo("187", false, "1.0", new FetchZpInfoCallback(this));
	}

	final void fetchZpInfoNext() {
		InfoApi.fetchZpInfoNext("201", "10", "612", new FetchZpInfoNextCallback(this));
	}

	final void fetchTkList() {
		InfoApi.fetchTkList("201", "10", "1338", new FetchTkListCallback(this));
	}

	final void activateCard() {
		CardApi.activateCard("231", "0", new ActivateCardCallback(this));
	}

	final void fetchOrderInfo() {
		// The order lookup uses fixed ids and a fixed card-style code.
		OrderApi.fetchOrderInfo("5", "26", "1B00000003", "1670140756", new FetchOrderCallback(this));
	}

	final void qqLogin() {
		// QQ login goes through the QZone platform object that the share SDK registers, so the SDK
		// must already be initialised by onCreate.
		authorizePlatform(ShareSDK.getPlatform(QZone.NAME), new QqAuthCallback(this));
	}

	final void weChatLogin() {
		authorizePlatform(ShareSDK.getPlatform(Wechat.NAME), new WeChatAuthCallback(this));
	}

	/**
	 * The SDK is initialised again here before the share builder is filled in.
	 */
	final void showOneKeyShare() {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, "ddd");
		// title标题
		oks.setTitle(getString(R.string.share));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://sharesdk.cn");
		// text是分享文本
		oks.setText("我是分享文本");
		// imagePath是图片的本地路径
		oks.setImagePath("/sdcard/test.jpg");// 确保SDcard下面存在此张图片
		// This is the link that the shared item points to. It is separate from titleUrl and
		// siteUrl.
		oks.setUrl("http://sharesdk.cn");
		// comment是我对这条分享的评论
		oks.setComment("我是测试评论文本");
		// site是分享此内容的网站名称
		oks.setSite("ddeessds");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://sharesdk.cn");

		// Opens the share UI with everything set above. The image at the local path must exist on
		// the device.
		oks.show(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		bindViews();
		bindListeners();

		// Initialises the share SDK before any button can reach ShareSDK.getPlatform in qqLogin or
		// weChatLogin.
		ShareSDK.initSDK(this);

		// 初始化友盟更新SDK
		com.umeng.update.c.a(this);

		// 初始化友盟分析SDK
		com.umeng.analytics.c.c(this);

		// 初始化极光推送SDK
		JPushInterface.setDebugMode(true);
		// Debug mode is set before init so that it takes effect from the first push registration.
		JPushInterface.init(this);
	}

	@Override
	public void onPause() {
		// The push and analytics SDKs get paired pause and resume calls, so both hooks must stay
		// in place together.
		super.onPause();

		// 友盟分析
		com.umeng.analytics.c.a(this);

		// 极光推送
		JPushInterface.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// 友盟分析
		com.umeng.analytics.c.b(this);

		// 极光推送
		JPushInterface.onResume(this);
	}
}
