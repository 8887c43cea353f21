/*
 * Edits u1's personal info field by field through the app's pickers, text screens and hospital
 * search, then reads the saved values back from the test server's users row and from the screen.
 * openFromMeTab and turn are the shared steps: one reaches the edit page through the profile home,
 * the other turns a wheel of the open picker dialog the way a finger would. Other tests cover the
 * head picture from the gallery and from a camera that returns nothing, a hospital typed in by
 * hand, and the real-name entry, which opens only while the name is not verified.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** Personal info, opened from the profile home's "编辑资料": each field saved on the server and shown again. */
public class EditMeCorterActivityTest extends AppTest {

    /**
     * Each settle gives the network-backed screen time to load, and the final current() fails the
     * test at once if the path stops landing on the edit page.
     */
    static AppDriver openFromMeTab() {
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("me_tv_center").settle(1500);
        d.tap("me_center_bt_edit").settle(1500);
        d.current(EditMeCorterActivity.class);
        return d;
    }

    /** Turns the picker dialog's wheel number `column` to `index`. */
    static void turn(AppDriver d, int column, int index) {
        // Wheels are gathered in depth-first layout order, so column 0 is the first wheel met in
        // the dialog's view tree; a column past the last wheel throws IndexOutOfBoundsException.
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(d.dialog().getWindow().getDecorView(), wheels);
        NumberPicker w = wheels.get(column);
        int old = w.getValue();
        // setValue alone does not call the change listener, which is why the listener is called by
        // hand below with the old and new index.
        w.setValue(index);
        // as a person's turn does, it tells the picker's listener (the next columns follow)
        NumberPicker.OnValueChangeListener l = shadowOf(w).getOnValueChangeListener();
        if (l != null) l.onValueChange(w, old, index);
    }

    private static void collect(View v, java.util.List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is matched first and its inner views are never
        // searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Reads the row again on every call, so each assertion sees what the last save wrote.
     */
    private JSONObject u1() {
        return server.first("users", "id", "u1");
    }

    @Test
    public void pickersNicknameAndHospitalAreSavedAndShownAgain() {
        loginAs("u1");
        AppDriver d = openFromMeTab();
        assertTrue(d.texts().contains("王护士"));

        d.tap("me_corter_ll_real_max");
        turn(d, 0, 1);
        d.tap("确定").settle(1000);
        // Index 1 on the single wheel is stored as sex 2, shown later as 女.
        assertEquals(2, u1().getIntValue("sex"));

        d.tap("me_corter_ll_address");
        // Province, then city, then district, in this order: each turn makes the listener refill
        // the following wheels, so an earlier wheel turned last would reset the ones after it.
        // Indexes 2, 1, 1 give 440305, shown as 广东省深圳市南山区.
        turn(d, 0, 2);
        turn(d, 1, 1);
        turn(d, 2, 1);
        d.tap("确定").settle(1000);
        assertEquals("440305", u1().getString("areaCode"));

        // Education, job title and department are confirmed at their first entries, which the
        // final check expects to be 中专, 护师 and 骨科.
        d.tap("me_corter_ll_education").tap("确定");
        d.tap("me_center_ll_job_title").tap("确定");
        d.tap("me_center_ll_department").tap("确定");
        d.tap("me_center_ll_job_time");
        // Index 1 on the first wheel is expected to be the current year and index 2 on the second
        // to be March, stored as year-03.
        turn(d, 0, 1);
        turn(d, 1, 2);
        d.tap("确定");
        // The expected year is taken from the clock when the test runs, so the expectation does
        // not go stale.
        String thisYear = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        assertEquals(thisYear + "-03", u1().getString("workTime"));

        d.tap("me_corter_ll_name").settle(1000);
        d.type("me_edit_detail_tv", "小王").tap("保存").settle(1500);

        d.tap("me_center_ll_hospital").settle(1000);
        d.type("SearchHospitai_et_txt", "协和").settle(1000);
        d.tap("北京协和医院").settle(1500);

        d.current(EditMeCorterActivity.class);
        // containsAll checks every edited field at once after the return from the hospital search,
        // so no earlier edit was lost on the way.
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("女", "广东省深圳市南山区",
                "中专", "护师", "骨科", thisYear + "-03", "小王", "北京协和医院")));
        assertEquals("H1001", u1().getString("hospitalCode"));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndBecomesTheHeadPicture() throws Exception {
        loginAs("u1");
        AppDriver d = openFromMeTab();
        // Storage permissions are granted before the picker opens, so no permission prompt stands
        // in the way.
        shadowOf(d.app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        d.tap("me_corter_ll_icon").settle(1000);
        // Picks the first tile and confirms; the button's label carries the count of chosen
        // photos.
        d.tap("v_selected").tap("确定(1)");
        // The upload runs in the background, so this polls up to 50 times 200 ms, about ten
        // seconds, until headUrl is no longer empty.
        for (int i = 0; i < 50 && u1().getString("headUrl").isEmpty(); i++) d.settle(200);

        String key = u1().getString("headUrl");
        assertTrue(key, key.startsWith("/user/portrait/nurse/"));
        // The stored object's key is headUrl without its leading slash.
        JSONObject stored = server.first("ossObjects", "key", key.substring(1));
        // The uploaded bytes, kept Base64-encoded on the server, must equal IMG_0001.png in the
        // driver's camera folder byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(AppDriver.cameraFolder(), "IMG_0001.png").toPath()),
                Base64.getDecoder().decode(stored.getString("data")));
        d.current(EditMeCorterActivity.class);
    }

    @Test
    public void aCameraThatAnswersWithoutAPictureLeavesThePickerOpen() {
        loginAs("u1");
        AppDriver d = openFromMeTab();
        shadowOf(d.app).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        d.tap("me_corter_ll_icon").settle(1000);
        d.tap("iv_photo"); // the camera tile comes first
        // The camera is started outside the app, so its intent is the last one the driver
        // recorded.
        android.content.Intent camera = d.outside.get(d.outside.size() - 1);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // RESULT_OK comes back with an empty intent and no picture, and the photo picker must
        // still be the current screen.
        shadowOf(d.current()).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent());
        d.settle(300);
        d.current(com.eltadex.nurse.widget.photopicker.SelectPhotosActivity.class);
    }

    @Test
    public void aHospitalNotInTheListIsEnteredByHandAndJoinsTheDictionary() {
        loginAs("u1");
        AppDriver d = openFromMeTab();
        d.tap("me_center_ll_hospital").settle(1000);
        d.type("SearchHospitai_et_txt", "社区").settle(1000);
        d.tap("SearchHospitai_bt").current(InputHospitailActivity.class);
        // Submitting with no name shows the toast and sends nothing.
        d.tap("inputHospitail_bt_commit");
        assertEquals("请输入医院全称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        d.type("inputHospitail_et_name", "望京社区卫生服务中心").type("inputHospitail_et_datails_address", "望京西路1号");
        // The city picker is confirmed without a turn, so its default province is the one saved.
        d.tap("inputHospitail_ll_city").tap("确定");
        d.tap("inputHospitail_bt_commit").settle(1500);

        d.current(EditMeCorterActivity.class);
        assertTrue(d.texts().contains("望京社区卫生服务中心"));
        JSONObject h = server.first("hospitals", "name", "望京社区卫生服务中心");
        assertEquals("330000", h.getString("provinceCode")); // the picker starts on its fourth province
        // The user's hospitalCode is the code the server gave the new hospital, so the manual
        // entry joins the dictionary and becomes u1's hospital in one step.
        assertEquals(h.getString("code"), u1().getString("hospitalCode"));
    }

    @Test
    public void theRealNamePageOpensOnlyWhileTheRealNameIsNotVerified() {
        loginAs("u2");
        AppDriver d = openFromMeTab();
        // u2's real name is verified, so tapping the row leaves the edit page where it is.
        assertTrue(d.texts().contains("审核通过"));
        d.tap("ll_renzheng").current(EditMeCorterActivity.class);

        // The same test switches to u1 and opens the page again with a new driver.
        loginAs("u1");
        d = openFromMeTab();
        assertTrue(d.texts().contains("没有认证审核记录"));
        d.tap("ll_renzheng");
        assertTrue(d.current(com.eltadex.nurse.ui.webview.JsActivity.class).getIntent().getStringExtra("url")
                .endsWith("/h5/realName.html?isType=1&isEdit=4&realName=1"));
    }
}
