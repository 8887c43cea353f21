/*
 * Runs one exam paper with saved progress, and downloads the paper when the local database has no
 * questions for it. MyPaperTask takes packId and paperId from the extras and stores mPaperGenCode
 * through DBPaperService. It then restores the saved index when continuing, or deletes old
 * progress, and builds the question list from the paper's question ids. If that list is empty,
 * getPaperInfoFromNet fetches the paper path. downloadPaperContents saves the file as .tmp,
 * renames it, parses the JSON into mPaperGenCode and runs MyPaperTask again. nextClick saves
 * progress on each step and, on the last question, hands the list to ExamResultActivity through
 * ExamState.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.TkApis;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetMyPapersInfoData;
import com.eltadex.nurse.models.PaperGenCode;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.common.ExamState;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.activity.ExamResultActivity;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.member.service.MemberDBPaperProgressService;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;

/**
 * 我的真题界面的试卷解析
 * 包括无服务器获取,从网络获取,以及续答
 */
public class TopicMyPaperActivity extends TopicBaseExtActivity  {

	private static final String TAG = "MyPaperTopicActivity";

	String mPaperId;
	String mPackageId;
	/**
	 * Null until a download is parsed; MyPaperTask passes it to insertPaperAndQuestions on every
	 * run.
	 */
	PaperGenCode mPaperGenCode;

	@Override
	public void answerClick() {
		showAnalysis();
		if (!TextUtils.isEmpty(currentQuestion.analysis.trim())
				&& !"null".equals(currentQuestion.analysis.trim().toLowerCase())) {
			ll_jiexi.setVisibility(View.VISIBLE);
			analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
		} else {
			ll_jiexi.setVisibility(View.GONE);
		}
	}

	@Override
	public void executeTask() {
		initTitleTitle("我的题目");
		new MyPaperTask().execute();
	}

	@Override
	public void initCurrentTopic() {
		// The next button reads "交卷" (hand in) only on the last question.
		if(currentIndex == questions.size()-1){
			bottom_next.setText("交卷");
		}else{
			bottom_next.setText("下一题");
		}
		initQuestion(false,false);
		
		topic_scroll.setVisibility(View.VISIBLE);
		analysis_layout.setVisibility(View.GONE);
		analysis_button.setText("显示解析"); 
		// Here true means the analysis is hidden, which matches the "显示解析" (show analysis) label
		// set just above.
		isAnswerDisplay = true;
	}

	@Override
	public void nextClick() {

		String selectAnswer = getSelectAnswer();
		if (TextUtils.isEmpty(selectAnswer)
				&& (currentQuestion.selectAnswer == null || ""
						.equals(currentQuestion.selectAnswer))) {
			Toast.makeText(this.getBaseContext(), "请选择答案", Toast.LENGTH_SHORT)
					.show();
		} else {
			// A non-empty selection replaces the stored answer, and an empty string keeps the
			// stored one.
			if (!"".equals(selectAnswer)) {
				currentQuestion.selectAnswer = selectAnswer;
			}
			if (currentIndex == questions.size() - 1) {
				new ConfirmDialog(this, "提示：", "您确认要交卷吗？", "是", "否")
						.show(new ConfirmListener() {

							@Override
							public void onConfirm() {
								// ExamState is filled before the result activity starts, so it can
								// read mode 5 and this question list.
								ExamState.mode = 5;
								ExamState.questionList = questions;
								Intent intent = new Intent(
										TopicMyPaperActivity.this,
										ExamResultActivity.class);
								startActivity(intent);
								finish();
							}

							@Override
							public void onCancel() {

							}
						});
			} else {
				// The index is incremented before saving, so the stored index points at the next
				// question while the stored answer belongs to the one just left. For example,
				// leaving index 2 saves index 3, and resuming restores the answers for indices 0
				// to 2.
				currentIndex++;
				MemberDBPaperProgressService
				.saveProgress(
						currentQuestion.selectAnswer,
						currentQuestion,
						currentIndex,
						"0", mPaperId);
				initCurrentTopic();
			}
		}
	}

	class MyPaperTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			mPackageId = getIntent().getExtras().getString("packId");

			mPaperId = getIntent().getExtras().getString("paperId");
			
			// On the first run mPaperGenCode is still null; it is set only after a download
			// finishes.
			DBPaperService.insertPaperAndQuestions(mPaperGenCode);

			// 获取之前的提交进度
			boolean isContinueExam = getIntent().getExtras().getBoolean(
					"isContinue");

			int index = -1;
			// 续答
			if (isContinueExam) {
				index = MemberDBPaperProgressDao.findPaperProgress(mPaperId);
				// A saved index of 0 or less leaves currentIndex unchanged. When not continuing,
				// index stays -1.
				if (index >= 1) {
					currentIndex = index;
				}
			} else {
				// 从头开始
				MemberDBPaperProgressService
						.deletePaperProgressByPaperId(mPaperId);
			}

			questions = new ArrayList<Question>();
			getMyPaperTopicsData(mPaperId, index);

			return null;
		}

		private void getMyPaperTopicsData(String paperId) {
			List<String> questionStrings = DBQuestionDao
					.getQuestionIdsByPaperId(paperId);
			for (String questionString : questionStrings) {
				Question question = new Question();
				question.id = questionString;
				questions.add(question);
			}

		}

		private void getMyPaperTopicsData(String paperId, int progress) {

			List<String> questionStrings = DBQuestionDao
					.getQuestionIdsByPaperId(paperId);

			for(int i = 0 ;i < questionStrings.size(); i++) {
				Question question = new Question();
				question.id = questionStrings.get(i);
				// Only questions before currentIndex get their saved answer back. questionNo is
				// 1-based, so index 0 becomes question 1.
				if(i < currentIndex) {
					question.selectAnswer = MemberDBPaperProgressDao
							.getAnswerByPaperIdAndQuestionId(paperId,question.id);  
				}
				question.questionNo = i + 1;
				questions.add(question);
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			// The loading dialog stays open on the network path and is closed by whichever branch
			// of that path ends it.
			if (questions != null && questions.size() > 0) {
				initCurrentTopic();
				closeDialog();
			} else {
				getPaperInfoFromNet(mPackageId, mPaperId);
			}
		}

		@Override
		protected void onPreExecute() {
			showDialog();
			topic_scroll.setVisibility(View.INVISIBLE);
			analysis_button.setVisibility(View.VISIBLE);
			analysis_layout.setVisibility(View.GONE);
			analysis_button.setText("显示解析"); 
			isAnswerDisplay = true;
			analysis_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each tap flips the flag. When it is false the analysis is shown and the
					// button offers "收起解析" (collapse analysis).
					isAnswerDisplay = !isAnswerDisplay;
					if (isAnswerDisplay == false) {
						analysis_button.setText("收起解析"); 
					} else {
						analysis_button.setText("显示解析"); 
					}
					answerClick();
				}
			});
		}

	}

	/**
	 * 下载试卷
	 */
	final void downloadPaperContents(final String paperUrl) {

		if (paperUrl != null) {
			// A URL whose last segment yields no name would not be downloaded, but substring never
			// returns null, so any non-null URL proceeds.
			final String fileName = getDownloadFileName(paperUrl);
			if (fileName != null) {
				HttpUtils httpUtils = new HttpUtils();
				httpUtils.configCurrentHttpCacheExpiry(10 * 1000);
				// The file is written under its final name plus ".tmp" and renamed only in
				// onSuccess.
				httpUtils.download(
						paperUrl,
						NurseApplication.getAppPaperFolderPath()
								+ java.io.File.separator + fileName + ".tmp",
						true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
						true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
						new RequestCallBack<File>() {

							@Override
							public void onStart() {
								Log.i(TAG,
										"Start downloadPaperContents Data!");
							}

							@Override
							public void onLoading(long total, long current,
									boolean isUploading) {
								Log.i(TAG,
										"Downloading downloadPaperContents: Total = "
												+ total + ", Current = "
												+ current);
							}

							@Override
							public void onSuccess(ResponseInfo<File> responseInfo) {
								File download = new File(NurseApplication.getAppPaperFolderPath()
										+ java.io.File.separator
										+ getDownloadFileName(paperUrl) + ".tmp");
								// If the rename fails, the final file is missing,
								// readContentFromFile returns null and the failure toast is shown.
								download.renameTo(new File(NurseApplication.getAppPaperFolderPath()
										+ java.io.File.separator
										+ getDownloadFileName(paperUrl)));
								String theDetail = readContentFromFile(NurseApplication.getAppPaperFolderPath()
										+ java.io.File.separator
										+ getDownloadFileName(paperUrl));
								if (theDetail != null) {
									Gson gson = NurseApplication.getInstance()
											.getGson();
									mPaperGenCode = gson.fromJson(theDetail,
											PaperGenCode.class);
									// 读取成功
									new MyPaperTask().execute();
								} else {
									Toast.makeText(
											TopicMyPaperActivity.this,
											R.string.nurse_warn_get_data_failed,
											Toast.LENGTH_LONG).show();
									closeDialog();
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								// Failure only logs and closes the dialog, leaving the screen
								// empty.
								Log.i(TAG, "onFailure(), msg = " + msg);
								closeDialog();
							}
						});
			}
		}
	}
	
	/**
	 * Takes the text after the last '/', so "a/b/p1.json" gives "p1.json". A string with no '/' is
	 * returned whole, because lastIndexOf returns -1 and the substring starts at 0.
	 */
	final String getDownloadFileName(String theUrl) {
		String downloadFileName = null;
		if (theUrl != null) {
			downloadFileName = theUrl
					.substring(theUrl.lastIndexOf('/') + 1);
		}
		return downloadFileName;
	}
	
	/**
	 * 网络获取试卷信息
	 */
	final void getPaperInfoFromNet(String packId, String paperId) { 
		// 如果没有uid和memberId，则只能接受当用户数据解析不了
		
		UserInfo theUserInfo = NurseApplication.getInstance().getUserInfo();
		// Without a logged-in user there is no request, and the dialog closes with no questions
		// shown.
		if(theUserInfo != null) {
			TkApis.getMyPaperInfo(theUserInfo.mUid, theUserInfo.mMemberId,
					packId,paperId , new RequestCallback() { 

				@Override
				public void onFinish() {
					super.onFinish();
				}

				@Override
				public void onRequestComplete(BaseDTO data) {
					super.onRequestComplete(data);
					GetMyPapersInfoData donwloadPaperInfo = (GetMyPapersInfoData)data;
					if (donwloadPaperInfo != null) {
						if (donwloadPaperInfo.paper_info.sjpathname != null) {
							// The paper's relative path is appended to a fixed host to form the
							// download URL.
							downloadPaperContents("http://api.exam-service.example"+ donwloadPaperInfo.paper_info.sjpathname); 
						} else {
							closeDialog();
						}
					} else {
						closeDialog();
					}
				}

				@Override
				public void onRequestFailure(Throwable error) {
					closeDialog();
				}
			});
		} else {
			closeDialog();
		}
	}
	
	/**
	 * 从文件路径中读取内容
	 */
	final String readContentFromFile(String filePath) {
		
		String theDetail = null;
		if (filePath != null) {
			File file = new File(filePath);
			if (file != null && file.exists()) { 
				try {
					FileInputStream fin = new FileInputStream(file);
					// The buffer is sized by available() and filled by one read, then decoded as
					// UTF-8. An exception before decoding leaves the result null.
					int length = fin.available();
					byte[] buffer = new byte[length];
					fin.read(buffer);
					theDetail = EncodingUtils.getString(buffer, "UTF-8");
					fin.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return theDetail;
	}

	@Override
	protected void showAnalysisExt() {
		analysis_button.setVisibility(View.VISIBLE);//我的试卷需要隐藏，默认隐藏的
		// Both point panels and the lower right-answer row are hidden, and only the upper
		// right-answer row is shown.
		ll_kaodian.setVisibility(View.GONE);// 考点
		ll_kaodian1.setVisibility(View.GONE);// 考点
		
		ll_down_right.setVisibility(View.GONE);
		ll_up_right.setVisibility(View.VISIBLE);
	}
}
