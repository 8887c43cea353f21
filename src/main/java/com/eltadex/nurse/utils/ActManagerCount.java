/*
 * Process-wide singleton that records activity lifecycle times and a navigation trail. The
 * callbacks store CounterInfoPlus records in mTimeMap, keyed by the activity's hashCode. Only
 * onActivityCreated adds a record, and the other lifecycle callbacks ignore activities that have
 * none. onActivityResumed adds to mListActTrack, which onActivityDestroyed later relabels.
 * mListActExist holds the class names of live activities for getLastAct. The app's start time is
 * measured between onAppCreateStart and onAppCreateEnd, and addEventInfo logs view events tagged
 * with their context's hash.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.view.View;

import com.eltadex.nurse.bean.ActDataBean;
import com.eltadex.nurse.bean.NameAndValue;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.CounterInfoPlus;
import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.EventInfoPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActManagerCount {
    private static ActManagerCount mInstance;

    private CounterInfoPlus mCounterInfo = new CounterInfoPlus();
    /**
     * Entries are only added, never removed, so getHistory also returns records for destroyed
     * activities.
     */
    Map<Integer, CounterInfoPlus> mTimeMap = new HashMap<>();
    public List<NameAndValue> mListActTrack = new ArrayList<>();
    public List<String> mListActExist = new ArrayList<>();
    public List<ActDataBean> mListActExistData = new ArrayList<>();
    public String mPreviousActivity;
    public String mCurrentActivity;
    private long mStartTime;
    private boolean mIsRunning = false;
    public List<EventInfoPlus> mListEventInfoPlus = new ArrayList<>();

    private ActManagerCount() {
    }

    /**
     * Creates the single instance on the first call, while holding the class lock.
     */
    public static ActManagerCount get() {
        synchronized (ActManagerCount.class) {
            if (mInstance == null) {
                mInstance = new ActManagerCount();
            }
        }
        return mInstance;
    }

    public void onAppCreateStart() {
        mStartTime = System.currentTimeMillis();
    }

    /**
     * The cost is the time since onAppCreateStart, so that call must come first. For example, a
     * start at 1000 and an end at 1350 give 350 ms. Without the start call mStartTime stays 0, and
     * the cost becomes the full current epoch time.
     */
    public void onAppCreateEnd() {
        mCounterInfo.title.add("App启动耗时 -> " + TimeUtils.getTimeString("yyyy-MM-dd"));
        mCounterInfo.createdCost = System.currentTimeMillis() - mStartTime;
        mCounterInfo.type = 1;
    }


    /**
     * Opens the record the later callbacks look up. The class name is added to mListActExist even
     * if it is already there, so two open instances of one class give two entries.
     */
    public void onActivityCreated(Activity activity) {
        CounterInfoPlus info = new CounterInfoPlus();
        info.createdTime = System.currentTimeMillis();
        info.hashcode = activity.hashCode();
        mTimeMap.put(activity.hashCode(), info);
        mListActExist.add(ZzTool.getClassName(activity));
        mListActExistData.add(ActDataBean.getBean(activity));
    }

    public void onActivityStarted(Activity activity) {
        if (mTimeMap.get(activity.hashCode()) != null) {
            mTimeMap.get(activity.hashCode()).startedTime.add(System.currentTimeMillis());
        }
    }

    /**
     * Each resume moves the current name into mPreviousActivity. The very first resume adds a "启动"
     * entry with code 0 as the start of the trail. A resume after onActivityStopped has set
     * isCovered gets "(恢复)" added, as in "MainActivity(恢复)". createdCost always uses the first
     * resume time, so later resumes do not change it.
     */
    public void onActivityResumed(Activity activity) {
        if (mTimeMap.get(activity.hashCode()) == null) {
            return;
        }
        CounterInfoPlus info = mTimeMap.get(activity.hashCode());
        info.resumedTime.add(System.currentTimeMillis());
        mPreviousActivity = mCurrentActivity;
        mCurrentActivity = ZzTool.getClassName(activity);

        if (mPreviousActivity == null) {
            mPreviousActivity = "启动";
            mListActTrack.add(new NameAndValue(mPreviousActivity, 0));
        }
        String thisTimeName = mCurrentActivity;
        if (info.isCovered) {
            thisTimeName = mCurrentActivity + "(恢复)";
        }
        info.isCovered = false;
        mListActTrack.add(new NameAndValue(thisTimeName, activity.hashCode()));
        info.title.add(mPreviousActivity + " -> " + thisTimeName + " -> " + TimeUtils.getTimeString("HH:mm:ss"));
        info.createdCost = info.resumedTime.get(0) - info.createdTime;
    }

    /**
     * pauseCost is the time since the latest resume; for example, resumed at 5000 and paused at
     * 8000 gives 3000 ms. This assumes a resume was recorded first, because an empty resumedTime
     * list throws.
     */
    public void onActivityPaused(Activity activity) {
        if (mTimeMap.get(activity.hashCode()) == null) {
            return;
        }
        CounterInfoPlus info = mTimeMap.get(activity.hashCode());
        info.pausedTime.add(System.currentTimeMillis());
        info.pauseCost.add(System.currentTimeMillis() - info.resumedTime.get(info.resumedTime.size() - 1));
    }

    public void onActivityStopped(Activity activity) {

        if (mTimeMap.get(activity.hashCode()) == null) {
            return;
        }
        CounterInfoPlus info = mTimeMap.get(activity.hashCode());

        info.isCovered = true;
        info.stoppedTime.add(System.currentTimeMillis());
    }

    public void onActivitySaveInstanceState(Activity activity) {

        if (mTimeMap.get(activity.hashCode()) == null) {
            return;
        }
        mTimeMap.get(activity.hashCode()).saveStateTime = System.currentTimeMillis();
    }

    /**
     * Every trail entry with this hash is renamed with "(销毁)", including entries marked "(恢复)".
     * remove takes out only the first matching class name, so with two instances of one class a
     * single entry goes.
     */
    public void onActivityDestroyed(Activity activity) {

        if (mTimeMap.get(activity.hashCode()) == null) {
            return;
        }
        for (int i = 0; i < mListActTrack.size(); i++) {
            NameAndValue bean = mListActTrack.get(i);
            if (bean.getCode() == activity.hashCode()) {
                bean.setName(ZzTool.getClassName(activity) + "(销毁)");
            }
        }
        mTimeMap.get(activity.hashCode()).destroyedTime = System.currentTimeMillis();
        mListActExist.remove(ZzTool.getClassName(activity));
        mListActExistData.remove(ActDataBean.getBean(activity));
    }


    /**
     * Builds the trail from each entry's "name" field, in the order the entries were added.
     */
    public String getTrajectory() {
        return ZzTool.getListDescString(mListActTrack, "name").toString();
    }

    public void start() {
        mIsRunning = true;
    }

    public void stop() {
        mIsRunning = false;

    }

    /**
     * A linear filter that keeps insertion order. target should be an activity hashCode, matching
     * how addEventInfo tags events.
     */
    public List<EventInfoPlus> getEventInfoBy(int target) {
        List<EventInfoPlus> list = new ArrayList<>();
        for (int i = 0; i < mListEventInfoPlus.size(); i++) {
            EventInfoPlus item = mListEventInfoPlus.get(i);
            if (item.hashcode == target) {
                list.add(item);
            }
        }
        return list;
    }


    public List<CounterInfoPlus> getHistory() {
        List<CounterInfoPlus> list = new ArrayList<>();
        for (CounterInfoPlus value : mTimeMap.values()) {
            list.add(value);
        }
        return list;
    }

    public CounterInfoPlus getAppSetupInfo() {
        return mCounterInfo;
    }

    /**
     * Tags the event with its view's context hash, so getEventInfoBy(activity.hashCode()) can find
     * it. The time comes from TimeUtils.getTimeStamp.
     */
    public void addEventInfo(View destView) {
        EventInfoPlus info = new EventInfoPlus();
        info.title = ZzTool.getViewName(destView);
        info.time = TimeUtils.getTimeStamp();
        info.activity = ZzTool.getClassName(destView.getContext());
        if (destView.getContext() instanceof Activity) {
            info.hashcode = ((Activity) destView.getContext()).hashCode();
        } else {
            info.hashcode = destView.getContext().hashCode();
        }
        mListEventInfoPlus.add(info);
    }

    /**
     * Returns the second-to-last live entry; for example, [Welcome, Main, Detail] gives "Main".
     * With fewer than two entries it returns an empty string.
     */
    public String getLastAct() {
        String lastAct = "";
        if (mListActExist.size() > 1) {
            lastAct = ZzTool.getListBean(mListActExist, mListActExist.size() - 2);
        }
        return lastAct;
    }
}
