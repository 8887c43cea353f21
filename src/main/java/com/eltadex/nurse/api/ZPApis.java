/*
 * Sends the 珍品 module requests: the navigation data and two pages of the item list. Each method
 * returns without a request if a required argument is null. Otherwise it builds an anonymous
 * ApiParamBuilder that gives the reply DTO class and the form fields, then posts it through
 * sendPostRequest with the AppContext Gson.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.GetZPInfoList;
import com.eltadex.nurse.dto.GetZPNavData;

/**
 * 珍品模块API接口
 */
public class ZPApis extends HttpApiBase {

	/**
	 * Private so the class is never instantiated; its calls are static.
	 */
	private ZPApis() {
	}

	/**
	 * 珍品栏目数据
	 * 
	 * @param navId
	 * @param isFirst
	 *            是否首页
	 * @param version
	 *            版本号
	 * @param callback
	 *            请求回调函数
	 */
	public static void getZPNavigationData(final String navId, boolean isFirst,
			final String version, RequestCallback callback) {
		if (navId == null || version == null) {
			return;
		}
		ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

			@Override
			public Class<?> getParseClazz() {
				return GetZPNavData.class;
			}

			@Override
			public void addParams(RequestParams params) {
				params.put("nav_id", navId);
				params.put("V", version);
				// The boolean is sent as text, "1" for the home page and "0" otherwise.
				if (isFirst) {
					// 用作首页
					params.put("isfirst", "1");
				} else {
					params.put("isfirst", "0");
				}
			}
		};
		Gson gson = AppContext.getInstance().getGson();
		sendPostRequest("jkhh.cms.getZPNav", apiParamBuilder, callback, gson);
	}

	/**
	 * 珍品信息列表
	 * 
	 * @param columnId
	 * @param pageSize
	 *            条数
	 * @param maxId
	 *            起始id
	 * @param callback
	 *            请求回调函数
	 */
	public static void getZPInfoList(final String columnId,
			final String pageSize, final String maxId,
			RequestCallback callback) {
		if (columnId == null || pageSize == null || maxId == null) {
			return;
		}
		ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

			@Override
			public Class<?> getParseClazz() {
				return GetZPInfoList.class;
			}

			@Override
			public void addParams(RequestParams params) {
				// This call sends max_id, while getZPInfoListNext sends min_id with the same
				// column and page size. Both parse into GetZPInfoList.
				params.put("column_id", columnId);
				params.put("page_size", pageSize);
				params.put("max_id", maxId);
			}
		};
		Gson gson = AppContext.getInstance().getGson();
		sendPostRequest("jkhh.article.getZPInfos", apiParamBuilder, callback,
				gson);
	}

	/**
	 * 珍品信息列表-下滑
	 * 
	 * @param columnId
	 * @param pageSize
	 *            条数
	 * @param minId
	 *            结束id
	 * @param callback
	 *            请求回调函数
	 */
	public static void getZPInfoListNext(final String columnId,
			final String pageSize, final String minId,
			RequestCallback callback) {
		if (columnId == null || pageSize == null || minId == null) {
			return;
		}
		ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

			@Override
			public Class<?> getParseClazz() {
				return GetZPInfoList.class;
			}

			@Override
			public void addParams(RequestParams params) {
				params.put("column_id", columnId);
				params.put("page_size", pageSize);
				params.put("min_id", minId);
			}
		};
		Gson gson = AppContext.getInstance().getGson();
		sendPostRequest("jkhh.article.getZPInfosNext", apiParamBuilder,
				callback, gson);
	}

}
