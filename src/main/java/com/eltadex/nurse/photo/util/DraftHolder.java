package com.eltadex.nurse.photo.util;

import java.util.ArrayList;
import java.util.List;

/** The post being written (kept while the user goes to the camera or the albums): title, text, up to 9 pictures. */
public class DraftHolder {

	public static final List<ImageItem> images = new ArrayList<ImageItem>();
	public static String title;
	public static String content;
}
