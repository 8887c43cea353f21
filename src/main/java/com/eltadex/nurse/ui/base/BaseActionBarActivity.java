package com.eltadex.nurse.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.AppManager;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.dialog.DialogControl;
import com.eltadex.nurse.ui.dialog.WaitDialog;

/**
 * Base of the older screens with a title bar: the bar (a toolbar made the support action bar) holds the
 * back button, the title, a search box, a text button on the right ("注册" where haveZhuce) that runs
 * rightButtonClick, a submit text, two icons and the drift-bottle buttons (more, best, good, save) that
 * the have* hooks show. The subclass's layout (getLayoutId) goes under it; then init, initView and
 * initData run. Also the wait dialog.
 */
public class BaseActionBarActivity extends AppCompatActivity implements View.OnClickListener, DialogControl {

	protected BaseActionBarActivity ctx;
	protected ActionBar mActionBar;
	protected View back;
	protected TextView mTvActionTitle;
	protected SearchView mSearchView;
	protected TextView tvZhuce;
	protected TextView tv_submit;
	protected ImageView ivRight1;
	protected ImageView ivRight2;
	protected TextView oceanTopSave;

	private WaitDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.base_actionbar_activity);
		Toolbar toolbar = (Toolbar) findViewById(R.id.base_toolbar);
		setSupportActionBar(toolbar);
		mActionBar = getSupportActionBar();
		if (mActionBar != null) {
			mActionBar.setDisplayShowTitleEnabled(false);
		}
		initActionBar();
		if (getLayoutId() != 0) {
			ViewGroup content = (ViewGroup) findViewById(R.id.base_content);
			LayoutInflater.from(this).inflate(getLayoutId(), content, true);
		}
		init(savedInstanceState);
		initView();
		initData();
	}

	private void initActionBar() {
		back = findViewById(R.id.actionbar_back);
		mTvActionTitle = (TextView) findViewById(R.id.actionbar_title);
		mSearchView = (SearchView) findViewById(R.id.actionbar_search);
		tvZhuce = (TextView) findViewById(R.id.actionbar_zhuce);
		tv_submit = (TextView) findViewById(R.id.actionbar_submit);
		ivRight1 = (ImageView) findViewById(R.id.actionbar_right1);
		ivRight2 = (ImageView) findViewById(R.id.actionbar_right2);
		oceanTopSave = (TextView) findViewById(R.id.activity_ocean_top_save);

		back.setVisibility(hasBackButton() ? View.VISIBLE : View.GONE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTvActionTitle.setVisibility(haveTitleName() ? View.VISIBLE : View.INVISIBLE);
		if (getActionBarTitle() != 0) {
			setActionBarTitle(getActionBarTitle());
		}
		if (haveZhuce()) {
			tvZhuce.setVisibility(View.VISIBLE);
			tvZhuce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rightButtonClick(v);
				}
			});
		}
		findViewById(R.id.activity_ocean_top_setting).setVisibility(haveOceanMore() ? View.VISIBLE : View.GONE);
		oceanTopSave.setVisibility(haveOceanSave() ? View.VISIBLE : View.GONE);
		findViewById(R.id.activity_ocean_top_good).setVisibility(haveShowGood() ? View.VISIBLE : View.GONE);
		findViewById(R.id.activity_ocean_top_best).setVisibility(haveShowBest() ? View.VISIBLE : View.GONE);
	}

	/** The screen's own layout, put under the bar (0: none). */
	protected int getLayoutId() {
		return 0;
	}

	protected boolean hasBackButton() {
		return false;
	}

	/** Show the right text button ("注册"), which runs rightButtonClick. */
	protected boolean haveZhuce() {
		return false;
	}

	/** The title's text resource (0: none, the screen sets it). */
	protected int getActionBarTitle() {
		return 0;
	}

	protected boolean haveTitleName() {
		return true;
	}

	protected boolean haveOceanMore() {
		return false;
	}

	protected boolean haveOceanSave() {
		return false;
	}

	protected boolean haveShowGood() {
		return false;
	}

	protected boolean haveShowBest() {
		return false;
	}

	protected void init(Bundle savedInstanceState) {
	}

	public void initView() {
	}

	public void initData() {
	}

	protected void rightButtonClick(View view) {
	}

	@Override
	public void onClick(View v) {
	}

	public void setActionBarTitle(int resId) {
		if (resId != 0) {
			setActionBarTitle(getString(resId));
		}
	}

	public void setActionBarTitle(String title) {
		mTvActionTitle.setText(title);
	}

	@Override
	public WaitDialog showWaitDialog() {
		return showWaitDialog("加载中…");
	}

	@Override
	public WaitDialog showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	@Override
	public WaitDialog showWaitDialog(String text) {
		if (waitDialog == null) {
			waitDialog = new WaitDialog(this);
		}
		waitDialog.setMessage(text);
		if (!isFinishing()) {
			waitDialog.show();
		}
		return waitDialog;
	}

	@Override
	public void hideWaitDialog() {
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		hideWaitDialog();
		super.onDestroy();
	}
}
