package com.eltadex.nurse.ui.photo.util;

/** One picture of an album (ImageBucket): where it is stored. */
public class ImageItem {

	public String imagePath;
}
