/*
 * Base screen for stepping through a list of multiple-choice questions, one at a time, with A to E
 * radio options, an answer/analysis panel, a wrong-question collection toggle and an error-report
 * dialog. onCreate binds the views, then hands loading to the subclass through executeTask.
 * Subclasses set questions and currentIndex and call initQuestion, which fades the page and fills
 * it from the current question. Picking an option, the bottom buttons and horizontal swipes drive
 * navigation through nextClick, initCurrentTopic and answerClick, which subclasses supply. Shared
 * flags such as isPreQuestion and isHidden are one-shot: showAnalysis reads them and then resets
 * them.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleExtActivity;
import com.eltadex.nurse.ui.exam.bean.Collect;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBCollectDao;

import java.util.HashMap;
import java.util.List;

public abstract class TopicBaseExtActivity extends BaseTitleExtActivity implements OnClickListener {

	public TextView analysis_result;
	public TextView analysis_content;
	public TextView analysis_content1;
	protected LinearLayout ll_jiexi;
	protected LinearLayout ll_kaodian;
	protected LinearLayout ll_kaodian1;
	public Button analysis_button;
	public View navigation_main;
	public TextView navigation_jie_zhshd;
	protected LinearLayout ll_up_right;
	protected LinearLayout ll_down_right;
	public TextView question_stem;
	public TextView question_title;
	public TextView question_tixing;
	public RadioGroup question_group;
	public View analysis_layout;

	public View bottom_last;
	public View bottom_answer;
	public View bottom_collect;
	public TextView bottom_next;
	public View topic_scroll;
	public View bottom_error;

	public ImageView button_collect;
	public ImageView button_answer;
	public TextView tv_collect;
	public TextView tv_answer;
	protected boolean isAnswerDisplay = false;
	public Dialog dialog;

	public List<Question> questions;
	public int currentIndex;
	public Question currentQuestion;
	/**
	 * Option icons keyed by letter; index i of options names the icon for the i-th child of
	 * question_group, so the layout must list its buttons in A to E order.
	 */
	HashMap<String, Drawable> optionDrawables = new HashMap<String, Drawable>();
	HashMap<String, Drawable> optionPressDrawables = new HashMap<String, Drawable>();
	String[] options = { "A", "B", "C", "D", "E" };
	/**
	 * One-shot flag that forces showAnalysis into its hiding branch; cleared at the end of each
	 * showAnalysis call.
	 */
	protected boolean isHidden = false;
	protected boolean isExam = false;
	/**
	 * Set when the user goes back, when a stored answer matches the correct one, or after a wrong
	 * pick; it makes showAnalysis show the panel even while isAnswerDisplay is on, and is cleared
	 * by showAnalysis.
	 */
	protected boolean isPreQuestion = false;
	/**
	 * The first initQuestion call loads without the fade so the page is not blank on opening.
	 */
	protected boolean isFirstLoad = true;
	public static final float MIN_VELOCITY = 1000;
	/**
	 * Read once when the class loads, so the application instance must exist by then; onFling
	 * compares horizontal travel in raw pixels against it.
	 */
	public static final float MIN_DISTANCE = NurseApplication.getInstance()
			.getResources().getDimension(R.dimen.min_distance);
	// 用户滑动的最小距离

	private GestureDetector gestureDetector; // 用户检测用户手势

	/**
	 * Binds every view and loads both icon sets; onCreate calls it after isExam is set, because
	 * exam mode hides the answer button here.
	 */
	public void findViewById() {
		topic_scroll = findViewById(R.id.topic_scroll);
		ll_jiexi = (LinearLayout) findViewById(R.id.ll_jiexi);
		ll_kaodian = (LinearLayout) findViewById(R.id.ll_kaodian);
		ll_kaodian1 = (LinearLayout) findViewById(R.id.ll_kaodian1);

		navigation_main = findViewById(R.id.navigation_main);
		navigation_jie_zhshd = (TextView) findViewById(R.id.navigation_jie_zhshd);
		ll_up_right = (LinearLayout) findViewById(R.id.ll_up_right);
		ll_down_right = (LinearLayout) findViewById(R.id.ll_down_right);
		question_stem = (TextView) findViewById(R.id.question_stem);
		question_title = (TextView) findViewById(R.id.question_title);
		question_tixing = (TextView) findViewById(R.id.question_tixing);
		question_group = (RadioGroup) findViewById(R.id.question_group);
		analysis_layout = findViewById(R.id.analysis_layout);
		analysis_result = (TextView) findViewById(R.id.analysis_result);
		analysis_content = (TextView) findViewById(R.id.analysis_content);
		analysis_content1 = (TextView) findViewById(R.id.analysis_content1);
		analysis_button = (Button) findViewById(R.id.analysis_button);
		bottom_last = findViewById(R.id.bottom_last);
		bottom_answer = findViewById(R.id.bottom_answer);
		bottom_collect = findViewById(R.id.bottom_collect);
		bottom_next = (TextView) findViewById(R.id.bottom_next);
		bottom_error = findViewById(R.id.bottom_error);
		button_collect = (ImageView) findViewById(R.id.button_collect);
		button_answer = (ImageView) findViewById(R.id.button_answer);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		tv_answer = (TextView) findViewById(R.id.tv_answer);
		bottom_last.setOnClickListener(this);
		bottom_answer.setOnClickListener(this);
		bottom_collect.setOnClickListener(this);
		bottom_next.setOnClickListener(this);
		bottom_error.setOnClickListener(this);
		optionDrawables.put("A", getResources().getDrawable(
				R.drawable.study_optiona));
		optionDrawables.put("B", getResources().getDrawable(
				R.drawable.study_optionb));
		optionDrawables.put("C", getResources().getDrawable(
				R.drawable.study_optionc));
		optionDrawables.put("D", getResources().getDrawable(
				R.drawable.study_optiond));
		optionDrawables.put("E", getResources().getDrawable(
				R.drawable.study_optione));
		optionPressDrawables.put("A", getResources().getDrawable(
				R.drawable.study_optiona_press));
		optionPressDrawables.put("B", getResources().getDrawable(
				R.drawable.study_optionb_press));
		optionPressDrawables.put("C", getResources().getDrawable(
				R.drawable.study_optionc_press));
		optionPressDrawables.put("D", getResources().getDrawable(
				R.drawable.study_optiond_press));
		optionPressDrawables.put("E", getResources().getDrawable(
				R.drawable.study_optione_press));
		if (isExam) {
			bottom_answer.setVisibility(View.GONE);
		}
		question_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// clearCheck in realInitQuestion also fires this listener with -1, so that
						// case must do nothing.
						int id = question_group.getCheckedRadioButtonId();
						if (id != -1) {
							RadioButton selectedRadioButton = (RadioButton) findViewById(id);
							String selectedAnswer = selectedRadioButton.getTag()
									.toString();
							// Resets the other options to their plain icons; this touches exactly
							// five children, so the group must hold five RadioButtons.
							for (int i = 0; i < 5; i++) {
								RadioButton option = (RadioButton) question_group
										.getChildAt(i);
								if (option != selectedRadioButton) {
									option.setCompoundDrawablesWithIntrinsicBounds(
											optionDrawables.get(options[i]),
											null, null, null);
								}
							}
							// In exam mode any pick is recorded with the pressed icon and the page
							// advances at once, without checking correctness.
							if (selectedRadioButton.isChecked() && isExam) {
								selectedRadioButton
										.setCompoundDrawablesWithIntrinsicBounds(
												optionPressDrawables
														.get(selectedRadioButton
																.getTag()), null,
												null, null);
								bottom_next.performClick();
							} else if (selectedRadioButton.isChecked()
									&& currentQuestion.answer
											.equals(selectedAnswer)) {
								// Outside exam mode a correct pick advances straight away, for
								// example the tag "B" when currentQuestion.answer is "B".
								bottom_next.performClick();
							} else {
								selectedRadioButton
										.setCompoundDrawablesWithIntrinsicBounds(
												getResources().getDrawable(
														R.drawable.study_error),
												null, null, null);
								// A wrong pick gets the error icon; isPreQuestion is set so the
								// following answerClick shows the analysis even if the user had
								// turned it off.
								if (selectedRadioButton.isChecked()) {
									isPreQuestion = true;
									answerClick();
								}
							}
						}
					}
				});
	}

	/**
	 * Called by the next button, by auto-advance after a correct or exam pick, and by a
	 * right-to-left swipe.
	 */
	public abstract void nextClick();

	/**
	 * Called after each non-exam page load, after a wrong pick and when the answer button toggles
	 * isAnswerDisplay.
	 */
	public abstract void answerClick();

	/**
	 * Called once from onCreate after the views are bound; expected to load questions and start
	 * the first page.
	 */
	public abstract void executeTask();

	/**
	 * Called after the back button has already lowered currentIndex and set isPreQuestion.
	 */
	public abstract void initCurrentTopic();

	public void getCurrentQuestion() {

	}

	/**
	 * Hook run at the end of showAnalysis, before isPreQuestion and isHidden are reset, so
	 * overrides can still read them.
	 */
	protected void showAnalysisExt() {

	}

	/**
	 * Hides the panel when the user has turned answers on and this is not a back or wrong-pick
	 * visit, or when isHidden is forced; otherwise shows the correct answer. Example:
	 * isAnswerDisplay true with isPreQuestion true takes the show branch with ll_down_right
	 * visible.
	 */
	public void showAnalysis() {
		if ((isAnswerDisplay && !isPreQuestion) || isHidden) {
			// A forced hide leaves the answer button's icon and label as they are.
			if (isHidden == false) {
				button_answer
						.setBackgroundResource(R.drawable.bottom_icon_answer_pressed);
				tv_answer.setText("显示考点");
			}
			analysis_result.setText("");
			analysis_layout.setVisibility(View.GONE);
			analysis_button.setVisibility(View.GONE);
		} else {
			if (isAnswerDisplay) {
				ll_up_right.setVisibility(View.GONE);
				ll_down_right.setVisibility(View.VISIBLE);
			} else {
				ll_up_right.setVisibility(View.VISIBLE);
				ll_down_right.setVisibility(View.GONE);
			}

			// After a back step or wrong pick the panel opens without touching the button's icon
			// and label, so the user's toggle state still shows.
			if (isPreQuestion == false) {
				button_answer
						.setBackgroundResource(R.drawable.bottom_icon_answer_normal);
				tv_answer.setText("隐藏考点");
			}
			analysis_result.setText(currentQuestion.answer);
			analysis_layout.setVisibility(View.VISIBLE);
			analysis_button.setVisibility(View.VISIBLE);
		}
		showAnalysisExt();
		isPreQuestion = false;
		isHidden = false;
	}

	/**
	 * Syncs the collect icon and label with whether the collection store holds currentQuestion.id.
	 */
	public void initCollect() {
		if (MemberDBCollectDao.findCollect(currentQuestion.id)) {
			button_collect
					.setBackgroundResource(R.drawable.bottom_icon_collection_pressed);
			tv_collect.setText("移除错题");
		} else {
			button_collect
					.setBackgroundResource(R.drawable.bottom_icon_collection_normal);
			tv_collect.setText("加入错题");
		}
	}

	/**
	 * Returns the tag of the checked button, or an empty string when nothing is checked.
	 */
	public String getSelectAnswer() {
		String selectedAnswer = "";
		int id = question_group.getCheckedRadioButtonId();
		if (id != -1) {
			RadioButton selectedRadioButton = (RadioButton) findViewById(id);
			selectedAnswer = selectedRadioButton.getTag().toString();
		}
		return selectedAnswer;
	}

	/**
	 * Fades the page to 0.2 alpha over 300 ms, rebuilds it when the fade ends, then fades back in;
	 * the first load rebuilds at once.
	 */
	public void initQuestion(final boolean loadAll, final boolean isShow) {
		if (!isFirstLoad) {
			AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
			animation.setDuration(300);
			// Tag "0" marks a fade-out in progress; the end callback rebuilds only on this tag.
			topic_scroll.setTag("0");
			topic_scroll.startAnimation(animation);
			animation.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Tag "1" is set after a rebuild, so a later end callback that sees it just
					// clears the animation and resets the tag instead of rebuilding again.
					if ("1".equals(topic_scroll.getTag().toString())) {
						topic_scroll.clearAnimation();
						topic_scroll.setTag("0");
					} else {
						realInitQuestion(loadAll, isShow);
						topic_scroll.clearAnimation();
						topic_scroll.setTag("1");
						AlphaAnimation fadeIn = new AlphaAnimation(0.2f, 1f);
						fadeIn.setDuration(300);
						topic_scroll.startAnimation(fadeIn);
					}
				}
			});
		} else {
			realInitQuestion(loadAll, isShow);
			isFirstLoad = false;
		}

	}

	/**
	 * Fills the page from questions[currentIndex]; any exception, such as an index out of range or
	 * too few options, ends in the failure toast instead of a crash.
	 */
	public void realInitQuestion(boolean isQaType, boolean isShowJie) {
		try {
			currentQuestion = questions.get(currentIndex);
			if (!isQaType) {
				// A question with an empty title is a stub holding only its id, so the full record
				// is copied in from the question bank; with isQaType true this is skipped and the
				// title must already be present.
				if (TextUtils.isEmpty(currentQuestion.title)) {
					// 如果题目没有内容 读取题库
					Question tempQ = DBQuestionDao
							.getSimpleQuestionByQuestionId(currentQuestion.id);
					currentQuestion.chapterCode = tempQ.chapterCode;
					currentQuestion.jieCode = tempQ.jieCode;
					currentQuestion.zhshdCode = tempQ.zhshdCode;
					currentQuestion.title = tempQ.title;
					currentQuestion.stemId = tempQ.stemId;
					currentQuestion.answer = tempQ.answer;
					currentQuestion.comOptionId = tempQ.comOptionId;
					currentQuestion.analysis = tempQ.analysis;
					currentQuestion.chapterName = tempQ.chapterName;
					currentQuestion.jieName = tempQ.jieName;
					currentQuestion.zhshdName = tempQ.zhshdName;
					currentQuestion.stem = tempQ.stem;
					currentQuestion.options = tempQ.options;
					currentQuestion.type = tempQ.type;
				}
			}
			// A stored answer that was correct counts like a revisit, so showAnalysis opens the
			// panel for it.
			if (currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
				isPreQuestion = true;
			}
			initTitleHint(currentIndex, questions.size());
			if (isShowJie) {
				navigation_main.setVisibility(View.VISIBLE);
				// These chapter codes get a fixed label or just the chapter name; every other code
				// shows chapter, section and point names joined by ">".
				if ("450001".equals(currentQuestion.chapterCode)) {
					navigation_jie_zhshd.setText("试卷区");
				} else if ("456001".equals(currentQuestion.chapterCode)
						|| "456004".equals(currentQuestion.chapterCode)) {
					navigation_jie_zhshd.setText(currentQuestion.chapterName);
				} else {
					navigation_jie_zhshd.setText(currentQuestion.chapterName
							+ ">" + currentQuestion.jieName + ">"
							+ currentQuestion.zhshdName);
				}
			} else {
				navigation_main.setVisibility(View.GONE);
			}
			question_tixing.setText("题型：[" + currentQuestion.type + "]");

			// With a shared stem the number goes on the stem; without one it goes on the title, so
			// the number is shown only once.
			if (!TextUtils.isEmpty(currentQuestion.stem.content)) {// 有题干
				question_stem.setText(Html.fromHtml((currentIndex + 1) + "."
						+ currentQuestion.stem.content));
				question_stem.setVisibility(View.VISIBLE);
				question_title.setText(Html.fromHtml(currentQuestion.title
						+ "？"));
			} else {// 无题干
				question_stem.setVisibility(View.GONE);
				question_title.setText(Html.fromHtml((currentIndex + 1) + "."
						+ currentQuestion.title + "？"));
			}
			// Clears any check from the previous page before icons are redrawn from the stored
			// selectAnswer.
			question_group.clearCheck();
			for (int i = 0; i < question_group.getChildCount(); i++) {
				RadioButton option = (RadioButton) question_group.getChildAt(i);
				if (option.getTag().toString()
						.equals(currentQuestion.selectAnswer)) {
					// 已经选择
					option.setCompoundDrawablesWithIntrinsicBounds(
							optionPressDrawables.get(options[i]), null, null,
							null);
				} else {
					option.setCompoundDrawablesWithIntrinsicBounds(
							optionDrawables.get(options[i]), null, null, null);
				}
				// Option text is taken by position, so options must have at least as many entries
				// as the group has buttons.
				String title = currentQuestion.options.get(i).title;
				option.setText(Html.fromHtml(title));
			}
			if (currentIndex == 0) {
				// first page
				bottom_last.setBackgroundResource(R.drawable.button_enable);
			} else {
				bottom_last.setBackgroundResource(R.drawable.count_blue);
			}

			// Outside exam mode next looks enabled only once the stored answer is correct and this
			// is not the last question; in exam mode any stored answer is enough.
			if (!isExam) {
				if (!currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else if (currentIndex == (questions.size() - 1)) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else {
					bottom_next.setBackgroundResource(R.drawable.count_blue);
				}
			} else {
				if (currentQuestion.selectAnswer == null
						|| "".equals(currentQuestion.selectAnswer)) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else if (currentIndex == (questions.size() - 1)) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else {
					bottom_next.setBackgroundResource(R.drawable.count_blue);
				}
			}
			initCollect();
			// Outside exam mode the answer panel state is reapplied for every page.
			if (!isExam) {
				answerClick();
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "题目初始化失败", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onClick(View v) {
		// Every button is ignored until a non-empty question list is loaded.
		if (questions == null || questions.size() <= 0) {
			return;
		}
		if (v == bottom_last) {
			if (currentIndex == 0) {
				Toast.makeText(getBaseContext(), "没有上一题", Toast.LENGTH_SHORT)
						.show();
			} else {
				// prequestion
				isPreQuestion = true;
				// Only the index is lowered here; the subclass reloads the page in
				// initCurrentTopic.
				currentIndex--;
				initCurrentTopic();
			}
		} else if (v == bottom_answer) {// 答案
			// Toggles whether answers stay shown, then lets the subclass apply it.
			isAnswerDisplay = (isAnswerDisplay == false) ? true : false;
			answerClick();
		} else if (v == bottom_collect) {// 收藏
			// Adds or removes the current question in the collection, then redraws the button from
			// the stored state.
			if (MemberDBCollectDao.findCollect(currentQuestion.id)) {
				MemberDBCollectDao.deleteCollect(currentQuestion.id);
			} else {
				Collect collect = new Collect();
				collect.outlineName = currentQuestion.chapterName;
				collect.questionId = currentQuestion.id;
				collect.memberId = NurseApplication.getInstance().getUserInfo().mMemberId;
				MemberDBCollectDao.addCollect(collect);
			}
			initCollect();
		} else if (v == bottom_next) {// 下一题
			nextClick();
		} else if (v == bottom_error) {// 纠错反馈
			final Dialog dialog = new Dialog(this, R.style.popBottomDialog);
			dialog.setContentView(R.layout.dialog_error);
			Window dialogWindow = dialog.getWindow();
			LayoutParams lp = dialogWindow.getAttributes();
			// The report dialog takes 90% of the screen width; for a 1080-pixel-wide screen that
			// is 972 pixels.
			lp.width = (int) (getScreenPix()[0] * 0.9); // 宽度
			dialogWindow.setAttributes(lp);
			final Button btn_sure = (Button) dialog
					.findViewById(R.id.btn_sure);
			ImageView close = (ImageView) dialog.findViewById(R.id.close);
			final EditText tv_error_content = (EditText) dialog
					.findViewById(R.id.tv_error_content);
			final EditText tv_error_tel = (EditText) dialog
					.findViewById(R.id.tv_error_tel);
			final UserInfo userInfo = NurseApplication.getInstance()
					.getUserInfo();
			// When the user's account already counts as a phone number the contact row is hidden
			// and the user name is sent instead.
			if (userInfo.isTel()) {
				LinearLayout ll_tel = (LinearLayout) dialog
						.findViewById(R.id.ll_tel);
				ll_tel.setVisibility(View.GONE);
			}
			btn_sure.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean isRight = true;
					// Both checks run, so an empty content and an empty contact show two toasts
					// and nothing is sent.
					if ("".equals(tv_error_content.getText().toString())) {
						isRight = false;
						Toast.makeText(getBaseContext(), "请输入反馈内容",
								Toast.LENGTH_SHORT).show();
					}
					if (!userInfo.isTel()
							&& "".equals(tv_error_tel.getText().toString())) {
						isRight = false;
						Toast.makeText(getBaseContext(), "请输入联系方式",
								Toast.LENGTH_SHORT).show();
					}
					if (isRight) {
						// The report is sent off the UI thread; the dialog closes right after the
						// thread starts, without waiting for the reply.
						new Thread(new Runnable() {
							public void run() {
								CommentApis
										.reportError(TopicBaseExtActivity.this,
												currentQuestion.id,
												tv_error_content.getText()
														.toString(),
												userInfo.isTel() ? userInfo.mUserName
														: tv_error_tel
																.getText()
																.toString(),
												userInfo.mMemberId,
												new RequestCallback() {

													@Override
													public void onFinish() {
														super.onFinish();
													}

													@Override
													public void onRequestComplete(
															final BaseDTO dto) {
														super.onRequestComplete(dto);
														// The reply arrives off the UI thread, so the toast
														// is posted back with runOnUiThread.
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// An error code of "0" counts as success; any other
																// code shows the failure toast.
																if ("0".equals(dto.mErrorCode)) {
																	Toast.makeText(
																			TopicBaseExtActivity.this,
																			"反馈成功",
																			Toast.LENGTH_SHORT)
																			.show();
																} else {
																	Toast.makeText(
																			TopicBaseExtActivity.this,
																			"反馈失败",
																			Toast.LENGTH_SHORT)
																			.show();
																}
															}
														});
													}
												});
							}
						}).start();
						dialog.dismiss();
					}
				}
			});
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setCancelable(true);
			dialog.show();
		}
	}

	/**
	 * Returns the display size in pixels as width then height.
	 */
	public int[] getScreenPix() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int[] screens = { dm.widthPixels, dm.heightPixels };
		return screens;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_page_ext);
		// Exam mode must be known before findViewById, which hides the answer button for it.
		if (this instanceof TopicMyPaperActivity) {
			this.isExam = true;
		}
		findViewById();
		initTitleBack();
		executeTask();
		// Created last, after the views it clicks exist; touches cannot arrive before onCreate
		// returns.
		gestureDetector = new GestureDetector(this, new GestureListener(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 让GestureDetector响应触碰事件
		gestureDetector.onTouchEvent(ev);
		// Every event goes to the detector first and then to normal dispatch, so swipes are seen
		// over the scroll view and options while taps still reach them.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Turns horizontal flings into back and next clicks; MIN_VELOCITY is not used, only travel
	 * distance counts.
	 */
	final class GestureListener extends SimpleOnGestureListener {
		private Activity act = null;

		public GestureListener(Activity act) {
			super();
			this.act = act;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			// 当手势从右向左滑动
			if ((e2.getRawX() - e1.getRawX()) < -(MIN_DISTANCE)) {
				// 刷入下一页
				bottom_next.performClick();
			}
			// 当手势从左向右滑动
			else if ((e2.getRawX() - e1.getRawX()) > MIN_DISTANCE) {
				// 刷入上一页
				bottom_last.performClick();
			}
			// The base result is returned, so the fling is not consumed.
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	/**
	 * The dialog is reused while it is showing, and its content is replaced with the loading layout.
	 */
	public void showDialog() {
		// A new dialog is built only when none is showing.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new AlertDialog.Builder(this).show();
		}
		dialog.setContentView(R.layout.dialog_loading);
	}

	/**
	 * Dropping the reference makes the next showDialog build a fresh dialog.
	 */
	public void closeDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

}
