/*
 * Runs the face processors against a BIO_FACE AuthContext whose callback records each event as
 * "eventId:reason" and each error code in lists. Each test then checks what process returns and
 * what was recorded. JUnit makes a new instance for each test, so both lists start empty every
 * time.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;
import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The face processors' chain: which check each takes, and how an unsupported device ends it. */
public class FaceProcessorsTest extends AppTest {

    private final List<String> events = new ArrayList<String>();
    private final List<Integer> errors = new ArrayList<Integer>();

    /**
     * Builds the context on the Robolectric application with the given params. The callback only
     * appends to the two lists.
     */
    private AuthContext check(Bundle params) {
        Context context = RuntimeEnvironment.getApplication();
        return new AuthContext(context, AuthContext.AuthType.BIO_FACE, params, new AuthContext.AuthCallback() {
            @Override
            public void doRecord(Bundle event) {
                events.add(event.getString("eventId") + ":" + event.getInt("reason"));
            }

            @Override
            public void onError(Context context, int errorCode, Bundle bundle) {
                errors.add(errorCode);
            }
        });
    }

    @Test
    public void aLivenessCheckOnADeviceWithoutLivenessRecordsTheStartAndTheFailure_andEndsInError170() {
        Bundle params = new Bundle();
        params.putInt("SDK_TYPE", 1);
        AuthContext auth = check(params);

        // The processor takes the check and returns true even though it ends in error 170. It also
        // records 170 as the reason of the second event.
        assertTrue(new FaceLivenessProcessor().process(auth));

        // The state is still PROCESSING after the error callback.
        assertEquals(AuthContext.AuthState.PROCESSING, auth.getAuthState());
        assertEquals("10000:0", events.get(0));
        assertEquals("10031:170", events.get(1));
        assertEquals(1, errors.size());
        assertEquals(170, (int) errors.get(0));
    }

    @Test
    public void aDetectOnlyCheckIsLeftToTheNextProcessor_whichTakesIt() {
        Bundle params = new Bundle();
        params.putInt("SDK_TYPE", 1);
        params.putBoolean("K_FACEDETECT_ONLY", true);
        AuthContext auth = check(params);
        FaceLivenessProcessor liveness = new FaceLivenessProcessor();
        FaceDetectProcessor detect = new FaceDetectProcessor();
        // The processors are chained so that the detect-only check can pass from liveness to
        // detect.
        liveness.setNextProcessor(detect);

        assertTrue(liveness.process(auth));

        // The detect processor becomes the context's actual processor and records no event, yet
        // error 170 is still reported.
        assertSame(detect, auth.getActualProcessor());
        assertTrue(events.isEmpty());
        assertEquals(170, (int) errors.get(0));
    }

    @Test
    public void anUnknownSdkTypeOrAnActionIsNotALivenessCheck() {
        Bundle unknown = new Bundle();
        unknown.putInt("SDK_TYPE", 3);
        assertFalse(new FaceLivenessProcessor().process(check(unknown)));

        Bundle action = new Bundle();
        action.putInt("SDK_TYPE", 2);
        action.putInt("K_ACTION_T", 1);
        assertFalse(new FaceLivenessProcessor().process(check(action)));
        // Neither refused check reports an error, unlike the liveness failure above.
        assertTrue(errors.isEmpty());
    }
}
