/*
 * Tells whether a network is connected and sends a multipart POST to the older API. post sorts the
 * fields, adds the method name and a signature from HttpApiBase.sign, and writes each field and
 * then each file as a part. It then reads the whole reply as UTF-8 text. It uses HttpURLConnection
 * directly on the calling thread and turns any status other than 200 into an IOException.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.asynchttp.NurseHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The older versions' network helpers: is there a network, and a plain multipart upload to the older API. */
public class NetworkUtil {

	public static boolean isNetWorkAvailable(Context context) {
		NetworkInfo info = networkInfo(context);
		return info != null && info.isConnected();
	}

	/** The kind of network now connected (NetType.TYPE_NONE without one). */
	public static NetType getNetType() {
		// No context is taken here; NetUtils reads the app-wide one.
		return NetUtils.checkNet();
	}

	public static boolean isWiFiAvailable(Context context) {
		NetworkInfo info = networkInfo(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo networkInfo(Context context) {
		// Uses the given context as it is, unlike NetUtils, which goes through the application
		// context.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	/**
	 * Posts the API method with the text fields and the files (each as part "file"), signed like the other
	 * calls, on the calling thread, and returns the reply's text. A failed request throws IOException.
	 */
	public static String post(String method, Map<String, String> params, List<String> files) throws IOException {
		// A TreeMap orders the keys, so the fields are signed and written in sorted order: keys b
		// and a plus method go out as a, b, method, sign. The method is added before signing so
		// the signature covers it, and any params entry named method is replaced.
		Map<String, String> fields = new TreeMap<String, String>(params);
		fields.put("method", method);
		fields.put("sign", HttpApiBase.sign(fields));

		// The boundary only has to be absent from the content; the current time makes it differ
		// from call to call.
		String boundary = "----nurse" + System.currentTimeMillis();
		HttpURLConnection conn = (HttpURLConnection) new URL(NurseHttpClient.SERVER_BASE_URL).openConnection();
		conn.setDoOutput(true);
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		try {
			for (Map.Entry<String, String> field : fields.entrySet()) {
				out.writeBytes("--" + boundary + "\r\n");
				// writeBytes keeps only the low byte of each char, so field keys must be ASCII;
				// values and file names are encoded as UTF-8 instead.
				out.writeBytes("Content-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n\r\n");
				out.write((field.getValue() == null ? "" : field.getValue()).getBytes("UTF-8"));
				out.writeBytes("\r\n");
			}
			if (files != null) {
				for (String path : files) {
					File file = new File(path);
					out.writeBytes("--" + boundary + "\r\n");
					out.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n")
							.getBytes("UTF-8"));
					out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
					InputStream in = new FileInputStream(file);
					try {
						copy(in, out);
					} finally {
						in.close();
					}
					out.writeBytes("\r\n");
				}
			}
			// The closing boundary carries the trailing "--" that ends the multipart body.
			out.writeBytes("--" + boundary + "--\r\n");
		} catch (IOException e) {
			// On a write failure the connection is dropped before the exception is passed on; the
			// finally block still closes the stream.
			conn.disconnect();
			throw e;
		} finally {
			out.close();
		}
		// Reading the status finishes sending the request and waits for the reply; the body stream
		// was already closed above.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			int code = conn.getResponseCode();
			conn.disconnect();
			throw new IOException("HTTP " + code);
		}
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		InputStream in = conn.getInputStream();
		try {
			copy(in, reply);
		} finally {
			in.close();
			conn.disconnect();
		}
		// The reply is buffered completely before decoding, so a multi-byte character split across
		// reads stays whole.
		return reply.toString("UTF-8");
	}

	private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		// The loop stops when read returns -1 at the end of the stream; the 8 KB buffer limits
		// memory per step.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
	}
}
