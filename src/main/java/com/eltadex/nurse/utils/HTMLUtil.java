package com.eltadex.nurse.utils;

/** HTML helpers of the older screens. */
public class HTMLUtil {

	/** The text without its HTML tags (scripts and styles dropped with their content), trimmed. */
	public static String delHTMLTag(String html) {
		if (html == null) {
			return "";
		}
		return html.replaceAll("(?is)<script[^>]*>.*?</script>", "")
				.replaceAll("(?is)<style[^>]*>.*?</style>", "")
				.replaceAll("(?s)<[^>]+>", "")
				.trim();
	}
}
