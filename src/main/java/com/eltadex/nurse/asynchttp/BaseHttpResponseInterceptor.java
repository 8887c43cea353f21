/*
 * Checks each HTTP response before it reaches the handler: the first non-null Content-Type header
 * picks json, xml or html, and only status 200 json or xml bodies are read. A body carrying error
 * code 9006 opens the login screen and logs out. Otherwise the text is put back as a new entity so
 * the handler can still read it. Parse errors are logged and swallowed.
 */
package com.eltadex.nurse.asynchttp;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.kymjs.kjframe.utils.StringUtils;

public class BaseHttpResponseInterceptor implements HttpResponseInterceptor {

	/**
	 * 返回数据的类型
	 * 
	 */
	public enum ResposeType {

		/**
		 * json类型
		 */
		json("application/json"),
		/**
		 * xml类型
		 */
		xml("text/xml"),
		/**
		 * html类型
		 */
		html("text/html"),
		/**
		 * 未知请求类型
		 */
		none("");

		ResposeType(String content) {
			this.content = content;
		}

		/**
		 * 内容类型
		 */
		private String content;

		public String getContent() {
			return content;
		}

		/**
		 * 根据响应头，判断响应类型
		 * 
		 * @param reposeContentType
		 *            响应头
		 * @return
		 */
		public static ResposeType getResposeType(String reposeContentType) {

			// A null or empty header gives none. Values are tried in declaration order, and none,
			// whose content is empty, is contained in any string, so it only wins when nothing
			// else matches; for example "application/json; charset=UTF-8" gives json.
			if (!StringUtils.isEmpty(reposeContentType)) {

				for (ResposeType type : ResposeType.values()) {
					if (reposeContentType.contains(type.getContent()))
						return type;
				}
			}
			return none;
		}
	}

	/**
	 * 处理响应头信息
	 */
	@Override
	public void process(HttpResponse response, HttpContext context)
			throws HttpException, IOException {
		int statusCode = response.getStatusLine().getStatusCode();

		// Responses other than 200, or of type html or none, pass through untouched.
		Header headers[] = response.getHeaders("Content-Type");

		// 只处理第一个非空的Content-Type头
		for (Header header : headers) {

			if (header == null)
				continue;

			ResposeType responseType = ResposeType.getResposeType(header
					.getValue());

			if (statusCode == HttpStatus.SC_OK
					&& ResposeType.html.equals(responseType)) {
				// html 响应不做处理
			} else if (statusCode == HttpStatus.SC_OK
					&& ResposeType.json.equals(responseType)) {
				dealJsonRespose(response);

			} else if (statusCode == HttpStatus.SC_OK
					&& ResposeType.xml.equals(responseType)) {

				dealXmlRespose(response);
			}

			// Stops after the first non-null header, whatever its type.
			break;
		}
	}

	/**
	 * 处理json数据
	 * 
	 * @param response
	 */

	private void dealJsonRespose(HttpResponse response) {

		try {
			// Reading the entity consumes its stream, which is why the else branch wraps the same
			// text in a new StringEntity.
			String reponseData = EntityUtils.toString(response.getEntity(),
					"UTF-8");

			BaseDTO baseDTO = JsonUtils.fromJson(reponseData, BaseDTO.class);
			if (baseDTO.mErrorCode.equals(String.valueOf(9006))) {
				goToLogin(baseDTO.msg);
			} else {
				response.setEntity(new StringEntity(reponseData, "UTF-8"));
			}

		} catch (Throwable e) {

			LogUtils.error(e.getMessage(), e);
		}
	}

	/**
	 * 处理xml数据
	 * 
	 * @param response
	 */

	private void dealXmlRespose(HttpResponse response) {

		try {
			String reponseData = EntityUtils.toString(response.getEntity(),
					"UTF-8");
			// The null checks let a body without a result element fall through to the restore
			// branch.
			ResultBean resultBean=XmlUtils.toBean(ResultBean.class, reponseData.getBytes());
			if(resultBean!=null   && resultBean.getResult()!=null && resultBean.getResult().getErrorCode()==9006 ){
				goToLogin(resultBean.getResult().getErrorMessage());
			}else{
				response.setEntity(new StringEntity(reponseData, "UTF-8"));
			}
			

		} catch (Throwable e) {

			LogUtils.error(e.getMessage(), e);
		}
	}

	/**
	 * 跳转登录页面
	 */

	private void goToLogin(String msg) {
		// Opens the login screen before clearing the session, then shows the server message.
		UIHelper.showLoginActivityFromService(AppContext.getInstance());
		AppContext.getInstance().Logout();
		// showToast posts to the main thread, so the HTTP worker goes on with its request
		AppContext.showToast(msg);
	}
}
