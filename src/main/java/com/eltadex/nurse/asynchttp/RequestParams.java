package com.eltadex.nurse.asynchttp;

import org.apache.http.message.BasicNameValuePair;

import java.util.Map;
import java.util.TreeMap;

/**
 * The app's request parameters: loopj's RequestParams (text fields, files and streams, sent as a form or
 * multipart body), kept in the app's own package so the Apis need not name the library.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {

	public RequestParams() {
		super();
	}

	public RequestParams(Map<String, String> source) {
		super(source);
	}

	/** The text fields (not the files), by name. */
	public Map<String, String> getTextParams() {
		Map<String, String> fields = new TreeMap<String, String>();
		for (BasicNameValuePair pair : getParamsList()) {
			fields.put(pair.getName(), pair.getValue());
		}
		return fields;
	}
}
