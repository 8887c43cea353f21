package com.eltadex.nurse.api;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.asynchttp.NurseAsyncHttpResponseHandler;
import com.eltadex.nurse.asynchttp.NurseHttpClient;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.BaseDTO;
import com.google.gson.Gson;

import org.apache.http.conn.ConnectTimeoutException;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The older versions' calls to the "jkhh.*" API: each call names its method, fills its own parameters
 * (ApiParamBuilder) and gets the reply, read as JSON into the builder's BaseDTO class, through a
 * RequestCallback on the main thread. Every request carries the protocol fields (method, format, app id,
 * terminal, version, timestamp, sign method) and a sign: the MD5 of all its fields, sorted by name, each
 * written as name + value.
 */
public class HttpApiBase {

	/** The parameters of one call, and the class its reply is read into. */
	public static abstract class ApiParamBuilder {

		public abstract Class<?> getParseClazz();

		public void addParams(RequestParams params) {
		}
	}

	/** What a caller hears of its request (on the main thread). */
	public interface RequestCallback {

		/** The reply: of the builder's class when it succeeded, else a plain BaseDTO with the error. */
		void onRequestComplete(BaseDTO respObject);

		void onRequestFailure(Throwable error);

		void onRequestTimeout();

		void onRequestCanceled();

		/** After any outcome. */
		void onFinish();

		void onCacheLoaded(BaseDTO localData);

		/** True: HttpApiBase shows a failure (the server's message, or "network error") as a toast. */
		boolean isShowError();

		void handleLocalCache(BaseDTO respObject);
	}

	/** A RequestCallback that does nothing: callers override what they need. Errors are shown. */
	public static abstract class ApiBaseCallback implements RequestCallback {

		@Override
		public void onRequestComplete(BaseDTO respObject) {
		}

		@Override
		public void onRequestFailure(Throwable error) {
		}

		@Override
		public void onRequestTimeout() {
		}

		@Override
		public void onRequestCanceled() {
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onCacheLoaded(BaseDTO localData) {
		}

		@Override
		public boolean isShowError() {
			return true;
		}

		@Override
		public void handleLocalCache(BaseDTO respObject) {
		}
	}

	public static final String FORMAT_JSON = "json";
	public static final String TERMINAL = "android";

	public static void sendPostRequest(String method, ApiParamBuilder builder, RequestCallback callback) {
		sendPostRequest(method, builder, callback, AppContext.getInstance().getGson());
	}

	public static void sendPostRequest(String method, ApiParamBuilder builder, RequestCallback callback,
			Gson gson) {
		RequestParams params = buildParams(method, builder, System.currentTimeMillis());
		NurseHttpClient.post(false, params, new ApiResponseHandler(builder, callback, gson), method);
	}

	/** A GET of a whole address (e.g. a download list the server named), its reply read the same way. */
	public static void sendGetRequestWithUrl(String url, ApiParamBuilder builder, RequestCallback callback,
			Gson gson) {
		RequestParams params = new RequestParams();
		builder.addParams(params);
		NurseHttpClient.get(false, url, params, new ApiResponseHandler(builder, callback, gson));
	}

	/** The call's own parameters with the protocol fields and the sign. */
	static RequestParams buildParams(String method, ApiParamBuilder builder, long now) {
		Map<String, String> fields = new TreeMap<String, String>();
		fields.put(ApiProtocolValues.KEY_METHOD, method);
		fields.put(ApiProtocolValues.KEY_FORMAT, FORMAT_JSON);
		fields.put(ApiProtocolValues.KEY_APP_ID, AppContext.getInstance().getAppId());
		fields.put(ApiProtocolValues.KEY_TERMINAL, TERMINAL);
		fields.put(ApiProtocolValues.KEY_SIGN_METHOD, ApiProtocolValues.DEFAULT_SIGN_METHOD);
		fields.put(ApiProtocolValues.KEY_APP_V, String.valueOf(AppContext.getInstance().getPackageInfo().versionName));
		fields.put(ApiProtocolValues.KEY_APP_V_CODE, String.valueOf(AppContext.getInstance().getPackageInfo().versionCode));
		fields.put(ApiProtocolValues.KEY_TIMESTAMP, String.valueOf(now));
		fields.put(ApiProtocolValues.KEY_ENCRYPT_TYPE, ApiProtocolValues.DEFAULT_ENCRYPT_TYPE);

		RequestParams params = new RequestParams();
		builder.addParams(params);
		fields.putAll(params.getTextParams());
		for (Map.Entry<String, String> field : fields.entrySet()) {
			params.put(field.getKey(), field.getValue());
		}
		params.put(ApiProtocolValues.KEY_SIGN, sign(fields));
		return params;
	}

	/** MD5 (lower-case hex) of the fields sorted by name, each written as name + value; "sign" itself left out. */
	public static String sign(Map<String, String> fields) {
		List<String> names = new ArrayList<String>(fields.keySet());
		Collections.sort(names);
		StringBuilder text = new StringBuilder();
		for (String name : names) {
			if (ApiProtocolValues.KEY_SIGN.equals(name)) {
				continue;
			}
			String value = fields.get(name);
			text.append(name).append(value == null ? "" : value);
		}
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(text.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Hands the reply to the caller's callback: read into the builder's class, errors shown when it asks. */
	static class ApiResponseHandler extends NurseAsyncHttpResponseHandler {

		private final ApiParamBuilder builder;
		private final RequestCallback callback;
		private final Gson gson;

		ApiResponseHandler(ApiParamBuilder builder, RequestCallback callback, Gson gson) {
			this.builder = builder;
			this.callback = callback;
			this.gson = gson;
		}

		@Override
		public Class<?> getParseClazz() {
			return builder.getParseClazz();
		}

		@Override
		public Gson getGson() {
			return gson == null ? super.getGson() : gson;
		}

		@Override
		public void onSuccess(BaseDTO respObject) {
			if (callback == null) {
				return;
			}
			if (callback.isShowError() && respObject != null && !respObject.isSucceeded()) {
				AppContext.showToastShort(respObject.msg);
			}
			if (respObject != null && respObject.isSucceeded()) {
				callback.handleLocalCache(respObject);
			}
			callback.onRequestComplete(respObject);
		}

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			if (callback == null) {
				return;
			}
			if (callback.isShowError()) {
				AppContext.showToastShort(R.string.network_err);
			}
			if (error instanceof SocketTimeoutException || error instanceof ConnectTimeoutException) {
				callback.onRequestTimeout();
			} else {
				callback.onRequestFailure(error);
			}
		}

		@Override
		public void onCancel() {
			if (callback != null) {
				callback.onRequestCanceled();
			}
		}

		@Override
		public void onFinish() {
			if (callback != null) {
				callback.onFinish();
			}
		}
	}
}
