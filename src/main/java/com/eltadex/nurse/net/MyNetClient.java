/*
 * Sends the app's HTTP requests through one OkHttpClient, which get() builds lazily the first time
 * it is called. Each request method builds a Request with MyRequestParams, using key/value pairs
 * from add or addIf, a JSON string passed as the third argument of ShowLog, or no payload at all,
 * and passes it to myNewCall. myNewCall checks connectivity and, for MyCallBackP callbacks, asks
 * isSendRequest before it enqueues the call. Enqueued calls go through mInterceptor, which signs
 * the calls bound for this app's server and attaches the stored token. Results come back
 * asynchronously to the caller's Callback, and several methods read city, coordinate and province
 * values from JKHHApp's statics at the moment they are called.
 */
package com.eltadex.nurse.net;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.sig.SignatureUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the single entry point for HTTP calls. Each public method builds one request with
 * MyRequestParams and passes it to myNewCall. As a result, every call shares the same offline
 * handling, timeouts and cache, and every call to this app's server the same signing headers.
 */
public class MyNetClient {

	/**
	 * Page size of twenty, sent as pageSize by getMessageList, 内部人员搜索, getMyTestList,
	 * getOrderCommod, getCoursePageList and getMyPatientCardList. A caller moves through results
	 * by changing pageNum, while this value stays fixed.
	 */
	public static final String mPagerSize = "20";

	/**
	 * Page size of ten, used by the case, health record, nurse record, waiting order, course and
	 * project lists and by getMyServiceOrderList.
	 */
	public static final String mPagerSize10 = "10";

	/**
	 * Holds the one instance that get() creates. Nothing in this class ever clears it, so the
	 * client, its cache and its interceptor last for the life of the process.
	 */
	private static MyNetClient sInstance;
	/**
	 * The single client behind every call, so all requests share one connection pool, one
	 * dispatcher, the timeouts and the disk cache set up in the constructor.
	 */
	private OkHttpClient okHttpClient;

	// 密码登录;
	public static String 账号密码 = "0";

	// 验证码登录
	public static String 验证码登录 = "1";

	// 微信登录
	public static String 微信登录 = "21";

	/**
	 * This initializer calls getCacheDir on JKHHApp.app when the instance is built, so JKHHApp.app
	 * must already be set before the first get(); if it is still null, construction fails with a
	 * NullPointerException.
	 */
	File cacheFile = new File(JKHHApp.app.getCacheDir(), "cache");
	/**
	 * The cache is capped at 1024 * 1024 * 50 = 52,428,800 bytes. OkHttp's Cache stores only GET
	 * responses that HTTP caching rules allow, so at most setUrl, getDownLoad and getXiaoToken can
	 * ever be served from it; the POST calls never are.
	 */
	Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);

	/**
	 * Private, so get() is the only place an instance is made. The field initializers,
	 * mInterceptor and the cache included, have all run before this body starts.
	 */
	private MyNetClient() {

		MyLogInterceptor httpLoggingInterceptor = new MyLogInterceptor(
				message -> KLog.log("HttpLogger", message));
		httpLoggingInterceptor.setLevel(MyLogInterceptor.Level.BODY);

		// Sets all three timeouts to 30 seconds. mInterceptor is added as an application
		// interceptor, so it runs once per call, before OkHttp's cache and network layers, and the
		// headers it adds are part of the request that the cache sees.
		okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(30 * 1, TimeUnit.SECONDS)
				.readTimeout(30 * 1, TimeUnit.SECONDS)
				.writeTimeout(30 * 1, TimeUnit.SECONDS)
				.addInterceptor(mInterceptor).cache(cache)
				.build();

	}

	/**
	 * Returns the shared client and builds it on the first call.
	 */
	public static MyNetClient get() {
		// Both the null check and the construction happen under the class lock, so two threads
		// calling at the same time for the first time still build only one client and one Cache
		// over the same directory.
		synchronized (MyNetClient.class) {
			if (sInstance == null) {
				sInstance = new MyNetClient();
			}
		}
		// The return reads the field outside the lock, which is safe to rely on here only because,
		// once assigned, the field is never written again.
		return sInstance;
	}



	/**
	 * This is declared below the constructor but is still non-null when the builder reads it,
	 * because Java runs every field initializer before the constructor body.
	 */
	private Interceptor mInterceptor = new Interceptor() {

		// Runs on OkHttp's worker thread for each enqueued call, before the request reaches the
		// network or the cache.
		@Override
		public Response intercept(Chain chain) throws IOException {

			// The sign type is the enum constant's name, "SHA256". The same string is signed and
			// sent as the X-H-SignType header.
			String XHSignType = SignatureUtils.SignType.SHA256.name();
			// The timestamp is the device's local time with second precision, 14 digits with no
			// separators, so a wrong device clock goes straight into the signed value.
			String XHTimeStamp = TimeUtils.getTimeString("yyyyMMddHHmmss");

			// The nonce is the int from ZzTool.generateViewId turned into text by string
			// concatenation; it is recomputed for every request.
			String XHNonceKey = "" + ZzTool.generateViewId();

			// This map holds exactly the four values that are also sent as headers below under the
			// same names, so X-H-Sign always covers what the request carries under those names.
			Map<String, String> params = new HashMap<>();
			params.put("X-H-APPID", "YOUR_X_H_APPID");
			params.put("X-H-SignType", XHSignType);
			params.put("X-H-TimeStamp", XHTimeStamp);
			params.put("X-H-NonCeKey", XHNonceKey);
			// getSignV1 derives X-H-Sign from the map and the second argument. If any of the four
			// values were changed after this line without signing again, the headers would no
			// longer match the sign.
			String XHSign = SignatureUtils.getSignV1(params,
					"YOUR_SIGN_SECRET");
			// The requestId is wall-clock milliseconds, so two requests built in the same
			// millisecond get the same value.
			long requestId = System.currentTimeMillis();

			// The token is read from the stored current user on every request, so a login or
			// logout takes effect on the very next call without rebuilding the client. This read
			// and the signing above both happen before the host check, including for requests that
			// go to other hosts.
			String Authorization = SpUtils.getCurrentUser().getToken();
			// This is the request as it reached this interceptor, with the method, body and any
			// headers that MyRequestParams set.
			Request originalRequest = chain.request();
			// The token and the signing headers go only to this app's server; a request to any
			// other host is sent as the caller built it.
			if (!HtmlHelper.isOwnServer(originalRequest.url().toString())) {
				return chain.proceed(originalRequest);
			}
			// 在原请求头的基础上追加公共请求头和签名
			Request.Builder requestBuilder = originalRequest.newBuilder()
					.addHeader("Accept", "application/json")
					.addHeader("Content-Type", "application/json; charset=utf-8")
					.addHeader("businessSource", "1")
					.addHeader("terminalPlatform", "3")
					.addHeader("requestId", "" + requestId)
					.addHeader("Authorization", Authorization)
					.addHeader("loginType", "APP")

					.addHeader("X-H-APPID", "YOUR_X_H_APPID")
					.addHeader("X-H-SignType", XHSignType)
					.addHeader("X-H-TimeStamp", XHTimeStamp)
					.addHeader("X-H-NonCeKey", XHNonceKey)
					.addHeader("X-H-Sign", XHSign)
					.addHeader("version", "" + AppUtils.getAppVersionName(JKHHApp.app))
					.method(originalRequest.method(), originalRequest.body());
			// Request.Builder.addHeader appends rather than replaces. If a request already carried
			// Accept, Content-Type or Authorization, it now carries that header twice. The method
			// and body are copied over unchanged.
			Request request = requestBuilder.build();
			// These headers, the token included, go on every request this client makes to this
			// app's server.
			return chain.proceed(request);
		}
	};



	/**
	 * This sends a GET to whatever URL is given, with the shared headers added when it is on this
	 * app's server. The MyCallBackP may veto it through isSendRequest.
	 */
	public void setUrl(String url, MyCallBackP myCallBack) {
		// A plain GET on the caller's URL, with no parameters added here. It is tagged "setUrl"
		// for ShowLog.
		Request request = new MyRequestParams(url).ShowLog(myCallBack, "setUrl")
				.buildGet();
		// Because the callback is a MyCallBackP, myNewCall may skip this call if isSendRequest
		// returns false, and it reports the offline case through onReceiveErrorPlus.
		myNewCall(request, myCallBack);
	}

	/***
	 * shortUrl
	 */
	public void shortParams(String cardOrderId, String id, MyCallBack myCallback) {
		// This is the only method whose URL starts from URLConstant.Base_zhifeng and not
		// BASE_JKHH_URL, so whether mInterceptor adds the signed headers depends on how
		// isOwnServer judges that base. cardOrderId is sent as courseId and id as sourceUserId.
		Request loginRequest = new MyRequestParams(
				URLConstant.Base_zhifeng + "short/params")
				.add("courseId", cardOrderId)
				.add("sourceUserId", id)
				.ShowLog(myCallback, "详情页-更多").buildPost();
		// The callback type is MyCallBack, so this call is never vetoed by isSendRequest and gets
		// no offline notice, only a log line.
		myNewCall(loginRequest, myCallback);
	}

	// 封装的myNewCall
	private void myNewCall(Request loginRequest, Callback myCallback) {
		// Connectivity is checked once, when the call is made. A network that drops after the call
		// is enqueued shows up through the callback's onFailure, not here.
		if (NetUtils.isNetConnected()) {
			// Only MyCallBackP callbacks can refuse a request or be told that the device is
			// offline. Any other Callback is enqueued straight away, or is silent when offline.
			if (myCallback instanceof MyCallBackP) {
				MyCallBackP MyCP = (MyCallBackP) myCallback;
				if (MyCP.isSendRequest()) {
					// enqueue returns at once. OkHttp later calls onResponse or onFailure on its
					// own worker thread, not on the thread that called this method.
					Call mCall = okHttpClient.newCall(loginRequest);
					mCall.enqueue(myCallback);
				} else {
					// If isSendRequest says no, no Call is created, so the callback gets neither
					// onResponse nor onFailure, only showTag with "不发起请求".
					MyCP.showTag("不发起请求");
				}
			} else {
				Call mCall = okHttpClient.newCall(loginRequest);
				// The path for callbacks that are not MyCallBackP, getDownLoad's plain Callback
				// among them. Nothing can stop the request here.
				mCall.enqueue(myCallback);
			}
		} else {
			// When offline, a MyCallBackP is told through onReceiveErrorPlus with code 1111. Other
			// callbacks get no call at all, so callers that use them never hear back when there is
			// no network.
			if (myCallback instanceof MyCallBackP) {
				((MyCallBackP) myCallback).onReceiveErrorPlus("当前没有联网", 1111);
			}
			KLog.log("当前没有联网");
		}
	}

	/**
	 * 根据skillTagId获得TestingNumber
	 */
	public void getTestingNumberByTestPaperNo(String skillTagId,
			MyCallBack myCallback) {
		// Sends one skillTagId and asks for the testing number. Its counterpart checkTestingNumber
		// takes a testing number as input.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/testPaper/getTestingNumberByTestPaperNo")
				.add("skillTagId", skillTagId)
				.ShowLog(myCallback, "根据skillTagId获得TestingNumber")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 工作室护士免费电话
	 */
	public void getWorkstationPhone(String userId, MyCallBack myCallback) {

		// Sends the userId. The workstation call number comes back to the callback.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/uc/paas/bind/phone/workstation")
				.add("userId", userId)
				.ShowLog(myCallback, "工作室护士免费电话")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 患者免费电话
	 */
	public void createPatientBindNursePhone(String requestId,
			MyCallBack myCallback) {

		// requestId is the only field sent. Compare createBindPhone, which uses the same endpoint
		// group and adds the callee and caller numbers.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceUserService/api/ucpaas/createPatientBindNursePhone")
				.add("requestId", requestId)
				.ShowLog(myCallback, "患者免费电话")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 护士 绑定 服务者 进行隐私通话
	 */
	public void createBindPhone(String requestId, String callee, String caller,
			MyCallBack myCallback) {

		// All three values are forwarded unchanged: requestId, then callee and caller as the two
		// numbers to bind for the call.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/serviceUserService/api/ucpaas/createBindPhone")
				.add("requestId", requestId)
				.add("callee", callee)
				.add("caller", caller)
				.ShowLog(myCallback, "隐私通话号码绑定")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 删除健康档案
	 */
	public void deleteHealthyCaseManager(String skillTagId, String productPaperNo,
			String orderNo, MyCallBack myCallback) {
		// The keys follow the server's field names, not the parameter names: skillTagId is sent as
		// orderSonId, productPaperNo as certNo and orderNo as id.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/casemanager/deleteHealthyCaseManager")
				.add("orderSonId", skillTagId)
				.add("certNo", productPaperNo)
				.add("id", orderNo)
				.ShowLog(myCallback, "删除健康档案")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/***
	 * 验证是否允许考试
	 */

	public void checkTestingNumber(String testingNumber, MyCallBack myCallback) {
		// Sends testingNumber to a separate check endpoint. isTestingExist posts the same key to a
		// different endpoint, which returns the testing details.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/testPaper/getCheckTestingNumberIsExists")
				.add("testingNumber", testingNumber)
				.ShowLog(myCallback, "验证是否允许考试")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 个人中心-钱包列表
	 */
	public void getMessageList(String pageNum, MyCallBack myCallback) {
		// Posts pageNum with the twenty-item page size as form pairs. getAccountIncomeAndExpend
		// reaches the same endpoint with a JSON payload that the caller builds.
		Request appWithdraw = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/accountBase/getAccountIncomeAndExpend")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize)
				.ShowLog(myCallback, "个人中心-钱包列表")
				.buildPost();
		myNewCall(appWithdraw, myCallback);
	}

	/**
	 * 用户注册行为
	 * 
	 * @param action
	 * @param myCallback
	 */
	public void getUserAction(String action, MyCallBack myCallback) {
		// action is the only field. The server's answer is about the current user, who is
		// identified by the Authorization header that mInterceptor adds.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/registerAction/getUserNurseRegisterAction")
				.add("action", action)
				.ShowLog(myCallback, "用户注册行为")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 开屏页
	 * 
	 * @param myCallback
	 */
	public void getOpenScreen(MyCallBack myCallback) {
		// No payload. Everything the server needs comes from the headers mInterceptor attaches.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/open/load")
				.ShowLog(myCallback, "开屏页")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 小鹅获得token
	 *
	 * @param myCallback
	 */
	public void getXiaoToken(MyCallBackP myCallback) {
		// The credentials and grant type are fixed. This call goes to an external host, so
		// mInterceptor adds none of the app's headers and not its token.
		Request userstartScreenPageRequest = new MyRequestParams(
				"https://api.xiaoe-tech.com/token")
				.add("app_id", "YOUR_XIAOE_APP_ID")
				.add("client_id", "YOUR_XIAOE_CLIENT_ID")
				.add("secret_key", "YOUR_XIAOE_SECRET_KEY")
				.add("grant_type", "client_credential")
				.ShowLog(myCallback, "get小鹅通Token")
				.buildGet();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 小鹅获得直播列表
	 *
	 * @param myCallback
	 */
	public void getXiaoList(String string, MyCallBackP myCallback) {
		// Always asks for page 1 with 20 items and -1 for both alive_play_state and create_mode.
		// The caller passes the access token as string, which is sent under access_token.
		Request userstartScreenPageRequest = new MyRequestParams(
				"https://api.xiaoe-tech.com/xe.alive.list.get/1.0.0")
				.add("page_size", "20")
				.add("page", "1")
				.add("alive_play_state", "-1")
				.add("create_mode", "-1")
				.add("access_token", string)
				.ShowLog(myCallback, "小鹅通直播列表")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 小鹅获得直播数据
	 *
	 * @param myCallback
	 */
	public void getXiaoZhibo(String string, String string2, MyCallBackP myCallback) {
		// string is sent as access_token and string2 as resource_id, the reverse of the order the
		// parameters are declared in.
		Request userstartScreenPageRequest = new MyRequestParams(
				"https://api.xiaoe-tech.com/xe.user.leaning_record_by_resource.get/1.0.0")
				.add("resource_id", string2)
				.add("access_token", string)
				.ShowLog(myCallback, "小鹅通直播数据")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 阿里云人脸识别Token
	 */
	public void getAliBioOnlyProToken(MyCallBack myCallback) {
		// No payload; the user comes from the token header. getAliRealPersonToken posts to a
		// sibling endpoint with a different token type.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/rp/bio/getRealPersonBioOnlyProToken")
				.ShowLog(myCallback, "get阿里云人脸识别Token")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/***
	 * 获取直播权限
	 */
	public void getZhiboQx(String id, MyCallBack myCallback) {
		// id is the only field; the answer comes back to the callback for the caller to act on.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/xiaoe/live/checkWatchAuth")
				.add("id", id)
				.ShowLog(myCallback, "小鹅通直播权限")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 阿里云人脸识别Token
	 */
	public void getAliRealPersonToken(MyCallBack myCallback) {
		// Same shape as getAliBioOnlyProToken and also tagged "get阿里云人脸识别Token", so the two calls
		// can only be told apart in the logs by their URL.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/rp/bio/getRealPersonManualToken")
				.ShowLog(myCallback, "get阿里云人脸识别Token")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 阿里云人脸识别结果
	 */
	public void AliRealPersonResult(String bizId, MyCallBack myCallback) {
		// bizId is the only field sent to fetch the verification result.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/rp/bio/getRealPersonBioOnlyProResult")
				.add("bizId", bizId)
				.ShowLog(myCallback, "阿里云人脸识别结果")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 获得app弹窗
	 *
	 * @param myCallback
	 */
	public void getAppAlert2(String alertWin, String type, String pageName,
			MyCallBack myCallback) {
		// The keys differ from the parameter names: alertWin is sent as params, type as url and
		// pageName as winid.
		Request userstartScreenPageRequest = new MyRequestParams(URLConstant.BASE_JKHH_URL + "/operateService/api/app/popupwin/alertStyle")
				.add("params", alertWin)
				.add("url", type)
				.add("winid", pageName)
				.ShowLog(myCallback, "获得app弹窗")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 悬浮窗
	 */
	public void suspensionLoad(MyCallBack myCallback) {
		// No payload. The same request is sent every time this is called.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/buoy/load")
				.ShowLog(myCallback, "悬浮接口")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 客服首页无用接口
	 *
	 * @param myCallback
	 */
	public void customerFirstPage(MyCallBack myCallback) {
		// No payload; the response goes straight to the callback.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/customer/customerFirstPage")
				.ShowLog(myCallback, "客服首页无用接口")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 获得滑块验证码信息
	 *
	 * @param myCallback
	 */
	public void getVerificationcode(MyCallBackP myCallback) {
		// captchaType is fixed to "blockPuzzle". checkVerificationcode sends the same fixed type.
		Request loginRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/captcha/get")
				.add("captchaType", "blockPuzzle")
				.ShowLog(myCallback, "获得滑块验证码信息")
				.buildPost();
		myNewCall(loginRequest, myCallback);
	}

	/**
	 * check滑块验证码信息
	 */
	public void checkVerificationcode(String token, String result,
			MyCallBackP myCallback) {
		// token and result are forwarded unchanged as token and pointJson, with the same fixed
		// captchaType as getVerificationcode.
		Request loginRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/captcha/check")
				.add("captchaType", "blockPuzzle")
				.add("token", token)
				.add("pointJson", result)
				.ShowLog(myCallback, "check滑块验证码信息")
				.buildPost();
		myNewCall(loginRequest, myCallback);
	}

	/**
	 * 打开/忽略推送消息
	 *
	 * @param open
	 * @param string
	 * @param myCallback
	 */
	public void setPush(String open, String string, MyCallBack myCallback) {
		// open is sent as openFlag and string as taskId, unchanged.
		Request setpushRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/messageService/api/app/push/open")
				.add("openFlag", open)
				.add("taskId", string)
				.ShowLog(myCallback, "打开/忽略推送消息")
				.buildPost();
		myNewCall(setpushRequest, myCallback);
	}

	/**
	 * 查询护士擅长服务列表
	 */
	public void getAdeptNurseServiceList(MyCallBack myCallback) {
		// No payload; the list belongs to the user behind the token header.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/product/getAdeptNurseServiceList")
				.ShowLog(myCallback, "查询擅长的护理服务列表")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 查询保险订单
	 *
	 * @param courseId
	 * @param myCallback
	 */
	public void getInsurancePdfUrlByOrder(String courseId,
			MyCallBack myCallback) {

		// courseId is sent under the key orderSonId.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/insurance/getInsurancePdfUrlByOrder")
				.add("orderSonId", courseId).ShowLog(myCallback, "查询保险订单")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 保存用户擅长的护理服务列表
	 */
	public void saveUserAdeptNurseServiceList(String productCodeList,
			MyCallBack myCallback) {

		// productCodeList is sent as a single value, in whatever format the caller has already put
		// it.
		Request appWithdraw = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/product/saveUserAdeptNurseServiceList")
				.add("productCodeList", productCodeList)
				.ShowLog(myCallback, "保存用户擅长的护理服务").buildPost();
		myNewCall(appWithdraw, myCallback);
	}

	/**
	 * 获取用户是否点击app提示信息
	 */
	public void getIsAppMessage(MyCallBack myCallback) {
		// Read side of a pair with saveIsAppMessage, which posts to the matching save endpoint.
		// Neither sends a payload.
		Request isNurseCourse = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/recruit/getIsAppMessage")
				.ShowLog(myCallback, "获取用户是否点击app提示信息,显示弹框").buildPost();
		myNewCall(isNurseCourse, myCallback);
	}

	/**
	 * 保存用户是否点击app提示信息
	 */
	public void saveIsAppMessage(MyCallBack myCallback) {
		// No payload; the server records the flag for the user behind the token header.
		Request isNurseCourse = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/recruit/saveIsAppMessage")
				.ShowLog(myCallback, "保存用户是否点击app提示信息,显示弹框").buildPost();
		myNewCall(isNurseCourse, myCallback);
	}

	/**
	 * 获得小鹅通Token
	 */
	public void getXiaoeToken(MyCallBack myCallback) {
		// Asks this app's server for a token, unlike getXiaoToken, which calls the external host
		// directly with fixed credentials.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/xiaoe/live/getXiaoEUserToken")
				.ShowLog(myCallback, "获得小鹅通token")
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 用户白名单
	 */
	public void allowGet(MyCallBackP myCallback) {
		// No payload. The callback is a MyCallBackP, so this request can be vetoed or reported as
		// offline.
		Request loginRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/operateService/api/app/allow/list/get").ShowLog(
						myCallback, "获得用户白名单")
				.buildPost();
		myNewCall(loginRequest, myCallback);
	}

	/**
	 * 服务模块首页显示人数
	 *
	 * @param myCallback
	 */
	public void getOrderPeopleCount(MyCallBack myCallback) {
		// No payload; the same fixed request on every call.
		Request getCategory = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/casus/getOrderPeopleCount")
				.ShowLog(myCallback, "服务模块首页显示人数")
				.buildPost();
		myNewCall(getCategory, myCallback);
	}

	/**
	 * 获取服务案例列表
	 *
	 * @param pageNum
	 * @param mCallBack
	 */

	public void getCasusList(String pageNum, MyCallBack mCallBack) {
		// Pages of ten; the caller advances pageNum.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/casus/getCasusList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "获取服务案例列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/**
	 * 获取健康档案列表
	 *
	 * @param pageNum
	 * @param mCallBack
	 */

	public void getHealthyCaseManagerPage(String pageNum, MyCallBack mCallBack) {
		// Pages of ten, like getCasusList.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/casemanager/getHealthyCaseManagerPage")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "获取健康档案列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/**
	 * 护理记录列表
	 * 
	 * @param pageNum
	 *            //页码
	 */
	public void getNurseRecordPageList(String pageNum, String userId,
			MyCallBack mCallBack) {
		// userId is sent under the key certNo, alongside pageNum and the ten-item page size.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/nurserecord/getNurseRecordPageList")
				.add("certNo", userId)
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "护理记录列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/**
	 * 获取服务待接单列表
	 *
	 * @param pageNum
	 *            页码
	 * @param mCallBack
	 */

	public void getOrderWaitList(String pageNum, MyCallBack mCallBack) {
		// cityCode is read from JKHHApp.cityCodes at call time, so the list follows whatever city
		// the app holds at that moment.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/getOrderWaitList")
				.add("cityCode", JKHHApp.cityCodes)
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "获取服务待接单列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/***
	 * 服务订单操作
	 * 
	 * @param orderStatus
	 *            操作类型
	 * @param mOrderNo
	 *            订单节点号
	 */
	public void operateOrder(String orderStatus, String mOrderNo,
			String latitude, String longitude, MyCallBack mCallBack) {
		// orderStatus is sent as operate and mOrderNo as orderSonId. cityCode comes from
		// JKHHApp.cityCodes, and the coordinates are forwarded as the caller gives them.
		Request operateOrder = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/operateOrder")
				.add("cityCode", JKHHApp.cityCodes)
				.add("operate", orderStatus)
				.add("orderSonId", mOrderNo)
				.add("latitude", latitude)
				.add("longitude", longitude)
				.ShowLog(mCallBack, "服务订单操作")
				.buildPost();
		myNewCall(operateOrder, mCallBack);
	}

	/**
	 * 其他课程列表接口
	 *
	 * @param pageNum
	 *            页码
	 * @param mCallBack
	 */

	public void getServiceOtherCourseList(String pageNum, MyCallBack mCallBack) {
		// Pages of ten; pageNum is the only caller input.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/homepage/getServiceOtherCourseList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "其他课程列表接口")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);
	}

	/**
	 * 获取服务课程小知识列表
	 *
	 * @param pageNum
	 *            页码
	 * @param mCallBack
	 */
	public void getServiceCourseList(String pageNum, MyCallBack mCallBack) {
		// Same pagination as getServiceOtherCourseList, posted to a different endpoint.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/homepage/getServiceCourseList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "获取服务课程小知识列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/**
	 * 获取服务项目列表
	 *
	 * @param pageNum
	 *            页码
	 * @param mCallBack
	 */
	public void getServiceProjectList(String pageNum, MyCallBack mCallBack) {
		// Logs the city code and name before sending them, so the logged values are exactly the
		// ones read into the request below.
		KLog.log("JKHHApp.cityCodes", JKHHApp.cityCodes, JKHHApp.cityName);
		// Sends both the city code and the city name from JKHHApp, plus pageNum and the ten-item
		// page size.
		Request getAdvanceRegister = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/homepage/getServiceProjectList")
				.add("cityCode", JKHHApp.cityCodes)
				.add("cityName", JKHHApp.cityName)
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.ShowLog(mCallBack, "获取服务项目列表")
				.buildPost();
		myNewCall(getAdvanceRegister, mCallBack);

	}

	/**
	 * 获得学习计划弹框
	 *
	 * @param id
	 * @param myCallback
	 */
	public void userStudyPlanAlert(String id, MyCallBack myCallback) {
		// id is sent as courseId.
		Request userStudyPlanAlert = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/userStudyPlan/alert")
				.add("courseId", id)
				.ShowLog(myCallback, "获得学习计划弹框")
				.buildPost();
		myNewCall(userStudyPlanAlert, myCallback);
	}

	/**
	 * 删除学习计划
	 *
	 * @param id
	 * @param myCallback
	 */
	public void delStudyPlan(String id, MyCallBack myCallback) {
		// id is sent as id, unchanged.
		Request userStudyPlanRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/userStudyPlan/delPlan")
				.add("id", id)
				.ShowLog(myCallback, "删除学习计划")
				.buildPost();
		myNewCall(userStudyPlanRequest, myCallback);
	}

	/**
	 * 我的学习计划列表
	 *
	 * @param myCallback
	 */
	public void userStudyPlan(MyCallBack myCallback) {
		// No payload; the plan list is for the user behind the token header.
		Request userStudyPlanRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/userStudyPlan/listPortal")
				.ShowLog(myCallback, "我的学习计划列表")
				.buildPost();
		myNewCall(userStudyPlanRequest, myCallback);
	}

	/**
	 * 首页,用户,我的课程列表
	 *
	 * @param myCallback
	 */
	public void listUserCourseRecently(MyCallBack myCallback) {
		// No payload; the recent courses belong to the token's user.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/course/listUserCourseRecently")
				.ShowLog(myCallback, "首页,用户,我的课程列表")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 用户好评统计
	 */
	public void UserScoreRecord(String stadus, MyCallBack myCallback) {
		// stadus is sent as scoreType.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/userScore/modifyUserScoreRecordByUserId")
				.add("scoreType", stadus)
				.ShowLog(myCallback, "用户好评统计")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/***
	 * 底部动态接口
	 */

	public void getAppTabs(MyCallBack myCallback) {
		// No payload. The tab layout comes back to the callback.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/operateService/api/app/tabs/load")
				.ShowLog(myCallback, "首页底部导航加载")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 获得app启动系统设置
	 * 
	 * @param myCallback
	 */
	public void getSystemInfo(MyCallBackP myCallback) {
		// Takes a MyCallBackP, so the request can be vetoed and is reported when offline.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/sys/info/getSystemInfo")
				.ShowLog(myCallback, "app启动系统设置")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}


	/**
	 * 获得app弹窗配置
	 *
	 * @param myCallback
	 */
	public void getPopupwin(MyCallBackP myCallback) {
		// Same shape as getSystemInfo, for a different endpoint.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/popupwin/load")
				.ShowLog(myCallback, "app弹窗配置")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 考场号查询 testingNumber
	 *
	 * @param myCallback
	 */
	public void isTestingExist(String testingNumber, MyCallBack myCallback) {
		// Unlike checkTestingNumber, which posts the same key, this endpoint returns the testing
		// details.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/testPaper/getAppTestingVOByTestingNumber")
				.add("testingNumber", testingNumber)
				.ShowLog(myCallback, "考场号")
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/**
	 * 事件上报,埋点统计
	 *
	 * @param myCallback
	 */
	public void postEventReporting(String content, MyCallBack myCallback) {
		// content is the only payload. It reaches the request solely through ShowLog's third
		// argument, and no pairs are added.
		Request userstartScreenPageRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/logTrackService/api/app/logTrack/save")
				.ShowLog(myCallback, "事件上报,埋点统计", content)
				.buildPost();
		myNewCall(userstartScreenPageRequest, myCallback);
	}

	/***
	 * 课程推荐列表
	 */
	public void getCourseRecommendList(JsonObject payobj, MyCallBack myCallback) {
		// The Gson object is turned into JSON text with toString and passed as ShowLog's third
		// argument. No other fields are added.
		Request testingNumbers = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/getCourseRecommendList")
				.ShowLog(myCallback, "课程详情-推荐列表", payobj.toString())
				.buildPost();
		myNewCall(testingNumbers, myCallback);
	}

	/**
	 * 获得选择参数数据字段
	 * 
	 * @param myCallback
	 */
	public void getDataDictionary(MyCallBackP myCallback) {

		// Builds {"key":[...]} with ten dictionary names in a fixed order. Adding a new dictionary
		// means adding one more jsonArray.add here.
		JsonArray jsonArray = new JsonArray();
		jsonArray.add("S_AppCategoryDicList");
		jsonArray.add("orderFilterByAmount");
		jsonArray.add("orderFilterByTime");
		jsonArray.add("userCourseTypeEnum");
		jsonArray.add("workstationOrderFilter");
		jsonArray.add("sex");
		jsonArray.add("degree");
		jsonArray.add("D_workstation_field");
		jsonArray.add("U_Department");
		jsonArray.add("title");
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("key", jsonArray);
		// The JSON text of jsonObject is the request payload.
		Request DataDictionary = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/base/basicDictionary/get")
				.ShowLog(myCallback, "获得选择参数数据字段", jsonObject.toString())
				.buildPost();
		myNewCall(DataDictionary, myCallback);
	}

	/**
	 * app更新升级
	 */
	public void indexNotice(MyCallBack myCallback) {
		// No payload. The version the server compares against is the one mInterceptor sends in its
		// version header.
		Request indexNotice = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/upgrade/check")
				.ShowLog(myCallback, "app更新升级")
				.buildPost();
		myNewCall(indexNotice, myCallback);
	}

	/**
	 * 热修复
	 *
	 * @param callBack
	 */
	public void hotFix(MyCallBackP callBack) {
		// Takes a MyCallBackP, so this check can be suppressed by isSendRequest.
		Request hotFixRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/upgrade/checkPatch")
				.ShowLog(callBack, "热修复")
				.buildPost();
		myNewCall(hotFixRequest, callBack);
	}

	/**
	 * 下载
	 *
	 * @param url
	 * @param myCallback
	 */
	public void getDownLoad(String url, Callback myCallback) {
		// A GET on any URL, with no ShowLog tag; the request is written to the log by the next
		// line instead.
		Request ElasticsearchRequest = new MyRequestParams(url).buildGet();
		KLog.log("getDownLoad", ElasticsearchRequest.toString());
		// Because myCallback is a plain Callback, myNewCall neither asks whether to send nor
		// reports offline to it. When there is no network, nothing reaches the callback.
		myNewCall(ElasticsearchRequest, myCallback);

	}

	/***
	 * 点击轮播图
	 */
	public void OnclickBanner(String string, String string2, String string3,
			String string4, MyCallBack myCallback) {
		// The four strings are sent in order as id, navigationClassificationId, putChannelId and
		// rotationPictureTitle.
		Request loginRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/picture/saveAccess")
				.add("id", string)
				.add("navigationClassificationId", string2)
				.add("putChannelId", string3)
				.add("rotationPictureTitle", string4)
				.ShowLog(myCallback, "点击Banner")
				.buildPost();
		myNewCall(loginRequest, myCallback);
	}

	/**
	 * 获得视频的认证凭证playauth
	 */
	public void getPlayAuth(String vid, MyCallBack myCallback) {
		// vid is the only field; the play credential comes back to the callback.
		Request loginRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/getPlayAuthToken")
				.add("vid", vid)
				.ShowLog(myCallback, "getPlayAuth,开始下载")
				.buildPost();
		myNewCall(loginRequest, myCallback);
	}

	/**
	 * 课程列表
	 *
	 * @param myCallback
	 */
	public void listUserCourse(MyCallBackP myCallback) {
		// Sends userCourseType "1" and the app version name, read from JKHHApp.ctx, as form
		// fields. mInterceptor also sends a version header, taken from JKHHApp.app.
		Request getCourseRequest = new MyRequestParams(URLConstant.BASE_JKHH_URL + "/studyService/api/app/course/listUserCourse")
				.add("userCourseType", "1")
				.add("version", AppUtils.getAppVersionName(JKHHApp.ctx))
				.ShowLog(myCallback, "课程列表")
				.buildPost();
		myNewCall(getCourseRequest, myCallback);
	}

	/**
	 * Vip课程列表
	 *
	 * @param myCallback
	 */
	public void listUserVipCourse(MyCallBackP myCallback) {
		// Same fields as listUserCourse, posted to the VIP endpoint.
		Request getCourseRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/vip/course/listUserVipCourse")
				.add("userCourseType", "1")
				.add("version", AppUtils.getAppVersionName(JKHHApp.ctx))
				.ShowLog(myCallback, "Vip课程列表")
				.buildPost();
		myNewCall(getCourseRequest, myCallback);
	}

	/**
	 * 获得课程权限接口
	 *
	 * @param courseId
	 * @param myCallback
	 */
	public void getCourseValidityInfo(String courseId, MyCallBackP myCallback) {
		// courseId is sent under id.
		Request getCourseValidityRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/course/getCourseValidityInfo")
				.add("id", courseId)
				.ShowLog(myCallback, "获得课程权限接口")
				.buildPost();
		myNewCall(getCourseValidityRequest, myCallback);
	}

	/**
	 * 内部人员课程搜索
	 */
	public void 内部人员搜索(String pageNum, String courseName, String type,
			MyCallBack myCallback) {
		// Twenty per page. courseName is sent as search, and type is forwarded unchanged.
		Request getWorkstationList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listCourseSearchByInsider")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize)
				.add("search", courseName)
				.add("type", type)
				.ShowLog(myCallback, "内部人员搜索列表")
				.buildPost();
		myNewCall(getWorkstationList, myCallback);
	}

	/**
	 * 内部人员开通权限
	 */
	public void 内部人员开通权限(String courseId, MyCallBack myCallBack) {
		// courseId is the only field.
		Request getWorkstationList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/openCourseValidityForInsider")
				.add("courseId", courseId)
				.ShowLog(myCallBack, "内部人员开通权限")
				.buildPost();
		myNewCall(getWorkstationList, myCallBack);
	}

	/**
	 * 未读消息数
	 *
	 * @param myCallback
	 */
	public void getUnReadCountByUserId(MyCallBackP myCallback) {
		// No payload; the count is for the user behind the token header.
		Request unReadCountRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/messageService/api/app/push/getUnReadCountByUserId")
				.ShowLog(myCallback, "未读消息数")
				.buildPost();
		myNewCall(unReadCountRequest, myCallback);
	}

	/**
	 * 考试列表
	 *
	 * @param testingCategoryId
	 *            分类id
	 * @param testingType
	 *            考试类型
	 */
	public void getMyTestList(String pageNum, String testingType,
			String testingCategoryId, MyCallBack myCallback) {
		// testingChannelFlag is always sent as an empty string; the other filters are forwarded as
		// given.
		Request findList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/studyService/api/app/testPaper/getUserTestingList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize)
				.add("testingChannelFlag", "")
				.add("testingType", testingType)
				.add("testingCategoryId", testingCategoryId)
				.ShowLog(myCallback, "我的考试列表")
				.buildPost();
		myNewCall(findList, myCallback);
	}

	/***
	 * 服务订单列表
	 */
	public void getMyServiceOrderList(String pageNum, String status,
			MyCallBackP myCallback) {
		// Ten per page, with status as the filter. The MyCallBackP callback can suppress the
		// request.
		Request getMessageListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/getMyOrderList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize10)
				.add("status", status)
				.ShowLog(myCallback, "我的服务订单列表")
				.buildPost();
		myNewCall(getMessageListRequest, myCallback);
	}

	/***
	 * 服务订单上报位置
	 */
	public void saveOrderLocationReport(String orderSonId, String lat,
			String log, MyCallBackP myCallback) {
		// The timestamp comes from the device clock as "yyyy-MM-dd HH:mm:ss", a different layout
		// from the 14-digit X-H-TimeStamp header. lat and log are sent as latitude and longitude.
		Request request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/saveOrderLocationReport")
				.add("orderSonId", orderSonId)
				.add("latitude", lat)
				.add("longitude", log)
				.add("timestamp",
						TimeUtils.getTimeString("yyyy-MM-dd HH:mm:ss"))
				.ShowLog(myCallback, "我的服务订单上报位置")
				.buildPost();
		myNewCall(request, myCallback);
	}

	/***
	 * 保存订单录音接口
	 *
	 * @param jsonArray
	 *            voiceRecordList
	 */
	public void saveOrderVoiceRecord(JSONArray jsonArray,
			MyCallBack myCallback) {

		// Wraps the caller's array as {"voiceRecordList":[...]}. If jsonArray is null, org.json's
		// put removes the key, and the payload becomes {}.
		JSONObject jsonObject = new JSONObject();
		try {
			// JSONObject.put throws only for a null key or a non-finite number. Neither is
			// possible with this key and an array value, so the empty catch below never runs.
			jsonObject.put("voiceRecordList", jsonArray);
		} catch (JSONException e) {
		}
		KLog.log("jsonObject.toString()", jsonObject.toString());

		// The wrapped object's text is the payload, the same text that was just logged.
		Request VoiceRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/saveOrderVoiceRecord")
				.ShowLog(myCallback, "保存订单录音", jsonObject.toString())
				.buildPost();
		myNewCall(VoiceRequest, myCallback);
	}

	/***
	 * 护士人脸识别成功状态保存
	 */
	public void updateNurseFaceIdentify(String orderSonId,
			MyCallBack myCallback) {

		// Sends the city code from JKHHApp, a fixed operate value of "orders" and the orderSonId.
		// Compare operateOrder, which takes operate from the caller.
		Request VoiceRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/updateNurseFaceIdentify")
				.add("cityCode", JKHHApp.cityCodes)
				.add("operate", "orders")
				.add("orderSonId", orderSonId)
				.ShowLog(myCallback, "护士人脸识别成功状态保存")
				.buildPost();
		myNewCall(VoiceRequest, myCallback);
	}

	public void updateSignAgreement(String productId,
			String informedAgreementId, String informedAgreementName,
			String imageUrl, MyCallBack myCallback) {

		// The keys follow the server's names: informedAgreementId is sent as orderId,
		// informedAgreementName as orderSonId and imageUrl as signUrl.
		Request VoiceRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/product/updateSignAgreementByProductId")
				.add("productId", productId)
				.add("orderId", informedAgreementId)
				.add("orderSonId", informedAgreementName)
				.add("signUrl", imageUrl)
				.ShowLog(myCallback, "知情协议书签字")
				.buildPost();
		myNewCall(VoiceRequest, myCallback);
	}

	/**
	 * 保存订单核酸试管
	 */
	public void saveOrderNucleicTestTube(String skillTagId, String rapidTestFile,
			String orderNo, MyCallBack myCallback) {

		// orderNo is sent as orderSonId and skillTagId as tubeNo.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/order/saveOrderNucleicTestTube")
				.add("orderSonId", orderNo)
				.add("tubeNo", skillTagId)
				.ShowLog(myCallback, "保存订单核酸试管")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 根据服务ID获取知情协议书
	 */
	public void getInformedAgreement(String skillTagId,
			MyCallBack myCallback) {

		// skillTagId is sent as id.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/product/getInformedAgreementByProductId")
				.add("id", skillTagId)
				.ShowLog(myCallback, "根据服务ID获取知情协议书")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 获取护士名片
	 */
	public void getNurseCardByNurseId(MyCallBack myCallback) {

		// No payload; the card is for the nurse behind the token header.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceUserService/api/applet/exclusive/getNurseCardByNurseId")
				.ShowLog(myCallback, "查询护士名片")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 护理记录查询患者信息
	 */
	public void getMyPatientCardDetail(String skillTagId, MyCallBack myCallback) {

		// skillTagId is sent as id.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceUserService/api/applet/exclusive/getMyPatientCardDetail")
				.add("id", skillTagId)
				.ShowLog(myCallback, "查询患者信息")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 双方签名
	 */
	public void updateNurseSign(String skillTagId, String certNo,
			String orderNo, MyCallBack myCallback) {

		// The keys differ from the parameter names: skillTagId goes as id, certNo as
		// customerSignUrl and orderNo as nurseSignUrl.
		Request testingNumber = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/serviceProductService/api/app/nurserecord/updateNurseSign")
				.add("id", skillTagId)
				.add("customerSignUrl", certNo)
				.add("nurseSignUrl", orderNo)
				.ShowLog(myCallback, "护理记录双方签名")
				.buildPost();
		myNewCall(testingNumber, myCallback);
	}

	/**
	 * 保存本地播放进度
	 */

	public void 保存本地播放进度(String string, MyCallBack myCallback) {

		KLog.log("string", string);
		// string is the whole payload, already built by the caller and logged just above. No pairs
		// are added.
		Request postType = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/updateStudyScheduleBatch")
				.ShowLog(myCallback, "保存本地播放进度", string)
				.buildPost();
		myNewCall(postType, myCallback);

	}

	/**
	 * 获得课程目录
	 *
	 * @param myCallback
	 */
	public void getCourseCatalog(JsonObject payobj, MyCallBack myCallback) {
		// payobj's JSON text is the payload.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/getCourseCatalog2")
				.ShowLog(myCallback, "获得课程目录", payobj.toString())
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * 获得课程详情
	 *
	 * @param myCallback
	 */
	public void getCourseDetail(JsonObject payobj, String courseType,
			MyCallBackP myCallback) {
		// "1".equals is null-safe, so a null or any other courseType falls through to the general
		// detail endpoint. Only exactly "1" picks the trial endpoint.
		if ("1".equals(courseType)) {// 试学课程 接口
			Request reportingRequest = new MyRequestParams(
					URLConstant.BASE_JKHH_URL
							+ "/studyService/api/app/course/getTryLearnCourseDetail")
					.ShowLog(myCallback, "获得试学课程详情", payobj.toString())
					.buildPost();
			myNewCall(reportingRequest, myCallback);
		} else {
			Request reportingRequest = new MyRequestParams(
					URLConstant.BASE_JKHH_URL
							+ "/studyService/api/app/course/getCourseDetail")
					.ShowLog(myCallback, "获得课程详情", payobj.toString())
					.buildPost();
			myNewCall(reportingRequest, myCallback);
		}
	}

	/**
	 * 课后练习
	 *
	 * @param myCallback
	 */
	public void getUserKnowledgeQuestion(String coursePackageId,
			String operateCourseId, String atomicCourseId,
			String knowledgeId, MyCallBack myCallback) {
		// All four ids go through addIf, not add, unlike most methods here, so how empty ids are
		// handled is up to MyRequestParams.addIf.
		Request reportingRequest = new MyRequestParams(URLConstant.BASE_JKHH_URL + "/studyService/api/app/course/getUserKnowledgeQuestion")
				.addIf("atomicCourseId", atomicCourseId)
				.addIf("coursePackageId", coursePackageId)
				.addIf("operateCourseId", operateCourseId)
				.addIf("knowledgeId", knowledgeId)
				.ShowLog(myCallback, "查询用户是否完成某个知识点的课后练习")
				.buildPost();
		myNewCall(reportingRequest, myCallback);

	}

	/**
	 * 获得课程详情页面底部信息
	 *
	 * @param myCallback
	 */
	public void getCourseTabMsgByOperateCourseId(String courseId,
			MyCallBack myCallback) {
		// courseId is sent as operateCourseId.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/coursetab/getCourseTabMsgByOperateCourseId")
				.add("operateCourseId", courseId)
				.ShowLog(myCallback, "获得课程详情页,服务tab数据")
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * 获得我的分享的数据
	 */
	public void getMyShareData(MyCallBack myCallback) {
		// No payload; the share data belongs to the token's user.
		Request allCirculationFindListAll = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/tabs/personalCenter")
				.ShowLog(myCallback, "我的界面分享数据")
				.buildPost();
		myNewCall(allCirculationFindListAll, myCallback);
	}

	/**
	 * 已过期课程结果
	 */
	public void getCommodityOrderExpired(String courseId,
			MyCallBack myCallback) {
		// courseId is the only field.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/getCommodityOrderExpired")
				.add("courseId", courseId)
				.ShowLog(myCallback, "已过期课程结果")
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * 个人中心课程订单列表接口
	 */
	public void getOrderCommodityListByUser(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller's Gson object, in JSON text, is the whole payload.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/getOrderCommodityListByUser")
				.ShowLog(myCallback, "个人中心-商品订单列表", payobj.toString())
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * vip课程订单列表接口
	 */
	public void getOrderCommod(String pageNum, MyCallBack myCallback) {
		// Twenty per page; pageNum is the only input.
		Request reportingRequest = new MyRequestParams(URLConstant.BASE_JKHH_URL + "/tradeService/api/app/vipOrder/getVipUserOrderRecord")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize)
				.ShowLog(myCallback, "Vip订单列表")
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * 提交课程学习进度
	 */
	public void updateStudySchedule(JSONObject object, MyCallBackP myCallback) {
		// Takes an org.json JSONObject; its toString text becomes the payload. Reported through a
		// MyCallBackP, so it can be vetoed.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/updateStudySchedule")
				.ShowLog(myCallback, "提交进度返回", object.toString())
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/***
	 * 未加入工作室列表
	 */
	public void workList(JsonObject payobj, MyCallBack myCallback) {
		// The caller supplies the whole filter as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/indexForUnJoin")
				.ShowLog(myCallback, "未加入工作室列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/***
	 * 查询工作室成员
	 */
	public void WorkerList(JsonObject payobj, MyCallBack myCallback) {
		// Same JSON-payload shape as workList, for the member list.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/list")
				.ShowLog(myCallback, "成员列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/***
	 * 成员信息详情
	 */
	public void getMember(JsonObject payobj, MyCallBack myCallback) {
		// payobj carries whatever identifies the member. This method adds nothing.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/approve/getMember")
				.ShowLog(myCallback, "成员信息详情", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 学习频道列表
	 */
	public void listNavigationApp(JSONObject payobj, MyCallBack myCallback) {
		// Takes an org.json JSONObject, not Gson's JsonObject; both are sent as their toString
		// text.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/navigationApp/listNavigationApp")
				.ShowLog(myCallback, "学习频道列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 学习频道id 获取首页数据
	 */
	public void getModuleClassificationApp(String navigationId,
			MyCallBack myCallback) {
		// navigationId is sent as id.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/navigationApp/getModuleClassificationApp")
				.add("id", navigationId)
				.ShowLog(myCallback, "学习频道id获取首页数据")
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 点击学习首页跟多学习列表
	 */
	public void listCourseApp(JsonObject payobj, MyCallBack myCallback) {
		// The caller's JSON object is the whole payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/navigationApp/listCourseApp")
				.ShowLog(myCallback, "点击学习首页跟多学习列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 获得课程商品——父级
	 */
	public void listParent(MyCallBack myCallback) {
		// No payload; it returns the top-level categories, and getChildData then asks for each
		// one's children by id.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/goodsCategory/categoryList")
				.ShowLog(myCallback, "获得父级课程分类")
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 获得第二级分类数据
	 * 
	 * @param id
	 *            一级菜单id
	 * @param myCallback
	 */
	public void getChildData(String id, MyCallBack myCallback) {
		// id, a first-level category id, is sent as categoryId.
		Request secondCategoryList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/goodsCategory/secondCategoryList")
				.add("categoryId", id)
				.ShowLog(myCallback, "获取二级课程分类")
				.buildPost();
		myNewCall(secondCategoryList, myCallback);
	}

	/***
	 * 分类下的商品详情
	 */
	public void getCoursePageList(String id, String pageNum,
			MyCallBack myCallback) {
		// Twenty per page within the category given by id.
		Request getCourseListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/goodsCategory/getCoursePageList")
				.add("pageNum", pageNum)
				.add("pageSize", mPagerSize)
				.add("categoryId", id)// 分类ID
				.ShowLog(myCallback, "分类下的商品详情")
				.buildPost();
		myNewCall(getCourseListRequest, myCallback);

	}

	/**
	 * 获取文章导航列表
	 */
	public void getArticleNavigations(JSONObject object, MyCallBack myCallback) {
		// The org.json object's text is the payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/lines/getArticleNavigations")
				.ShowLog(myCallback, "获取文章导航列表", object.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 根据文章导航分类获取文章列表
	 */
	public void getArtcles(JsonObject payobj, MyCallBack myCallback) {
		// The caller's category filter, as JSON, is the payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/lines/getArtcles")
				.ShowLog(myCallback, "根据文章导航分类获取文章列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 课程介绍
	 */
	public void getCourseIntroduce(JsonObject payobj, MyCallBack myCallback) {
		// payobj, as JSON text, is the only payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/get")
				.ShowLog(myCallback, "课程介绍", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 订阅
	 */
	public void subscibe(JsonObject payobj, MyCallBack myCallback) {
		// payobj, as JSON text, is the only payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/subscibe")
				.ShowLog(myCallback, "订阅", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 我的课程包列表
	 */
	public void listCourseChapter(JsonObject payobj, MyCallBack myCallback) {
		// payobj, as JSON text, is the only payload.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listCourseChapter")
				.ShowLog(myCallback, "我的课程包列表", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 购买课程下单
	 */
	public void courseOrderBuy(JsonObject payobj, MyCallBack myCallback) {
		// Creates the order; courseOrderPay then pays it. Both use the "购买课程" tag, so only the URL
		// tells them apart in the log.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/courseOrderBuy")
				.ShowLog(myCallback, "购买课程", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 购买课程支付
	 */
	public void courseOrderPay(JsonObject payobj, MyCallBack myCallback) {
		// The payment payload, as JSON text, comes entirely from the caller.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/courseOrderPay")
				.ShowLog(myCallback, "购买课程", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 微信登录
	 *
	 * @param mCallBack
	 * @param context
	 */
	public void loginWx(Context context, String code, MyCallBack mCallBack) {
		// The device details are read at call time. Coordinates, screen size and the wifi flag
		// become text by string concatenation. loginType "21" matches the value of the 微信登录 field,
		// written here as a literal.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/loginWx")
				.add("appVersion",
						AppUtils.getAppVersionName(context))
				.add("browser", "")
				.add("authFrom", "1")
				.add("browserVersion", "")
				.add("carrier",
						NetUtils.getOperator(context))
				.add("city", JKHHApp.cityName)
				.add("latitude", JKHHApp.latitude + "")
				.add("longitude",
						JKHHApp.longitude + "")
				.add("manufacturer",
						AppUtils.getPhoneManufacturer())
				.add("model", AppUtils.getPhoneModel())
				.add("morgId", "")
				.add("networkType",
						NetUtils.getNetworkTypeName(context))
				.add("os", "android")
				.add("osVersion", AppUtils.getPhoneVersion())
				.add("code", code).add("loginType", "21")
				.add("platform", "app")
				.add("platform", "app")
				.add("province", JKHHApp.provinceName)
				.add("screenHeight",
						UIUtils.getScreenHeight() + "")
				.add("screenWidth",
						UIUtils.getScreenWidth() + "")
				.add("wifi",
						NetUtils.isWifi(context) + "")
				.ShowLog(mCallBack, "微信登录").buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 验证手机号是否可以绑定微信号
	 */
	public void checkPhoneBind(String phone, MyCallBack mCallBack) {
		// loginType "21" is the literal that loginWx also uses; phone is forwarded unchanged.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/checkPhoneBind")
				.add("loginType", "21")
				.add("phone", phone)
				.ShowLog(mCallBack, "验证手机号是否绑定微信").buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 忘记密码获取验证码
	 */
	public void forgetPasswordSendCode(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload, phone number included, as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/forgetPasswordSendCode")
				.ShowLog(myCallback, "忘记密码获取验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 验证忘记密码验证码
	 */
	public void forgetPasswordVerifyCode(JsonObject payobj, MyCallBack myCallback) {
		// The JSON payload carries the code the user entered.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/forgetPasswordVerifyCode")
				.ShowLog(myCallback, "验证忘记密码验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 手机号码登录
	 */
	public void loginPhonee(Context context, String phone, String passWord,
			MyCallBack mCallBack) {
		// Sends the same device fields as loginWx, plus phone and password. loginType takes the
		// current value of 账号密码, which is "0" unless some other code has reassigned that public
		// static.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/loginPassword")
				.add("appVersion",
						AppUtils.getAppVersionName(context))
				.add("browser", "")
				.add("browserVersion", "")
				.add("carrier",
						NetUtils.getOperator(context))
				.add("city", JKHHApp.cityName)
				.add("latitude", JKHHApp.latitude + "")
				.add("longitude",
						JKHHApp.longitude + "")
				.add("manufacturer",
						AppUtils.getPhoneManufacturer())
				.add("model", AppUtils.getPhoneModel())
				.add("morgId", "")
				.add("networkType",
						NetUtils.getNetworkTypeName(context))
				.add("os", "android")
				.add("osVersion", AppUtils.getPhoneVersion())
				.add("password", passWord)
				.add("phone", phone)
				.add("loginType", 账号密码)
				.add("platform", "app")
				.add("province", JKHHApp.provinceName)
				.add("screenHeight",
						UIUtils.getScreenHeight() + "")
				.add("screenWidth",
						UIUtils.getScreenWidth() + "")
				.add("wifi",
						NetUtils.isWifi(context) + "")
				.ShowLog(mCallBack, "手机号密码登录").buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 验证码登录
	 */
	public void loginPhoneVerifyCode(Context context, String phone,
			String VerifyCode, String loginType, String openID,
			MyCallBack mCallBack) {
		// loginType comes from the caller. openId goes through addIf, so how a missing openID is
		// handled is up to MyRequestParams. userSource is fixed to "1" and subUserSource to empty.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/loginPhoneVerifyCode")
				.add("appVersion",
						AppUtils.getAppVersionName(context))
				.add("browser", "")
				.add("browserVersion", "")
				.add("carrier",
						NetUtils.getOperator(context))
				.add("city", JKHHApp.cityName)
				.add("latitude", JKHHApp.latitude + "")
				.add("longitude",
						JKHHApp.longitude + "")
				.add("manufacturer",
						AppUtils.getPhoneManufacturer())
				.add("model", AppUtils.getPhoneModel())
				.add("morgId", "")
				.add("networkType",
						NetUtils.getNetworkTypeName(context))
				.add("os", "android")
				.add("osVersion", AppUtils.getPhoneVersion())
				.add("verifyCode", VerifyCode)
				.add("phone", phone)
				.addIf("openId", openID)
				.add("loginType", loginType)
				.add("subUserSource", "")
				.add("userSource", "1")
				.add("platform", "app")
				.add("province", JKHHApp.provinceName)
				.add("screenHeight",
						UIUtils.getScreenHeight() + "")
				.add("screenWidth",
						UIUtils.getScreenWidth() + "")
				.add("wifi",
						NetUtils.isWifi(context) + "")
				.ShowLog(mCallBack, "验证登录密码验证码").buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 阿里云登录
	 */
	public void loginAliCode(Context context, String accessToken,
			String operator, MyCallBack mCallBack) {
		// Sends far fewer device fields than the other logins: only the version, the accessToken
		// and fixed userSource, subUserSource and platform values.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/loginMobileApp")
				.add("appVersion",
						AppUtils.getAppVersionName(context))
				.add("accessToken", accessToken)
				.add("subUserSource", "")
				.add("userSource", "1")
				.add("platform", "app")
				.ShowLog(mCallBack, "验证登录阿里云").buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 发送验证码登录
	 * 
	 * @param context
	 * @param phone
	 * @param loginType
	 * @param yanCode
	 *            滑块
	 * @param myCallback
	 */
	public void loginPhoneSendCode(Context context, String phone,
			String yanCode, String loginType, MyCallBack myCallback) {
		// Builds the nested captcha object with yanCode as captchaVerification.
		JSONObject yanJsonObject = new JsonUtilsObj()
				.add("captchaVerification", yanCode).build();

		// With an empty yanCode the nested object is thrown away, so captchaVO is added as null
		// instead of as an object holding an empty captchaVerification.
		if (ZzTool.isEmpty(yanCode)) {
			yanJsonObject = null;
		}

		// Built as one JSON object, not as add pairs, because captchaVO nests an object inside the
		// payload.
		JSONObject jsonObject = new JsonUtilsObj()
				.add("appVersion",
						AppUtils.getAppVersionName(context))
				.add("browser", "")
				.add("browserVersion", "")
				.add("carrier",
						NetUtils.getOperator(context))
				.add("city", JKHHApp.cityName)
				.add("latitude", JKHHApp.latitude + "")
				.add("longitude",
						JKHHApp.longitude + "")
				.add("manufacturer",
						AppUtils.getPhoneManufacturer())
				.add("model", AppUtils.getPhoneModel())
				.add("morgId", "")
				.add("captchaVO", yanJsonObject)
				.add("networkType",
						NetUtils.getNetworkTypeName(context))
				.add("os", "android")
				.add("osVersion", AppUtils.getPhoneVersion())
				.add("phone", phone)
				.add("platform", "app")
				.add("loginType", loginType)
				.add("province", JKHHApp.provinceName)
				.add("screenHeight",
						UIUtils.getScreenHeight() + "")
				.add("screenWidth",
						UIUtils.getScreenWidth() + "")
				.add("wifi",
						NetUtils.isWifi(context) + "")
				.build();
		KLog.log("jsonObject.toString()", jsonObject.toString());
		// The JSON text built above is the whole payload.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/loginPhoneSendCode")
				.ShowLog(myCallback, "手机验证码登录获取验证码", jsonObject.toString())
				.buildPost();
		myNewCall(getLoginCode, myCallback);
	}

	/**
	 * 退出登录
	 *
	 * @param myCallback
	 */
	public void loginOut(MyCallBack myCallback) {
		// No payload; the token header identifies the session to end.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/logout")
				.ShowLog(myCallback, "退出登录")
				.buildPost();
		myNewCall(getLoginCode, myCallback);
	}

	/**
	 * 个人中心修改密码发送验证码
	 */
	public void updatePasswordSendVerifyCode(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/updatePasswordSendVerifyCode")
				.ShowLog(myCallback, "   \u4e2a\u4eba\u4e2d\u5fc3\u4fee\u6539\u5bc6\u7801\u53d1\ufffd?\ufffd\u9a8c\u8bc1\u7801", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 个人中心修改密码验证验证码
	 */
	public void updatePasswordVerifyCode(JsonObject payobj,
			MyCallBack myCallback) {
		// The JSON payload carries the code the user entered.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/updatePasswordVerifyCode")
				.ShowLog(myCallback, "个人中心修改密码验证验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 个人中心修改密码
	 */
	public void updatePassword(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/updatePassword")
				.ShowLog(myCallback, "   个人中心修改密码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 登录需要设置密码
	 */
	public void loginUpdatePassword(String passWord, MyCallBack myCallback) {
		// Only the new password is sent, as a form field. The user is taken from the token header.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/user/nurse/login/updatePassword")
				.add("password", passWord)
				.ShowLog(myCallback, "登录需要设置密码")
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 个人中心-微信用户绑定手机
	 */
	public void updateUserWx(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/updateUserWx")
				.ShowLog(myCallback, "\u7ed1\u5b9a\u4e86\u5fae\ufffd?", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 忘记密码修改密码
	 */
	public void forgetPasswordUpdatePassword(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/forgetPasswordUpdatePassword")
				.ShowLog(myCallback, "   忘记密码修改密码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 课程搜索
	 */
	public void listCourseSearch(String text, String pageSize, String pageNum,
			MyCallBack myCallback) {
		// The caller picks pageSize, unlike the list methods that use mPagerSize. type is always
		// "1", while 内部人员搜索 lets the caller choose it.
		Request ElasticsearchRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listCourseSearch")
				.add("pageNum", pageNum)
				.add("pageSize", pageSize)
				.add("search", text)
				.add("type", "1")
				.ShowLog(myCallback, "搜索课程")
				.buildPost();
		myNewCall(ElasticsearchRequest, myCallback);
	}

	/**
	 * 搜索热门推荐
	 * 
	 * @param myCallback
	 */
	public void listHotWord(MyCallBack myCallback) {
		// useFlag is fixed to "1".
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/searchService/api/search/hotWord/list")
				.add("useFlag", "1")
				.ShowLog(myCallback, "搜索热门推荐")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * listpreWord 预制词
	 * 
	 * @param myCallback
	 */
	public void listpreWord(MyCallBack myCallback) {
		// useFlag is fixed to "1", as in listHotWord.
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/searchService/api/search/preWord/list")
				.add("useFlag", "1")
				.ShowLog(myCallback, "预制词列表")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * 搜索排序关键词接口
	 * 
	 * @param myCallback
	 */
	public void getSearchSortWord(MyCallBack myCallback) {
		// No payload.
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/searchService/api/search/result/selection/getSearchSortWord")
				.ShowLog(myCallback, "搜索排序关键词")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * 考场报名分页查询
	 *
	 * @param testingName
	 *            搜索关键词
	 */
	public void TestingPageList(String testingName, String pageSize,
			String pageNum, MyCallBack myCallback) {
		// Caller-chosen paging; testingName is sent as keyword.
		Request ElasticsearchRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/testPaper/searchTestingPageList")
				.add("pageSize", pageSize)
				.add("pageNum", pageNum)
				.add("keyword", testingName)
				.ShowLog(myCallback, "搜索考场列表")
				.buildPost();
		myNewCall(ElasticsearchRequest, myCallback);
	}

	/***
	 * 获得功能入口的列表
	 */
	public void getGongNengList(MyCallBack myCallback) {
		// useFlag is fixed to "1".
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/searchService/api/search/recommend/listWithDict")
				.add("useFlag", "1")
				.ShowLog(myCallback, "搜索功能列表")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * 分页获得文章列表
	 *
	 * @param atricleName
	 *            文章标题
	 */
	public void getArticlelist(String atricleName, String pageSize,
			String pageNum, MyCallBack myCallback) {
		// Caller-chosen paging; atricleName is sent as articleTitle.
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/article/searchPageList")
				.add("pageSize", pageSize)
				.add("pageNum", pageNum)
				.add("articleTitle", atricleName)
				.ShowLog(myCallback, "搜索文章列表")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/***
	 * 关键词热度加一
	 * 
	 * @param string
	 */
	public void increaseHotValue(String string, MyCallBack myCallback) {

		// string is the id of the hot word whose count goes up by one.
		Request reportingRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/searchService/api/search/hotWord/increaseHotValue")
				.add("id", string)
				.ShowLog(myCallback, "增加热度值")
				.buildPost();
		myNewCall(reportingRequest, myCallback);
	}

	/**
	 * 搜索热门推荐功能
	 * 
	 * @param myCallback
	 */
	public void recommendGongNengn(MyCallBack myCallback) {
		// useFlag is fixed to "1".
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/searchService/api/search/recommend/list")
				.add("useFlag", "1")
				.ShowLog(myCallback, "搜索热门推荐功能")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/***
	 * 查询搜索历史 pageList pageSize pageNum
	 * 
	 * @param myCallback
	 */
	public void pageLsList(MyCallBack myCallback) {
		// Always asks for page 1 with 10 items, so at most the first ten history entries come
		// back.
		Request login = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/searchService/api/search/record/pageList")
				.add("pageSize", "10")
				.add("pageNum", "1")
				.ShowLog(myCallback, "查询搜索历史")
				.buildPost();
		myNewCall(login, myCallback);
	}

	/***
	 * 添加搜索历史 keyWork
	 */
	public void addLsList(String keysWork, MyCallBack myCallback) {
		// keysWork is sent as keyword.
		Request login = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/searchService/api/search/record/add")
				.add("keyword", keysWork)
				.ShowLog(myCallback, "添加搜索历史")
				.buildPost();
		myNewCall(login, myCallback);
	}

	/***
	 * 清空搜索历史
	 */
	public void lsdeleteAll(MyCallBack myCallback) {
		// No payload; the token's user is the one whose history is cleared.
		Request deleteLsLc = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/searchService/api/search/record/deleteAll")
				.ShowLog(myCallback, "清空搜索历史")
				.buildPost();
		myNewCall(deleteLsLc, myCallback);
	}

	/** 更换手机号给新手机发送验证码 */
	public void changePhoneNewSendCode(JsonObject jsonObject,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/changePhoneNewSendCode")
				.ShowLog(myCallback, "   更换手机号给新手机发送验证码",
						jsonObject.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * changePhoneNewVerifyCode 更换手机号新手机号验证验证码
	 */
	public void changePhoneNewVerifyCode(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/changePhoneNewVerifyCode")
				.ShowLog(myCallback, "   更换手机号新手机号验证验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * changePhoneOldSendCode 更换手机号给旧手机号发送验证码
	 */
	public void changePhoneOldSendCode(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/changePhoneOldSendCode")
				.ShowLog(myCallback, "   更换手机号给旧手机发送验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * changePhoneOldVerifyCode 更换手机号旧手机号验证验证码
	 */
	public void changePhoneOldVerifyCode(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getParentListRequest = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/changePhoneOldVerifyCode")
				.ShowLog(myCallback, "   更换手机号旧手机验证验证码", payobj.toString())
				.buildPost();
		myNewCall(getParentListRequest, myCallback);
	}

	/**
	 * 验证手机号是否可以绑定微信号
	 */
	public void checkPhoneBindWx(JsonObject jsonObject, MyCallBack mCallBack) {
		// Same check as checkPhoneBind, but against a different endpoint and with a payload the
		// caller builds instead of the fixed loginType "21".
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/checkPhoneBindWx")
				.ShowLog(mCallBack, "验证手机号是否绑定微信", jsonObject.toString())
				.buildPost();
		myNewCall(getLoginCode, mCallBack);
	}

	/**
	 * 课程收藏
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void collection(JsonObject jsonObject, MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getIndexLikes = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/lines/collection")
				.ShowLog(myCallback, "   课程收藏", jsonObject.toString())
				.buildPost();
		myNewCall(getIndexLikes, myCallback);
	}

	/**
	 * 发现首页
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void indexForMember(JSONObject jsonObject, MyCallBack myCallback) {

		// Takes an org.json JSONObject; its text is the payload.
		Request indexForMember = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/discover/indexForMember")
				.ShowLog(myCallback, "   发现首页", jsonObject.toString())
				.buildPost();
		myNewCall(indexForMember, myCallback);
	}

	/**
	 * 发现 查询可接订单列表
	 *
	 */
	public void getAcceptableOrderList(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request indexForMember = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/discover/getAcceptableOrderList")
				.ShowLog(myCallback, "   发现查询可接订单列表",
						jsonObject.toString())
				.buildPost();
		myNewCall(indexForMember, myCallback);
	}

	/**
	 * 发现，工作室 服务推荐
	 *
	 */
	public void getServiceProductListByUserId(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request indexForMember = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/serviceProduct/getServiceProductListByUserId")
				.ShowLog(myCallback, "   发现，工作室 服务推荐",
						jsonObject.toString())
				.buildPost();
		myNewCall(indexForMember, myCallback);
	}

	/**
	 * 个人信息首页 钱包
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getAccountWalletInfo(JSONObject jsonObject,
			MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request getAccountWalletInfo = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/accountBase/getAccountWalletInfo")
				.ShowLog(myCallback, "   个人中心-钱包", jsonObject.toString())
				.buildPost();
		myNewCall(getAccountWalletInfo, myCallback);
	}

	/**
	 * 账号收支
	 */
	public void getAccountIncomeAndExpend(JsonObject jsonObject,
			MyCallBack myCallback) {

		// Same endpoint that getMessageList posts pageNum and pageSize to, but here the caller
		// supplies the whole JSON payload.
		Request getAccountIncomeAndExpend = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/accountBase/getAccountIncomeAndExpend")
				.ShowLog(myCallback, "   个人中心-钱包", jsonObject.toString())
				.buildPost();
		myNewCall(getAccountIncomeAndExpend, myCallback);
	}

	/**
	 * 账号收支详情
	 */
	public void getAccountIncomeAndExpendDetail(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getAccountIncomeAndExpend = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/accountBase/getAccountIncomeAndExpendDetail")
				.ShowLog(myCallback, "   个人中心-钱包", jsonObject.toString())
				.buildPost();
		myNewCall(getAccountIncomeAndExpend, myCallback);
	}

	/**
	 * 个人信息的主页
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void myHome(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request appWithdraw = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/userService/api/app/userNurse/home")
				.ShowLog(myCallback, "   个人中心- 我的主页", jsonObject.toString())
				.buildPost();
		myNewCall(appWithdraw, myCallback);
	}

	/**
	 * 个人中心商品订单详情
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getOrderCommodityDetailByUser(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getOrderCommodityDetailByUser = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/getOrderCommodityDetailByUser")
				.ShowLog(myCallback, "   个人中心商品订单详情",
						jsonObject.toString())
				.buildPost();
		myNewCall(getOrderCommodityDetailByUser, myCallback);
	}

	/**
	 * 个人中心 卡券
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void listUserNurseCouponApp(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getOrderCommodityDetailByUser = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/couponApp/listUserNurseCouponApp")
				.ShowLog(myCallback, "卡券列表", jsonObject.toString())
				.buildPost();
		myNewCall(getOrderCommodityDetailByUser, myCallback);
	}

	/**
	 * 我的界面
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getUserNurseApp(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request getUserNurseApp = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/getUserNurseApp")
				.ShowLog(myCallback, "个人中心-获取用户信息", jsonObject.toString())
				.buildPost();
		myNewCall(getUserNurseApp, myCallback);
	}

	/**
	 * 工单反馈
	 */
	public void addWorkOrder(String phone, String feedBack,
			MyCallBack myCallback) {
		Request addWorkOrder = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/operateService/api/user/md5/addWorkOrder")
				.add("content", phone)
				.add("phone", feedBack)
				.ShowLog(myCallback, "工单反馈")
				.buildPost();
		myNewCall(addWorkOrder, myCallback);
	}

	/**
	 * 保存 用户个人信息
	 */
	public void updateUserNurseApp(JsonObject payobj, MyCallBack myCallback) {
		KLog.log("jsonObject.toString()", payobj.toString());
		// The payload is the same text that was just logged.
		Request getUserNurseApp = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/updateUserNurseApp")
				.ShowLog(myCallback, "个人中心-更新用户信息", payobj.toString())
				.buildPost();
		myNewCall(getUserNurseApp, myCallback);
	}

	/**
	 * 获取地址信息
	 */
	public void listDistricts(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request listDistricts = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/dictionary/listDistricts")
				.ShowLog(myCallback, "获取地址信息", jsonObject.toString())
				.buildPost();
		myNewCall(listDistricts, myCallback);

	}

	/**
	 * 登录界面个人主页
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void loginHome(JSONObject jsonObject, MyCallBack myCallback) {
		// org.json payload, sent as its text.
		Request getLoginCode = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/loginHome")
				.ShowLog(myCallback, "登录界面个人主页", jsonObject.toString())
				.buildPost();
		myNewCall(getLoginCode, myCallback);
	}

	/**
	 * 动态接口
	 */
	public void getByTabs(String value, MyCallBack myCallback) {

		// value is sent as tab.
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/button/config/getByTabs")
				.add("tab", value)
				.ShowLog(myCallback, "动态显示按钮")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * 个人中心提现
	 */
	public void appWithdraw(JsonObject jsonObject, MyCallBack myCallback) {

		// The withdrawal details come entirely from the caller's JSON.
		Request appWithdraw = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/tradeService/api/app/accountBase/appWithdraw")
				.ShowLog(myCallback, "提现", jsonObject.toString())
				.buildPost();
		myNewCall(appWithdraw, myCallback);
	}

	/**
	 * 消息
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getMessage(JsonObject jsonObject, MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getMessage = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/messageService/api/app/push/findAllByUserId")
				.ShowLog(myCallback, "消息列表", jsonObject.toString())
				.buildPost();
		myNewCall(getMessage, myCallback);
	}

	/**
	 * 我的专属患者列表
	 */
	public void getMyPatientCardList(String id, MyCallBack myCallback) {
		// id is used as the page number, with twenty patients per page.
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceUserService/api/applet/exclusive/getMyPatientCardList")
				.add("pageNum", id)
				.add("pageSize", mPagerSize)
				.ShowLog(myCallback, "我的患者列表")
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/***
	 * 判断缓存课程是否还有权限
	 */
	public void dndMsgEnable(String id, MyCallBack myCallback) {
		// Wraps the single id in a one-element list, so the server always gets a courseIdList of
		// length one from this method.
		List<String> ids = new ArrayList<>();
		ids.add(id);
		// buildS gives the object as JSON text, which becomes the payload.
		String object = new JsonUtilsObj().add(
				"courseIdList", ids).buildS();
		Request Request = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listPastDueFlag")
				.ShowLog(myCallback, "判断缓存课程是否还有权限", object)
				.buildPost();
		myNewCall(Request, myCallback);
	}

	/**
	 * 返回我的界面证书
	 */
	public void listCertificateByUserNurseId(JSONObject jsonObject,
			MyCallBack myCallback) {
		// org.json payload, sent as its text.
		Request indexForMember = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurseCertificateApp/listCertificateByUserNurseId")
				.ShowLog(myCallback, "我的认证", jsonObject.toString())
				.buildPost();
		myNewCall(indexForMember, myCallback);
	}

	/**
	 * 返回我的界面标签
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void listUserNurseSkillsLabel(JsonObject jsonObject,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listUserNurseSkillsLabel = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurseSkillsLabelApp/listUserNurseSkillsLabel")
				.ShowLog(myCallback, "\u4e2a\u4eba\ufffd?\u80fd\u6807\ufffd?", jsonObject.toString())
				.buildPost();
		myNewCall(listUserNurseSkillsLabel, myCallback);

	}

	/**
	 * 我的界面 收藏
	 */
	public void getCollecton(String page, MyCallBack myCallback) {
		// page is the only payload and goes in through ShowLog's third argument.
		Request getCollecton = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/lines/getCollecton")
				.ShowLog(myCallback, "\u4e2a\u4eba\u4e2d\u5fc3\u2014\ufffd?\ufffd\u6536\u85cf\u8bfe\u7a0b\uff0c\u6587\u7ae0", page)
				.buildPost();
		myNewCall(getCollecton, myCallback);
	}

	/**
	 * 工作室服务订单列表
	 */
	public void getStudioUserServiceProductOrderListPage(JsonObject jsonObject,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderServiceProduct/getStudioUserServiceProductOrderListPage")
				.ShowLog(myCallback, "\u5de5\u4f5c\ufffd?-\u670d\u52a1\u8ba2\u5355", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);
	}

	// 工作室首页数据查询
	public void indexForAdmin(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request listDistricts = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/workstation/order/indexForAdmin")
				.ShowLog(myCallback, "我的工作室首", jsonObject.toString())
				.buildPost();
		myNewCall(listDistricts, myCallback);

	}

	/* 筛选城市历史数据 */
	public void listCityInitial(JSONObject url, MyCallBackP myCallback) {

		// Takes a MyCallBackP, so it can be vetoed. The org.json payload is sent as its text.
		Request listCityInitial = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/dictionary/listCityInitial")
				.ShowLog(myCallback, "搜索地址", url.toString())
				.buildPost();
		myNewCall(listCityInitial, myCallback);

	}

	/* 天使vip数据 */
	public void getAngelVipUserBaseInfo(MyCallBackP myCallback) {
		// No payload. It takes a MyCallBackP, so it can be vetoed or reported as offline.
		Request getCollecton = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/angel/vip/getAngelVipUserBaseInfo")
				.ShowLog(myCallback, "天使vip数据")
				.buildPost();
		myNewCall(getCollecton, myCallback);
	}

	/** 初始化本地字典表接口 */
	public void getProductClassifyList(JSONObject jsonObject,
			MyCallBack myCallback) {
		// org.json payload, sent as its text.
		Request getProductClassifyList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/discover/getProductClassifyList")
				.ShowLog(myCallback, "初始化本地字典表", jsonObject.toString())
				.buildPost();

		myNewCall(getProductClassifyList, myCallback);
	}

	/**
	 * 获取用用户最近学习的课程
	 * 
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getUserCourseRecently(JSONObject jsonObject,
			MyCallBackP myCallback) {
		// Takes a MyCallBackP, so it can be vetoed. The org.json payload is sent as its text.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/getUserCourseRecently")
				.ShowLog(myCallback, "获取用用户最近学习的课程", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);
	}

	/**
	 * 可用卡券列表
	 */
	public void listUserNurseCouponUsaApp(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request getOrderCommodityDetailByUser = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/couponApp/listUserNurseCouponUsaApp")
				.ShowLog(myCallback, "\u4f18\u60e0\u5238\u53ef\u7528\u5217\ufffd?", jsonObject.toString())
				.buildPost();
		myNewCall(getOrderCommodityDetailByUser, myCallback);
	}

	/**
	 * 删除
	 */
	public void removeCourseByUser(JsonObject jsonObject, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request removeCourseByUser = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/removeCourseByUser")
				.ShowLog(myCallback, "删除", jsonObject.toString())
				.buildPost();
		myNewCall(removeCourseByUser, myCallback);
	}

	/**
	 * 我的课程 三级
	 */
	public void listTestPaperByCoursePackage(JsonObject jsonObject,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getOrderPayList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listTestPaperByCoursePackage")
				.ShowLog(myCallback, "我的课程三级", jsonObject.toString())
				.buildPost();
		myNewCall(getOrderPayList, myCallback);
	}

	/***
	 * 校验工作室成员信息
	 */
	public void checkWorkstationInfo(JsonObject jsonObject,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getOrderPayList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/approve/checkMemberInfo")
				.ShowLog(myCallback, "\u5b9e\u540d\u8ba4\u8bc1 \u57fa\u7840\u8ba4\u8bc1\uff0c\u8eab\u4efd\u786e\ufffd?",
						jsonObject.toString())
				.buildPost();
		myNewCall(getOrderPayList, myCallback);
	}

	/**
	 * 获取招募参数
	 */
	public void getRecruitPageInit(MyCallBack myCallback) {
		// No payload.
		Request getRecruitPageCiti = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/recruit/getRecruitPageInit")
				.ShowLog(myCallback, "招募页获得参数")
				.buildPost();
		myNewCall(getRecruitPageCiti, myCallback);
	}

	/**
	 * 获取服务首页列表
	 * 
	 * @param myCallback
	 */
	public void getServiceInfoList(MyCallBack myCallback) {
		// No payload.
		Request ServiceInfoList = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/serviceProductService/api/app/homepage/getServiceInfoList")
				.ShowLog(myCallback, "服务首页列表接口")
				.buildPost();
		myNewCall(ServiceInfoList, myCallback);
	}

	/**
	 * 获取工作室名称
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void getWorkstationName(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request listDistricts = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/getWorkstationName")
				.ShowLog(myCallback, "\u83b7\u53d6\u81ea\u5df1\u5de5\u4f5c\u5ba4\u4fe1\ufffd?", jsonObject.toString())
				.buildPost();
		myNewCall(listDistricts, myCallback);

	}

	/**
	 * 工作室成员主页数据
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void workIndexForMember(JSONObject jsonObject, MyCallBack myCallback) {

		// org.json payload, sent as its text.
		Request listDistricts = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/indexForMember")
				.ShowLog(myCallback, "\u83b7\u53d6\u5de5\u4f5c\u5ba4\u4e2a\u4eba\u4e3b\u9875\u6570\u636e\ufffd?\ufffd\ufffd?\ufffd\u6210\u5458\u9996\ufffd?",
						jsonObject.toString())
				.buildPost();
		myNewCall(listDistricts, myCallback);

	}

	/**
	 * 申请变更管理员
	 *
	 * @param jsonObject
	 * @param myCallback
	 */
	public void applyChangeAdmin(JsonObject jsonObject, MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/applyChangeAdmin")
				.ShowLog(myCallback, "\u53d8\u66f4\u7ba1\u7406\ufffd?", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);
	}

	/**
	 * 服务产品支付接单 结算
	 */
	public void buyServiceProductSettlement(JsonObject jsonObject,
			MyCallBack myCallback) {

		// Settles the service order; payServiceProductOrder then pays it, and queryPayOrderResult
		// can check the outcome.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderServiceProduct/buyServiceProductSettlement")
				.ShowLog(myCallback, "服务产品订单结算", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);
	}

	/**
	 * 服务产品支付 支付
	 */
	public void payServiceProductOrder(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderServiceProduct/payServiceProductOrder")
				.ShowLog(myCallback, "服务产品订单支付", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);
	}

	/**
	 * 查询支付结果
	 */
	public void queryPayOrderResult(JsonObject jsonObject,
			MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request listDistricts = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/queryPayOrderResult")
				.ShowLog(myCallback, "\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c\ufffd?", jsonObject.toString())
				.buildPost();
		myNewCall(listDistricts, myCallback);
	}

	/**
	 * 获取医院
	 *
	 * @param jsonObject
	 * @param myCallback
	 */

	public void listHospital(JsonObject jsonObject, MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request buildS = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/baseHospitalDictionary/listHospital")
				.ShowLog(myCallback, "获取医院", jsonObject.toString())
				.buildPost();
		myNewCall(buildS, myCallback);

	}

	/**
	 * 上传图片
	 */
	public void getPolicy(JsonObject jsonObject, MyCallBackP myCallback) {
		// Takes a MyCallBackP, so the request can be suppressed. The JSON payload asks for upload
		// parameters; the file itself is not sent here.
		Request getPolicy = new MyRequestParams(URLConstant.BASE_JKHH_URL + "/operateService/api/oss/tst/getPolicy")
				.ShowLog(myCallback, "上传图片", jsonObject.toString())
				.buildPost();
		myNewCall(getPolicy, myCallback);
	}

	/**
	 * 点赞
	 */
	public void getLove(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getLove = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/lines/up")
				.ShowLog(myCallback, "点赞", payobj.toString())
				.buildPost();
		myNewCall(getLove, myCallback);

	}

	/**
	 * 分享数
	 */
	public void getShare(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request getShare = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/operateService/api/app/lines/share")
				.ShowLog(myCallback, "记录分享", payobj.toString())
				.buildPost();
		myNewCall(getShare, myCallback);
	}

	/**
	 * 退出审核
	 */
	public void approve(JsonObject payobj, MyCallBack myCallback) {
		// Posts to leaveApprove; joinApprove is the matching call for join requests.
		Request approve = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/workstationService/api/app/workstation/member/approve/leaveApprove")
				.ShowLog(myCallback, "推出审核", payobj.toString())
				.buildPost();
		myNewCall(approve, myCallback);
	}

	/**
	 * 加入审核
	 */
	public void joinApprove(JsonObject payobj, MyCallBack myCallback) {
		// Same shape as approve, for join requests.
		Request approve = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/approve/joinApprove")
				.ShowLog(myCallback, "加入审核", payobj.toString())
				.buildPost();
		myNewCall(approve, myCallback);
	}

	/***
	 * 我的团队成员列表页面全部数据
	 */
	public void listAndCount(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listAndCount = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/workstationService/api/app/workstation/member/listAndCount")
				.ShowLog(myCallback, "我的团队成员列表页面全部数据", payobj.toString())
				.buildPost();
		myNewCall(listAndCount, myCallback);
	}

	/**
	 * 更新卡券使用状态
	 */
	public void updateCouponUseStatusApp(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request updateCouponUseStatusApp = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/app/couponApp/updateCouponUseStatusApp")
				.ShowLog(myCallback, "\u4f7f\u7528\u4f53\u9a8c\ufffd?", payobj.toString())
				.buildPost();
		myNewCall(updateCouponUseStatusApp, myCallback);
	}

	/**
	 * 卡券可用课程搜索
	 */
	public void listCourseSearchForCoupon(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/studyService/api/app/course/listCourseSearchForCoupon")
				.ShowLog(myCallback, "\u4f7f\u7528\u4f53\u9a8c\u5238\u8bfe\u7a0b\u5217\ufffd?", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);
	}

	/**
	 * 手动填写医院
	 */
	public void saveHospital(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/operateService/api/baseHospitalDictionary/saveHospital")
				.ShowLog(myCallback, "手动填写医院", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);
	}

	/**
	 * 主动取消订单
	 *
	 * @param payobj
	 * @param myCallback
	 */
	public void cancelPayOrder(JsonObject payobj, MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/cancelPayOrder")
				.ShowLog(myCallback, "取消订单", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);

	}

	/**
	 * 删除订单
	 */
	public void removeCourseCommodityOrder(JsonObject payobj,
			MyCallBack myCallback) {
		// The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/tradeService/api/app/orderCommodity/removeCourseCommodityOrder")
				.ShowLog(myCallback, "删除订单", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);
	}

	/**
	 * 上传用户信息
	 *
	 * @param payobj
	 * @param myCallback
	 */
	public void saveUserNurseAppInfo(JsonObject payobj, MyCallBackP myCallback) {
		// Takes a MyCallBackP, so it can be vetoed. The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL
						+ "/userService/api/app/userNurse/saveUserNurseAppInfo")
				.ShowLog(myCallback, "上传userId", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);
	}

	/**
	 * 获取文字详情
	 */

	public void getArtcleDetail(JsonObject payobj, MyCallBack myCallback) {

		// The caller builds the whole payload as JSON.
		Request listCourseSearchForCoupon = new MyRequestParams(
				URLConstant.BASE_JKHH_URL + "/operateService/api/app/lines/getArtcleDetail")
				.ShowLog(myCallback, "文字详情", payobj.toString())
				.buildPost();
		myNewCall(listCourseSearchForCoupon, myCallback);
	}

}
