/*
 * Settings screen with a push-notification switch, a version label and entries for the about
 * screen and an update check. The switch state lives in shared preferences under "isPushMessage";
 * the field isPushMessage caches it, and each tap writes its inverse back and rereads it to
 * redraw. ViewUtils binds the click handlers through the OnClick annotations, and the update check
 * registers a listener with the Umeng update agent before starting the check.
 */
package com.eltadex.nurse.ui.menu.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 设置
 * 
 * 
 */
public class SettingsActivity extends BaseTitleActivity {

	/** 版本号 */
	@ViewInject(R.id.settings_version)
	private TextView settings_version;
	
	/** 消息通知设置开关 */
	@ViewInject(R.id.settings_switch)
	private View settings_switch;
	
	/**
	 * Cached copy of the stored push setting, refreshed by initSwitchButton; switchClick relies on
	 * it to write the opposite value.
	 */
	private boolean isPushMessage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_right_setting);
		// Injects views and click handlers; initSwitchButton and initVersionInfo below use the
		// injected views, so this call has to come before them.
		ViewUtils.inject(this);
		initTitleBack();
		initSwitchButton();
		initVersionInfo();
	}
	
	/** 初始化版本号显示 */
	private void initVersionInfo(){
		// Fallback kept if the package lookup throws, which shows "版本V1.0".
		String versionName = "1.0";
		try {
			PackageInfo packageInfo = 
				getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		settings_version.setText("版本V" + versionName);
	}

	/** 检查更新 通过友盟自动更新工具包 */
	private void checkUpdate() {
		// Lets the check run over any network connection, not only wifi.
		UmengUpdateAgent.setUpdateOnlyWifi(false); 
		// The listener is registered before update() is called so that this check's result reaches
		// it.
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
				switch (updateStatus) {
				case 0: // has update
					
					UmengUpdateAgent.showUpdateDialog(getBaseContext(), updateInfo);
					
					break;
				case 1: // has no update
					
					Toast.makeText(getBaseContext(), "没有更新", Toast.LENGTH_SHORT).show();
					
					break;
				case 2: // none wifi
					
					Toast.makeText(getBaseContext(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
					
					break;
				case 3: // time out
					
					Toast.makeText(getBaseContext(), "超时", Toast.LENGTH_SHORT).show();
					
					break;
				}
			}
		});
		UmengUpdateAgent.update(this);
	}
	
	/**
	 * 关于按钮，跳转
	 * 
	 * @param view
	 */
	@OnClick(R.id.settings_about)
	public void aboutClick(View view) {
		startActivity(new Intent(SettingsActivity.this, SettingsAboutActivity.class));
	}
	
	/**
	 * 消息通知设置开关
	 * 
	 * @param view
	 */
	@OnClick(R.id.settings_switch)
	public void switchClick(View view){
		// Writes the negation of the cached flag, then initSwitchButton rereads it, so the stored
		// value and the background change together; e.g. stored true becomes false and switch_off
		// is shown.
		SharedPrefUtil.saveBooleanConfig(getBaseContext(), 
				"isPushMessage", 
				!isPushMessage);
		initSwitchButton();
	}

	/**
	 * 新版本检测按钮
	 * 
	 * @param view
	 */
	@OnClick(R.id.settings_check_update)
	public void updateClick(View view) {
		checkUpdate();
	}
	
	private void initSwitchButton(){
		isPushMessage = SharedPrefUtil.readBooleanConfig(getBaseContext(), 
				"isPushMessage");
		// A true value shows switch_on and false shows switch_off.
		if(isPushMessage){
			settings_switch.setBackgroundResource(R.drawable.switch_on);
		}else{
			settings_switch.setBackgroundResource(R.drawable.switch_off);
		}
	}

}
