/*
 * Checks how EasyTask passes work between threads. doInBackground records its thread and returns
 * the caller name joined with the parameter, and onPostExecute records its thread and collects the
 * result. The test polls up to 100 times, sleeping 20 ms and then running the main looper each
 * time. It has to do this because the result comes back through the main looper, which the test
 * runs by hand.
 */
package com.eltadex.nurse.ui.exam.task;

import android.os.Looper;

import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** The older tasks' hand-off: the work off the main thread, its result back on the main thread. */
public class EasyTaskTest extends AppTest {

    @Test
    public void theWorkRunsOnTheWorkerAndTheResultComesBackOnTheMainThread() throws Exception {
        final List<Thread> threads = new ArrayList<>();
        final List<String> results = new ArrayList<>();
        EasyTask<String, Integer, Void, String> task = new EasyTask<String, Integer, Void, String>("caller") {
            @Override
            public String doInBackground(Integer... params) {
                threads.add(Thread.currentThread());
                // caller holds the string given to the constructor, so "caller" and the parameter
                // 5 give "caller:5".
                return caller + ":" + params[0];
            }

            @Override
            public void onPostExecute(String result) {
                threads.add(Thread.currentThread());
                results.add(result);
            }
        };
        task.execute(5);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("[caller:5]", results.toString());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
