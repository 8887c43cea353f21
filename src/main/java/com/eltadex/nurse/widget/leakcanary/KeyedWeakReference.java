/*
 * A weak reference to an Activity, tagged with a key and a name. Because it is registered with a
 * queue, the reference is enqueued once the Activity is collected, and the key then identifies
 * which one it was.
 */
package com.eltadex.nurse.widget.leakcanary;

import android.app.Activity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference<Activity> {
    public final String key;
    public final String name;

    KeyedWeakReference(Activity referent, String key, String name,
                                      ReferenceQueue<Object> referenceQueue) {
        super(referent, referenceQueue);
        this.key = key;
        this.name = name;
    }
}
