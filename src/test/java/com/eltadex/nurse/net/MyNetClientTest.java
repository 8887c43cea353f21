/*
 * Starts a second local HTTP server on its own port, downloads from it through MyNetClient while
 * u1 is signed in, and records the Authorization and X-H-Sign headers that each request carried.
 */
package com.eltadex.nurse.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppTest;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.Test;

/** The app's one HTTP client: the user's token and the request signature stay with the app's server. */
public class MyNetClientTest extends AppTest {

    @Test
    public void aDownloadFromAnotherHostCarriesNeitherTokenNorSignature() throws Exception {
        loginAs("u1");
        List<String> seen = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        other.createContext("/", ex -> {
            // getFirst returns null for an absent header, so a request without either header is
            // recorded as null null.
            seen.add(ex.getRequestHeaders().getFirst("Authorization") + " " + ex.getRequestHeaders().getFirst("X-H-Sign"));
            // A length of -1 sends the reply with no body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        other.start();
        CountDownLatch done = new CountDownLatch(1);
        try {
            MyNetClient.get().getDownLoad("http://localhost:" + other.getAddress().getPort() + "/notes.pdf", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    done.countDown();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                    done.countDown();
                }
            });
            // The callback runs on OkHttp's thread, so the latch makes the test wait up to ten
            // seconds for it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            other.stop(0);
        }
        assertEquals("[null null]", seen.toString());
    }
}
