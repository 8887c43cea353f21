/*
 * Opens the Service tab as u1 and follows three paths: the patient list and its call button, the
 * health records, and the nurse card. The health records cover delete, nursing records and
 * contacting the patient. The nurse card covers its QR code and saving it as an image. Calls are
 * checked through the ACTION_DIAL intent the app sends out, whose tel: number must equal the
 * virtual number the server bound to the callee. Deletions and bindings are read back from the
 * server's tables.
 */
package com.eltadex.nurse.ui.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The nurse's patients (a call through a privacy number), the health records with their nursing records, the nurse card. */
public class PatientsTest extends AppTest {

    private AppDriver serviceHome() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("服务");
    }

    private static void assertShows(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        assertTrue(shown + " lacks " + Arrays.toString(texts), shown.containsAll(Arrays.asList(texts)));
    }

    /**
     * Takes the last intent the app sent out and fails unless it is a dial, so a call path that
     * opens anything else is caught.
     */
    private static Intent lastDial(AppDriver d) {
        Intent dial = d.outside.get(d.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial;
    }

    @Test
    public void aPatientIsCalledThroughAPrivacyNumber() {
        AppDriver d = serviceHome().tap("我的患者");
        assertShows(d, "我的患者", "张建国｜男｜67岁", "备注：PICC置管，每周维护", "刘桂兰｜女｜78岁");
        assertFalse(d.texts().contains("陈明｜男｜45岁"));
        d.tap("拨打电话");
        assertShows(d, "13800000001", "拨打");
        d.tap("拨打");
        // The number dialled is the virtual number the server stored for this callee, not the
        // patient's own number.
        String number = server.first("phoneBindings", "callee", "13900000011").getString("dstVirtualNum");
        assertEquals("tel:" + number, lastDial(d).getDataString());
    }

    @Test
    public void aHealthRecordIsDeletedAndAnotherShowsItsNursingRecordsAndCallsThePatient() {
        AppDriver d = serviceHome();
        // Starts from a known text and walks up to the home's RecyclerView, so the list can be
        // scrolled down to the health records entry.
        View list = d.find("人正在预约护理服务");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        list.scrollBy(0, 5000);
        d.settle(300).tap("查看健康档案");
        assertShows(d, "健康档案", "张建国｜男｜67岁", "刘桂兰｜女｜78岁");

        d.tap("删除"); // behind the newest row, shown by a swipe
        assertNull(server.first("serviceHealthRecords", "id", "hr2"));
        assertFalse(d.texts().contains("张建国｜男｜67岁"));

        d.tap("护理记录");
        assertShows(d, "护理记录", "刘桂兰｜女｜78岁", "2024-06-10 15:02-15:48", "压疮伤口换药");
        d.back().tap("联系患者").tap("拨打");
        assertEquals("tel:" + server.first("phoneBindings", "callee", "13900000012").getString("dstVirtualNum"), lastDial(d).getDataString());
    }

    @Test
    public void theCardShowsItsQrCodeAndIsSavedAsAnImage() {
        AppDriver d = serviceHome().tap("我的名片");
        assertShows(d, "王丽", "科室：肿瘤科");
        ImageView qr = (ImageView) d.current(MyEmptyActivity.class).findViewById(com.eltadex.nurse.R.id.im_view);
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        d.tap("保存名片");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file in the public pictures folder means the save wrote a single image.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        View card = d.find("rl_view");
        // The saved image is as wide as the card view rl_view, so the card is drawn at its
        // laid-out size.
        assertEquals(card.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }
}
