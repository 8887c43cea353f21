/*
 * Fans out the views that MyViewUtils.getBrotherViews returns for the im_openshadow anchor onto
 * points around it, and draws them back, with a springy move, fade and scale. After attach, a
 * posted pass turns each of those views into a SubButton holding its target point and hides it.
 * ShopCarLine3 then runs one ValueAnimator per button, opening toward the targets or closing
 * toward the anchor's center. The isLoadAnims flag keeps batches from overlapping: calls made
 * meanwhile are recorded in listT and replayed as one toggle when the last animator ends. Opened
 * buttons report their index to the listener from setOnItemClickL and then close the menu.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class MoreWindow2 extends LinearLayout {

	private Point centerPoint;
	private MyOnClick.position clickListener;

	private View close;
	private boolean isShowing = false;
	/**
	 * Distance in pixels from the anchor's center to each button's target: 68dp scaled by
	 * JKHHApp.shejituV1.
	 */
	private int radius = (int)(UIUtils.dip2px(68)* JKHHApp.shejituV1);
	private Context ctx;
	/**
	 * One entry per button in list order, passed to ZzTool.getPaint with the center and radius.
	 * There must be no more buttons than these four entries, or arr[i] is read out of range.
	 */
	int[] arr = {270,210,150,90};
	Boolean isLoadAnims = false;
	List<Long> listT = new ArrayList<Long>();

	int moveX  ;
	int moveY  ;
	int dragX ;
	int dragY ;

	/**
	 * Shifts each view getBrotherViews returns by the pointer's raw movement since the previous
	 * event. This happens only while the pointer stays inside a box inset 124dp left, 60dp right,
	 * 150dp top and 164dp bottom, and not during an animation; e.g. raw x going from 300 to 310
	 * moves each view 10px right.
	 */
	private void channelDrag(final View child, MotionEvent event) {
		moveX = (int) event.getRawX();
		moveY = (int) event.getRawY();
		if(moveX<UIUtils.dip2px(124) || moveX>UIUtils.getScreenWidth()-UIUtils.dip2px(60)||moveY<UIUtils.dip2px(150)||moveY>UIUtils.getScreenHeight()-UIUtils.dip2px(164)){
		}else {
			// A zero dragX means there is no earlier sample, so the first event only records the
			// baseline.
			if(dragX!=0){
				if(!isLoadAnims){
					List<View> brotherViews = MyViewUtils.getBrotherViews(close,true);
					for (int i = 0; i < brotherViews.size(); i++) {
						View child1 = brotherViews.get(i);
						child1.setX(child1.getX()+ moveX - dragX);
						child1.setY(child1.getY()+ moveY - dragY);
					}
				}
			}
			dragX = moveX;
			dragY = moveY;
		}
	}

	public MoreWindow2(Context context, AttributeSet attrs) {
		super(context, attrs);
		ctx = context;
		// Inflating into this must come before findViewById, which searches the inflated children.
		LayoutInflater.from(context).inflate(R.layout.layout_bmb, this);

		close = findViewById(R.id.im_openshadow);
	}

	public void animateMenuOpening() {
		ShopCarLine3(true);
	}

	public void animateMenuClosing() {
		ShopCarLine3(false);
	}

	public void setOnItemClickL(MyOnClick.position clickListener) {
		this.clickListener = clickListener;
	}

	List<SubButton> subMenuButtons = new ArrayList<>();
	/**
	 * Posted so the pass runs after layout, when the anchor's center and the views' positions are
	 * known. Each view becomes a SubButton with its target point, then is made transparent and
	 * collapsed until the first open.
	 */
	@Override

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		post(new Runnable() {
			@Override
			public void run() {
				List<View> brotherViews = MyViewUtils.getBrotherViews(close);
				subMenuButtons.clear();

				for (int i = 0; i < brotherViews.size(); i++) {
					centerPoint = MyViewUtils.getViewCenterPoint(close);
					Point point = ZzTool.getPaint(centerPoint, radius, arr[i]);
					View child = brotherViews.get(i);

					SubButton subMenuButton = new SubButton(child, point);
					subMenuButtons.add(subMenuButton);

					child.setAlpha(0);
					child.setScaleX(0);
					child.setScaleY(0);
				}
			}
		});
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void ShopCarLine3(final boolean isOpen) {
		if(isLoadAnims){//当动画执行中
			// The timestamp itself is never read; the entry only marks that a toggle arrived
			// mid-animation.
			listT.add(TimeUtils.getTimeStamp());
			return;
		}

		isShowing = isOpen;
		isLoadAnims = true;

		boolean move = false;
		// The anchor may have been dragged since attach, so its center is taken again; if it
		// differs, every target point is recomputed in the loop below.
		Point temp = MyViewUtils.getViewCenterPoint(close);
		if(temp!=centerPoint){
			centerPoint = temp;
			move = true;
		}

		// Held in a one-element array so the anonymous listeners can decrement it; it counts this
		// batch's animators down to zero.
		final int[] pending = {subMenuButtons.size()};
		for (int i = 0; i < subMenuButtons.size(); i++) {
			SubButton subButton = subMenuButtons.get(i);
			if(move)subButton.setPoint(ZzTool.getPaint(centerPoint, radius, arr[i]));
			final View child = subButton.getView();

			if (isOpen) {
				final int finalI = i;
				// When opening, each button is wired to report its index and then start a close.
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						clickListener.OnClick(finalI);
						animateMenuClosing();
					}
				});
			}else{
				child.setClickable(false);
			}

			// The start position is captured once, so every frame is computed from the same origin
			// rather than from the moving view.
			final int viewX = (int) child.getX();
			final int viewY = (int) child.getY();
			// SpringEvaluator ignores 0 and 1 and yields a spring value from the fraction alone: 0
			// at the start, 1.25 at fraction 0.2, and about 1.001 at the end.
			ValueAnimator valueAnimator = ValueAnimator.ofObject(new SpringEvaluator(),0,1);
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float percent = (float) animation.getAnimatedValue();
					// Closing moves the view toward centerPoint and opening moves it toward its
					// target. For example, viewX 500 and target 380 give 500 − 120·1.25 = 350 at
					// the overshoot peak and 380 at rest.
					float translationX = (viewX - centerPoint.x) * percent;
					float translationY = (viewY - centerPoint.y) * percent;
					if(isOpen){
						translationX = (viewX - subButton.x)* percent;
						translationY = (viewY - subButton.y)* percent;
					}
					child.setX(viewX- translationX);
					child.setY(viewY- translationY);
					// Closing inverts the value so alpha and scale shrink from 1 to 0 instead of
					// growing.
					if(!isOpen)percent = 1-percent;
					child.setAlpha(percent);
					child.setScaleX(percent);
					child.setScaleY(percent);
				}
			});

			valueAnimator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// The last button animation of this batch to finish clears the flag. If requests queued up
					// meanwhile, the menu toggles to the opposite of its current state.
					if(--pending[0] > 0) return;
					isLoadAnims = false;
					if(listT.size()>0){
						listT.clear();
						ShopCarLine3(!isShowing);
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
			// Each button gets 600ms, and all buttons start in the same pass.
			valueAnimator.setDuration(600);
			valueAnimator.start();

		}
	}

	private void applyFollowAnimation() {
	}
}
