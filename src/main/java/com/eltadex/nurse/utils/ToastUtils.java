/*
 * Shows a centred toast using the common_toast layout. The inflated layout and its message
 * TextView are cached in static fields on first use, and later calls only replace the text. Empty
 * or null messages show nothing, and each toast is cancelled by a Handler after 800 ms.
 */
package com.eltadex.nurse.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;

public class ToastUtils {
	private static View mToastLayout;
	private static TextView mMessageTextView;

	public static void showToastMessage(String message) {
		if (!TextUtils.isEmpty(message)) {
			if (mToastLayout == null) {
				mToastLayout=LayoutInflater.from(NurseApplication.getInstance())
						.inflate(R.layout.common_toast, null);
				mMessageTextView = (TextView)mToastLayout
						.findViewById(R.id.nurse_progressloading_textView);
				mMessageTextView.setText(message);
			} else {
				mMessageTextView.setText(message);
			}
			// Built from the application instance, so callers need no activity context.
			final Toast toast = new Toast(NurseApplication.getInstance());
			toast.setGravity(Gravity.CENTER_VERTICAL, 0,
					0);
			// 800ms 后关闭提示
			Handler handler = new Handler() {};
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					toast.cancel();
				}
			};
			// The delayed cancel runs 800 ms after posting and removes this toast even if its
			// normal duration has not yet passed.
			handler.postDelayed(runnable, 800L);
			toast.setView(mToastLayout);
			toast.show();
		}
	}
}
