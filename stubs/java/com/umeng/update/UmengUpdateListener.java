/*
 * Stand-in for Umeng auto-update (com.umeng.update; the update SDK is served by no registry). There is
 * no update server here: a check answers "timed out" (status 3) to the listener, on the main thread,
 * and no update is ever offered.
 * Hears how a check ended: 0 update, 1 no update, 2 no Wi-Fi, 3 timed out.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
