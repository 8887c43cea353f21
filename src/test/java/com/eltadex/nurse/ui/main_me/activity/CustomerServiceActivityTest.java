/*
 * Checks that the chat entry on the customer service page shows a toast asking for a newer WeChat
 * when WeChat is not available, as it is not in this test setup.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Customer service from the Me tab's button grid ("在线客服"): the WeChat chat. */
public class CustomerServiceActivityTest extends AppTest {

    @Test
    public void withoutWeChatTheChatEntrySaysSo() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The entry sits low in the Me tab, so it is scrolled into view before it is tapped.
        d.tap("我的").scroll("在线客服");
        d.tap("在线客服").current(CustomerServiceActivity.class);
        d.tap("customerService_ll_online");
        assertEquals("请升级微信版本", ShadowToast.getTextOfLatestToast());
    }
}
