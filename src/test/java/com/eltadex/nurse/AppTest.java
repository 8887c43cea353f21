package com.eltadex.nurse;

import com.eltadex.nurse.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: the backend stand-in runs in the test JVM, back to its seed data for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;

    /** Before the app is created, so that URLConstant reads this server's address. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void resetServer() {
        server.reset();
    }
}
