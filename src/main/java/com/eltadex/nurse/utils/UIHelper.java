package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.photo.activity.PublishActivity;
import com.eltadex.nurse.ui.ImagePreviewActivity;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.RegisterStepTwoActivity;
import com.eltadex.nurse.ui.SimpleBackActivity;
import com.eltadex.nurse.ui.activity.login.InputPhoneActivity;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.login.LoginPresenter;
import com.eltadex.nurse.ui.activity.login.NewInputPhoneActivity;
import com.eltadex.nurse.ui.fragment.MessageDetailFragment;
import com.eltadex.nurse.ui.fragment.SingleWebViewFragment;
import com.eltadex.nurse.ui.fragment.TeacherMessageDetailFragment;

import java.io.Serializable;

/**
 * The older versions' screen router. Their pages open in SimpleBackActivity (OceanActivity for the
 * drift-bottle pages) by SimpleBackPage; sign-in, registration and forgotten passwords go to the
 * program's own screens, pictures to its picture viewer.
 */
public class UIHelper {

	public static void showLoginActivity(Context context) {
		context.startActivity(new Intent(context, LoginActivity.class));
	}

	/** Opens sign-in from outside an activity (a service, the HTTP worker): in a new task. */
	public static void showLoginActivityFromService(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void showRegisterActivity(Context context) {
		context.startActivity(new Intent(context, NewInputPhoneActivity.class));
	}

	public static void showForgetPwdActivity(Context context) {
		Intent intent = new Intent(context, InputPhoneActivity.class);
		intent.putExtra("type", LoginPresenter.forget);
		context.startActivity(intent);
	}

	/** The second registration step, for the phone number checked in the first. */
	public static void showStepTwoActivity(Context context, String phone) {
		Intent intent = new Intent(context, RegisterStepTwoActivity.class);
		intent.putExtra("phone", phone);
		context.startActivity(intent);
	}

	public static void showSimpleBack(Context context, SimpleBackPage page) {
		showSimpleBack(context, page, null);
	}

	public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
		context.startActivity(pageIntent(context, SimpleBackActivity.class, page, args));
	}

	public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page) {
		showSimpleBackForResult(activity, requestCode, page, null);
	}

	public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page, Bundle args) {
		activity.startActivityForResult(pageIntent(activity, SimpleBackActivity.class, page, args), requestCode);
	}

	/** A drift-bottle page (in OceanActivity, with the sea behind it). */
	public static void showOcean(Context context, SimpleBackPage page) {
		showOcean(context, page, null);
	}

	public static void showOcean(Context context, SimpleBackPage page, Bundle args) {
		context.startActivity(pageIntent(context, OceanActivity.class, page, args));
	}

	private static Intent pageIntent(Context context, Class<?> host, SimpleBackPage page, Bundle args) {
		Intent intent = new Intent(context, host);
		intent.putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, page.getValue());
		if (args != null) {
			intent.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
		}
		return intent;
	}

	/** A bottle conversation with a friend. */
	public static void showOceanMessageDetail(Context context, int friendId, String friendName, int msgId, String title) {
		Bundle args = new Bundle();
		args.putInt(MessageDetailFragment.BUNDLE_KEY_FID, friendId);
		args.putString(MessageDetailFragment.BUNDLE_KEY_FNAME, friendName);
		args.putInt(MessageDetailFragment.BUNDLE_KEY_MSGID, msgId);
		args.putString(MessageDetailFragment.BUNDLE_KEY_TITLE, title);
		showOcean(context, SimpleBackPage.OCEAN_MESSAGE_DETAIL, args);
	}

	/** A conversation with a teacher (asTeacher: the user is the teacher in it); entity is the list item it came from. */
	public static void showTeacherMessageDetail(Context context, int friendId, String friendName, int msgId,
			boolean asTeacher, Serializable entity) {
		Bundle args = new Bundle();
		args.putInt(MessageDetailFragment.BUNDLE_KEY_FID, friendId);
		args.putString(MessageDetailFragment.BUNDLE_KEY_FNAME, friendName);
		args.putInt(MessageDetailFragment.BUNDLE_KEY_MSGID, msgId);
		if (asTeacher) {
			args.putBoolean(TeacherMessageDetailFragment.BUNDLE_KEY_TEACHER, true);
		}
		args.putSerializable(TeacherMessageDetailFragment.BUNDLE_KEY_TEACHER_ENTITY, entity);
		showSimpleBack(context, SimpleBackPage.TEACHER_MESSAGE_DETAIL, args);
	}

	/** A news column (catalog) under its name. */
	public static void showNews(Context context, String title, int catalog) {
		Bundle args = new Bundle();
		args.putString("display_title", title);
		args.putInt("BUNDLE_KEY_CATALOG", catalog);
		showSimpleBack(context, SimpleBackPage.NEWS, args);
	}

	/** The comments of an item (id) of a catalog. */
	public static void showComment(Context context, int id, int catalog) {
		Bundle args = new Bundle();
		args.putInt("BUNDLE_KEY_ID", id);
		args.putInt("BUNDLE_KEY_CATALOG", catalog);
		showSimpleBack(context, SimpleBackPage.COMMENT, args);
	}

	public static void showUserCenter(Context context, int uid, String name) {
		Bundle args = new Bundle();
		args.putInt("his_id", uid);
		args.putString("his_name", name);
		showSimpleBack(context, SimpleBackPage.USER_CENTER, args);
	}

	public static void showMyMes(Context context) {
		showSimpleBack(context, SimpleBackPage.MY_MES);
	}

	/** A web page in the older web page screen; cache: keep the page to show offline. */
	public static void showWebView(Context context, String url, String title, boolean cache) {
		Bundle args = new Bundle();
		args.putString(SingleWebViewFragment.BROWSER_URL, url);
		args.putString(SingleWebViewFragment.TITLE, title);
		args.putBoolean(SingleWebViewFragment.USE_CACHE, cache);
		showSimpleBack(context, SimpleBackPage.WEBVIEW, args);
	}

	public static void showPicture(Context context, String url) {
		ShowImgUtils.showSinglePhoto(context, url);
	}

	public static void showUserAvatar(Context context, String url) {
		ShowImgUtils.showSinglePhoto(context, url);
	}

	/** A certificate picture, with a button that takes it out of the application (ImagePreviewActivity.isDelete). */
	public static void showBook(Context context, String url) {
		Intent intent = new Intent(context, ImagePreviewActivity.class);
		intent.putExtra(ImagePreviewActivity.EXTRA_URL, url);
		context.startActivity(intent);
	}

	/** The post screen (up to 9 pictures) of a section. */
	public static void showPublishActivity(Context context, String sid) {
		Intent intent = new Intent(context, PublishActivity.class);
		intent.putExtra("sid", sid);
		context.startActivity(intent);
	}
}
