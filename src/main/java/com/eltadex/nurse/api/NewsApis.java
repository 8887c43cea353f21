/*
 * Asks for the news index; the reply is read into NewIndex.
 */
package com.eltadex.nurse.api;

import android.content.Context;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.dto.NewIndex;

/** The community news index: its columns with their latest topics. */
public class NewsApis extends HttpApiBase {

	private NewsApis() {
	}

	public static void getNewsIndex(Context context, RequestCallback callback) {
		// No addParams override, so the request carries only the protocol fields and their sign.
		ApiParamBuilder builder = new ApiParamBuilder() {
			@Override
			public Class<?> getParseClazz() {
				return NewIndex.class;
			}
		};
		sendPostRequest("jkhh.news.index", builder, callback, AppContext.getInstance().getGson());
	}
}
