/*
 * ViewGroup that lays out channel items in a grid of SpanSize columns. An item can be dragged onto
 * another to swap their slots, or removed with its delete icon. setData inflates one child per
 * ChannelAttr. onMeasure sizes the rows, and onLayout places the children and records each child's
 * slot in the ChannelAttr at the same index, so mList and the child order must match. On release,
 * exChannel swaps slots and gotoView animates the views. After a delete, isNoLayout stops relayout
 * so the animated positions stay.
 */
package com.eltadex.nurse.widget.channel;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;

import java.util.List;

public class MyChannelView extends ViewGroup {

    /**
     * Raw screen coordinates shared by all items, since only one drag is tracked: down is the
     * press point, drag is the last processed point and move is the current point.
     */
    float downX;
    float downY;
    float dragX;
    float dragY;
    float moveX;
    float moveY;
    /**
     * Columns per row, used both for the row math and for the item width (screen width /
     * SpanSize).
     */
    private int SpanSize = 3;
    private int childCount;
    private List<ChannelAttr> mList;
    private final Context ctx;
    /**
     * Set on the first delete and never cleared, so every later layout pass leaves the children
     * where the animations put them.
     */
    private boolean isNoLayout = false;

    private final int RANGE = 100;
    private final int DURATION_TIME = 200;

    public MyChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth();
        int height = 0;
        // onLayout reuses childCount, so layout relies on a measure pass having run first.
        childCount = getChildCount();
        KLog.log("onMeasure",childCount);
        int childheight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // Only the first child with a nonzero height sets the row height; later children are
            // measured but their height is ignored.
            if (childheight == 0) {
                childheight = childView.getMeasuredHeight();
            }
        }
        // 行数向上取整，每行高度取第一个子项的高度
        if (childheight != 0) {
            // Rows are rounded up. With 7 children, 3 columns and a 40 px row height, 7/3 = 2 rows
            // give 80, and the remainder of 1 adds another row for 120 px.
            height = childCount / SpanSize * childheight;
            if (childCount % SpanSize != 0) {
                height += childheight;
            }
        }

        // Passes exact specs so the final measured size is the parent's width by the computed
        // height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The placement cursor is kept in fields and reset at the start of each placement pass. left is
     * also reset at the start of each row.
     */
    int left = 0;
    int top = 0;
    int right = 0;
    int bottom = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        KLog.log("onLayout", "changed", changed);
        // Children are positioned only when the bounds changed and no delete has happened yet.
        if (changed && !isNoLayout) {
            left = 0;
            top = 0;
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                // A new row starts every SpanSize children and top moves down by one child's
                // height; with 3 columns, index 3 lands at (0, h).
                if (i % SpanSize == 0 && i != 0) {
                    left = 0;
                    top += view.getMeasuredHeight();
                }

                right = left + view.getMeasuredWidth();
                bottom = top + view.getMeasuredHeight();
                view.layout(left, top, right, bottom);
                // Stores the slot's top-left in parent coordinates, the same space that view.getX
                // and getY use, so exChannel can compare the two directly.
                mList.get(i).setCoordinate(new PointF(left, top));
                left = right;
            }
        }
    }

    private void channelDrag(View view, MotionEvent event) {
        moveX = event.getRawX();
        moveY = event.getRawY();
        // Moves the view by the raw delta since the last event, and setZ(10) lifts it above its
        // siblings while it is dragged.
        view.setX(view.getX() + (moveX - dragX));
        view.setZ(10);
        view.setY(view.getY() + (moveY - dragY));
        // Resetting drag to the current point keeps each delta incremental rather than measured
        // from the press point.
        dragX = moveX;
        dragY = moveY;
    }

    public void setData(List<ChannelAttr> data) {
        mList = data;
        // Children are appended for each entry; any existing children are kept.
        for (int i = 0; i < mList.size(); i++) {
            final ChannelAttr channelAttr = mList.get(i);
            final View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_channel_my, this, false);
            TextView textView = (TextView) itemView.findViewById(R.id.my_channel_tv);
            itemView.findViewById(R.id.my_channel_img).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    delectItem(itemView);
                }
            });
            textView.setText(channelAttr.getChannel());
            // Each item gets 1/SpanSize of the screen width, and its height wraps its content.
            addView(itemView, new LinearLayoutCompat.LayoutParams(UIUtils.getScreenWidth() / SpanSize, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
            channelAttr.setView(itemView);
            itemView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = dragX = event.getRawX();
                        downY = dragY = event.getRawY();
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Stops ancestors from taking over the gesture once the finger moves.
                        requestDisallowInterceptTouchEvent(true);
                        channelDrag(v, event);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.setZ(0);
                        // The index is looked up at release time because deletes shift positions
                        // in mList.
                        exChannel(mList.indexOf(channelAttr));
                    }
                    // Consuming every event keeps the move and up events coming to this item.
                    return true;
                }
            });
        }
    }

    private void exChannel(int index) {
        ChannelAttr channelAttr = mList.get(index);
        View view = channelAttr.getView();
        int k = -1;
        // 找出距离拖动位置在100以内的其他项
        for (int i = 0; i < mList.size(); i++) {
            ChannelAttr channelAttr1 = mList.get(i);
            if (i != index) {
                int x2 = (int) channelAttr1.getCoordinate().x;
                int y2 = (int) channelAttr1.getCoordinate().y;
                if ((int) Math.sqrt((view.getX() - x2) * (view.getX() - x2) + (view.getY() - y2) * (view.getY() - y2)) <= 100) {
                    k = i;
                }
            }
        }
        if (k != -1) {
            ChannelAttr channelAttr1 = mList.get(k);
            // Only the coordinates are swapped; mList and the child order stay as they are, so
            // index order no longer follows the visual order.
            PointF save = channelAttr1.getCoordinate();
            channelAttr1.setCoordinate(channelAttr.getCoordinate());
            channelAttr.setCoordinate(save);
            gotoView(channelAttr1);
            gotoView(channelAttr);
        } else {
            // With no item close enough, the dragged view slides back to its own slot.
            gotoView(channelAttr);
        }
    }

    private void gotoView(ChannelAttr channelAttr) {
        final View v = channelAttr.getView();
        // Animates x and y to the stored slot over DURATION_TIME ms. The view is disabled while it
        // moves and enabled again when the animation ends.
        v.animate().x(channelAttr.getCoordinate().x).y(channelAttr.getCoordinate().y).setDuration(DURATION_TIME).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                v.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Hides the tapped item, then shifts every later item into the slot of the item before it and
     * animates it there. Finally it removes the view and its list entry.
     */
    private void delectItem(View view) {
        int p = -1;
        for (int i = 0; i < mList.size(); i++) {
            ChannelAttr channelAttr = mList.get(i);
            View view1 = channelAttr.getView();
            if (view == view1) {
                view1.setVisibility(GONE);
                // Saving the current slot as the last slot lets the next item take it in the loop
                // below.
                channelAttr.setLastcoordinate(channelAttr.getCoordinate());
                p = i;
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            if (i > p) {
                ChannelAttr channelAttr = mList.get(i);
                // Each later item takes the last slot of the entry before it. For entries after
                // the deleted one, that last slot was filled by the previous iteration's
                // setCoordinate. Example: deleting index 1 moves item 2 into item 1's slot, then
                // item 3 into item 2's old slot.
                channelAttr.setCoordinate(mList.get(i - 1).getLastcoordinate());
                gotoView(channelAttr);
            }
        }
        // Keeps onLayout from snapping the remaining items back to slots based on their indexes.
        isNoLayout = true;
        View view1 = mList.get(p).getView();

        removeView(view1);
        mList.remove(p);
    }
}
