package com.eltadex.nurse.photo.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Redraws the post's grid (on the main thread) when the pictures are ready. */
class RefreshHandler extends Handler {

	static final int MSG_REFRESH = 1;

	private final PublishActivity$GridAdapter adapter;

	RefreshHandler(PublishActivity$GridAdapter adapter) {
		super(Looper.getMainLooper());
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_REFRESH) {
			adapter.notifyDataSetChanged();
		}
	}
}
