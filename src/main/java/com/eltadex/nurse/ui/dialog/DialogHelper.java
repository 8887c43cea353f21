package com.eltadex.nurse.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.StringUtils;

/** The older screens' dialogs. */
public class DialogHelper {

	public static CommonDialog getPinterestDialog(Context context) {
		CommonDialog dialog = new CommonDialog(context);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/** As getPinterestDialog, but back and outside taps close it. */
	public static CommonDialog getPinterestDialogCancelable(Context context) {
		CommonDialog dialog = new CommonDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	/** The server's answer to a purchase, with an OK button that then runs the listener (if any). */
	public static Dialog showPurchaseSureDialog(Context context, String message, final View.OnClickListener ok) {
		return new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (ok != null) {
							ok.onClick(null);
						}
					}
				})
				.create();
	}

	/**
	 * Buying with points: what is bought, its price and the user's points; "激活" runs activate (use a
	 * learning card), "支付" runs pay. Either closes the dialog.
	 */
	public static Dialog showPurchaseDialog(Activity activity, String title, String product, String price,
			String myPoints, final View.OnClickListener activate, final View.OnClickListener pay) {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(title);
		int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(pad, pad, pad, pad);
		for (String line : new String[] { product, price, myPoints }) {
			TextView text = new TextView(activity);
			text.setText(line);
			content.addView(text);
		}
		LinearLayout buttons = new LinearLayout(activity);
		buttons.addView(button(activity, dialog, "激活", activate),
				new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(button(activity, dialog, "支付", pay),
				new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		content.addView(buttons);
		dialog.setContentView(content);
		return dialog;
	}

	private static Button button(Context context, final Dialog dialog, String text, final View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		return button;
	}

	/** A dialog showing the given layout, with OK and, given a cancel listener, a cancel button. */
	public static Dialog showScoreDialog(Context context, int layoutId, DialogInterface.OnClickListener ok,
			DialogInterface.OnClickListener cancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layoutId)
				.setPositiveButton(android.R.string.ok, ok);
		if (cancel != null) {
			builder.setNegativeButton(android.R.string.cancel, cancel);
		}
		return builder.create();
	}

	/**
	 * Asks a user who has no nickname for one (comments go out under it) and saves it on the server; the
	 * signed-in user's nickname changes once the server has it.
	 */
	public static void showNickNameDialog(final Activity activity) {
		final EditText input = new EditText(activity);
		input.setHint("请输入昵称");
		new AlertDialog.Builder(activity)
				.setTitle("设置昵称")
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						final String nickName = input.getText().toString().trim();
						final UserInfo user = AppContext.getInstance().getUserInfo();
						if (StringUtils.isEmpty(nickName)) {
							AppContext.showToastShort("请输入昵称");
							return;
						}
						if (user == null) {
							return;
						}
						CommentApis.updateNickName(activity, user.mUid, nickName, new HttpApiBase.ApiBaseCallback() {
							@Override
							public void onRequestComplete(BaseDTO respObject) {
								if (respObject != null && respObject.isSucceeded()) {
									user.mNickName = nickName;
									AppContext.showToastShort("昵称已保存");
								}
							}
						});
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
