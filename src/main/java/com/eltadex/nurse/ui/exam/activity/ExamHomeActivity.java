package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.state.ExamState;
import com.eltadex.nurse.ui.activation.ActivationActivity;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.beforetest.BeforeTestHsActivity;
import com.eltadex.nurse.ui.exam.beforetest.BeforeTestHzActivity;
import com.eltadex.nurse.ui.exam.collect.CollectActivity;
import com.eltadex.nurse.ui.exam.db.DBManagerDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBCollectDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBManagerDao;
import com.eltadex.nurse.ui.exam.db.service.DBPaperProgressService;
import com.eltadex.nurse.ui.exam.mypaper.PaperPackActivity;
import com.eltadex.nurse.ui.exam.outline.OutlinePieceActivity;
import com.eltadex.nurse.ui.exam.popquiz.PopQuizActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ExamHomeActivity extends ExamHomeBaseActivity {

	@ViewInject(R.id.button_importance)
	private LinearLayout mButton_importance;
	@ViewInject(R.id.button_beforetest)
	private LinearLayout mButton_beforetest;
	@ViewInject(R.id.button_popquiz)
	private LinearLayout mButton_popquiz;
	@ViewInject(R.id.button_review)
	private LinearLayout mButton_review;
	@ViewInject(R.id.button_mypaper)
	private LinearLayout mButton_mypaper;
	@ViewInject(R.id.button_wrong)
	private LinearLayout mButton_wrong;
	@ViewInject(R.id.button_clear_wrong)
	private LinearLayout mButton_clear_wrong;
	@ViewInject(R.id.button_clear_study)
	private LinearLayout mButton_clear_study;
	@ViewInject(R.id.my_card)
	private LinearLayout mMy_card;
	@ViewInject(R.id.importance_text)
	private TextView mImportance_text;
	@ViewInject(R.id.importance_arrow)
	private ImageView mImportance_arrow;

	/**
	 * doInBackground does nothing, so all the real work in onPostExecute runs on the main thread
	 * once the task is posted.
	 */
	class InitDBTask extends AsyncTask<Void, Void, Void> {

		final ExamHomeActivity activity;
		private boolean initResult;

		InitDBTask(ExamHomeActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			// The databases are opened only when the question bank is ready. initResult then holds
			// the member database's result and otherwise stays false from onPreExecute.
			if (NurseApplication.isTkReady()) {
				DBManagerDao.initDB(activity.getBaseContext());
				initResult = MemberDBManagerDao.initDB(activity.getBaseContext());
			}
			// Injects views and click handlers into the activity again, this time after the
			// databases are opened.
			ViewUtils.inject(activity);
		}

		@Override
		protected void onPreExecute() {
			initResult = false;
		}
	}

	/** 弹出清除记录的对话框 */
	private void clearDialog(String recordName, final int flag) {
		// Flag 1 deletes all paper progress and flag 2 deletes all collected questions. Any other
		// flag deletes nothing, but the "done" toast still shows on confirm. Cancel does nothing.
		ConfirmDialog confirmDialog = new ConfirmDialog(this, "提示：", "您确定要清除" + recordName + "记录？", "确定", "取消");
		confirmDialog.show(new ConfirmListener() {
			@Override
			public void onConfirm() {
				if (flag == 1) {
					DBPaperProgressService.deleteAllPaperProgress();
				} else if (flag == 2) {
					MemberDBCollectDao.deleteAllCollect();
				}
				Toast.makeText(getBaseContext(), "清除完成", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel() {

			}
		});
	}

	@OnClick(R.id.my_card)
	public void activationClick(View view) {
		startActivity(new Intent(this, ActivationActivity.class));
	}

	@OnClick(R.id.button_beforetest)
	public void beforetestClick(View view) {
		// User type "1" opens the Hz pre-test screen and type "2" opens the Hs one. Any other
		// value only shows a toast.
		UserInfo userinfo = NurseApplication.getInstance().getUserInfo();
		String usertypestr = userinfo.mUserType;
		if (usertypestr.equals("1")) {
			startActivity(new Intent(this, BeforeTestHzActivity.class));
		} else if (usertypestr.equals("2")) {
			startActivity(new Intent(this, BeforeTestHsActivity.class));
		} else {
			Toast.makeText(getBaseContext(), "不存在该用户类型", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.button_clear_study)
	public void clearStudyClick(View view) {
		clearDialog("学习", 1);
	}

	@OnClick(R.id.button_clear_wrong)
	public void clearWrongClick(View view) {
		clearDialog("错题本", 2);
	}

	@OnClick(R.id.button_importance)
	public void importanceClick(View view) {
		UserInfo userinfo = NurseApplication.getInstance().getUserInfo();
		// Only users with a non-zero mGp may open the key-points outline. Everyone else gets a
		// no-permission toast.
		boolean isVip = userinfo.mGp != 0;
		if (isVip) {
			ExamState.outlineMode = "1";
			startActivity(new Intent(this, OutlinePieceActivity.class));
		} else {
			Toast.makeText(getBaseContext(), "您没有权限！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void initGui() {
		// Styles the key-points entry to match the mGp check in importanceClick: white with blue
		// text for allowed users, grey for the rest.
		UserInfo userinfo = NurseApplication.getInstance().getUserInfo();
		boolean isvip = userinfo.mGp != 0;
		if (isvip) {
			mButton_importance.setBackgroundColor(Color.WHITE);
			mImportance_text.setTextColor(0xFF2D95E1);
			mImportance_arrow.setBackgroundResource(R.drawable.study_test_07);
		} else {
			mButton_importance.setBackgroundColor(0xFFE5E5E5);
			mImportance_text.setTextColor(0xFF899999);
			mImportance_arrow.setBackgroundResource(R.drawable.study_test_10);
		}
		String mUserType = userinfo.mUserType;
		// Putting the constant first means a null user type simply skips this branch.
		if ("2".equals(mUserType)) {
			ChangeRecover("1");
		}
	}

	@OnClick(R.id.button_mypaper)
	public void mypaperClick(View view) {
		startActivity(new Intent(this, PaperPackActivity.class));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.exam_home_new);
		ViewUtils.inject(this);
		initTitleBack();
		initChangeBtn();
		initGui();

		/** 如果tk已就绪且存在数据库，则关闭它 */
		if (NurseApplication.isTkReady()) {
			if (DBManagerDao.db != null) {
				DBManagerDao.db.close();
				DBManagerDao.db = null;
			}
		}
		new InitDBTask(this).execute();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Uses the same readiness check as InitDBTask, so coming back to this screen reopens both
		// databases.
		if (NurseApplication.isTkReady()) {
			DBManagerDao.initDB(getBaseContext());
			MemberDBManagerDao.initDB(getBaseContext());
		}
	}

	@OnClick(R.id.button_popquiz)
	public void popquizClick(View view) {
		startActivity(new Intent(this, PopQuizActivity.class));
	}

	@OnClick(R.id.button_review)
	public void reviewClick(View view) {
		// Mode "0" opens the outline for general review. importanceClick sets "1" instead.
		ExamState.outlineMode = "0";
		startActivity(new Intent(this, OutlinePieceActivity.class));
	}

	@OnClick(R.id.button_wrong)
	public void wrongClick(View view) {
		startActivity(new Intent(this, CollectActivity.class));
	}

}
