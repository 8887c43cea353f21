/*
 * Adds and removes an inflated loading layout as a child of an activity's content frame, and
 * reports whether it is present. Presence means a view with id item_loading_cover_root_ll is a
 * direct child of that frame, so a second show call while loading adds nothing. The
 * FragmentActivity variants have the same bodies as the plain methods.
 */
package com.eltadex.nurse.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eltadex.nurse.R;

public class LoadingView {
    /**
     * 显示loading界面
     */
    public static void showLoading(Activity activity, boolean noTouch) {
        if (isLoading(activity)) {
            return;
        }
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            // Inflated without a parent, so the root's own layout attributes are not applied;
            // addView gives it the frame's default layout params.
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.item_pro_loading, null);
            if (noTouch) {
                // An empty click listener makes the cover consume taps, so they do not reach the
                // views beneath while loading.
                loadingView.findViewById(R.id.item_loading_cover_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Without noTouch the cover is hidden, leaving the views beneath usable.
            loadingView.findViewById(R.id.item_loading_cover_ll).setVisibility(noTouch ? View.VISIBLE : View.GONE);
            contentView.removeView(loadingView);
            contentView.addView(loadingView);
        }
    }

    /**
     * 隐藏loading页面
     */
    public static void hideLoading(Activity activity) {
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            // When no loading view is present this finds nothing and the method returns without
            // change.
            View loadingView = contentView.findViewById(R.id.item_loading_cover_root_ll);
            if (loadingView != null) {
                contentView.removeView(loadingView);
            }
        }
    }

    /**
     * 是否正在显示loading
     */
    public static boolean isLoading(Activity activity) {
        boolean isLoading = false;
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            View view = contentView.findViewById(R.id.item_loading_cover_root_ll);
            // findViewById alone would also match a deeper view with this id; indexOfChild limits
            // the check to direct children of the frame.
            if (view != null && contentView.indexOfChild(view) != -1) {
                isLoading = true;
            }
        }
        return isLoading;
    }

    /**
     * 显示loading界面
     */
    public static void showLoadingFragmentActivity(Activity activity, boolean noTouch) {
        // Same steps as showLoading, gated by the matching presence check.
        if (isLoadingFragmentActivity(activity)) {
            return;
        }
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.item_pro_loading, null);
            if (noTouch) {
                loadingView.findViewById(R.id.item_loading_cover_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            loadingView.findViewById(R.id.item_loading_cover_ll).setVisibility(noTouch ? View.VISIBLE : View.GONE);
            contentView.removeView(loadingView);
            contentView.addView(loadingView);
        }
    }

    /**
     * 隐藏loading页面
     */
    public static void hideLoadingFragmentActivity(Activity activity) {
        // Same removal as hideLoading.
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            View loadingView = contentView.findViewById(R.id.item_loading_cover_root_ll);
            if (loadingView != null) {
                contentView.removeView(loadingView);
            }
        }
    }

    /**
     * 是否正在显示loading
     */
    public static boolean isLoadingFragmentActivity(Activity activity) {
        boolean isLoading = false;
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            View view = contentView.findViewById(R.id.item_loading_cover_root_ll);
            if (view != null && contentView.indexOfChild(view) != -1) {
                isLoading = true;
            }
        }
        return isLoading;
    }
}
