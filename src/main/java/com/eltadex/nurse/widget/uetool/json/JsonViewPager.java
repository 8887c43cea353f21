/*
 * Shows the page argument as JSON in a scalable JSON list that sits inside a horizontal scroll
 * view. initData hands the text to the list, and bindEvent turns on scaling and sets how the two
 * views share touch events.
 */
package com.eltadex.nurse.widget.uetool.json;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import butterknife.BindView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.ZzTool;

public class JsonViewPager extends MyBasePage {

    @BindView(R.id.rv_json)
    JsonRecyclerView mRecyclewView;
    @BindView(R.id.hsv)
    HorizontalScrollView mHScrollView;

    public JsonViewPager(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        // An argument that fails the ZzTool.isJsonResult check goes through ZzTool.getJsonStr
        // before binding; any other argument is bound unchanged.
        String string = getArguments();
        if (ZzTool.isJsonResult(string)) {
            mRecyclewView.bindJson(string);
        } else {
            String json = ZzTool.getJsonStr(string);
            mRecyclewView.bindJson(json);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.jsonview_pager;
    }

    @Override
    protected void bindEvent() {
        mRecyclewView.setScaleEnable(true);
        mRecyclewView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                final int action = e.getAction();
                // Masking drops the pointer-index bits, so secondary-pointer events match
                // whichever finger caused them.
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger stops the scroll view and its ancestors from
                        // intercepting, so the pinch reaches the scalable list; lifting that
                        // finger restores normal horizontal scrolling.
                        mHScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        mHScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false never claims the gesture, so the list still handles every event
                // itself.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }
}
