/*
 * Logs in as u1 and opens the workstation search from the page shown to users without a
 * workstation. Typing 康复 lists only the matching studio, and its row opens studioDetails for ws2
 * in JsActivity.
 */
package com.eltadex.nurse.ui.listpage.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.webview.JsActivity;

import org.junit.Test;

/** Searching workstations by name from the no-workstation page. */
public class EditSearchActivityTest extends AppTest {

    @Test
    public void aNameFindsOpenWorkstationsAndARowOpensItsPage() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500).tap("工作站").tap("noMomber_ll_search");
        d.current(EditSearchActivity.class);
        // No enter key is sent: the typed text alone brings the results after the pause.
        d.type("edit_search_et_txt", "康复").settle(1500);
        assertTrue(d.texts().toString(), d.texts().contains("浦江康复护理工作室"));
        assertTrue(!d.texts().contains("西湖康养护理工作室") && !d.texts().contains("朝阳居家护理工作室"));

        d.tap("浦江康复护理工作室");
        assertTrue(d.current(JsActivity.class).getIntent().getStringExtra("url").endsWith("studioDetails.html?workstationId=ws2"));
        d.back();
        // Back from the details page does not land on the search page again.
        assertEquals(false, d.current() instanceof EditSearchActivity);
    }
}
