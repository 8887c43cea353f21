/*
 * Shows a screen whose one wired button opens the ShareSDK one-key share dialog. onCreate sets the
 * layout, looks up the share button and attaches a click handler. Each click runs oneKeyShare,
 * which initialises ShareSDK, fills an OnekeyShare with fixed title, text, links, image path and
 * comment, and shows it.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.sharesdk.framework.ShareSDK;

import com.onekeyshare.sharesdk.ResDrawable;
import com.onekeyshare.sharesdk.ResId;
import com.onekeyshare.sharesdk.ResLayout;
import com.onekeyshare.sharesdk.ResString;

public class MainActivity extends Activity {
	private static final String TAG = "MainActivity";
	
	private Button mLoginButton = null;
	private Button mRegisterButton = null;
	private Button mGetNavData = null;
	private Button mGetSlideShow = null;
	private Button mGetArticles = null;
	private Button mQQLogin  = null;
	private Button mWeChatLogin  = null;
	private Button mOneKeyShare  = null;

	

	/**
	 * Only the share button is looked up here; the other Button fields stay null.
	 */
	private void findAllViews() {
		mOneKeyShare =  (Button) findViewById(ResId.btn_onekey_share);

	}
	

    final void oneKeyShare(){
        // 初始化ShareSDK
        ShareSDK.initSDK(this);
        // A new OnekeyShare is built on every click, so settings from one share do not carry into
        // the next.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize(); 
        
        // 分享时Notification的图标和文字
        oks.setNotification(ResDrawable.ic_launcher, "ddd");

        // title标题
        oks.setTitle(getString(ResString.share));
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本
        oks.setText("我是分享文本");
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");// 确保SDcard下面存在此张图片
        // url是分享的链接
        oks.setUrl("http://sharesdk.cn");
        // comment是我对这条分享的评论
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称
        oks.setSite("ddeessds");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(this);
   }
	
	private void setOnclickListeners() {
		mOneKeyShare.setOnClickListener(new View.OnClickListener() {		
  			@Override
  			public void onClick(View view) {			
  				oneKeyShare();
  			}
  		});

	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findAllViews, because findViewById searches the content
        // view. Called earlier, it would return null and setOnclickListeners would then throw on
        // the null button.
        setContentView(ResLayout.activity_main);
        findAllViews();        
        setOnclickListeners();  
    }
}
