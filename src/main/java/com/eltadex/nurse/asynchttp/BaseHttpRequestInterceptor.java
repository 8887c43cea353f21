/*
 * Registered on the shared HTTP client as its request interceptor; process returns at once, so
 * every outgoing request is sent exactly as built.
 */
package com.eltadex.nurse.asynchttp;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * 统一的请求拦截器，目前不对请求做任何处理
 * 
 */
public class BaseHttpRequestInterceptor implements HttpRequestInterceptor {

	@Override
	public void process(HttpRequest request, HttpContext context)
			throws HttpException, IOException {
	}
}
