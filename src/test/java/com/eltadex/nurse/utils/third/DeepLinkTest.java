/*
 * Calls JkhhMessageutils.toUrl with each link, takes the next intent Robolectric recorded as
 * started, and compares its target and chosen string extras with an expected text. When logged in,
 * a link opens one of three kinds of screen. It may be a native screen, or MyEmptyActivity hosting
 * a page named in position with a title and index. It may also be JsActivity with an H5 url under
 * URLConstant.Base_h5. The home-tab link starts nothing from the main screen. When logged out, a
 * PDF address still opens, but other links lead to LoginActivity.
 */
package com.eltadex.nurse.utils.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.ui.webview.XiaoeSdkActivity;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** JkhhMessageutils.toUrl: each nurse:// link opens its screen with the link's arguments. */
public class DeepLinkTest extends AppTest {

    /** The screen the link asks for, as "Class key=value ..." (the extras named), or null. */
    private static String opened(Activity from, String link, String... keys) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above empties the queue of recorded starts, so the intent read next is the one
        // this call started and not one left from launch or an earlier link.
        JkhhMessageutils.toUrl(from, link);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // null means the link started no activity, as the home-tab link does on the main screen.
        if (i == null) return null;
        // An intent with no component, such as an ACTION_VIEW, is named by its action. Otherwise
        // the short class name is relative to the app's package, hence the leading dot in the
        // expected texts.
        StringBuilder sb = new StringBuilder(i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName());
        // A missing or non-String extra reads as null and prints as "null", so an expected empty
        // value means the extra was set to the empty string.
        for (String k : keys) sb.append(' ').append(k).append('=').append(i.getStringExtra(k));
        return sb.toString();
    }

    private static String page(String cls, String title, String index) {
        // Expected text for a page hosted by MyEmptyActivity: the full class name of the page in
        // position, then its title and index.
        return ".base.MyEmptyActivity position=com.eltadex.nurse." + cls + " title=" + title + " index=" + index;
    }

    private static String web(String path) {
        // Expected text for an H5 page: JsActivity with a url made of Base_h5 and the path.
        return ".ui.webview.JsActivity url=" + URLConstant.Base_h5 + path;
    }

    @Test
    public void eachLinkOpensItsScreenWithTheLinksArguments() {
        loginAs("u1");
        Activity main = new AppDriver().launch().settle(1500).current(MainActivity.class);
        String[] p = {"position", "title", "index"};
        // A link without arguments still sets index, to the empty string.
        assertEquals(page("ui.listpage.CourseClassificationActivity", "分类", ""), opened(main, "nurse://study.type", p));
        assertEquals(page("ui.listpage.VipCourseList", "学习记录", ""), opened(main, "nurse://vip.my.course", p));
        // A link's query value becomes index, so recordId r9 gives index r9.
        assertEquals(page("ui.fragment.service.QianMing2page", "双方确认服务", "r9"), opened(main, "nurse://service.confirm?recordId=r9", p));
        // service.agree passes the whole link as index, not just the orderNo value.
        assertEquals(page("ui.fragment.service.QianMing1page", "知情同意书", "nurse://service.agree?orderNo=o1"), opened(main, "nurse://service.agree?orderNo=o1", p));
        assertEquals(page("ui.fragment.service.ServiceOrderList", "服务订单", ""), opened(main, "nurse://service.wait", p));
        assertEquals(page("ui.activity.pager.ServiceBuyPage", "结算", "N1"), opened(main, "nurse://service.order.buy?orderNo=N1", p));
        assertEquals(page("ui.activity.activity.TestNumberActivity", "考场号", "T1"), opened(main, "nurse://study.exam.number?testingNumber=T1", p));
        // The release-order list gets index "2" although its link has no argument.
        assertEquals(page("ui.listpage.order.WorkServiceOrderActivity", "订单列表", "2"), opened(main, "nurse://workstation.releaseOrder.list", p));
        assertEquals(page("ui.listpage.Collectpager", "收藏", ""), opened(main, "nurse://mine.collection", p));

        // atomicCourseId is passed on as courseId, and auditionFlag is "0". The .try link on the
        // next assertion sets it to "1".
        assertEquals(".ui.activity.video.CourseDetailsActivity operateCourseId=oc2 coursePackageId=p2 courseId=a2 knowledgeId=k2 auditionFlag=0",
                opened(main, "nurse://study.course.detail?operateCourseId=oc2&coursePackageId=p2&atomicCourseId=a2&knowledgeId=k2",
                        "operateCourseId", "coursePackageId", "courseId", "knowledgeId", "auditionFlag"));
        assertEquals(".ui.activity.video.CourseDetailsActivity operateCourseId=oc7 auditionFlag=1",
                opened(main, "nurse://study.course.detail.try?operateCourseId=oc7", "operateCourseId", "auditionFlag"));
        assertEquals(".ui.activity.activity.BuyActivity courseId=c3", opened(main, "nurse://course.buy?courseId=c3", "courseId"));
        // Both the expired-course and personInfo links read id, passing it as courseId and
        // memberId respectively.
        assertEquals(".ui.activity.payresult.ExpritCourseActivity courseId=c5", opened(main, "nurse://study.course.expired?id=c5", "courseId"));
        assertEquals(".ui.main_work.activity.MemberDetailsActivity memberId=m1", opened(main, "nurse://workstation.personInfo?id=m1", "memberId"));
        assertEquals(".ui.main_me.activity.WallectActivity", opened(main, "nurse://mine.wallet"));
        assertEquals(".ui.main_me.activity.CustomerServiceActivity", opened(main, "nurse://callCenter"));

        // H5 links rename their arguments, for example id to courseId here and newsId to id for
        // the news page.
        assertEquals(web("courseDetails.html?courseId=c1"), opened(main, "nurse://study.introduce?id=c1", "url"));
        assertEquals(web("studyPlan.html?courseId=c1"), opened(main, "nurse://study.plan?courseId=c1", "url"));
        assertEquals(web("joinExam.html?testingNumber=T2"), opened(main, "nurse://testing?testingNumber=T2", "url"));
        assertEquals(web("articleDetails.html?id=na1"), opened(main, "nurse://news.detail?newsId=na1", "url"));
        assertEquals(web("serviceDetails.html?id=s1"), opened(main, "nurse://find.recommendService.detail?id=s1", "url"));
        assertEquals(web("sendOrder.html"), opened(main, "nurse://workstation.releaseOrder", "url"));
        // otherLink opens its url parameter unchanged, including the url's own "?a=1".
        assertEquals(".ui.webview.JsActivity url=https://h5.example/x.html?a=1", opened(main, "nurse://otherLink?url=https://h5.example/x.html?a=1", "url"));
        // The weixin.kf link starts an ACTION_VIEW intent with no component, named here by its
        // action.
        assertEquals(Intent.ACTION_VIEW, opened(main, "nurse://weixin.kf?url=https://work.weixin.example/kf"));
        // Without limitFlag the live link starts XiaoeSdkActivity at once, with the url in
        // position.
        assertEquals(".ui.webview.XiaoeSdkActivity position=https://live.example/alive/l_9?type=2",
                opened(main, "nurse://xiaoe?url=https://live.example/alive/l_9?type=2", "position"));

        // home tabs: in place on the main screen, else through the main screen with the tab and channel
        assertNull(opened(main, "nurse://news.home?channelCode=nc2"));
        // A second driver starts on JsActivity. From there the same home-tab link starts
        // MainActivity, with tab set to the link before "?" and channel taken from channelCode.
        Activity other = new AppDriver().launch(new Intent(main, JsActivity.class).putExtra("url", URLConstant.Base_h5 + "a.html?id=1")).current();
        assertEquals(".ui.activity.main.MainActivity tab=nurse://news.home channel=nc2",
                opened(other, "nurse://news.home?channelCode=nc2", "tab", "channel"));
    }

    @Test
    public void aPdfOpensWithoutLoginAndAnyOtherLinkAsksToLogIn() {
        // No loginAs call here, so the app runs logged out.
        Activity main = new AppDriver().launch().settle(1500).current();
        // A web address ending in .pdf opens PDFPlayerPageVertical through MyEmptyActivity, with
        // an empty title and the address as index.
        assertEquals(page("widget.pdf.PDFPlayerPageVertical", "", "https://files.example/guide.pdf"),
                opened(main, "https://files.example/guide.pdf", "position", "title", "index"));
        // Logged out, the wallet link opens the login screen instead.
        assertEquals(".ui.activity.login.LoginActivity", opened(main, "nurse://mine.wallet"));
    }
}
