package com.eltadex.nurse.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * What a list shows instead of its rows: a network error (tap to retry), loading, no data, or nothing
 * (hidden). setErrorType takes NETWORK_ERROR 1, NETWORK_LOADING 2, NODATA 3, HIDE_LAYOUT 4.
 */
public class EmptyLayout extends LinearLayout {

	public static final int NETWORK_ERROR = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int NODATA = 3;
	public static final int HIDE_LAYOUT = 4;

	private final ProgressBar progress;
	private final TextView message;
	private int errorType = NETWORK_LOADING;
	private View.OnClickListener retry;

	public EmptyLayout(Context context) {
		this(context, null);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		progress = new ProgressBar(context);
		message = new TextView(context);
		message.setGravity(Gravity.CENTER);
		addView(progress);
		addView(message);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (errorType == NETWORK_ERROR && retry != null) {
					retry.onClick(v);
				}
			}
		});
		setErrorType(NETWORK_LOADING);
	}

	public void setErrorType(int type) {
		errorType = type;
		setVisibility(type == HIDE_LAYOUT ? View.GONE : View.VISIBLE);
		progress.setVisibility(type == NETWORK_LOADING ? View.VISIBLE : View.GONE);
		switch (type) {
		case NETWORK_ERROR:
			message.setText("网络出错了，点击重新加载");
			break;
		case NETWORK_LOADING:
			message.setText("加载中…");
			break;
		case NODATA:
			message.setText("暂无内容");
			break;
		default:
			message.setText("");
			break;
		}
	}

	public int getErrorState() {
		return errorType;
	}

	/** Runs on a tap while a network error shows (to load again). */
	public void setOnLayoutClickListener(View.OnClickListener listener) {
		retry = listener;
	}
}
