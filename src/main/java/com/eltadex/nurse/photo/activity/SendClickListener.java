/*
 * Checks for a login and for non-empty content on the main thread. It then captures the title,
 * content, user id, the "sid" extra and each draft image path, and runs UploadApis.addTucao
 * through EasyTask. The callback posts its result to a main-looper Handler: success shows a toast
 * and calls clearDraftAndFinish; failure shows a message and keeps the draft.
 */
package com.eltadex.nurse.photo.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UploadApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.photo.util.DraftHolder;
import com.eltadex.nurse.photo.util.ImageItem;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * "发送": posts the title, text and pictures to the section the post was opened for (extra "sid"), off the
 * main thread; when the server takes it, the draft is dropped and the post's screens close.
 */
class SendClickListener implements View.OnClickListener {

	private final PublishActivity activity;

	SendClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With no login, opens the login screen and sends nothing; the draft is kept.
		if (!AppContext.getInstance().isLogin()) {
			UIHelper.showLoginActivity(activity);
			return;
		}
		final String title = activity.titleEdit.getText().toString();
		final String content = activity.contentEdit.getText().toString();
		// Only content is required; an empty title is sent as it is.
		if (StringUtils.isEmpty(content)) {
			AppContext.showToastShort("请输入内容");
			return;
		}
		final String uid = String.valueOf(AppContext.getInstance().getLoginUid());
		final String catalog = activity.getIntent().getStringExtra("sid");
		// Paths are copied on the main thread, so later changes to the draft don't change what the
		// task uploads.
		final List<String> files = new ArrayList<String>();
		for (ImageItem item : DraftHolder.images) {
			files.add(item.getImagePath());
		}
		final Handler main = new Handler(Looper.getMainLooper());
		EasyTask.addTask(new Runnable() {
			@Override
			public void run() {
				UploadApis.addTucao(activity, title, content, uid, catalog, files, new HttpApiBase.ApiBaseCallback() {
					@Override
					public void onRequestComplete(final BaseDTO respObject) {
						// Toasts and finishing the activity go through the main-looper handler,
						// because the callback may arrive off the main thread.
						main.post(new Runnable() {
							@Override
							public void run() {
								if (respObject != null && respObject.isSucceeded()) {
									AppContext.showToastShort("发送成功");
									activity.clearDraftAndFinish();
								} else {
									// A null response or a null msg shows 发送失败; otherwise the
									// server's msg is shown.
									AppContext.showToastShort(respObject == null || respObject.msg == null ? "发送失败" : respObject.msg);
								}
							}
						});
					}
				});
			}
		});
	}
}
