/*
 * A GIF-capable image button that can be dragged around the screen and snaps to the nearer side
 * edge when released. Every touch goes to a MyGestureDetector built in the two-argument
 * constructor. onDown records the finger offset inside the view, onScroll places the view from raw
 * coordinates minus that offset, and onEnd animates X to the left or right edge. After attach the
 * view is parked near the bottom-right corner. setImgGif downloads and decodes GIF URLs itself and
 * hands other URLs to ImgUtils.
 */
package com.eltadex.nurse.widget.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.AnimUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyGestureDetector;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MoveView extends GifImageView {
	int barHeight = UIUtils.getStatusBarHeight();
	private int screenWidth = UIUtils.getScreenWidth();
	private int screenHeight = UIUtils.getScreenHeight();
	private MyGestureDetector mGestureControl;
	private float touchX, touchY;
	private MoveView mView;
	/**
	 * Filled from the canvas in onDraw, so they stay 0 until the first draw; until then the drag
	 * clamping treats the view as zero-sized.
	 */
	private float width;
	private float height;
	MyOnClick.position clickListener;

	public void setOnClickL(MyOnClick.position clickListener) {
		this.clickListener = clickListener;
	}

	public MoveView(Context context) {
		this(context, null);
	}

	protected void moveViewTo(int x, int y) {
		KLog.log("x - y",x,y);
		setX(x);
		setY(y);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(new Runnable() {
			@Override
			public void run() {
				int width = getWidth();
				int height = getHeight();
				// Before the first layout the size can be 0, so 70dp is assumed to keep the corner
				// placement on screen.
				if(height==0)height = UIUtils.dip2px(70);
				if(width==0)width = UIUtils.dip2px(70);
				// Places the view 20dp from the right and 100dp from the bottom; e.g. a 1080px
				// screen, a 60px margin and a 210px width give x = 810.
				moveViewTo(screenWidth - UIUtils.dip2px(20)- width,screenHeight - UIUtils.dip2px(100)- height);
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		width = canvas.getWidth();
		height = canvas.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestureControl.onTouchEvent(event);
	}

	public MoveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mView = this;
		mGestureControl = new MyGestureDetector() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Stops a running view Animation so the new touch takes over the position.
				clearAnimation();
				// The finger's offset inside the view, subtracted in onScroll so the view does not
				// jump under the finger.
				touchX = e.getX();
				touchY = e.getY();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if(clickListener!=null)clickListener.OnClick(0);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,boolean isScale) {
				// Raw coordinates minus the finger offset give the new top-left; the status bar
				// height is also removed from y.
				float y = e2.getRawY() - touchY - barHeight;
				float x = e2.getRawX() - touchX;
				if (x < 0) {
					x = 0;
				} else if (x + width > screenWidth) {
					x = screenWidth - width;
				}
				if (y < 0) {
					y = 0;
				} else if (y + height > screenHeight) {
					y = screenHeight - height;
				}
				// The move is applied only when ZzTool.between accepts y against 80dp and the
				// screen height minus 160dp. Otherwise both x and y stay where they were.
				if(ZzTool.between((int)y,UIUtils.dip2px(80),UIUtils.getScreenHeight()-UIUtils.dip2px(160))){
					mView.setY(y);
					mView .setX(x);
					invalidate();
				}
				return true;
			}

			@Override
			public void onEnd(MotionEvent e) {
				// Snaps to the side nearer the view's center. With a 1080px screen, width 200 and
				// x 500, the center 600 passes 540, so the view animates to x 880.
				if(getX()+ width/2>screenWidth/2){
					AnimUtils.translationX(mView,screenWidth - width);
				}else{
					AnimUtils.translationX(mView,0);
				}
				touchX = 0;
				touchY = 0;
			}
		};
	}

	public void setImgGif(String url){
		// Only URLs containing ".gif" or ".GIF" are downloaded and decoded here; anything else
		// goes to ImgUtils.
		if(ZzTool.isNoEmpty(url)&&(url.contains(".gif")||url.contains(".GIF"))) {
			MyNetClient.get().getDownLoad(url, new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {

				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// The body is read on the OkHttp callback thread. The drawable is then built
					// and set on the main thread through ZzTool.postOnMainThread, whose index
					// argument is ignored.
					byte[] data = response.body().bytes();
					ZzTool.postOnMainThread(new MyOnClick.position() {
						@Override
						public void OnClick(int index) {
							try {
								GifDrawable gifFromStream = new GifDrawable(data);
								setImageDrawable(gifFromStream);
							} catch (IOException e) {
								KLog.log(e);
							}
						}
					});
				}
			});
		}else{
			ImgUtils.setImg(this,url);
		}
	}
}
