package com.eltadex.nurse.view;

/** Told when the older web view could not show its page (no network, or a load error), with why. */
public interface ErrorCallback {
	void onReceiveError(String description);
}
