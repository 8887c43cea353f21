package com.eltadex.nurse;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities of the older screens (ui.base.BaseActivity adds each one as it is created).
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
