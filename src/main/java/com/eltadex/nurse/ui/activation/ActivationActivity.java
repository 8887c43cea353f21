/*
 * Screen where a logged-in user activates a learning card by number and password and sees the
 * cards they already hold. onCreate binds the views and then starts GetMyCardTask. That task's
 * onPreExecute sets isGetCard when the network is available, and its background step does nothing.
 * Its onPostExecute then either requests the card list and adds one table row per card, or hides
 * the table and shows the image instead. submitClick checks both fields, sends the activation
 * request and reports the result in toasts, passing any returned user type to
 * NurseUtil.userChange.
 */
package com.eltadex.nurse.ui.activation;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.LearningCardApis;
import com.eltadex.nurse.dto.ActivateLearningCard;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetActivateCard;
import com.eltadex.nurse.models.Card;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.DensityUtil;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.NurseUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.kymjs.kjframe.utils.StringUtils;

public class ActivationActivity extends BaseTitleActivity {
	@BindView(R.id.activation_number)
	protected EditText activation_number;
	@BindView(R.id.activation_password)
	protected EditText activation_password;
	@BindView(R.id.activation_card)
	protected LinearLayout activation_card;
	@BindView(R.id.activation_my_card)
	protected TableLayout activation_my_card;
	@BindView(R.id.hulian_good)
	protected  ImageView hulian_good;
	
	/**
	 * Only ever set to true, in GetMyCardTask.onPreExecute, and read in onPostExecute and in the
	 * card-list callback.
	 */
	boolean isGetCard=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activation_main);
		// Binding has to happen before the task starts, because onPostExecute writes to the bound
		// views.
		ButterKnife.bind(this);
		
		initTitleBack();
		new GetMyCardTask(this).execute();
	}

	@OnClick(R.id.activation_submit)
	public void submitClick(View v) {
		// Trimming means input made only of spaces is treated the same as empty input.
		String cardNumber = activation_number.getText().toString().trim();
		String cardPassword = activation_password.getText().toString().trim();

		if (cardNumber == null || cardNumber.equals("")) {
			AppContext.showToastShort(R.string.nurse_warn_card_number_is_null);
		} else if (cardPassword == null || cardPassword.equals("")) {
			AppContext.showToastShort(R.string.nurse_warn_card_pswd_is_null);
		} else {
			UserInfo userInfo = AppContext.getInstance().getUserInfo();
			// With no user info the method returns without a request or a toast.
			if (userInfo != null) {
				LearningCardApis.activateLearningCard(userInfo.mUid,
						userInfo.mMemberId, cardNumber, cardPassword,
						new HttpApiBase.ApiBaseCallback() {

							@Override
							public void onFinish() {
								super.onFinish();
							}

							@Override
							public void onRequestComplete(BaseDTO respObject) {
								super.onRequestComplete(respObject);
								if (respObject.isSucceeded()) {
									AppContext
											.showToastShort(R.string.nurse_warn_activate_card_success);
									// The cast assumes the activation API always answers with an
									// ActivateLearningCard.
									ActivateLearningCard alCard = (ActivateLearningCard) respObject;
									// The user type is passed on only when the response actually
									// carries one.
									if (!StringUtils.isEmpty(alCard.userType)) {
										NurseUtil.userChange(ActivationActivity.this, alCard.userType);
									}
								} else {
									// A non-blank server message is preferred; otherwise the
									// generic failure text is shown.
									if (respObject.msg != null
											&& !respObject.msg.trim().equals(
													"")) {
										AppContext
												.showToastShort(respObject.msg);
									} else {
										AppContext
												.showToastShort(R.string.nurse_warn_activate_card_failed);
									}
								}
							}
						});

			}
		}
	}
	
	/**
	 * 获取个人卡类
	 *
	 */
	private class GetMyCardTask extends EasyTask<Activity, Void, Void, Void>{
		
		/**
		 * Read once, when the task is constructed in onCreate, so a later login on this screen is
		 * not picked up.
		 */
		final UserInfo userInfo = AppContext.getInstance().getUserInfo();
		
		public GetMyCardTask(Activity caller) {
			super(caller);
		}

		@Override
		public void onPreExecute() {
			// The network check runs before the background step, and its result decides which
			// branch onPostExecute takes.
			boolean isNet		=	NetworkUtil.isNetWorkAvailable(ActivationActivity.this.getBaseContext());
			if (isNet) {
				isGetCard = true;
			}
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {
			
			// No background work is done, so onPostExecute receives null and the network request
			// is made there instead.
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			
			// With network and a logged-in user, the card table is shown and the list is requested.
			// Otherwise, the table is hidden and the image is shown.
			if (isGetCard && userInfo != null) {
				activation_card.setVisibility(View.VISIBLE);
				hulian_good.setVisibility(View.GONE);
				// Stretching all columns splits the width between the card-type column and the
				// date column.
				activation_my_card.setStretchAllColumns(true);
				LearningCardApis.getActivateCard(userInfo.mMemberId, new HttpApiBase.ApiBaseCallback() {

					@Override
					public void onFinish() {
						super.onFinish();
					}
					
					// Formats an epoch-millisecond value with the given pattern in the device's
					// default time zone.
					private String transferLongToDate(String dateFormat,Long millSec){
						 SimpleDateFormat sdf= new SimpleDateFormat(dateFormat);
						 Date date= new Date(millSec);
						 return sdf.format(date);
						}

					@Override
					public void onRequestComplete(BaseDTO respObject) {
						super.onRequestComplete(respObject);
						if (isGetCard) {
							if (respObject.isSucceeded()) {
								// The cast assumes the card-list API always answers with a
								// GetActivateCard.
								GetActivateCard cards =	(GetActivateCard) respObject;
								if (cards != null) {
								// The 30 dp row height is converted for the screen density; at
								// density 2.0 this gives 60 px.
								int height = DensityUtil.dipToPx(ActivationActivity.this.ctx, 30);
								// Rows are appended to whatever the table already holds, one row
								// per card: the type cell first, then the validity cell.
								for (Card card : cards.cardlist) {
									TableRow tablerow = new TableRow(ActivationActivity.this);
									TextView tx1 = new TextView(ActivationActivity.this);
									tx1.setText(card.cardType);
									tx1.setTextColor(0xfffe7a9a);
									tx1.setGravity(Gravity.CENTER);
									tx1.setBackgroundResource(R.drawable.table_frame_gray);
									tx1.setTextSize(15);
									tx1.setHeight(height);
									tablerow.addView(tx1);
									TextView tx2 = new TextView(ActivationActivity.this);
									if (card.validDate != null) {
										// validDate must be a decimal epoch-millisecond string;
										// any other text makes Long.valueOf throw
										// NumberFormatException.
										Long ldate = Long.valueOf(card.validDate);
										String tempDate=transferLongToDate("yyyy-MM-dd", ldate);
										tx2.setText(tempDate);
									}else{
										// A card with no validDate shows a fixed date text
										// instead.
										tx2.setText("2015-6-30");
									}
									
									tx2.setTextColor(0xff808080);
									tx2.setHeight(height);
									tx2.setGravity(Gravity.CENTER);
									tx2.setBackgroundResource(R.drawable.table_frame_gray);
									tx2.setTextSize(15);
									tablerow.addView(tx2);
									activation_my_card.addView(tablerow,
											new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
								}
								}
							}else{
								// The same message fallback as activation: server text when
								// non-blank, otherwise the generic load-failure string.
								if (respObject.msg != null
										&& !respObject.msg.trim().equals("")) {
									AppContext
											.showToastShort(respObject.msg);
								} else {
									AppContext
											.showToastShort(R.string.nurse_warn_get_data_failed);
								}
							}
							
						}
						
					}
				});
			}else{
				// Reached when there is no network or no user info; the card area is hidden and
				// the image takes its place.
				activation_card.setVisibility(View.GONE);
				hulian_good.setVisibility(View.VISIBLE);	
			}
			super.onPostExecute(result);
		}
	}
}
