/*
 * Opens one article from the "头条" tab as logged-in user u1 and checks that the web page, the like,
 * collect and share buttons and the share panel change the in-memory server tables and show the
 * expected toasts. Each test repeats the same setup. It removes the seeded favourites row fav2,
 * launches, lets 1500 ms pass and taps into the article, so every test starts from the same server
 * state.
 */
package com.eltadex.nurse.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The article page opened from the News tab: like, collect and share change what the server holds. */
public class ArticlePageTest extends AppTest {

    @Test
    public void anArticleOpensItsPageAndLikeCollectAndShareReachTheServer() {
        loginAs("u1");
        // The row is dropped before launch, so the later counts of favourites with targetId na2
        // depend only on the taps this test makes.
        server.table("favourites").remove(server.first("favourites", "id", "fav2"));
        AppDriver d = new AppDriver().launch().settle(1500).tap("头条").tap("春季老年人居家护理的五个要点");
        d.current(JsActivity.class);
        // Robolectric's shadow of the view found by id JSBridgeWebView reports the last URL given
        // to loadUrl, which must be the article page for na2.
        String url = shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/articleDetails.html?id=na2"));
        assertEquals(1287, server.first("newsArticles", "id", "na2").getIntValue("readAmount"));

        // One tap on the like icon adds exactly one newsUps row for na2 and shows "已点赞".
        d.tap("js_frist_img_love");
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.where("newsUps", "articleId", "na2").size());

        // Collecting writes a favourites row for na2 owned by the logged-in user u1.
        d.tap("js_frist_img_colect");
        assertEquals("您已收藏该文章", ShadowToast.getTextOfLatestToast());
        assertEquals("u1", server.first("favourites", "targetId", "na2").getString("userId"));

        d.tap("js_frist_img_share");
        // After one share tap the server's shareAmount for na2 must read 1, and the panel with
        // "朋友圈" must be showing.
        assertEquals(1, server.first("newsArticles", "id", "na2").getIntValue("shareAmount"));
        assertTrue(d.describe(), d.texts().contains("朋友圈"));
    }

    @Test
    public void aSecondTapTakesTheLikeAndTheCollectionBack() {
        loginAs("u1");
        server.table("favourites").remove(server.first("favourites", "id", "fav2"));
        AppDriver d = new AppDriver().launch().settle(1500).tap("头条").tap("春季老年人居家护理的五个要点");
        // The second tap undoes the first: no newsUps row for na2 is left and the latest toast is
        // "已取消点赞".
        d.tap("js_frist_img_love").tap("js_frist_img_love");
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.where("newsUps", "articleId", "na2").size());

        d.tap("js_frist_img_colect").tap("js_frist_img_colect");
        assertEquals("您已取消收藏该文章", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.where("favourites", "targetId", "na2").size());
    }

    @Test
    public void theSharePanelOpensWithTheWeChatChannelsAndClosesWhenOneIsPicked() {
        loginAs("u1");
        server.table("favourites").remove(server.first("favourites", "id", "fav2"));
        AppDriver d = new AppDriver().launch().settle(1500).tap("头条").tap("春季老年人居家护理的五个要点");
        d.tap("js_frist_img_share");
        // The panel offers "微信" and "朋友圈" but not "复制口令".
        assertTrue(d.texts().containsAll(java.util.Arrays.asList("微信", "朋友圈")));
        assertFalse(d.texts().contains("复制口令"));

        // Umeng share (a stand-in: no WeChat here) is asked, and the panel closes
        d.tap("朋友圈");
        // Picking a channel closes the panel but leaves JsActivity as the current screen.
        assertFalse(d.describe(), d.texts().contains("朋友圈"));
        d.current(JsActivity.class);
    }
}
