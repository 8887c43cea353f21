/*
 * Hosts the ocean pages inside SimpleBackActivity. It reads the page from the BUNDLE_KEY_PAGE
 * extra to choose the window background, whether to apply the AndroidBug5497Workaround, and which
 * top-bar items the base class shows. The settings icon opens a popup with settings and
 * teacher-help entries. Both entries require user info in AppContext and otherwise send the user
 * to the login screen. Getters expose the action bar and the top-bar views to other code.
 */
package com.eltadex.nurse.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.utils.AndroidBug5497Workaround;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.UIHelper;

public class OceanActivity extends SimpleBackActivity {
	@BindView(R.id.activity_ocean_top_setting)
	protected ImageView moreIv;
    @BindView(R.id.activity_ocean_top_best)
    protected TextView bestIv;
    @BindView(R.id.activity_ocean_top_good)
    protected TextView goodIv;
    private PopupWindow popwin;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A missing extra reads as 0 and is passed to getPageByValue unchanged.
        int pageValue = getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0);
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        if(SimpleBackPage.OCEAN.equals(page)){
            getWindow().getDecorView().setBackgroundResource(R.drawable.bg_ocean);
        }
        // The workaround is applied only on the throw and setting pages.
        if(SimpleBackPage.OCEAN_THROW.equals(page)||SimpleBackPage.OCEAN_SETTING.equals(page)){
            AndroidBug5497Workaround.assistActivity(this);
        }
	}

	/**
	 * Each hook reads the page from the intent again, so every hook agrees with the extra at the
	 * time it is called.
	 */
	@Override
    protected boolean haveOceanMore(){
        int pageValue = getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0);
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        return SimpleBackPage.OCEAN.equals(page);
    }
    @Override
    protected boolean haveTitleName(){
        int pageValue = getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0);
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        // The title name is shown only for the setting, bottle and message-detail pages.
        return SimpleBackPage.OCEAN_SETTING.equals(page) || SimpleBackPage.OCEAN_BOTTLE.equals(page)
                || SimpleBackPage.OCEAN_MESSAGE_DETAIL.equals(page);
    }
    @Override
    protected boolean haveOceanSave(){
        int pageValue = getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0);
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        return SimpleBackPage.OCEAN_SETTING.equals(page);
    }

    /**
     * Both of these hooks return false whatever the page.
     */
    @Override
    protected boolean haveShowGood(){
        return false;
    }

    @Override
    protected boolean haveShowBest(){
        return false;
    }
	
	@OnClick(R.id.activity_ocean_top_setting)
	public void clickMore() {
		// The popup and its listeners are built once, on the first click, and then reused.
		if (popwin == null) {
			View popview = LayoutInflater.from(this).inflate(R.layout.dialog_ocean_more, null, false);
			// Passing true makes the popup focusable, so it takes touches and the back key while
			// shown.
			popwin = new PopupWindow(popview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
			// An empty background drawable is set so the popup can be dismissed by touching
			// outside it.
			popwin.setBackgroundDrawable(new BitmapDrawable());
			View setting = popview.findViewById(R.id.activity_ocean_top_more_setting);
			View teacher = popview.findViewById(R.id.activity_ocean_top_more_teacher);
			setting.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
						// If the user is not logged in, isLogin has already shown a toast and
						// opened login, and the popup stays open.
						if(isLogin()){
							UIHelper.showOcean(OceanActivity.this, SimpleBackPage.OCEAN_SETTING);
							popwin.dismiss();
						}
					
				}
			});
			teacher.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isLogin()){
				        NurseUtil.goToTeacherHelp(OceanActivity.this);
				       
				        popwin.dismiss();
					}
				}

			});
		}

		// Each click toggles the popup: if it is showing it closes, otherwise it opens below
		// moreIv.
		if (popwin.isShowing()) {
			popwin.dismiss();
		} else {
			// getDimension returns pixels and the int cast truncates, so a value of 12.7 becomes
			// 12.
			int vertMargin_px = (int) getResources().getDimension(R.dimen.activity_ocean_top_setting_h);
			int horiMargin_px = (int) getResources().getDimension(R.dimen.activity_ocean_top_setting_w);
			popwin.showAsDropDown(moreIv, horiMargin_px, vertMargin_px);
		}

	}

	public ActionBar getMyActionBar() {
		return mActionBar;
	}
	
	public TextView getOceanTopSave() {
		return oceanTopSave;
	}
    public TextView getGoodIv(){
        return goodIv;
    }
    public TextView getBestIv(){
        return bestIv;
    }

	/**
	 * Login is judged only by whether AppContext holds user info; null shows a toast, opens
	 * LoginActivity and returns false.
	 */
	private boolean isLogin() {
		if (AppContext.getInstance().getUserInfo() == null) {
			AppContext.showToast(R.string.unlogin);
			UIHelper.showLoginActivity(OceanActivity.this);
			return false;
		} else
			return true;
	}
	
	
}
