package com.eltadex.nurse.widget.tooglebutton.rebound;

/**
 * A class that moves a spring one step per call to the {@link #step(long)} method.
 * 这个类将一个spring移动到 一个call,通过step去做移动，每次移动一步
 */
public class SteppingLooper extends SpringLooper {

    private long mLastTime;
    private boolean mStarted;

    public SteppingLooper() {
    }

    public void start() {
        mStarted = true;
        // The simulated clock restarts at 0.
        mLastTime = 0;
    }

    /**
     * Advances simulated time only: after start, step(16) twice loops at 16 and then 32. Returns
     * false when stopped or without a system.
     */
    public boolean step( long timeStepMs) {
        if (mSpringSystem == null || !mStarted) {
            return false;
        }

        long time = mLastTime + timeStepMs;
        mSpringSystem.loop(time);
        mLastTime = time;
        return mSpringSystem.getIsIdle();
    }

    public void stop() {
        mStarted = false;
    }
}
