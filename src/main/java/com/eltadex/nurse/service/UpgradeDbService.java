/*
 * Started service that runs SqliteUpgradeHelper's database upgrade check on each start command.
 * startService and stopService address it by its action string, limited to the app's own package,
 * through the application context.
 */
package com.eltadex.nurse.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.db.SqliteUpgradeHelper;
import com.eltadex.nurse.utils.NurseUtil;

public class UpgradeDbService extends Service {
    private static final String Action_UpgradeDbService = "com.eltadex.nurse.service.UpgradeDbService";

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The check runs synchronously inside onStartCommand, on the service's main thread, before
        // the default start result is returned.
        SqliteUpgradeHelper.getInstance(UpgradeDbService.this).checkDbUpgrade();
        return super.onStartCommand(intent, flags, startId);
    }

    public static void startService() {
        Intent intent = new Intent(Action_UpgradeDbService);
        intent.setPackage(NurseUtil.getPackageName());
        AppContext.getInstance().startService(intent);
    }

    public static void stopService() {
        Intent intent = new Intent(Action_UpgradeDbService);
        intent.setPackage(NurseUtil.getPackageName());
        AppContext.getInstance().stopService(intent);
    }
}
