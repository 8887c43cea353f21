/*
 * Shows one video inside a frame layout, either full screen with gesture and control overlays or
 * as a strip with only the audio float view. The constructor inflates the layout and calls init,
 * which sets up audio focus, one JZMediaSystem player and a TextureView, and wires the tap and
 * lock handlers. setUp stores the URL, picks the mode and re-adds the texture view. The first
 * onSurfaceTextureAvailable opens the player; later setUp calls reopen through openNew once a
 * texture exists. Player callbacks and each timeDo call fill a SmallVideoInfo that the control
 * view and VpManager read, so openMediaPlayer or openNew must run before them to create it.
 */
package com.eltadex.nurse.widget.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.view.custom.AudioFloatView;
import com.eltadex.nurse.widget.video.media.JZMediaInterface;
import com.eltadex.nurse.widget.video.media.JZMediaSystem;

public class SmallVideoPlayer extends FrameLayout {
	private final Context mContext;
	private final ViewGroup mvPlayer;
	private final ControlView mvControlview;//底层
	private final GestureView mvGestureview;//手势
	private final ImageView mvCoverview;//封面
	private final AudioFloatView mvAudiofloatview;//音频模式
	/**
	 * Created once in initTextureView and moved between parents by setUp.
	 */
	private TextureView mTextureView;
	private AudioManager mAudioManager;
	/**
	 * Null until the first texture arrives, and never cleared after that; setUp uses this to
	 * decide whether it can open the player itself.
	 */
	private SurfaceTexture mSurfaceTexture;
	private JZMediaInterface mMediaPlayer;
	/**
	 * Built once from mSurfaceTexture in openMediaPlayer and reused by openNew, so it always wraps
	 * the first texture.
	 */
	private Surface mSurface;
	/**
	 * Replaced by a fresh instance on every open; the player callbacks and timeDo write progress
	 * and size into it.
	 */
	private SmallVideoInfo mVideoInfo;
	private String mUrl;
	/**
	 * Key under which timeDo reads and stores progress in VpManager.
	 */
	private String vidkey;

	public JZMediaInterface getMediaPlayer() {
		return mMediaPlayer;
	}
	
	/**
	 * Notified with argument 0 each time preparation completes.
	 */
	MyOnClick.position mll;
	
    public  SmallVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Attaching to this view lets the findViewById calls below resolve the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_smallvideoplayer, this, true);
        mvPlayer = (ViewGroup) findViewById(R.id.mv_player);
		mvControlview = (ControlView) findViewById(R.id.mv_controlview);
		mvGestureview = (GestureView)findViewById(R.id.mv_gestureview);
		mvCoverview = (ImageView)findViewById(R.id.mv_coverview);
		mvAudiofloatview = (AudioFloatView)findViewById(R.id.mv_audiofloatview);
        // Runs after the child lookups because init uses mvControlview and mvGestureview.
        init();
    }

    private void init(){
        initAudioManager();
        initMediaPlayer();
        initTextureView();

        // Must follow initMediaPlayer, or the control view would receive null.
        mvControlview.setMediaPlayer(mMediaPlayer);
        mvGestureview.setOnGestureListener(new GestureView.OutListener() {
			@Override
			public void  onSingleTap() {
				//单击切换控制栏的显示
				if (mvControlview.getVisibility() != VISIBLE) {
					mvControlview.setVisibility(VISIBLE);
				} else {
					mvControlview.setVisibility(GONE);
				}
            }
        });
		//锁屏
        mvControlview.mScreenLockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the gesture view's lock state and shows the icon for the new
                // state.
                if (mvGestureview.isFullScreenLocked()) {//如果已经锁定屏幕了
                    mvGestureview.setScreenLockStatus(false);
                    mvControlview.mScreenLockBtn.setImageResource(R.drawable.alivc_screen_unlock);
                } else {//没有锁屏
                    mvControlview.mScreenLockBtn.setImageResource(R.drawable.alivc_screen_lock);
                    mvGestureview.setScreenLockStatus(true);
                }
            }
        });
    }

    private void initTextureView() {
		//画面
		if (mTextureView == null) {
			mTextureView = new TextureView(mContext);
			mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
				@Override
				public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
					KLog.log("画面可见,width", width, "height", height);
					// The first texture is kept and starts playback. Later, after setUp has
					// re-added the view, the saved texture is put back so the same Surface keeps
					// showing the picture.
					if (mSurfaceTexture == null) {
						mSurfaceTexture = surface;
						openMediaPlayer();
					} else {
						mTextureView.setSurfaceTexture(mSurfaceTexture);
					}
				}
				
				@Override
				public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i1) {

				}
				
				@Override
				public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
					KLog.log("onSurfaceTextureDestroyed");
					// Once a texture has been saved this returns false, which tells TextureView
					// not to release it, so it can be reattached later.
					return mSurfaceTexture == null;
				}
				
				@Override
				public void onSurfaceTextureUpdated(SurfaceTexture surface) {

				}
			});
		}
    }

	private void initAudioManager() {
    	if (mAudioManager == null) {
			//媒体音量,关键的类
			mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
			// API 26 and up needs an AudioFocusRequest; older versions use the stream-based call
			// with no focus listener.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				AudioFocusRequest mFocusRequest =
						new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
								.build();
				mAudioManager.requestAudioFocus(mFocusRequest);
			} else {
				mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			}
		}
	}

	private void initMediaPlayer() {
		if (mMediaPlayer == null) {
			mMediaPlayer = new JZMediaSystem();
			mMediaPlayer.setListener(new JZMediaInterface.mediaL() {
				@Override
				public void onPrepared() {
					// Preparation starts playback unless it is already playing; either way the
					// control view gets the real state.
					if(!mMediaPlayer.isPlaying() ) {
						mMediaPlayer.start();
						mvControlview.setPlayState(true);
					}else{

						mvControlview.setPlayState(mMediaPlayer.isPlaying());
					}
					// mVideoInfo exists here because both open paths create it before calling
					// prepare.
					mVideoInfo.setDuration(mMediaPlayer.getDuration());
					mVideoInfo.setPosition(mMediaPlayer.getCurrentPosition());
					mvControlview.setVideoPosition(mVideoInfo);
					if (mll != null) {
						mll.OnClick(0);
					}
				}
				
				@Override
				public void onVideoSizeChanged(int width, int height) {
					// The new size is stored first, because setLayouWH reads it back from
					// mVideoInfo.
					mVideoInfo.setVideoWidth(width);
					mVideoInfo.setVideoHeight(height);
					setLayouWH();
				}
				
				@Override
				public void onBufferingUpdate(int percent) {
					mVideoInfo.setBufferPosition(percent);
					mvControlview.setVideoPosition(mVideoInfo);
				}
				@Override
				public void onCompletion() {
					mvControlview.setPlayState(mMediaPlayer.isPlaying());
				}
			});
		}
	}
	//改变view宽高
	public void setLayouWH(){
		// Example: a 1920x1080 video gives f_w ≈ 1.78, and a 1080x2340 screen gives f_h ≈ 0.46.
		// f_w is larger, so the width is fitted to the screen. A height of 0 makes f_w Infinity;
		// 0x0 gives NaN, which fails both tests and takes the else branch.
		int mVideoWidth =mVideoInfo.getVideoWidth();
		int mVideoHeight = mVideoInfo.getVideoHeight();
		
		int screen_W = UIUtils.getScreenWidth();
		int screen_H = UIUtils.getScreenHeight();
		float f_w=(float)mVideoWidth/ mVideoHeight;
		float f_h=(float)screen_W / screen_H;
		// Exact float equality, so only identical ratios skip the resize.
		if(f_w==f_h){//比例相同
			KLog.log("视频和View宽高比相同");
			return;
		}
		if(f_w> f_h){//视频比屏幕更宽,高=宽/视频宽高比,宽是正好的
			MyViewUtils.setViewHByW(this,mVideoWidth,mVideoHeight,screen_W);
		}else{//视频比屏幕更高,宽=高*视频宽高比,高是正好的
			MyViewUtils.setViewWByH(this,mVideoWidth,mVideoHeight,screen_H);
		}
	}

	/**
	 * mUrl is set before anything else because a pending onSurfaceTextureAvailable reads it when
	 * it opens the player.
	 */
	public void setUp(String url, String title, boolean isFullScreen) {
		KLog.log("JZMediaSystem,加载成功",url);
		mUrl = url;
		if (isFullScreen) {
			mvAudiofloatview.setVisibility(GONE);
			mvGestureview.setVisibility(VISIBLE);
			mvControlview.setVisibility(VISIBLE);
		} else {//小窗口形态
			// The strip is the full screen width and 65dp high.
			MyViewUtils.setViewWH(this,UIUtils.getScreenWidth(), UIUtils.dip2px(65));
			mvAudiofloatview.setMediaPlayer(mMediaPlayer);
			mvAudiofloatview.setVisibility(VISIBLE);
			mvGestureview.setVisibility(GONE);
			mvControlview.setVisibility(GONE);
		}
		mvControlview.setTitleOnClickL(title);
		//移除画面后重新添加
		mvPlayer.removeView(mTextureView);
		MyViewUtils.addViewMM(mvPlayer,mTextureView);
		// Before the first texture exists, opening is left to onSurfaceTextureAvailable.
		if (mSurfaceTexture != null) {
			openNew();
		}
    }

    private void openMediaPlayer() {
    	//没加载流位置不知道,就先保持亮屏
        setKeepScreenOn(true);
		KLog.log("mUrl",mUrl);
        // A new info object per URL, so progress from the previous video does not carry over.
        mVideoInfo = new SmallVideoInfo(mUrl);
        mMediaPlayer.setDataSource(mContext.getApplicationContext(),mUrl);
        if (mSurface == null) {
            mSurface = new Surface(mSurfaceTexture);
        }
        mMediaPlayer.setSurface(mSurface);
        mMediaPlayer.prepare();
    }

	private void openNew() {
		KLog.log("mUrl",mUrl);
		// Reset returns the reused player to its idle state, which MediaPlayer requires before
		// setDataSource.
		mMediaPlayer.reset();
		mVideoInfo = new SmallVideoInfo(mUrl);
		mMediaPlayer.setDataSource(mContext.getApplicationContext(),mUrl);
		// Reuses the Surface from the first open; openNew only runs once mSurfaceTexture exists.
		mMediaPlayer.setSurface(mSurface);
		mMediaPlayer.prepare();
	}
	
	public void setVidKey(String vidkey){
		this.vidkey=vidkey;
		mvAudiofloatview.setVidKey(vidkey);
	}
	public void setMll(MyOnClick.position l){
		this.mll=l;
	}

    public void timeDo() {
		// Does nothing while this view is hidden.
		if (this.getVisibility() == VISIBLE) {//如果页面都不可见了,那么就不该继续了
			if (mMediaPlayer.isPlaying()) {
				mVideoInfo.setDuration(mMediaPlayer.getDuration());
				mVideoInfo.setPosition(mMediaPlayer.getCurrentPosition());
				mvControlview.setVideoPosition(mVideoInfo);

				// Example: 83500 ms is stored as 83500 on the bean, then divided to 83 seconds
				// before addTime.
				int position = (int) mMediaPlayer.getCurrentPosition();
				ShipingJdBean jdBean = VpManager.get().getShipingJdBean(vidkey);
				jdBean.setDurationInt((int) mMediaPlayer.getDuration());
				jdBean.setPosition(position);//设置可能跳转的地方
				position /= 1000;
				VpManager.get().addTime(vidkey,position);//保存现在的进度

			}
			// The float view is refreshed even while paused, so its position stays current.
			if (mvAudiofloatview.getVisibility() == VISIBLE) {
				mvAudiofloatview.setPosition(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
			}
		}
	}

	//按返回按钮
	public void onClickBack(){
		mvControlview.onClickBack();
	}
}
