/*
 * Logs in as u1 and opens the certificates page from 我的. It checks that each section title and
 * certificate shows. A certificate marked with + opens authDetails in the JSBridgeWebView. Back on
 * the reloaded list, each chip appears only once.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import java.util.List;

import org.junit.Test;

/** The certificates page (nurse://mine.certification.list): every kind by section, marked by the user's audit. */
public class CertificateActivityTest extends AppTest {

    @Test
    public void certificatesShowBySectionAndAnUnapprovedOneOpensItsDetails() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("证书").current(CertificateActivity.class);
        List<String> shown = d.texts();
        for (String t : new String[]{"执业资格", "护士执业证书", "+ 护士资格证书", "专科证书", "PICC专科护士证书",
                "互联网护理", "+ 互联网护理服务资质"}) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
        d.tap("+ 护士资格证书");
        WebView web = (WebView) d.find("JSBridgeWebView");
        String url = shadowOf(web).getLastLoadedUrl();
        // The details URL carries the kind ck2 with isType=1 and isEdit=3.
        assertTrue(url, url.contains("authDetails.html?id=ck2&isType=1&isEdit=3"));

        // Back from the page the list is loaded again, each chip still once.
        d.back().settle(1500).current(CertificateActivity.class);
        // A count of 1 shows that the reload replaced the chips rather than adding to them.
        assertEquals(1, java.util.Collections.frequency(d.texts(), "护士执业证书"));
    }
}
