package com.eltadex.nurse.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Reads the older API's XML replies into their beans (os.bean, mapped by XStream annotations). Elements the
 * bean does not know are skipped. A reply that can't be read gives null.
 */
public class XmlUtils {

	private static XStream xstream(Class<?> type) {
		XStream xmStream = new XStream(new DomDriver("UTF-8"));
		xmStream.allowTypesByWildcard(new String[] { "com.eltadex.nurse.**" });
		xmStream.ignoreUnknownElements();
		xmStream.processAnnotations(type);
		return xmStream;
	}

	@SuppressWarnings("unchecked")
	public static <T> T toBean(Class<T> type, InputStream is) {
		try {
			return (T) xstream(type).fromXML(is, type.newInstance());
		} catch (Exception e) {
			LogUtils.error("XmlUtils: can't read a " + type.getSimpleName(), e);
			return null;
		}
	}

	public static <T> T toBean(Class<T> type, byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		return toBean(type, new ByteArrayInputStream(bytes));
	}

	public static <T> T toBean(Class<T> type, String xml) {
		if (xml == null) {
			return null;
		}
		try {
			return toBean(type, xml.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}
