package com.eltadex.nurse.photo.util;

import java.util.ArrayList;
import java.util.List;

/** An album of the phone: its name and pictures. */
public class ImageFolder {

	public String name;
	public List<ImageItem> images = new ArrayList<ImageItem>();
}
