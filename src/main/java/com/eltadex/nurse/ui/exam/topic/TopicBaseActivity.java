/*
 * Shared base screen for practice and exam question pages. It renders the question at currentIndex
 * from questions and styles each radio option by comparing the stored selectAnswer with answer. It
 * also wires the bottom bar (previous, next, answer toggle, collect, error report) and loads the
 * current question's comments in pages. Subclasses supply executeTask, nextClick, answerClick and
 * initCurrentTopic. onCreate binds all views before executeTask runs, so subclass loading can
 * already touch them. Network calls go through CommentApis on background threads and apply results
 * through runOnUiThread. Horizontal flings are routed to the previous and next buttons, and
 * scrolling shows or hides a bottom comment bar.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.CommentList;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.adapter.CommentAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.bean.Collect;
import com.eltadex.nurse.ui.exam.bean.Comment;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBCollectDao;
import com.eltadex.nurse.utils.DeviceUtil;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.view.MyListView;
import com.eltadex.nurse.view.MyScrollView;
import com.eltadex.nurse.view.ScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TopicBaseActivity extends BaseTitleActivity implements
		View.OnClickListener, ScrollListener {
	/**
	 * Toggled by the answer button and read by showAnalysis together with isPreQuestion and
	 * isHidden to decide whether the analysis block is hidden.
	 */
	protected boolean isAnswerDisplay = false;
	/**
	 * Normal option icons keyed by the letters "A" to "E". Filled in findViewById, so rendering
	 * must not run before that.
	 */
	HashMap<String, Drawable> optionDrawables = new HashMap<String, Drawable>();
	/**
	 * Pressed option icons under the same letter keys. Exam mode uses them to mark the chosen
	 * option without revealing correctness.
	 */
	HashMap<String, Drawable> optionPressDrawables = new HashMap<String, Drawable>();
	/**
	 * Maps a child index of question_group to its letter key. Index 0 is "A" and index 4 is "E",
	 * so the group is expected to hold five options.
	 */
	String options[] = new String[] { "A", "B", "C", "D", "E" };
	/**
	 * Forces showAnalysis to hide the analysis on its next call. showAnalysis then resets it to
	 * false, so it applies once.
	 */
	protected boolean isHidden = false;
	/**
	 * Set in onCreate before findViewById runs, so the answer button is hidden and the option
	 * listener takes the exam branch from the start.
	 */
	protected boolean isExam = false;
	/**
	 * Filled from DeviceUtil.getScreenPix. Index 0 serves as width for the error dialog and index
	 * 1 as height in onScroll.
	 */
	protected int[] screenPix;

	public Dialog dialog;
	public TextView navigation_jie_zhshd;
	public Button analysis_button;
	public TextView tv_answer, tv_collect;
	public TextView question_title, question_stem;
	public TextView analysis_content;
	protected LinearLayout ll_jiexi, ll_kaodian, ll_kaodian1,
			ll_comment_nodata;
	public LinearLayout ll_comment;
	protected LinearLayout ll_up_right, ll_down_right;
	public View navigation_main, analysis_layout;
	public View bottom_last, bottom_collect, bottom_error, bottom_answer;
	public TextView bottom_next, question_tixing, analysis_content1, analysis_content2, analysis_result,
			analysis_result_down;
	public RadioGroup question_group;
	public ImageView button_answer, button_collect;
	public List<Question> questions;
	public Question currentQuestion;
	public int currentIndex;
	protected CommentAdapter commentAdapter;
	protected List<Comment> comments = new ArrayList<Comment>();
	public MyScrollView topic_scroll;
	/**
	 * One-based comment page. Reset to 1 for each new question or posted comment, and raised by
	 * one when more comments are requested.
	 */
	int pageIndex = 1;
	/**
	 * Set when stepping back or when the shown question already holds the correct answer.
	 * showAnalysis reads it and then clears it.
	 */
	protected boolean isPreQuestion = false;
	/**
	 * Lets the first initQuestion call render without the fade animation.
	 */
	protected boolean isFirstLoad = true;
	public RelativeLayout rl_bottom_layout;
	public static final float MIN_VELOCITY = 1000;
	public TextView tv_more_comment;
	public MyListView lv_comment_list;
	/**
	 * Resolved once when the class loads, from the application instance's resources, so
	 * NurseApplication must already exist by then.
	 */
	public static final float MIN_DISTANCE = NurseApplication.getInstance()
			.getResources().getDimension(R.dimen.min_distance); // 移动的距离

	private GestureDetector gestureDetector;
	/**
	 * searchLayoutTop, statusBarHeight and titleHeight are measured in onWindowFocusChanged and
	 * combined in onScroll.
	 */
	protected int searchLayoutTop;
	protected int statusBarHeight;
	protected int titleHeight;

	/**
	 * Hook run at the end of every showAnalysis call. It does nothing here, and subclasses can
	 * override it to adjust extra views.
	 */
	protected void showAnalysisExt() {
	}

	public void getCurrentQuestion() {

	}

	/**
	 * The first call renders directly and binds comments. Later calls fade the scroll view to 0.2
	 * over 300 ms, swap content while it is faded, then fade it back in. The view tag carries "0"
	 * or "1" between these steps.
	 */
	@SuppressWarnings("deprecation")
	public void initQuestion(final boolean sl, final boolean isShow) {
		if (!isFirstLoad) {
			final AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f,
					0.2f);
			alphaAnimation1.setDuration(300);// 设置持续时间
			topic_scroll.setTag("0");
			topic_scroll.startAnimation(alphaAnimation1);
			alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation arg0) {
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {
				}

				@Override
				public void onAnimationEnd(Animation arg0) {
					// A tag of "1" at the end of the fade-out means the swap is not done. The
					// animation is only cleared and the tag reset, with no rendering.
					if ("1".equals(topic_scroll.getTag().toString())) {
						topic_scroll.clearAnimation();
						topic_scroll.setTag("0");
					} else {
						// Reset the scroll while the view is faded, so the new question appears
						// from the top.
						topic_scroll.scrollTo(0, 0);
						realInitQuestion(sl, isShow);
						topic_scroll.clearAnimation();
						topic_scroll.setTag("1");
						AlphaAnimation alphaAnimation2 = new AlphaAnimation(
								0.2f, 1.0f);
						alphaAnimation2.setDuration(300);// 设置持续时间
						topic_scroll.startAnimation(alphaAnimation2);
					}

				}
			});
		} else {
			realInitQuestion(sl, isShow);
			bindCommentList();
			isFirstLoad = false;
		}
	}

	/**
	 * Fills every question view from questions.get(currentIndex) and sets option icons and button
	 * states. It finishes by refreshing collect state and reloading page 1 of comments.
	 */
	public void realInitQuestion(boolean sl, boolean isShow) {
		try {

			currentQuestion = questions.get(currentIndex);

			// When sl is false and the entry has no title yet, the full record is loaded by id
			// from DBQuestionDao and copied into the list entry. Later visits to the same index
			// then skip the lookup.
			if (!sl && TextUtils.isEmpty(currentQuestion.title)) {

				Question q = DBQuestionDao
						.getSimpleQuestionByQuestionId(currentQuestion.id);
				currentQuestion.chapterCode = q.chapterCode;
				currentQuestion.jieCode = q.jieCode;
				currentQuestion.zhshdCode = q.zhshdCode;
				currentQuestion.title = q.title;
				currentQuestion.stemId = q.stemId;
				currentQuestion.answer = q.answer;
				currentQuestion.comOptionId = q.comOptionId;
				currentQuestion.analysis = q.analysis;
				currentQuestion.chapterName = q.chapterName;
				currentQuestion.jieName = q.jieName;
				currentQuestion.zhshdName = q.zhshdName;
				currentQuestion.stem = q.stem;
				currentQuestion.options = q.options;
				currentQuestion.type = q.type;
			}

			// Only sets the flag and never clears it. Clearing is left to showAnalysis.
			if (currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
				isPreQuestion = true;
			}
			initTitleHint(currentIndex, questions.size());

			if (isShow) {
				navigation_main.setVisibility(View.VISIBLE);
				// The chapter code picks the breadcrumb. The first literal shows a fixed label,
				// the next two show only the chapter name, and every other code shows
				// chapter>jie>zhshd.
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

			question_tixing.setText("题型：" + "[" + currentQuestion.type + "]");

			// With a shared stem, the number goes on the stem. For example, index 2 gives "3."
			// plus the stem, and the title only gets the trailing "？". Without a stem, the title
			// reads "3." plus title plus "？". Both are parsed as HTML.
			if (!TextUtils.isEmpty(currentQuestion.stem.content)) {
				question_stem
						.setText(Html.fromHtml(""
								+ (currentIndex + 1) + "."
								+ currentQuestion.stem.content));
				question_stem.setVisibility(View.VISIBLE);
				question_title
						.setText(Html.fromHtml(""
								+ currentQuestion.title + "？"));
			} else {
				question_stem.setVisibility(View.GONE);
				question_title
						.setText(Html.fromHtml(""
								+ (currentIndex + 1) + "."
								+ currentQuestion.title + "？"));
			}

			// answerClick runs only in practice mode, so exams never trigger the subclass's answer
			// display on load.
			if (!isExam) {
				answerClick();
			}

			// Clearing first fires the checked listener with no checked id, which it ignores. So
			// re-rendering never counts as a new pick and never auto-advances.
			question_group.clearCheck();

			// Children and currentQuestion.options are walked by the same index. An options list
			// shorter than the child count makes get(i) throw, which the outer catch turns into a
			// toast.
			for (int i = 0; i < question_group.getChildCount(); ++i) {
				RadioButton radioButton = (RadioButton) question_group
						.getChildAt(i);
				if (radioButton.getTag().toString()
						.equals(currentQuestion.selectAnswer)) {
					// Practice shows a right or wrong icon on the stored pick. Exams show the
					// pressed letter icon either way, hiding correctness.
					if (currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
						if (!isExam) {
							radioButton
									.setCompoundDrawablesWithIntrinsicBounds(
											getResources().getDrawable(
													R.drawable.study_right),
											null, null, null);
						} else {
							radioButton
									.setCompoundDrawablesWithIntrinsicBounds(
											optionPressDrawables
													.get(radioButton.getTag()),
											null, null, null);
						}

					} else {

						if (!isExam) {
							radioButton
									.setCompoundDrawablesWithIntrinsicBounds(
											getResources().getDrawable(
													R.drawable.study_error),
											null, null, null);
						} else {
							radioButton
									.setCompoundDrawablesWithIntrinsicBounds(
											optionPressDrawables
													.get(radioButton.getTag()),
											null, null, null);
						}
					}

				} else {
					// Options that are not the stored pick get their normal letter icon by
					// position.
					radioButton.setCompoundDrawablesWithIntrinsicBounds(
							optionDrawables.get(options[i]), null, null, null);
				}
				radioButton.setText(Html.fromHtml(currentQuestion.options.get(
						i).title));
			}

			analysis_result.setText(currentQuestion.answer);

			analysis_result_down.setText(currentQuestion.answer);
			// The previous button looks disabled on the first question.
			if (currentIndex == 0) {
				bottom_last.setBackgroundResource(R.drawable.button_enable);
			} else {
				bottom_last.setBackgroundResource(R.drawable.count_blue);
			}

			// In practice, next looks disabled until the correct answer is picked, and also on the
			// last question. In exams and on TopicWrongActivity, any pick enables it. For example,
			// index 4 of 10 in practice with pick "B" and answer "C" gives button_enable.
			if (!isExam && !(this instanceof TopicWrongActivity)) {
				if (!currentQuestion.answer
						.equals(currentQuestion.selectAnswer)) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else if (currentIndex == questions.size() - 1) {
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
			// Refresh the collect label, then restart comment paging for this question.
			initCollect();
			pageIndex = 1;
			bindCommentList();
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "题目初始化失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Called from onCreate after views are bound and before the gesture detector and comment
	 * wiring. Subclasses fill questions and usually render here.
	 */
	public abstract void executeTask();

	/**
	 * Turns flings into navigation by clicking the bottom buttons, so swipes follow the same path
	 * as taps.
	 */
	final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		private Activity act;

		public GestureListener(Activity act) {
			this.act = act;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			// Only the horizontal raw distance decides; velocity and vertical movement are not
			// checked. For example, with MIN_DISTANCE 100 px, moving from x=500 to x=350 is -150,
			// which clicks next.
			if (e2.getRawX() - e1.getRawX() < -MIN_DISTANCE) {// 向左滑动，作业中的下一题操作
				bottom_next.performClick();
			} else if (e2.getRawX() - e1.getRawX() > MIN_DISTANCE) {// 向右滑动，作业中的上一题操作
				bottom_last.performClick();
			}
			// The superclass returns false, so the fling is not reported as consumed.
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch reaches the detector before normal dispatch, so swipes over the scroll view
		// and radio buttons are still recognized. The child views also still get the event.
		gestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);

	}

	/**
	 * Overloads Activity.findViewById with a no-argument version that binds every field. It must
	 * run after setContentView. It also loads the icon maps and installs the option-pick listener.
	 */
	public void findViewById() {
		ll_comment_nodata = (LinearLayout) findViewById(R.id.ll_comment_nodata);
		topic_scroll = (MyScrollView) findViewById(R.id.topic_scroll);
		ll_jiexi = (LinearLayout) findViewById(R.id.ll_jiexi);
		ll_kaodian = (LinearLayout) findViewById(R.id.ll_kaodian);
		ll_kaodian1 = (LinearLayout) findViewById(R.id.ll_kaodian1);
		ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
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
		analysis_result_down = (TextView) findViewById(R.id.analysis_result_down);
		analysis_content = (TextView) findViewById(R.id.analysis_content);
		analysis_content1 = (TextView) findViewById(R.id.analysis_content1);
		analysis_content2 = (TextView) findViewById(R.id.analysis_content2);
		analysis_button = (Button) findViewById(R.id.analysis_button);
		bottom_last = findViewById(R.id.bottom_last);
		bottom_answer = findViewById(R.id.bottom_answer);
		bottom_collect = findViewById(R.id.bottom_collect);
		bottom_next = (TextView) findViewById(R.id.bottom_next);
		bottom_error = findViewById(R.id.bottom_error);
		button_collect = (ImageView) findViewById(R.id.button_collect);
		button_answer = (ImageView) findViewById(R.id.button_answer);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		tv_more_comment = (TextView) findViewById(R.id.tv_more_comment);
		tv_answer = (TextView) findViewById(R.id.tv_answer);
		lv_comment_list = (MyListView) findViewById(R.id.lv_comment_list);
		rl_bottom_layout = (RelativeLayout) findViewById(R.id.rl_bottom_layout);
		// The floating comment bar starts hidden. onScroll reveals it once the comment section is
		// in view.
		rl_bottom_layout.setVisibility(View.GONE);
		bottom_last.setOnClickListener(TopicBaseActivity.this);
		bottom_answer.setOnClickListener(TopicBaseActivity.this);
		bottom_collect.setOnClickListener(TopicBaseActivity.this);
		bottom_next.setOnClickListener(TopicBaseActivity.this);
		bottom_error.setOnClickListener(TopicBaseActivity.this);
		optionDrawables.put("A", getResources()
				.getDrawable(R.drawable.study_optiona));
		optionDrawables.put("B", getResources()
				.getDrawable(R.drawable.study_optionb));
		optionDrawables.put("C", getResources()
				.getDrawable(R.drawable.study_optionc));
		optionDrawables.put("D", getResources()
				.getDrawable(R.drawable.study_optiond));
		optionDrawables.put("E", getResources()
				.getDrawable(R.drawable.study_optione));

		optionPressDrawables.put("A", getResources()
				.getDrawable(R.drawable.study_optiona_press));
		optionPressDrawables.put("B", getResources()
				.getDrawable(R.drawable.study_optionb_press));
		optionPressDrawables.put("C", getResources()
				.getDrawable(R.drawable.study_optionc_press));
		optionPressDrawables.put("D", getResources()
				.getDrawable(R.drawable.study_optiond_press));
		optionPressDrawables.put("E", getResources()
				.getDrawable(R.drawable.study_optione_press));

		// Relies on isExam already being set by onCreate.
		if (isExam) { // 如果是模拟考试状态，则把答案按钮隐藏
			bottom_answer.setVisibility(View.GONE);
		}
		question_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Reads the current checked id from the group. After clearCheck this is
						// -1, so programmatic clears are skipped.
						int index = question_group.getCheckedRadioButtonId();
						if (index != -1) {
							RadioButton radioButton = (RadioButton) findViewById(index);
							String radioButtonTag = radioButton.getTag()
									.toString();

							// A fixed count of five. The group must hold five radio children,
							// matching options.
							int count = 5;
							for (int i = 0; i < count; ++i) {
								RadioButton tmpRadioButton = (RadioButton) question_group
										.getChildAt(i);
								// Reset every other option to its normal icon, so only the current
								// pick is decorated.
								if (radioButton != tmpRadioButton) {
									tmpRadioButton
											.setCompoundDrawablesWithIntrinsicBounds(
													optionDrawables
															.get(options[i]),
													null, null, null);
								}
							}
							// In an exam, the pick gets its pressed icon and advances at once,
							// with no correctness feedback.
							if (radioButton.isChecked() && isExam) {// 判断是否选中
								// 如果是模拟考试，根据选的改变图片等，图片处理
								radioButton
										.setCompoundDrawablesWithIntrinsicBounds(
												optionPressDrawables
														.get(radioButton
																.getTag()),
												null, null, null);
								// performClick routes through onClick to the subclass's nextClick,
								// so picking an answer is enough to move on.
								bottom_next.performClick();
							} else if (radioButton.isChecked()
									&& currentQuestion.answer
											.equals(radioButtonTag)) {
								if (!isExam) {
									radioButton
											.setCompoundDrawablesWithIntrinsicBounds(
													getResources().getDrawable(
															R.drawable.study_right),
													null, null, null);
								}

								// A correct pick in practice is marked right, then advances the
								// same way.
								bottom_next.performClick();
							} else {
								// Any other pick gets the wrong icon, and it advances only if the
								// button is actually checked.
								radioButton
										.setCompoundDrawablesWithIntrinsicBounds(
												getResources()
														.getDrawable(
																R.drawable.study_error),
												null, null, null);

								if (radioButton.isChecked()) {
									bottom_next.performClick();
								}
							}
						}
					}
				});
	}

	/**
	 * Order matters. Layout comes first, then the exam flag, screen size and view binding. After
	 * that come subclass loading, the gesture detector and comment wiring.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.topic_page);
		if ((this instanceof TopicPopQuizActivity)
				|| (this instanceof TopicBeforeTestActivity)) {
			isExam = true;
		}
		screenPix = DeviceUtil.getScreenPix(this);
		findViewById();
		initTitleBack();
		executeTask();
		gestureDetector = new GestureDetector(this, new GestureListener(this));
		initComment();
	}

	/**
	 * Wires posting comments, loading more comments and the scroll callback. Posting requires a
	 * nickname and non-empty text.
	 */
	private void initComment() {
		final EditText commentContent = (EditText) findViewById(R.id.tv_comment_content);

		final TextView addComment = (TextView) findViewById(R.id.tv_add_comment);

		addComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				final UserInfo info = NurseApplication.getInstance().getUserInfo();

				// 未设置昵称则显示设置昵称窗口
				if (info.mNickName == null || "".equals(info.mNickName)) {
					DialogHelper.showNickNameDialog(TopicBaseActivity.this);
					return;
				}

				if ("".equals(commentContent.getText().toString())) {
					Toast.makeText(TopicBaseActivity.this, "请输入评论内容",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// The request runs off the UI thread, and the callback hops back with
				// runOnUiThread before touching views.
				new Thread(new Runnable() {
					@Override
					public void run() {
						CommentApis.addComment(
								TopicBaseActivity.this,
								currentQuestion.id,
								commentContent.getText().toString(),
								info.mMemberId,
								new RequestCallback() {
									@Override
									public void onFinish() {
										super.onFinish();
									}

									@Override
									public void onRequestComplete(
											final BaseDTO result) {
										super.onRequestComplete(result);
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// An error code of "0" means success. The input is
												// then cleared, the keyboard hidden and page 1
												// reloaded, so the new comment shows.
												if ("0".equals(result.mErrorCode)) {
													runOnUiThread(new Runnable() {

														@Override
														public void run() {
															DeviceUtil
																	.hideSystemKeyBoard(
																			TopicBaseActivity.this,
																			v);
															commentContent
																	.setText("");
															pageIndex = 1;
															bindCommentList();
														}
													});
												} else {
													Toast.makeText(
															TopicBaseActivity.this,
															"评论失败",
															Toast.LENGTH_SHORT)
															.show();
												}
											}
										});

									}
								});
					}
				}).start();
			}
		});

		// Requesting more raises the page. bindCommentList then appends that page to the list
		// already shown.
		tv_more_comment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				++pageIndex;

				bindCommentList();
			}
		});

		// Registers this activity so scroll changes reach onScroll.
		topic_scroll.setOnScrollListener(TopicBaseActivity.this);
	}

	/**
	 * Sizes are read only when the window gains focus, because layout positions are not final
	 * before that. The visible frame's top gives the status bar height.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			searchLayoutTop = ll_comment.getTop();
			titleHeight = getTitleView().getHeight();
			Rect outRect1 = new Rect();
			getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(outRect1);
			statusBarHeight = outRect1.top;
		}
	}

	@Override
	public void onScroll(int y) {
		if (ll_comment.getVisibility() == View.VISIBLE) {
			searchLayoutTop = ll_comment.getTop();
			if (y >= searchLayoutTop - screenPix[1] + titleHeight
					+ statusBarHeight) {
				if (rl_bottom_layout.getVisibility() == View.GONE) {
					rl_bottom_layout.setVisibility(View.VISIBLE);
				}

			} else {
				if (rl_bottom_layout.getVisibility() == View.VISIBLE) {
					rl_bottom_layout.setVisibility(View.GONE);
				}

			}
		}
	}

	/**
	 * Fetches comment page pageIndex for currentQuestion on a background thread. Page 1 replaces
	 * the list and later pages are appended, and a new adapter is set each time.
	 */
	protected void bindCommentList() {
		final UserInfo info = NurseApplication.getInstance().getUserInfo();

		new Thread(new Runnable() {
			@Override
			public void run() {
				CommentApis.getCommentList(TopicBaseActivity.this, pageIndex + "",
						currentQuestion.id, info.mMemberId,
						new RequestCallback() {
							@Override
							public void onFinish() {
								super.onFinish();
							}

							@Override
							public void onRequestComplete(final BaseDTO result) {
								super.onRequestComplete(result);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										try {
											if ("0".equals(result.mErrorCode)) {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														CommentList commentList = (CommentList) result;
														// Page 1 takes the returned list itself as comments,
														// so later pages append to that object.
														if (pageIndex == 1) {
															comments = commentList.data;
															commentAdapter = new CommentAdapter(
																	TopicBaseActivity.this,
																	comments);
															lv_comment_list
																	.setAdapter(commentAdapter);
														} else {
															comments.addAll(commentList.data);
															commentAdapter = new CommentAdapter(
																	TopicBaseActivity.this,
																	comments);
															lv_comment_list
																	.setAdapter(commentAdapter);
														}

														// Assumes five comments per page. For example, with
														// 12 comments, page 2 gives 10 < 12 and the more
														// button stays; page 3 gives 15 >= 12 and it is
														// hidden.
														if (pageIndex * 5 >= commentList.commentCount) {
															tv_more_comment
																	.setVisibility(View.GONE);
														} else {
															tv_more_comment
																	.setVisibility(View.VISIBLE);
														}

														// The empty state is decided by the page just
														// received, not by the accumulated list.
														if (commentList.data != null
																&& commentList.data
																		.size() > 0) {
															ll_comment_nodata
																	.setVisibility(View.GONE);
															lv_comment_list
																	.setVisibility(View.VISIBLE);
														} else {
															ll_comment_nodata
																	.setVisibility(View.VISIBLE);
															lv_comment_list
																	.setVisibility(View.GONE);
														}
													}

												});
											} else {
												// A non-zero error code shows the empty state
												// instead of the list.
												ll_comment_nodata
														.setVisibility(View.VISIBLE);
												lv_comment_list
														.setVisibility(View.GONE);
											}
										} catch (Exception e) {
											// Failures while applying the result are only printed,
											// so the previous list stays on screen.
											e.printStackTrace();
										}
									}
								});

							}
						});
			}
		}).start();
	}

	public abstract void nextClick();

	public abstract void answerClick();

	/**
	 * Returns the checked option's tag, or an empty string when nothing is checked.
	 */
	public String getSelectAnswer() {
		int index = question_group.getCheckedRadioButtonId();
		String answer = "";
		if (index != -1) {
			RadioButton radioButton = (RadioButton) findViewById(index);
			answer = radioButton.getTag().toString();
		}
		return answer;
	}

	@Override
	public void onClick(View v) {
		// Every bottom-bar click is ignored while there are no questions.
		if (questions != null && questions.size() > 0) {
			if (v == bottom_last) {
				if (currentIndex == 0) {
					Toast.makeText(getBaseContext(), "没有上一题", Toast.LENGTH_SHORT).show();
				} else {
					// Marks the step as backward, so the next showAnalysis keeps the analysis
					// visible. The subclass then re-renders at the lower index.
					isPreQuestion = true;
					currentIndex--;
					initCurrentTopic();
				}
			} else if (v == bottom_error) {
				// A bottom-styled dialog sized to 90% of the screen width. For example, a width of
				// 1080 gives 972.
				final Dialog dialog = new Dialog(this, R.style.popBottomDialog);
				dialog.setContentView(R.layout.dialog_error);
				Window window = dialog.getWindow();
				WindowManager.LayoutParams wl = window.getAttributes();
				wl.width = (int) (screenPix[0] * 0.9);
				window.setAttributes(wl);
				Button sure = (Button) dialog.findViewById(R.id.btn_sure);
				ImageView close = (ImageView) dialog.findViewById(R.id.close);
				final EditText errorContent = (EditText) dialog
						.findViewById(R.id.tv_error_content);
				final EditText errorTel = (EditText) dialog
						.findViewById(R.id.tv_error_tel);
				final UserInfo info = NurseApplication.getInstance()
						.getUserInfo();
				// Users with a phone on record skip the contact field, and their mUserName is sent
				// as the contact instead.
				if (info.isTel()) {
					LinearLayout tel = (LinearLayout) dialog
							.findViewById(R.id.ll_tel);
					tel.setVisibility(View.GONE);
				}
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Both checks always run, so an empty content and an empty contact each
						// show their own toast.
						boolean go = true;
						if ("".equals(errorContent.getText().toString())) {
							go = false;
							Toast.makeText(getBaseContext(), "请输入反馈内容",
									Toast.LENGTH_SHORT).show();
						}
						if (!info.isTel()) {
							if ("".equals(errorTel.getText().toString())) {
								go = false;
								Toast.makeText(getBaseContext(), "请输入联系方式",
										Toast.LENGTH_SHORT).show();
							}
						}
						if (go) {
							new Thread(new Runnable() {
								@Override
								public void run() {

									CommentApis
											.reportError(TopicBaseActivity.this,
													currentQuestion.id,
													errorContent.getText().toString(),
													info.isTel() ? info.mUserName
															: errorTel
																	.getText()
																	.toString(),
													info.mMemberId,
													new RequestCallback() {
														@Override
														public void onFinish() {
															super.onFinish();
														}

														@Override
														public void onRequestComplete(
																final BaseDTO result) {
															super.onRequestComplete(result);
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	if ("0".equals(result.mErrorCode)) {
																		Toast.makeText(
																				TopicBaseActivity.this,
																				"反馈成功",
																				Toast.LENGTH_SHORT)
																				.show();
																	} else {
																		Toast.makeText(
																				TopicBaseActivity.this,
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
							// The dialog closes right after the request starts, and the success or
							// failure toast appears later from the callback.
							dialog.dismiss();
						}
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setCancelable(true);
				dialog.show();

			} else if (v == bottom_answer) {
				// Flip the flag, then let the subclass redraw the answer area.
				isAnswerDisplay = !isAnswerDisplay;
				answerClick();
			} else if (v == bottom_collect) {
				// Toggles the question's entry in the local collection by id, then refreshes the
				// label to match.
				if (MemberDBCollectDao.findCollect(currentQuestion.id)) {
					MemberDBCollectDao.deleteCollect(currentQuestion.id);
				} else {
					Collect c = new Collect();
					c.outlineName = currentQuestion.chapterName;
					c.questionId = currentQuestion.id;
					c.memberId = NurseApplication.getInstance().getUserInfo().mMemberId;
					MemberDBCollectDao.addCollect(c);
				}
				initCollect();
			} else if (v == bottom_next) {
				nextClick();
			}
		}
	}

	public abstract void initCurrentTopic();

	/**
	 * Rebinds a new adapter over the same comments list, so changes made to its items are redrawn.
	 */
	public void goodCallBack(Comment c) {
		commentAdapter = new CommentAdapter(this, comments);
		lv_comment_list.setAdapter(commentAdapter);
	}

	/**
	 * Removes the comment from the shared list by equality and rebinds, without refetching from
	 * the server.
	 */
	public void delCallback(Comment c) {
		comments.remove(c);
		commentAdapter = new CommentAdapter(TopicBaseActivity.this, comments);
		lv_comment_list.setAdapter(commentAdapter);
	}

	/**
	 * Icon and label follow whether the current question is stored through MemberDBCollectDao.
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
	 * Reuses the dialog while it is showing. Builder.show() creates and shows it, and its content is then
	 * replaced with the loading layout.
	 */
	public void showDialog() {
		if (dialog == null || !dialog.isShowing()) {
			dialog = new AlertDialog.Builder(this).show();
		}
		dialog.setContentView(R.layout.dialog_loading);
	}

	public void closeDialog() {
		// The reference is nulled after dismissing, so the next showDialog builds a fresh dialog.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Hides the analysis when isHidden is set, or when isAnswerDisplay is on and the step is not
	 * backward. Otherwise it shows the analysis, with the upper right block when isAnswerDisplay
	 * is on and the lower one when it is off.
	 */
	public void showAnalysis() {
		if ((isAnswerDisplay && !isPreQuestion) || isHidden) {
			// A forced hide leaves the answer button's icon and label unchanged.
			if (!isHidden) {
				button_answer
						.setBackgroundResource(R.drawable.bottom_icon_answer_pressed);
				tv_answer.setText("显示考点");
			}
			analysis_layout.setVisibility(View.GONE);
			analysis_button.setVisibility(View.GONE);
			ll_comment.setVisibility(View.GONE);
			rl_bottom_layout.setVisibility(View.GONE);

		} else {
			if (isAnswerDisplay) {
				ll_up_right.setVisibility(View.VISIBLE);
				ll_down_right.setVisibility(View.GONE);
			} else {
				ll_up_right.setVisibility(View.GONE);
				ll_down_right.setVisibility(View.VISIBLE);
			}
			// A backward step leaves the answer button's icon and label as they were.
			if (!isPreQuestion) {
				button_answer
						.setBackgroundResource(R.drawable.bottom_icon_answer_normal);
				tv_answer.setText("隐藏考点");
			}
			analysis_layout.setVisibility(View.VISIBLE);
			analysis_button.setVisibility(View.VISIBLE);
			ll_comment.setVisibility(View.VISIBLE);
		}
		showAnalysisExt();
		// Both flags are one-shot and are cleared after every call, whichever branch ran.
		isPreQuestion = false;
		isHidden = false;
	}
}
