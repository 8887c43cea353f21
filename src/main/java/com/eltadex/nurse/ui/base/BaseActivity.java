/*
 * Base screen for the app. On creation it stores itself in ctx, registers with AppManager and
 * reports app start to the Umeng push agent. Every ITaskCallBack method has an empty body, so a
 * subclass overrides only the callbacks its background task delivers. The lifecycle and
 * startActivity overrides just defer to the superclass.
 */
package com.eltadex.nurse.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.eltadex.nurse.AppManager;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.task.ITaskCallBack;
import com.umeng.message.PushAgent;

import java.util.List;

public class BaseActivity extends FragmentActivity implements ITaskCallBack {
	/**
	 * 上下文Activity
	 */
	protected BaseActivity ctx;
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Set right after super.onCreate, so subclasses can hand ctx to their tasks, as
		// ExamResultActivity does with ResultTask.
		ctx = this;
		AppManager.getAppManager().addActivity(this);
		PushAgent.getInstance(this).onAppStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void callback(List<String> list) {
		
	}

	@Override
	public void callback() {
		
	}

	@Override
	public void outlineCallback(List<Outline> lists) {
		
	}

	@Override
	public void paperCallback(List<Paper> lists) {
		
	}

	@Override
	public void questionCallback(List<List<Question>> list,int total) {
		
	}

	@Override
	public void paperPackCallback(List<PaperPack> lists) {
		
	}
}
