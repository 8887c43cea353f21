/*
 * Base screen for answering practice and exam questions. It shows one group of questions at a
 * time, plus an analysis panel, a comment list with paging, an analysis web popup and an audio
 * player for the knowledge point. onCreate binds views, sets isExam, then calls the subclass hooks
 * initView and executeTask; subclasses are expected to fill questions and call initQuestion, which
 * renders the group at currentIndex through realInitQuestion. Navigation by bottom buttons or
 * swipes goes through onClick and goToQuestion, which hands control back to the initCurrentTopic
 * hook. currentIndex, currentQuestion, pageIndex and mediaPlayer are shared by all these paths.
 * The player is created in onResume and released in onPause.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.CommentApis;
import com.eltadex.nurse.api.HttpApiBase.ApiBaseCallback;
import com.eltadex.nurse.api.TkApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.CommentList;
import com.eltadex.nurse.dto.QuestionAudio;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.SystemEnum;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.ui.exam.adapter.CommentAdapter;
import com.eltadex.nurse.ui.exam.adapter.QuestionAdapter;
import com.eltadex.nurse.ui.exam.bean.Collect;
import com.eltadex.nurse.ui.exam.bean.Comment;
import com.eltadex.nurse.ui.exam.bean.Option;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBCaseDao;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.MemberDBCollectDao;
import com.eltadex.nurse.utils.DeviceUtil;
import com.eltadex.nurse.utils.JavaScript;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.widget.CustomerScrollView;
import com.eltadex.nurse.widget.CustomerScrollView.OnScrollListener;
import com.eltadex.nurse.view.MyListView;
import com.eltadex.nurse.widget.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class TopicBaseActivity extends BaseTitleActivity implements OnClickListener, OnScrollListener {

	/**
	 * Minimum horizontal swipe distance in pixels, read from a dimension resource, that
	 * GestureListener treats as a request for the next or previous question. It is read through
	 * AppContext when the class initializes, so the application instance must already exist by
	 * then.
	 */
	public static final float MIN_DISTANCE = AppContext.getInstance().getResources().getDimension(R.dimen.min_distance);

	public Button analysis_button;
	public TextView analysis_content;
	public TextView analysis_content1;
	public TextView analysis_content2;
	public TextView analysis_result;
	public TextView analysis_result_down;
	public ImageView button_answer;
	public ImageView button_collect;
	public View bottom_answer;
	public View bottom_collect;
	public View bottom_error;
	public TextView bottom_next;
	public View bottom_last;
	public View analysis_layout;
	protected View btn_analysis;
	protected View btn_analysis1;
	protected TextView btn_play;
	protected TextView btn_play1;
	protected String mp3Url;
	protected String h5Url;
	/**
	 * Flipped by the answer button in onClick before answerClick runs. showAnalysis combines it
	 * with isPreQuestion and isHidden to decide whether the analysis block is shown.
	 */
	protected boolean isAnswerDisplay = false;
	private WebView mwebview;
	private PopupWindow pop = null;
	private LinearLayout ll_popup;
	private LinearLayout ll_body;
	public TextView question_tixing;
	/**
	 * Normal and pressed option badges keyed by the letters A to E, filled in findViewById and
	 * passed to every QuestionAdapter that realInitQuestion builds.
	 */
	private HashMap<String, Drawable> optionDrawables = new HashMap<String, Drawable>();
	private HashMap<String, Drawable> optionPressDrawables = new HashMap<String, Drawable>();
	private String[] options = { "A", "B", "C", "D", "E" };
	/**
	 * currentIndex indexes questions. Each entry of questions is a group shown on one page, such
	 * as questions sharing a stem or a combined option set. currentQuestion is the group at
	 * currentIndex, refreshed by realInitQuestion. Many methods read currentQuestion.get(0), so a
	 * group must contain at least one question.
	 */
	public int currentIndex;
	public List<List<Question>> questions;
	public List<Question> currentQuestion;
	public TextView tv_answer;
	public TextView tv_collect;
	public TextView navigation_jie_zhshd;
	public View navigation_main;
	public RelativeLayout rl_bottom_layout;
	public LinearLayout ll_comment;
	public TextView question_title;
	public TextView question_stem;
	public CustomerScrollView topic_scroll;
	protected RadioGroup question_group;
	protected LinearLayout ll_up_right;
	protected LinearLayout ll_down_right;
	protected LinearLayout ll_jiexi;
	protected LinearLayout ll_kaodian;
	protected LinearLayout ll_kaodian1;
	protected LinearLayout ll_play;
	protected LinearLayout ll_play1;
	protected LinearLayout ll_comment_nodata;
	protected MyListView lv_a3_question_list;
	protected LinearLayout ll_topic_analysis_a;
	public MyListView lv_comment_list;
	private SeekBar progress_bar;
	private SeekBar progress_bar1;
	protected TextView tv_current_time;
	protected TextView tv_current_time1;
	/**
	 * Created in onResume and set to null by stop() in onPause; the play buttons and seek listener
	 * dereference it without a null check.
	 */
	MediaPlayer mediaPlayer;
	protected boolean isHidden = false;//是否隐藏考点
	protected boolean isExam = false;//是否为考试模式
	public ViewGroup my_paper_submit;
	public ViewGroup title_hint_layout;

	protected List<Comment> comments = new ArrayList<Comment>();
	/**
	 * One-based page of comments for the current group. It is reset to 1 when a question is
	 * rendered or a comment is posted, and incremented by the more-comments link.
	 */
	private int pageIndex = 1;
	protected CommentAdapter commentAdapter;
	public TextView tv_more_comment;
	private GestureDetector gestureDetector;
	protected String mPackageId;
	protected String mPaperId;
	/**
	 * Screen size from DeviceUtil. Index 0 is used as the width for the error dialog and index 1
	 * as the height in onScroll.
	 */
	protected int[] screenPix;
	/**
	 * Set when moving back or when every answer in the group already matches. It is cleared by
	 * showAnalysis and goToNextQuestion, and it lets showAnalysis show the analysis even when
	 * isAnswerDisplay is true.
	 */
	protected boolean isPreQuestion = false;
	/**
	 * Makes the first initQuestion render at once, without the fade-out and fade-in cycle.
	 */
	protected boolean isFirstLoad = true;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_page);
		// isExam must be known before findViewById runs, because that method hides the answer
		// button in exam mode, and before the subclass hooks run.
		if (this instanceof TopicPopQuizActivity || this instanceof TopicBeforeTestActivity || this instanceof TopicMyPaperActivity) {
			isExam = true;
		}
		screenPix = DeviceUtil.getScreenPix(this);
		// findViewById binds every view that the popup, initComment and the hooks use, so it has
		// to run first. initComment comes last because it needs tv_more_comment and topic_scroll.
		findViewById();
		initTitleBack();
		initView();
		executeTask();
		gestureDetector = new GestureDetector(this, new GestureListener());
		initComment();
	}

	/**
	 * Subclass hook that runs after views are bound and before executeTask.
	 */
	protected void initView() {
	}

	/**
	 * Measured in onWindowFocusChanged and used by onScroll to tell when the comment section has
	 * scrolled into view.
	 */
	protected int searchLayoutTop;
	protected int titleHeight;
	protected int statusBarHeight;

	/**
	 * Wires the post-comment button, the more-comments link and the scroll listener that drives
	 * the bottom bar.
	 */
	private void initComment() {
		final EditText tv_comment_content = (EditText) findViewById(R.id.tv_comment_content);
		TextView tv_add_comment = (TextView) findViewById(R.id.tv_add_comment);
		tv_add_comment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View arg0) {
				UserInfo user = AppContext.getInstance().getUserInfo();
				// A user without a nickname is sent to the nickname dialog and nothing is posted.
				if (user.mNickName == null || "".equals(user.mNickName)) {
					DialogHelper.showNickNameDialog(TopicBaseActivity.this);
				} else {
					if (StringUtils.isEmpty(tv_comment_content.getText().toString())) {
						AppContext.showToastShort("请输入评论内容");
					} else {
						// The comment is attached to the id of the first question in the current
						// group.
						CommentApis.addComment(TopicBaseActivity.this, currentQuestion.get(0).id, tv_comment_content.getText().toString(), user.mMemberId, new ApiBaseCallback() {

							@Override
							public void onFinish() {
								super.onFinish();
							}

							@Override
							public void onRequestComplete(BaseDTO respObject) {
								super.onRequestComplete(respObject);
								// An error code of "0" means success. The keyboard is hidden, the
								// input cleared and the list reloaded from page 1 so that the new
								// comment appears.
								if ("0".equals(respObject.mErrorCode)) {
									DeviceUtil.hideSystemKeyBoard(TopicBaseActivity.this, arg0);
									tv_comment_content.setText("");
									pageIndex = 1;
									bindCommentList();
								} else {
									AppContext.showToastShort("评论失败");
								}
							}
						});
					}
				}
			}
		});
		tv_more_comment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// pageIndex is raised before loading, so bindCommentList appends this page to the
				// existing list instead of replacing it.
				pageIndex++;
				bindCommentList();
			}
		});
		// Scroll events from topic_scroll arrive in onScroll, which shows or hides
		// rl_bottom_layout.
		topic_scroll.setOnScrollListener(this);
	}

	/**
	 * Fetches page pageIndex of comments for the first question of the current group. It does
	 * nothing when no group is selected yet or no user is present.
	 */
	protected void bindCommentList() {
		UserInfo user = AppContext.getInstance().getUserInfo();
		if (currentQuestion != null && user != null) {
			CommentApis.getCommentList(TopicBaseActivity.this, pageIndex + "", currentQuestion.get(0).id, user.mMemberId, new ApiBaseCallback() {

				@Override
				public void onFinish() {
					super.onFinish();
				}

				@Override
				public void onRequestComplete(BaseDTO respObject) {
					super.onRequestComplete(respObject);
					try {
						if (respObject != null && "0".equals(respObject.mErrorCode)) {
							CommentList result = (CommentList) respObject;
							// Page 1 replaces the list, later pages append to it. In both cases a
							// new CommentAdapter is set rather than the old one being notified.
							if (pageIndex == 1) {
								comments = result.data;
								commentAdapter = new CommentAdapter(TopicBaseActivity.this, comments);
								lv_comment_list.setAdapter(commentAdapter);
							} else {
								comments.addAll(result.data);
								commentAdapter = new CommentAdapter(TopicBaseActivity.this, comments);
								lv_comment_list.setAdapter(commentAdapter);
							}
							// Pages are counted as 5 comments. With commentCount 12, page 2 gives
							// 10 < 12 and keeps the link visible; page 3 gives 15 >= 12 and hides
							// it.
							if (pageIndex * 5 >= result.commentCount) {
								tv_more_comment.setVisibility(View.GONE);
							} else {
								tv_more_comment.setVisibility(View.VISIBLE);
							}
							// A null or empty data list on the page just received shows the
							// no-data view in place of the list.
							if (result.data == null || result.data.size() <= 0) {
								ll_comment_nodata.setVisibility(View.VISIBLE);
								lv_comment_list.setVisibility(View.GONE);
							} else {
								ll_comment_nodata.setVisibility(View.GONE);
								lv_comment_list.setVisibility(View.VISIBLE);
							}
						} else {
							// A null response or a non-zero error code shows the no-data view.
							ll_comment_nodata.setVisibility(View.VISIBLE);
							lv_comment_list.setVisibility(View.GONE);
						}
					} catch (Exception ex) {
						// Any exception while binding is printed, and the views keep whatever
						// state they had reached.
						ex.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Removes the comment from the shared list, which relies on Comment equality, then rebinds a
	 * new adapter over that list.
	 */
	public void delCallback(Comment comment) {
		comments.remove(comment);
		commentAdapter = new CommentAdapter(TopicBaseActivity.this, comments);
		lv_comment_list.setAdapter(commentAdapter);
	}

	/**
	 * Leaves the list unchanged and only rebinds a new adapter, so the rows redraw from the
	 * current Comment objects.
	 */
	public void goodCallBack(Comment comment) {
		commentAdapter = new CommentAdapter(TopicBaseActivity.this, comments);
		lv_comment_list.setAdapter(commentAdapter);
	}

	/**
	 * Builds the bottom popup that hosts the web analysis page. The content view is inflated once,
	 * here, and reused for every question.
	 */
	private void initPopupWindow() {
		pop = new PopupWindow(this);

		View view = getLayoutInflater().inflate(R.layout.dialog_analysis, null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// Setting a background drawable together with focusable and outside-touchable lets a touch
		// outside the popup close it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		View bt1 = view.findViewById(R.id.close);
		mwebview = (WebView) view.findViewById(R.id.webview);

		mwebview.getSettings().setDatabaseEnabled(true);

		// The analysis page runs with JavaScript and DOM storage enabled, and the JavaScript
		// helper is exposed to it under the name "nurse".
		mwebview.getSettings().setJavaScriptEnabled(true);
		mwebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		mwebview.getSettings().setDomStorageEnabled(true);
		mwebview.addJavascriptInterface(JavaScript.newInstance(this, mwebview), "nurse");
		mwebview.setUseLoading(false);
		// Tapping the backdrop and tapping the close button both go through hidePopup, so the exit
		// animation plays either way.
		parent.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				hidePopup();
			}
		});
		bt1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				hidePopup();
			}
		});

	}

	/**
	 * Plays the slide-out animation on the popup content and dismisses the window 300 ms later,
	 * matching the animation length. Dismissing at once would cut the animation off.
	 */
	private void hidePopup() {
		ll_popup.clearAnimation();
		ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_out));
		new Handler().postDelayed(new Runnable() {
			public void run() {
				pop.dismiss();
			}
		}, 300);
	}

	/**
	 * Binds views, listeners and option drawables. It is a no-argument method and is separate from
	 * the framework's findViewById(int), which it calls for each view.
	 */
	public void findViewById() {
		progress_bar = (SeekBar) findViewById(R.id.progress_bar);
		progress_bar1 = (SeekBar) findViewById(R.id.progress_bar1);

		tv_current_time = (TextView) findViewById(R.id.tv_current_time);
		tv_current_time1 = (TextView) findViewById(R.id.tv_current_time1);

		// Both seek bars share one listener, so dragging either one seeks the same player.
		progress_bar.setOnSeekBarChangeListener(seekListener);
		progress_bar1.setOnSeekBarChangeListener(seekListener);

		btn_play = (TextView) findViewById(R.id.btn_play);
		ll_play = (LinearLayout) findViewById(R.id.ll_play);
		btn_play1 = (TextView) findViewById(R.id.btn_play1);
		ll_play1 = (LinearLayout) findViewById(R.id.ll_play1);
		question_group = (RadioGroup) findViewById(R.id.question_group);

		ll_topic_analysis_a = (LinearLayout) findViewById(R.id.ll_topic_analysis_a);

		title_hint_layout = (ViewGroup) findViewById(R.id.title_hint_layout);
		my_paper_submit = (ViewGroup) findViewById(R.id.my_paper_submit);

		// Each play button toggles the shared player between start and pause. Both rows stay in
		// sync because start and pause update both icons.
		btn_play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!mediaPlayer.isPlaying()) {
					start();
				} else if (mediaPlayer.isPlaying()) {
					pause();
				}
			}
		});
		btn_play1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!mediaPlayer.isPlaying()) {
					start();
				} else if (mediaPlayer.isPlaying()) {
					pause();
				}
			}
		});
		// The audio rows start hidden. requestQuestionAudio shows them only when the server
		// reports audio for the question.
		ll_play.setVisibility(View.GONE);
		ll_play1.setVisibility(View.GONE);
		ll_body = (LinearLayout) findViewById(R.id.ll_body);
		// The popup must exist before the analysis buttons below are wired, because their
		// listeners animate ll_popup and show pop anchored at the bottom of ll_body.
		initPopupWindow();
		btn_analysis = findViewById(R.id.btn_analysis);
		btn_analysis.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				TopicBaseActivity.this.ll_popup.startAnimation(AnimationUtils.loadAnimation(TopicBaseActivity.this, R.anim.activity_translate_in));
				TopicBaseActivity.this.pop.showAtLocation(TopicBaseActivity.this.ll_body, Gravity.BOTTOM, 0, 0);
			}
		});

		btn_analysis1 = findViewById(R.id.btn_analysis1);
		btn_analysis1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				TopicBaseActivity.this.ll_popup.startAnimation(AnimationUtils.loadAnimation(TopicBaseActivity.this, R.anim.activity_translate_in));
				TopicBaseActivity.this.pop.showAtLocation(TopicBaseActivity.this.ll_body, Gravity.BOTTOM, 0, 0);
			}
		});

		ll_comment_nodata = (LinearLayout) findViewById(R.id.ll_comment_nodata);
		topic_scroll = (CustomerScrollView) findViewById(R.id.topic_scroll);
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
		lv_a3_question_list = (MyListView) findViewById(R.id.lv_a3_question_list);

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
		// The bottom bar stays hidden until onScroll finds the comment section on screen.
		rl_bottom_layout.setVisibility(View.GONE);
		bottom_last.setOnClickListener(this);
		bottom_answer.setOnClickListener(this);
		bottom_collect.setOnClickListener(this);
		bottom_next.setOnClickListener(this);
		bottom_error.setOnClickListener(this);
		// Keys match the letters in options, and both maps are handed to QuestionAdapter to draw
		// each option badge in its normal and pressed states.
		optionDrawables.put("A", getResources().getDrawable(R.drawable.study_optiona));
		optionDrawables.put("B", getResources().getDrawable(R.drawable.study_optionb));
		optionDrawables.put("C", getResources().getDrawable(R.drawable.study_optionc));
		optionDrawables.put("D", getResources().getDrawable(R.drawable.study_optiond));
		optionDrawables.put("E", getResources().getDrawable(R.drawable.study_optione));
		optionPressDrawables.put("A", getResources().getDrawable(R.drawable.study_optiona_press));
		optionPressDrawables.put("B", getResources().getDrawable(R.drawable.study_optionb_press));
		optionPressDrawables.put("C", getResources().getDrawable(R.drawable.study_optionc_press));
		optionPressDrawables.put("D", getResources().getDrawable(R.drawable.study_optiond_press));
		optionPressDrawables.put("E", getResources().getDrawable(R.drawable.study_optione_press));
		// Exam screens hide the show/hide-analysis button.
		if (isExam) {
			bottom_answer.setVisibility(View.GONE);
		}
	}

	/**
	 * Picks the collection key for the current group and updates the collect icon and label. A
	 * stem group uses stemId with belong "1", a combined-option group uses comOptionId with "2",
	 * and any other group uses the question id with "0".
	 */
	public void initCollect() {
		String id;
		String belong;
		if (isStem()) {
			id = currentQuestion.get(0).stemId;
			belong = "1";
		} else if (isComOption()) {
			id = currentQuestion.get(0).comOptionId;
			belong = "2";
		} else {
			id = currentQuestion.get(0).id;
			belong = "0";
		}
		if (MemberDBCollectDao.findCollect(id, SystemEnum.ErrorQuestion.COLLECTION_QUESTION.getValue(),belong)) {
			button_collect.setBackgroundResource(R.drawable.bottom_icon_collection_pressed);
			tv_collect.setText("移除收藏");
		} else {
			button_collect.setBackgroundResource(R.drawable.bottom_icon_collection_normal);
			tv_collect.setText("加入收藏");
		}
	}

	@Override
	public void onClick(View v) {
		// Bottom bar clicks are ignored until a subclass has loaded questions.
		if (questions != null && questions.size() > 0) {
			if (v == bottom_last) {
				if (currentIndex == 0) {
					AppContext.showToastShort("没有上一题");
				} else {
					goToPreQuestion();
				}
			} else if (v == bottom_next) {
				boolean result = true;
				// On outline and case screens, moving on requires every question in the group to
				// be answered and to match its answer; otherwise a toast is shown and the page
				// stays. Other screens move on without this check.
				if (this instanceof TopicOutlineActivity || this instanceof TopicCaseActivity) {
					for (Question q : currentQuestion) {
						String selectAnswer = q.selectAnswer;
						if (TextUtils.isEmpty(selectAnswer) && (q.selectAnswer == null || "".equals(q.selectAnswer))) {
							result = false;
							break;
						}
						if (!selectAnswer.equals(q.answer)) {
							result = false;
							break;
						}
					}
				}
				if (result) {
					// On the paper screen at the last index, the nextClick hook runs instead of
					// navigating. Elsewhere goToNextQuestion runs, and it stops at the last index.
					if (this instanceof TopicMyPaperActivity&&currentIndex ==questions.size() -1) {
						nextClick();
					}else 	{
						goToNextQuestion();
					}
				} else {
					AppContext.showToastShort("请选择答案");
				}
			} else if (v == bottom_error) {
				showErrorDialog();
			} else if (v == bottom_answer) {
				// The flag is flipped before answerClick so the subclass sees the new state.
				isAnswerDisplay = !isAnswerDisplay;
				answerClick();
			} else if (v == bottom_collect) {
				// Chooses the same id and belong key as initCollect.
				String id;
				String belong;
				if (isStem()) {
					id = currentQuestion.get(0).stemId;
					belong = "1";
				} else if (isComOption()) {
					id = currentQuestion.get(0).comOptionId;
					belong = "2";
				} else {
					id = currentQuestion.get(0).id;
					belong = "0";
				}
				// Toggles the collection. An existing record is deleted by id; otherwise a
				// collection record is stored with an empty select_answer. initCollect then
				// redraws the button from the database.
				if (MemberDBCollectDao.findCollect(id, SystemEnum.ErrorQuestion.COLLECTION_QUESTION.getValue(),belong)) {
					MemberDBCollectDao.deleteCollect(id);
				} else {
					Collect collect = new Collect();
					collect.outlineName = currentQuestion.get(0).chapterName;
					collect.questionId = id;
					collect.memberId = AppContext.getInstance().getUserInfo().mMemberId;
					collect.type = SystemEnum.ErrorQuestion.COLLECTION_QUESTION.getValue() + "";
					collect.select_answer = "";
					collect.belong = belong+"";
					MemberDBCollectDao.addCollect(collect);
				}
				initCollect();
			}
		}
	}

	/**
	 * A group has a shared stem when stemId is neither empty nor "0". The overload applies the
	 * same test to a given question.
	 */
	public boolean isStem() {
		return !StringUtils.isEmpty(currentQuestion.get(0).stemId) && !"0".equals(currentQuestion.get(0).stemId);
	}

	public boolean isStem(Question question) {
		return !StringUtils.isEmpty(question.stemId) && !"0".equals(question.stemId);
	}

	/**
	 * A group uses combined options when comOptionId is neither empty nor "0". The overload
	 * applies the same test to a given question.
	 */
	public boolean isComOption() {
		return !StringUtils.isEmpty(currentQuestion.get(0).comOptionId) && !"0".equals(currentQuestion.get(0).comOptionId);
	}

	public boolean isComOption(Question question) {
		return !StringUtils.isEmpty(question.comOptionId) && !"0".equals(question.comOptionId);
	}

	/**
	 * Stores the group as a wrong-question record, keyed the same way as collections.
	 * select_answer is a JSON map from question id to the chosen answer, and unanswered questions
	 * are left out. A two-question group with only the first answered gives a map with one entry.
	 */
	protected void addErrorQuestion(List<Question> item) {
		String id;
		int belong;
		if (isStem(item.get(0))) {//题干的错题
			id = item.get(0).stemId;
			belong = 1;
		} else if (isComOption(item.get(0))) {//组合型的错题
			id = item.get(0).comOptionId;
			belong = 2;
		} else {//单选型的错题
			id = item.get(0).id;
			belong = 0;
		}
		Collect collect = new Collect();
		collect.outlineName = item.get(0).chapterName;
		collect.questionId = id;
		collect.memberId = AppContext.getInstance().getUserInfo().mMemberId;
		collect.belong=belong+"";
		collect.type = SystemEnum.ErrorQuestion.ERROR_QUESTION.getValue() + "";
		HashMap<String, String> questionAnswer = new HashMap<String, String>();
		for (Question q : item) {
			if (!StringUtils.isEmpty(q.selectAnswer)) {
				questionAnswer.put(q.id, q.selectAnswer);
			}
		}
		collect.select_answer = JsonUtils.toJson(questionAnswer);
		MemberDBCollectDao.addErrorQuestion(collect);
	}

	protected void addErrorQuestion() {
		addErrorQuestion(currentQuestion);
	}

	/**
	 * Shows the error-report dialog at 90% of the screen width; on a 1080-pixel-wide screen that
	 * is 972 pixels. The contact field is hidden for users where isTel() is true, and mUserName is
	 * then sent as the contact.
	 */
	protected void showErrorDialog() {
		final Dialog dialog = new Dialog(this, R.style.popBottomDialog);
		dialog.setContentView(R.layout.dialog_error);
		final Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = (int) (screenPix[0] * 0.9);
		window.setAttributes(lp);
		Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
		ImageView close = (ImageView) dialog.findViewById(R.id.close);
		final EditText tv_error_content = (EditText) dialog.findViewById(R.id.tv_error_content);
		final EditText tv_error_tel = (EditText) dialog.findViewById(R.id.tv_error_tel);
		final UserInfo user = AppContext.getInstance().getUserInfo();
		if (user.isTel()) {
			((LinearLayout) dialog.findViewById(R.id.ll_tel)).setVisibility(View.GONE);
		}
		btnSure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Both checks run in turn, so two toasts can appear. The dialog closes as soon as
				// the request is sent, and the outcome is reported only by a toast.
				boolean result = true;
				if ("".equals(tv_error_content.getText().toString())) {
					AppContext.showToastShort("请输入反馈内容");
					result = false;
				}
				if (!user.isTel() && "".equals(tv_error_tel.getText().toString())) {
					AppContext.showToastShort("请输入联系方式");
					result = false;
				}
				if (result) {
					CommentApis.reportError(TopicBaseActivity.this, currentQuestion.get(0).id, tv_error_content.getText().toString(), user.isTel() ? user.mUserName : tv_error_tel.getText().toString(), user.mMemberId,
							new ApiBaseCallback() {

						@Override
						public void onFinish() {
							super.onFinish();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject) {
							super.onRequestComplete(respObject);
							if ("0".equals(respObject.mErrorCode)) {
								AppContext.showToastShort("反馈成功");
							} else {
								AppContext.showToastShort("反馈失败");
							}
						}
					});
					dialog.dismiss();
				}
			}
		});
		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Hooks for subclasses. executeTask runs from onCreate to load data. answerClick runs after
	 * the answer toggle and from realInitQuestion outside exam mode. nextClick runs on the last
	 * paper question. initCurrentTopic runs from goToQuestion after currentIndex changes.
	 */
	public void executeTask() {
	}

	public void answerClick() {
	}

	public void nextClick() {
	}

	public void initCurrentTopic() {
	}

	/**
	 * Shows the analysis and comments when the answer flag is off or the question is being
	 * revisited, unless isHidden is set. With isAnswerDisplay true and isPreQuestion false, the
	 * block is hidden; with isPreQuestion true, it is shown with ll_up_right. The button label
	 * changes only when the question is not being revisited.
	 */
	public void showAnalysis() {
		if ((!isAnswerDisplay || isPreQuestion) && !isHidden) {
			analysis_layout.setVisibility(View.VISIBLE);
			analysis_button.setVisibility(View.VISIBLE);
			ll_comment.setVisibility(View.VISIBLE);
			if (isAnswerDisplay) {
				ll_up_right.setVisibility(View.VISIBLE);
				ll_down_right.setVisibility(View.GONE);
			} else {
				ll_up_right.setVisibility(View.GONE);
				ll_down_right.setVisibility(View.VISIBLE);
			}
			if (!isPreQuestion) {
				button_answer.setBackgroundResource(R.drawable.bottom_icon_answer_normal);
				tv_answer.setText("隐藏考点");
			}
		} else {
			analysis_layout.setVisibility(View.GONE);
			analysis_button.setVisibility(View.GONE);
			ll_comment.setVisibility(View.GONE);
			rl_bottom_layout.setVisibility(View.GONE);
			if (!isHidden) {
				button_answer.setBackgroundResource(R.drawable.bottom_icon_answer_pressed);
				tv_answer.setText("显示考点");
			}
		}
		// The extension hook runs after the visibility decisions. Both flags are then cleared, so
		// isPreQuestion and isHidden affect only one call.
		showAnalysisExt();
		isPreQuestion = false;
		isHidden = false;
	}

	protected void showAnalysisExt() {

	}

	/**
	 * Asks the server for audio for the knowledge point code of the first question. When is_audio
	 * is "1", the rows are shown and the URL is prepared. Preparing does not start playback: the
	 * prepared listener only fills in the duration and starts the timer, and playback starts from
	 * the play buttons.
	 */
	private void requestQuestionAudio() {
		TkApis.getQuestionAudio(AppContext.getInstance().getLoginUid() + "", currentQuestion.get(0).zhshdCode, new ApiBaseCallback() {

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);
				if ("0".equals(respObject.mErrorCode)) {
					QuestionAudio result = (QuestionAudio) respObject;
					if ("1".equals(result.is_audio)) {
						ll_play.setVisibility(View.VISIBLE);
						ll_play1.setVisibility(View.VISIBLE);
						mp3Url = result.audiourl;
						if (!StringUtils.isEmpty(mp3Url)) {
							playUrl(mp3Url);
						}
					} else {
						ll_play.setVisibility(View.GONE);
						ll_play1.setVisibility(View.GONE);
					}
				} else {
					ll_play.setVisibility(View.GONE);
					ll_play1.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Renders the whole page for the group at currentIndex: question text, options, analysis
	 * visibility, navigation path, button styles, collection state and comments. Any exception
	 * stops rendering, leaves the page partly updated and shows a toast.
	 */
	public void realInitQuestion(boolean loadAll, boolean isShow) {
		try {
			currentQuestion = questions.get(currentIndex);
			// When loadAll is false and the first question has no chapterName, each question's
			// details are filled from the local database. belong "0" reads the outline tables and
			// other values read the case tables. Options come from the combined-option set when
			// there is one, otherwise from the question itself.
			if (!loadAll&&TextUtils.isEmpty(currentQuestion.get(0).chapterName)) {
				for (Question question : currentQuestion) {
					question.minutia="0".equals(question.belong)  ? DBOutlineDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode):DBCaseDao.getZhshdMinutiaByZhshdCodeForCollect(question.zhshdCode);
					question.chapterName = "0".equals(question.belong)  ? DBOutlineDao.getOutlineNameByCodeForCollect(question.chapterCode):DBCaseDao.getOutlineNameByCodeForCollect(question.chapterCode);
					question.jieName ="0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.jieCode):DBCaseDao.getOutlineNameByCodeForCollect(question.jieCode);
					question.zhshdName ="0".equals(question.belong) ? DBOutlineDao.getOutlineNameByCodeForCollect(question.zhshdCode):DBCaseDao.getOutlineNameByCodeForCollect(question.zhshdCode);
					question.stem = DBQuestionDao.getStemByStemId(question.stemId);
					if (!TextUtils.isEmpty(question.comOptionId) && !"0".equals(question.comOptionId)) {
						question.options = DBQuestionDao.getOptionsByComOptionIdForCollect(question.comOptionId);
					}else {
						question.options = DBQuestionDao.getOptionsByQuestionIdForCollect(question.id);
					}
				}
			}
			if ("A1".equals(currentQuestion.get(0).type) || "A2".equals(currentQuestion.get(0).type)) {
				// The user type and the knowledge point code are parsed as integers to build the
				// analysis URL. A value that does not parse ends rendering in the catch block.
				h5Url = OSChinaApi.getAnalysis(Integer.parseInt(AppContext.getInstance().getUserInfo().mUserType), Integer.parseInt(currentQuestion.get(0).zhshdCode));
				// The web analysis and the audio request are started for every A1/A2 question.
				mwebview.loadUrl(h5Url);
				requestQuestionAudio();
			}
			// 判断是否做对
			boolean result = true;
			// result stays true only when every question's answer equals its selectAnswer. In that
			// case isPreQuestion is set so that showAnalysis shows the analysis for an already
			// answered group.
			for (Question question : currentQuestion) {
				if (!question.answer.equals(question.selectAnswer)) {
					result = false;
				}
			}
			// 前一次提交过答案
			if (result) {
				isPreQuestion = true;
			}
			// A1/A2 questions with internet access show the buttons that open the web analysis
			// popup in place of the inline text. Offline, and for other types, the inline analysis
			// text is shown.
			if (("A1".equals(currentQuestion.get(0).type) || "A2".equals(currentQuestion.get(0).type))) {
				if (TDevice.hasInternet()) {
					btn_analysis.setVisibility(View.VISIBLE);
					btn_analysis1.setVisibility(View.VISIBLE);
					analysis_content.setVisibility(View.GONE);
					analysis_content2.setVisibility(View.GONE);
				} else {
					btn_analysis.setVisibility(View.GONE);
					btn_analysis1.setVisibility(View.GONE);
					analysis_content.setVisibility(View.VISIBLE);
					analysis_content2.setVisibility(View.VISIBLE);
				}
			} else {
				btn_analysis.setVisibility(View.GONE);
				btn_analysis1.setVisibility(View.GONE);
				analysis_content.setVisibility(View.VISIBLE);
				analysis_content2.setVisibility(View.VISIBLE);
			}
			// When an A1/A2 question is shown while an audio URL is held, playback and the timer
			// stop, the time labels show a loading text, the progress resets and mp3Url is
			// prepared again.
			if ((("A1".equals(currentQuestion.get(0).type) || "A2".equals(currentQuestion.get(0).type)) && mediaPlayer != null && !StringUtils.isEmpty(mp3Url))) {
				mediaPlayer.stop();
				handler.removeCallbacks(thread);
				tv_current_time.setText("加载中...");
				tv_current_time1.setText("加载中...");
				btn_play.setBackgroundResource(R.drawable.btn_music_play);
				btn_play1.setBackgroundResource(R.drawable.btn_music_play);
				playUrl(mp3Url);
				progress_bar.setProgress(0);
				progress_bar1.setProgress(0);
			}
			initTitleHint(currentIndex, questions.size());
			if (isShow) {
				navigation_main.setVisibility(View.VISIBLE);
				// Two chapter codes get a fixed label or only the chapter name. Other chapters
				// show chapter>section plus >point when a point name exists; for example, chapter
				// "X", section "Y" and an empty point give "X>Y".
				if ("450001".equals(currentQuestion.get(0).chapterCode)) {
					navigation_jie_zhshd.setText("试卷区");
				} else if ("456001".equals(currentQuestion.get(0).chapterCode) || "456004".equals(currentQuestion.get(0).chapterCode)) {
					navigation_jie_zhshd.setText(currentQuestion.get(0).chapterName);
				} else {
					String s = StringUtils.isEmpty(currentQuestion.get(0).zhshdName) ? "" : ">" + currentQuestion.get(0).zhshdName;
					navigation_jie_zhshd.setText(currentQuestion.get(0).chapterName + ">" + currentQuestion.get(0).jieName + s);
				}
			} else {
				navigation_main.setVisibility(View.GONE);
			}
			question_tixing.setText("题型：[" + currentQuestion.get(0).type + "]");
			// The display number is currentIndex + 1, so index 4 shows "5.". It goes before the
			// stem when the stem has content, otherwise before the title, and the title ends with
			// a full-width question mark. Combined-option groups show only the number.
			if (!isComOption()) {
				question_title.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(currentQuestion.get(0).stem.content)) {
					question_stem.setText(Html.fromHtml(((currentIndex + 1) + ".") + currentQuestion.get(0).stem.content));

					question_stem.setVisibility(View.VISIBLE);
					question_title.setText(Html.fromHtml(currentQuestion.get(0).title + "？"));
				} else {
					question_stem.setVisibility(View.GONE);
					question_title.setText(Html.fromHtml((currentIndex + 1) + "." + currentQuestion.get(0).title + "？"));
				}
			} else {
				question_stem.setVisibility(View.GONE);
				question_title.setText((currentIndex + 1) + "");
			}
			if (!isExam) {
				// Outside exam mode, answerClick applies the current answer-display state to the
				// newly rendered group.
				answerClick();
			}
			// Uses the same belong code as collections. The adapter also gets bottom_next and
			// whether this is the wrong-questions screen.
			int belong = isStem() ? 1 : isComOption() ? 2 : 0;
			lv_a3_question_list.setAdapter(new QuestionAdapter(TopicBaseActivity.this, currentQuestion, TopicBaseActivity.this.isExam, optionDrawables, optionPressDrawables,belong, bottom_next,this instanceof TopicWrongActivity? true:false));
			if (isComOption()) {
				question_group.clearCheck();
				// Radio button i takes the title of option i, so the option list must have at
				// least as many entries as the group has radio children; a shorter list throws and
				// ends in the catch block.
				for (int i = 0; i < question_group.getChildCount(); i++) {
					RadioButton radio = (RadioButton) question_group.getChildAt(i);
					Option option = currentQuestion.get(0).options.get(i);
					radio.setText(Html.fromHtml(option.title));
				}
				question_group.setVisibility(View.VISIBLE);
			} else {
				question_group.setVisibility(View.GONE);
			}
			// Correct answers are joined with commas and the trailing comma trimmed: answers A and
			// C give "A,C," and then "A,C".
			String answer = "";
			for (Question question : currentQuestion) {
				answer += question.answer + ",";
			}
			analysis_result.setText(StringUtils.trim(answer, ','));
			analysis_result_down.setText(StringUtils.trim(answer, ','));

			// The first question gets the disabled style on the previous button.
			if (currentIndex == 0) {
				bottom_last.setBackgroundResource(R.drawable.button_enable);
			} else {
				bottom_last.setBackgroundResource(R.drawable.count_blue);
			}
			if (isExam||this instanceof TopicWrongActivity) {
				if (this instanceof TopicMyPaperActivity&& currentIndex ==questions.size()-1) {//我的试卷最后一题正常显示
					bottom_next.setBackgroundResource(R.drawable.count_blue);
				}else if (this instanceof TopicCollectActivity) {
					// On the collect screen, the next button looks disabled when there is a single
					// group or the last index is showing.
					if (questions.size() > 1) {
						if (currentIndex == questions.size() - 1) {
							bottom_next.setBackgroundResource(R.drawable.button_enable);
						} else {
							bottom_next.setBackgroundResource(R.drawable.count_blue);
						}
					} else {
						bottom_next.setBackgroundResource(R.drawable.button_enable);
					}
				}else {
					boolean isResult = true;
					for (Question question : currentQuestion) {
						if (!StringUtils.isEmpty(question.selectAnswer)) {
							// 作答情况不改变 isResult
						}
					}
					if (!isResult) {
						bottom_next.setBackgroundResource(R.drawable.button_enable);
					} else {
						// Here only the last index gets the disabled style; any other index gets
						// the active one.
						if (currentIndex == questions.size() - 1) {
							bottom_next.setBackgroundResource(R.drawable.button_enable);
						} else {
							bottom_next.setBackgroundResource(R.drawable.count_blue);
						}
					}
				}
			} else {
				// On practice screens, next looks disabled while the group is not fully correct,
				// and also at the last index.
				if (!result) {
					bottom_next.setBackgroundResource(R.drawable.button_enable);
				} else {
					if (currentIndex == questions.size() - 1) {
						bottom_next.setBackgroundResource(R.drawable.button_enable);
					} else {
						bottom_next.setBackgroundResource(R.drawable.count_blue);
					}
				}
			}

			// Collection state is redrawn, and comments reload from page 1 for the new group.
			initCollect();
			pageIndex = 1;
			bindCommentList();
			// Combined-option groups hide the per-question analysis block. Outline, case and
			// collect screens hide analysis_button in every case.
			if (isComOption()) {
				ll_topic_analysis_a.setVisibility(View.GONE);
				analysis_button.setVisibility(View.GONE);
			} else {
				ll_topic_analysis_a.setVisibility(View.VISIBLE);
				analysis_button.setVisibility(View.VISIBLE);
			}
			if (this instanceof TopicOutlineActivity || this instanceof TopicCaseActivity || this instanceof TopicCollectActivity) {
				analysis_button.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			AppContext.showToastShort("题目初始化失败");
			return;
		}
	}

	/**
	 * After the first load, this fades the scroll view down to 0.2 over 300 ms. When that ends, it
	 * scrolls to the top, renders the new group and fades back in. The tag tells the two animation
	 * ends apart: the fade-in sets "1", so when the fade-in ends, the listener only clears the
	 * animation and resets the tag to "0".
	 */
	public void initQuestion(final boolean loadAll, final boolean isShow) {
		if (!isFirstLoad) {
			AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
			animation.setDuration(300);
			topic_scroll.setTag("0");
			topic_scroll.startAnimation(animation);
			animation.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation arg0) {

				}

				@Override
				public void onAnimationRepeat(Animation arg0) {

				}

				@Override
				public void onAnimationEnd(Animation arg0) {
					if ("1".equals(topic_scroll.getTag().toString())) {
						topic_scroll.clearAnimation();
						topic_scroll.setTag("0");
					} else {
						topic_scroll.scrollTo(0, 0);
						realInitQuestion(loadAll, isShow);
						topic_scroll.clearAnimation();
						topic_scroll.setTag("1");
						AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
						animation.setDuration(300);
						topic_scroll.startAnimation(animation);
					}
				}
			});
		} else {
			// The first load renders at once, with no fade, and reloads the comments before
			// clearing isFirstLoad.
			realInitQuestion(loadAll, isShow);
			bindCommentList();
			isFirstLoad = false;
		}

	}

	/**
	 * Loading dialog shared by showDialog and closeDialog.
	 */
	public Dialog dialog;

	public void showDialog() {
		if (dialog == null) {
			// The dialog is built through Builder.show() and then given the loading layout.
			// closeDialog sets the field to null, so the next showDialog builds a new one.
			dialog = new AlertDialog.Builder(this).show();
		}
		dialog.setContentView(R.layout.dialog_loading);
		dialog.show();
	}

	public void closeDialog() {
		if (dialog != null && dialog.isShowing()) {
			{
				dialog.dismiss();
				dialog = null;
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			searchLayoutTop = ll_comment.getTop();
			titleHeight = getTitleView().getHeight();
			Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			statusBarHeight = frame.top;
		}
	}

	@Override
	public void onScroll(int scrollY, MotionEvent y) {
		if (ll_comment.getVisibility() == View.VISIBLE) {
			searchLayoutTop = ll_comment.getTop();
			if (scrollY >= (searchLayoutTop - screenPix[1] + titleHeight + statusBarHeight)) {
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
	 * A leftward swipe longer than MIN_DISTANCE clicks next, and a rightward one clicks previous,
	 * so onClick's rules still apply. With MIN_DISTANCE 100, x moving from 500 to 350 gives -150
	 * and goes to the next question.
	 */
	private final class GestureListener extends SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (e2.getRawX() - e1.getRawX() < -MIN_DISTANCE) {
				bottom_next.performClick();
			} else if (e2.getRawX() - e1.getRawX() > MIN_DISTANCE) {
				bottom_last.performClick();
			}
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch reaches the gesture detector before normal dispatch. Its result is ignored,
		// so child views still receive the events.
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	};

	/**
	 * Progress is in milliseconds, since the maximum is the duration. Only user drags seek; the
	 * timer's setProgress calls arrive with fromUser false and are ignored.
	 */
	private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (fromUser) {
				mediaPlayer.seekTo(progress);
			}
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// The player is released on pause and a new one is prepared on resume, so audio does
		// not continue by itself.
		handler.removeCallbacks(thread);
		// stop() sets mediaPlayer to null, so code that runs before the next onResume must check
		// for null.
		if (mediaPlayer != null) {
			stop();
		}
	}

	/**
	 * Main-thread handler that runs the once-per-second timer.
	 */
	Handler handler = new Handler();

	@Override
	protected void onResume() {
		super.onResume();
		// A new player is built on every resume, since onPause released the previous one.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer arg0) {
				total = mediaPlayer.getDuration();
				int m = (mediaPlayer.getDuration() / 1000);
				int s = m / 60;
				int add = m % 60;
				tv_current_time.setText(s + ":" + add);
				tv_current_time1.setText(s + ":" + add);
				progress_bar.setMax(mediaPlayer.getDuration());
				progress_bar1.setMax(mediaPlayer.getDuration());
				handler.removeCallbacks(thread);
				handler.post(thread);
			}
		});
		// A URL already known from before the pause is prepared again. The button shows the play
		// state because preparing does not start playback.
		if (!StringUtils.isEmpty(mp3Url)) {
			btn_play.setBackgroundResource(R.drawable.btn_music_play);
			btn_play1.setBackgroundResource(R.drawable.btn_music_play);
			playUrl(mp3Url);
		}
	}

	/**
	 * Duration in milliseconds, recorded in onPrepared; updateTextView counts down from it.
	 */
	int total = 0;

	/**
	 * Updates the time and progress, then posts itself again after 1000 ms. It runs until
	 * removeCallbacks is called.
	 */
	private Runnable thread = new Runnable() {
		@Override
		public void run() {
			updateTextView();
			handler.postDelayed(thread, 1000);
		}
	};

	/**
	 * Resets the player, sets the source and prepares it asynchronously, so onPrepared runs later.
	 * Errors are only printed. mediaPlayer must be non-null.
	 */
	public void playUrl(String videoUrl) {
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(videoUrl);
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pause and start also swap both play icons, keeping the two audio rows in the same state.
	 */
	public void pause() {
		mediaPlayer.pause();
		btn_play.setBackgroundResource(R.drawable.btn_music_play);
		btn_play1.setBackgroundResource(R.drawable.btn_music_play);
	}

	public void start() {
		mediaPlayer.start();
		btn_play.setBackgroundResource(R.drawable.btn_music_pause);
		btn_play1.setBackgroundResource(R.drawable.btn_music_pause);
	}

	/**
	 * Releases the player and clears the field; a new player is built only in onResume.
	 */
	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Shows the remaining time with zero-padded seconds and moves both bars, but only while
	 * playing. With total 125000 and position 60000, 65 seconds remain and "1:05" is shown.
	 * Exceptions are swallowed so the timer keeps running.
	 */
	private void updateTextView() {
		try {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int m = (total - mediaPlayer.getCurrentPosition()) / 1000;
				int s = m / 60;
				int add = m % 60;
				if (add < 10) {
					tv_current_time.setText(s + ":0" + add);
					tv_current_time1.setText(s + ":0" + add);
				} else {
					tv_current_time.setText(s + ":" + add);
					tv_current_time1.setText(s + ":" + add);
				}
				progress_bar.setProgress(mediaPlayer.getCurrentPosition());
				progress_bar1.setProgress(mediaPlayer.getCurrentPosition());
			}
		} catch (Exception e) {
		}

	}

	/**
	 * An index at or past the end is clamped to the last index with a toast, and nothing is
	 * rendered. Otherwise initCurrentTopic runs. A negative index is not checked here; onClick
	 * refuses to go back from index 0.
	 */
	public void goToQuestion(int index) {
		currentIndex = index;
		if (currentIndex >= questions.size()) {
			currentIndex = questions.size() - 1;
			AppContext.showToastShort("已经是最后一题了！");
			return;
		} else {
			initCurrentTopic();
		}
	}

	public void goToNextQuestion() {
		// Clearing isPreQuestion means the next group's analysis follows isAnswerDisplay unless
		// its answers all match.
		isPreQuestion = false;
		int index = currentIndex + 1;
		goToQuestion(index);
	}

	public void goToPreQuestion() {
		// Setting isPreQuestion makes showAnalysis show the earlier group's analysis regardless of
		// isAnswerDisplay.
		isPreQuestion = true;
		int index = currentIndex - 1;
		goToQuestion(index);
	}
}
