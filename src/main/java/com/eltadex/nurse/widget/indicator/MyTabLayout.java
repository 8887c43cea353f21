/*
 * A tab bar that inflates its layout from styled attributes and then runs in one of two modes,
 * chosen by the runtime type of the view with id ll_tab_linearlayout. In RecyclerView mode an
 * adapter renders the comma-separated titles. In LinearLayout mode the container's children are
 * cloned or trimmed to match the titles. Every click goes through onTabClick. That either drives
 * an attached ViewPager, whose page listener then calls back into the selection methods, or
 * selects the tab directly. mCurrentIndex is the shared selection state, and TabHelp positions the
 * indicator view under the selected tab.
 */
package com.eltadex.nurse.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

/**
 * 类说明：自定义TabLayout ，依赖tabhelp
 * java版tab使用要按tabhelp来
 */
public class MyTabLayout extends LinearLayout {
    /**
     * Only one of rvTabview and mTitleContainer is assigned, depending on isRvTab; the other stays
     * null, and later methods use the matching one without a null check.
     */
    private RecyclerView             rvTabview;
    private ViewPager                viewPager;
    private LinearLayout             mTitleContainer;
    private View                     mIndicator;//自定义指示器
    /**
     * Listener told of every selection made through mTextSelectedOnChecked, whether it comes from
     * a click without a ViewPager or from a ViewPager page change.
     */
    public OnChecked                 mll;
    private MyBaseRvAdapter          myBaseRvAdapter;
    private boolean                  isRvTab        = false;//是否是recyclertiew类型
    /**
     * Read by setOnClickL for the initial highlight, by the scroll listener and by
     * onAttachedToWindow; it is written by mTextSelected and setSelectPosition.
     */
    private int                      mCurrentIndex  = 0;    //当前选中页
    private Context                  ctx;

    public MyTabLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.ctx = ctx;
        // Attributes are read by position in the ViewHelp styleable, not by generated constants,
        // so reordering that styleable changes which values are read here.
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        String     titleString = ta.getString(25);
        // Falls back to layout_tabview_rv when the attribute is absent; that inflated layout must
        // contain ll_tab_indicator and ll_tab_linearlayout.
        int        layoutResId = ta.getResourceId(10, R.layout.layout_tabview_rv);
        Drawable   indicatorDrawable = ta.getDrawable(9);
        ta.recycle();

        LayoutInflater.from(ctx).inflate(layoutResId, this);
        List<String> titleList = ZzTool.split(titleString, ",");
        mIndicator = findViewById(R.id.ll_tab_indicator);
        // The layout's own indicator background is kept unless a drawable was supplied.
        if (indicatorDrawable != null) {
            mIndicator.setBackground(indicatorDrawable);
        }
        View viewById = findViewById(R.id.ll_tab_linearlayout);
        if(viewById instanceof  RecyclerView){
            isRvTab=true;
            rvTabview=(RecyclerView) viewById;
            // While the list scrolls, the indicator is re-placed under the current tab with zero
            // page offset so that it follows the tab's new on-screen position.
            rvTabview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mIndicatorSelected(mCurrentIndex, 0, 0);
                }
            });
            // Each item is marked selected when its position equals the adapter's selection, which
            // mTextSelected sets through setSelectAndNotify.
            setAdapter(new MyBaseRvAdapter<String>(ctx,R.layout.layout_tabview_rvitem,titleList) {
                @Override
                protected void loadView(MyBaseVHolder myViewHolder, String atring, int position) {
                    myViewHolder.setText(R.id.ll_tab_tvitem,atring);
                    TextView textView = (TextView) myViewHolder.getView(R.id.ll_tab_tvitem);
                    textView.setSelected(position==getSelectPosition());
                }
                @Override
                protected void onItemClick(String model, int position) {
                    onTabClick(position);
                }
            });

        }else{
            isRvTab=false;
            mTitleContainer = (LinearLayout) viewById;
            // A single template child with several titles means the template has not yet been
            // expanded. For example, 1 child and titles "A,B,C" give 3 text children. Otherwise
            // the existing children are used as the tabs as they are.
            if (mTitleContainer.getChildCount() == 1 && titleList.size() > 1) {//还未加载过 还原一个 加载新建的显示操作
                setItemTabByTitle(titleList);//覆盖原 lineartitle里面的佈局
            } else {
                setOnClickL();
            }
        }

    }

    /**
     * 只有rvTab使用
     * @param myBaseRvAdapter
     */
    public void setAdapter(MyBaseRvAdapter myBaseRvAdapter) {
        this.myBaseRvAdapter=myBaseRvAdapter;
        // Installs the adapter on rvTabview, so it is only meaningful in RecyclerView mode; in
        // LinearLayout mode rvTabview is null.
        ImgUtils.setRvAdapterH(rvTabview,myBaseRvAdapter);
    }

    /**
     * 根据title 数值 生成 itemview 和 添加 别的覆写
     * 只有非rvtab使用
     *
     * @param titleString
     */
    public void setItemTabByTitle(List<String> titleString) {
        // Grows by copying child 0 until the counts match. For example, 2 children and 5 titles
        // add 3 copies of the first child. Otherwise surplus children are removed.
        if (titleString.size() > mTitleContainer.getChildCount()) {//按最大 创建 去掉选中状态
            View mChildAt = mTitleContainer.getChildAt(0);
            for (int i = mTitleContainer.getChildCount(); i < titleString.size(); i++) {//创建到可设置数量
                mTitleContainer.addView(MyViewUtils.copyTextView(mChildAt));
            }
        } else {
            // 从末尾移除多余的子view
            for (int i = mTitleContainer.getChildCount() - 1; i >= titleString.size(); i--) {
                mTitleContainer.removeView(mTitleContainer.getChildAt(i));
            }
        }
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            if (ZzTool.isNoNull(titleString))//有几个分割 添加几个
                MyViewUtils.setText(child, titleString.get(i));
        }
        // Reattaches click listeners, which the copied children need.
        setOnClickL();
    }

    /**
     * 设置 监听次数
     * 只有非rvtab使用
     */
    protected void setOnClickL() {
        for (int position = 0; position < mTitleContainer.getChildCount(); position++) {
            View childAt = mTitleContainer.getChildAt(position);
            // Only the current tab is set selected here and the others are left as they are;
            // mTextSelected later clears the rest.
            if (mCurrentIndex == position) {
                childAt.setSelected(true);
            }
            // The anonymous listener needs a final copy, since the loop variable changes.
            final int finalPosition = position;
            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(finalPosition);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers selection until after layout, so child positions and widths are known
        // when the indicator is placed.
        post(new Runnable() {
            @Override
            public void run() {
                mTextSelected(mCurrentIndex);
            }
        });
    }


    public void onTabClick(int finalPosition) {
        // Without a ViewPager the selection and callback happen at once. With one, setCurrentItem
        // without animation fires onPageSelected, which then runs mTextSelectedOnChecked.
        if (viewPager == null) {
            mTextSelectedOnChecked(finalPosition);
        } else {//放停止切换显示
            viewPager.setCurrentItem(finalPosition, false);
        }
    }

    /**
     * 其实就是textselected 带沟子方法
     *
     * @param position
     */
    public void mTextSelectedOnChecked(int position) {
        // The callback runs before the visual update, and is skipped when none is set.
        if (mll != null) {
            mll.OnChecked(position);
        }
        mTextSelected(position);
    }

    /***
     * 显示选择的 文本颜色
     * @param currentItem
     * -
     */
    public void mTextSelected(int currentItem) {
        this.mCurrentIndex = currentItem;
        if(isRvTab){
            myBaseRvAdapter.setSelectAndNotify(currentItem);
            // Centers the chosen item. The indicator is then placed in a post, after the scroll
            // has laid the item out, because findViewByPosition returns null for views that are
            // not laid out.
            TabHelp.scrollToPosition(rvTabview,currentItem);//居中修改
            rvTabview.post(new Runnable() {
                @Override
                public void run() {
                    mIndicatorSelected(mCurrentIndex);
                }
            });
        }else{
            // Selected state is set on the matching child and cleared on every other child.
            for (int position = 0; position < mTitleContainer.getChildCount(); position++) {
                View childAt = mTitleContainer.getChildAt(position);
                if (position == mCurrentIndex) {
                    childAt.setSelected(true);
                } else childAt.setSelected(false);
            }
            mIndicatorSelected(mCurrentIndex);//指示器显示出来
        }

    }


    public void mIndicatorSelected(int position) {
        mIndicatorSelected(position, 0, 0);
    }

    /**
     * 指示器选择和翻页设置
     * viewpager 自动处理
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    public void mIndicatorSelected(int position, float positionOffset, int positionOffsetPixels) {
            // An off-screen RecyclerView item yields a null view, and TabHelp then shifts the
            // indicator left by its own width.
            if(isRvTab){
                TabHelp.mIndicatorSelected(rvTabview.getLayoutManager().findViewByPosition(position), mIndicator, positionOffset, positionOffsetPixels);
            }else{
                TabHelp.mIndicatorSelected(mTitleContainer.getChildAt(position), mIndicator, positionOffset, positionOffsetPixels);
            }

    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Passes the swipe fraction on, so the indicator slides between tabs during a
                    // drag rather than jumping on selection.
                    mIndicatorSelected(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    mTextSelectedOnChecked(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }


    /**
     * Only stores the index and does not redraw; highlighting follows on the next mTextSelected,
     * such as the one posted in onAttachedToWindow.
     */
    public void setSelectPosition(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
    }

    public int getCurrentItem() {
        return mCurrentIndex;
    }

    public void setOnChecked(OnChecked onChecked) {
        this.mll = onChecked;
    }

    public static interface OnChecked {
        void OnChecked(int position);
    }
}
