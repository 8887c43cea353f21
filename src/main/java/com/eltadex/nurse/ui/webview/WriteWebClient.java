/*
 * Fetches each WebView request itself with URLConnection, resends a POST body that page script
 * handed over earlier, and splices an asset header into the head of HTML replies. Script calls
 * customAjax through the "interception" bridge to store a body, then requests a URL that carries
 * MARKER followed by the same key. shouldInterceptRequest splits that URL, takes the body out of
 * the shared synchronized map, and rebuilds the request on the part before the marker. The fetch
 * then runs, and injectIntercept rewrites the result. A null from any stage lets the WebView load
 * the request on its own.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltadex.nurse.utils.KLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WriteWebClient extends WebViewClient {


    private final String MARKER = "AJAXINTERCEPT";
    private Map<String, String> ajaxRequestContents = Collections.synchronizedMap(new HashMap<String, String>());
    private String interceptHeader = null;

    public WriteWebClient(WebView view) {
        super();
        view.addJavascriptInterface(this, "interception");
    }

    @JavascriptInterface
    public void customAjax(String url, String body) {
        addAjaxRequest(url, body);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String body = null;
        Uri uri = request.getUrl();
        // Stays empty for requests without MARKER and is used only in the log line.
        String url = "";
        if (isAjaxRequest(request)) {
            body = getRequestBody(request);
            uri = getOriginalRequestUri(request, MARKER);//原始url
            url = uri.toString();
        }
        KLog.log("接口==" + url + "参数body==" + body);
        WriteRequest newRequest = new WriteRequest(request, body, uri);//原始url
        // The argument's static type is WriteRequest, so this calls the overload below, not this
        // method again.
        WebResourceResponse response = shouldInterceptRequest(view, newRequest);
        if (response == null) {
            // Returning null makes the WebView fetch the request with its own loader.
            return response;
        }
        return injectIntercept(response, view.getContext());
    }


    void addAjaxRequest(String url, String body) {
        ajaxRequestContents.put(url, body);
    }

    /**
     * Only POST sends a body, taken from getAjaxData and encoded as UTF-8; a null body throws and
     * falls through to the outer catch. Any failure, including an HTTP error status, which makes
     * getInputStream throw, returns null.
     */
    public WebResourceResponse shouldInterceptRequest(WebView view, WriteRequest request) {
//        自定义请求方法
        try {
            URL url = new URL(request.getUrl().toString());
            URLConnection connection = url.openConnection();
            if ("POST".equals(request.getMethod())) {
                connection.setDoOutput(true);
                OutputStream os = connection.getOutputStream();
                try {
                    os.write(request.getAjaxData().getBytes("UTF-8"));
                } catch (IOException e) {
                    return null;
                } finally {
                    // The stream closes even when the write fails; an exception from close reaches
                    // the outer catch.
                    os.close();
                }
            }
            // The charset comes from Content-Type; without one, the platform default charset name is passed on.
            String contentType = connection.getContentType();
            String encoding = charsetFromContentType(contentType);
            // The whole reply is buffered in memory before it is wrapped.
            byte[] data = consumeInputStream(connection.getInputStream());
            InputStream is = new ByteArrayInputStream(data);
            return new WebResourceResponse(contentType, encoding, is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches the parameter name in any case and keeps the value's case: "text/html;
     * Charset=\"UTF-8\"" yields "UTF-8".
     */
    private static String charsetFromContentType(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("charset=")) {
                    return p.substring(8).replace("\"", "").trim();
                }
            }
        }
        return Charset.defaultCharset().displayName();
    }

    private String getRequestBody(WebResourceRequest request) {
        String requestId = getAjaxRequestID(request);
        return getAjaxRequestBodyByID(requestId);

    }

    private boolean isAjaxRequest(WebResourceRequest request) {
        return request.getUrl().toString().contains(MARKER);
    }

    private String[] getUrlSegments(WebResourceRequest request, String s) {
        return request.getUrl().toString().split(s);
    }

    /**
     * split drops trailing empty strings, so a URL that ends in MARKER has no index 1 and throws
     * here.
     */
    private String getAjaxRequestID(WebResourceRequest request) {
        return getUrlSegments(request, MARKER)[1];
    }

    private Uri getOriginalRequestUri(WebResourceRequest request, String s) {
        return Uri.parse(getUrlSegments(request, s)[0]);
    }

    private String getAjaxRequestBodyByID(String id) {
        String body = ajaxRequestContents.get(id);
        // Removing the entry consumes each body once, so a repeat request with the same key gets
        // null.
        ajaxRequestContents.remove(id);
        return body;
    }

    /**
     * Any MIME type containing "text/html" is cut down to exactly "text/html", which drops its
     * parameters, and a null type becomes "". The encoding is kept.
     */
    private WebResourceResponse injectIntercept(WebResourceResponse response, Context ctx) {
        String encoding = response.getEncoding();
        String mime = response.getMimeType();
        if (mime == null) {
            mime = "";
        }
        if (mime.contains("text/html")) {
            mime = "text/html";
        }
        final InputStream is = injectInterceptToStream(ctx, response.getData(), mime, encoding);
        if (is == null) {
            return null;
        }
        WebResourceResponse r = new WebResourceResponse(mime, encoding, is);
        return r;
    }

    public InputStream injectInterceptToStream(Context ctx, InputStream is, String mime, String encoding) {
        try {
            InputStream injectedIS;
            byte[] data = consumeInputStream(is);
            // Only HTML is rewritten; every other type keeps its bytes unchanged. An encoding name
            // that Java does not know throws, and the method returns null.
            if (mime.contains("text/html")) {
                String html = enableIntercept(ctx, data);
                byte[] injectedData = html.getBytes(encoding);
                injectedIS = new ByteArrayInputStream(injectedData);
            } else {
                injectedIS = new ByteArrayInputStream(data);
            }
            return injectedIS;
        } catch (Exception e) {
            KLog.log(e.getMessage());
        }
        return null;
    }

    public String enableIntercept(Context ctx, byte[] originalHtmlByteArray) throws IOException {
        // The header is read from assets on first use and cached in the field for later pages.
        if (interceptHeader == null) {
            interceptHeader = new String(consumeInputStream(ctx.getAssets().open("interceptheader.html")));
        }
        // These bytes are decoded with the platform default charset, not with the response
        // encoding.
        String originalHtml = new String(originalHtmlByteArray);
        Document doc = Jsoup.parse(originalHtml);
        doc.outputSettings().prettyPrint(true);
        Elements headSects = doc.getElementsByTag("head");
        if (headSects.size() > 0) {
            Element headSection = headSects.get(0);
            // prepend puts the header before everything else already in the head.
            headSection.prepend(interceptHeader);
        }
        return doc.toString();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. The stream is not closed here.
     */
    static byte[] consumeInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[1024];
        while ((nRead = is.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }

        buffer.flush();
        return buffer.toByteArray();
    }

}
