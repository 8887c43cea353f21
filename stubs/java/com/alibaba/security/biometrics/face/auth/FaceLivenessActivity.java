/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * The SDK's camera screen. Here it can do nothing: it broadcasts error 170 to the processor that
 * started it and closes.
 */
package com.alibaba.security.biometrics.face.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.security.biometrics.broadcast.LocalBroadcaster;

public class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String processor = getIntent().getStringExtra("K_PROCESSOR_NAME");
        if (processor != null) {
            Intent result = new Intent(processor);
            result.putExtra("errorCode", 170);
            LocalBroadcaster.getInstance(getApplicationContext()).sendBroadcast(result);
        }
        finish();
    }
}
