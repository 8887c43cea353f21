/*
 * Renders each question as a page of radio options. It uses the B layout with a collapsible
 * analysis section when type is 2, and the A layout otherwise. getView builds a fresh view on
 * every call. It marks the stored selectAnswer with right or wrong icons in study mode, or with
 * pressed icons in exam mode. It then installs a change listener that records radioSelectAnswer on
 * the Question, redraws the icons and calls goNext. goNext may open or close the analysis and then
 * calls nextClick on the hosting TopicBaseActivity.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.exam.activity.TopicBaseActivity;
import com.eltadex.nurse.ui.exam.bean.Option;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 题目【包括A型题和B1型题】
 */
public class QuestionAdapter extends BaseAdapter {
	/**
	 * Letter for the radio at each child index, used to pick its normal icon. The order must match
	 * the order of the radios in the layout.
	 */
	private String[] options = { "A", "B", "C", "D", "E" };
	private Context context = null;
	private List<Question> questions = null;
	private boolean isExam = false;
	/**
	 * A value of 2 selects the B layout with its analysis views. Values 1 and 2 show the numbered
	 * stem, and any other value hides it.
	 */
	private int type;

	private HashMap<String, Drawable> optionDrawables;
	private HashMap<String, Drawable> optionPressDrawables;
	private TextView bottom_next;
	/**
	 * When true, the group and every radio are made unclickable, so the page only displays the
	 * stored answer.
	 */
	private boolean isWrong = false;

	public QuestionAdapter(Context context, List<Question> questions,
			boolean isExam, HashMap<String, Drawable> optionDrawables,
			HashMap<String, Drawable> optionPressDrawables, int type,
			TextView bottom_next, boolean isWrong) {
		super();
		this.context = context;
		this.questions = questions;
		this.isExam = isExam;
		this.optionDrawables = optionDrawables;
		this.optionPressDrawables = optionPressDrawables;
		this.type = type;
		this.bottom_next = bottom_next;
		this.isWrong = isWrong;
	}

	@Override
	public int getCount() {
		return this.questions.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.questions.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new view and holder are made each time, so every listener
		// below captures views that belong to this page only.
		final ViewHolder holder = new ViewHolder();
		final View view;
		if (this.type == 2) {// B型题
			view = View.inflate(this.context, R.layout.topic_b_question_item,
					null);
			holder.analysis_result = (TextView) view
					.findViewById(R.id.analysis_result);
			holder.analysis_content = (TextView) view
					.findViewById(R.id.analysis_content);
			holder.analysis_button = (Button) view
					.findViewById(R.id.analysis_button);
			holder.analysis_layout = (LinearLayout) view
					.findViewById(R.id.analysis_layout);
			holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
			holder.ll_kaodian = (LinearLayout) view
					.findViewById(R.id.ll_kaodian);
		} else {// A型题
			view = View
					.inflate(this.context, R.layout.topic_a3_question_item,
							null);
		}
		holder.question_tixing = (TextView) view
				.findViewById(R.id.question_tixing);
		holder.question_group = (RadioGroup) view
				.findViewById(R.id.question_group);
		if (isWrong) {
			holder.question_group.setClickable(false);
			for (int i = 0; i < holder.question_group.getChildCount(); i++) {
				RadioButton radio = (RadioButton) holder.question_group
						.getChildAt(i);
				radio.setClickable(false);
			}
		}
		final Question currentQuestion = this.questions.get(position);
		if (this.type == 2) {// B型题目
			// In the B layout the analysis block shows the question's answer text directly.
			holder.analysis_result.setText(currentQuestion.answer);

			if (!StringUtils.isEmpty(currentQuestion.analysis)) {
				holder.analysis_content.setText(Html
						.fromHtml(currentQuestion.analysis));
				holder.ll_kaodian.setVisibility(View.VISIBLE);
			} else {
				holder.ll_kaodian.setVisibility(View.GONE);
			}
			// The analysis starts collapsed whenever the view is built. The button toggles its
			// visibility and swaps the label between showing and hiding.
			holder.analysis_layout.setVisibility(View.GONE);
			holder.analysis_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (holder.analysis_layout.getVisibility() == View.GONE) {
						holder.analysis_layout.setVisibility(View.VISIBLE);
						holder.analysis_button.setText("收起解析");
					} else {
						holder.analysis_layout.setVisibility(View.GONE);
						holder.analysis_button.setText("显示解析");

					}
				}
			});
			if (isExam) {
				holder.tv_title.setText("试题解析");
			} else {
				holder.tv_title.setText("考点学习");
			}
		}
		// For example, position 0 with title "X" displays "1.X". An empty title hides the stem.
		if (this.type == 1 || this.type == 2) {
			if (!StringUtils.isEmpty(currentQuestion.title)) {
				holder.question_tixing.setText((position + 1) + "."
						+ currentQuestion.title);
				holder.question_tixing.setVisibility(View.VISIBLE);
			} else {
				holder.question_tixing.setVisibility(View.GONE);
			}
		} else {
			holder.question_tixing.setVisibility(View.GONE);
		}
		// This runs before the listener is attached below, so clearing the check does not trigger
		// the answer handling.
		holder.question_group.clearCheck();
		for (int i = 0; i < holder.question_group.getChildCount(); i++) {
			final RadioButton radio = (RadioButton) holder.question_group
					.getChildAt(i);
			// 实现答案的高亮显示
			if (radio.getTag().toString().equals(currentQuestion.selectAnswer)) {
				// The radio whose tag equals the stored selectAnswer gets a right or wrong icon in
				// study mode. Exam mode uses the same pressed icon either way, so the icon does
				// not show whether the answer is right.
				if (currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
					if (isExam == false) {
						radio.setCompoundDrawablesWithIntrinsicBounds(context
								.getResources().getDrawable(
										R.drawable.study_right), null, null,
								null);
					} else {
						radio.setCompoundDrawablesWithIntrinsicBounds(
								this.optionPressDrawables.get(radio.getTag()),
								null, null, null);
					}

				} else {
					if (isExam == false) {
						radio.setCompoundDrawablesWithIntrinsicBounds(context
								.getResources().getDrawable(
										R.drawable.study_error), null, null,
								null);
					} else {
						radio.setCompoundDrawablesWithIntrinsicBounds(
								this.optionPressDrawables.get(radio.getTag()),
								null, null, null);
					}
				}
			} else {
				// Unselected radios show their normal letter icon, picked by child index through
				// options.
				radio.setCompoundDrawablesWithIntrinsicBounds(
						this.optionDrawables.get(this.options[i]), null, null,
						null);
			}
			// B questions keep the option text from the layout. Other types take text from the
			// options list and hide radios past its size. For example, 4 options hides the fifth
			// radio.
			if (type != 2) {
				if (i < currentQuestion.options.size()) {
					Option option = currentQuestion.options.get(i);
					radio.setText(Html.fromHtml((option.title)));
				} else {
					radio.setVisibility(View.GONE);
				}
			}

			// Setting the listener on every pass replaces the previous one, so one listener
			// remains on the group.
			holder.question_group
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(RadioGroup arg0, int arg1) {
							int radioId = holder.question_group
									.getCheckedRadioButtonId();
							// -1 means no radio is checked, so nothing is recorded.
							if (radioId != -1) {
								RadioButton radio = (RadioButton) view
										.findViewById(radioId);
								String answer = radio.getTag().toString();
								if (!StringUtils.isEmpty(answer)) {
									// An empty tag leaves the previous radioSelectAnswer
									// unchanged.
									currentQuestion.radioSelectAnswer = answer;
								}
								// Every radio other than the checked one goes back to its normal
								// letter icon before the checked one is redrawn.
								for (int i = 0; i < 5; i++) {
									RadioButton radio1 = (RadioButton) holder.question_group
											.getChildAt(i);
									if (radio != radio1) {
										radio1.setCompoundDrawablesWithIntrinsicBounds(
												optionDrawables.get(options[i]),
												null, null, null);
									}
								}
								// Exam mode shows the pressed icon and advances without judging.
								// Study mode shows the right icon and advances only when the
								// answer matches. Otherwise the error icon is drawn, and the page
								// advances only if the radio is checked.
								if (radio.isChecked() && isExam) {
									radio.setCompoundDrawablesWithIntrinsicBounds(
											optionPressDrawables.get(radio
													.getTag()), null, null,
											null);
									goNext(currentQuestion, holder);
								} else if (radio.isChecked()
										&& currentQuestion.answer
												.equals(answer)) {
									if (isExam == false) {
										radio.setCompoundDrawablesWithIntrinsicBounds(
												context.getResources()
														.getDrawable(
																R.drawable.study_right),
												null, null, null);
									}
									goNext(currentQuestion, holder);
								} else {// 答错
									radio.setCompoundDrawablesWithIntrinsicBounds(
											context.getResources().getDrawable(
													R.drawable.study_error),
											null, null, null);
									if (radio.isChecked()) {
										goNext(currentQuestion, holder);
									}
								}
							}
						}
					});
		}
		return view;
	}

	/**
	 * The items are appended to the same list object passed to the constructor, so the caller's
	 * list grows too. The adapter then redraws.
	 */
	public void addData(ArrayList<Question> datas) {
		this.questions.addAll(datas);
		this.notifyDataSetChanged();
	}

	private void goNext(Question question, ViewHolder holder) {
		// If the context is not a TopicBaseActivity, nothing happens: no analysis change and no
		// page advance.
		if (this.context instanceof TopicBaseActivity) {
			// Only in study mode on B questions with both answers present: a wrong pick opens the
			// analysis and a right pick collapses it. nextClick runs in either case.
			if (!isExam && type == 2
					&& !StringUtils.isEmpty(question.radioSelectAnswer)
					&& !StringUtils.isEmpty(question.answer)) {
				if (!question.radioSelectAnswer.equals(question.answer)) {
					holder.analysis_layout.setVisibility(View.VISIBLE);
					holder.analysis_button.setText("收起解析");
				} else {
					holder.analysis_layout.setVisibility(View.GONE);
					holder.analysis_button.setText("显示解析");
				}
			}
			TopicBaseActivity act = (TopicBaseActivity) this.context;
			act.nextClick();
		}
	}

	private class ViewHolder {
		public LinearLayout analysis_layout;
		public LinearLayout ll_kaodian;
		public TextView tv_title;
		public Button analysis_button;
		public TextView analysis_result;
		public TextView question_tixing;
		public RadioGroup question_group;
		public TextView analysis_content;

	}
}
