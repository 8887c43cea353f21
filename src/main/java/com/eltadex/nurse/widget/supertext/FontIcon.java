/*
 * Keeps a table of icon entries, each a name paired with a one-character string, and draws one
 * entry in a TextView using one of three font files bundled in the app's assets. getData fills the
 * public static list ICON_MAP by appending every entry in a fixed written order; it is the only
 * code here that fills the list. setText takes one entry, checks whether its name starts with
 * "ty_", "fa_" or "md_", sets the matching Typeface on the view, then writes the entry's value as
 * the view's text; it does not read ICON_MAP. The three Typeface getters load their file on first
 * use and keep the result in a static field, so every later call, from any view, gets the same
 * object. All state is static and shared by every caller in the process, and ICON_MAP stays empty
 * until getData has run.
 */
package com.eltadex.nurse.widget.supertext;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.eltadex.nurse.bean.NameAndValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state: every field and method is static, so the three cached fonts and the icon
 * list are shared by all callers in the process, and using the class needs no object of it.
 */
public class FontIcon {
    /**
     * Cache for the font returned by getTypefaceT; it stays null until that getter first succeeds
     * and is never reset or cleared by anything in this class, so one Typeface serves the process
     * for as long as the class stays loaded.
     */
    private static Typeface fromAssetT;//typicons
    /**
     * Cache for getTypefaceM's font. The fields are declared in a different order from the
     * getters, so match them by the getter that reads and writes each one rather than by position.
     */
    private static Typeface fromAssetM;//MaterialIcons
    /**
     * Cache for getTypefaceF's font; only that getter assigns it, so setText reaches it only
     * through a name starting with "fa_".
     */
    private static Typeface fromAssetF;//FontAwesome

    /**
     * Lazily loads and returns the font for names prefixed "ty_". The context is used only on the
     * first successful call, to reach the app's AssetManager; afterwards the argument is ignored,
     * so any Context of the app gives the same object. The check and the assignment are not
     * synchronized: two threads making the first call together can each load the file, and the
     * field keeps whichever write lands last.
     */
    public static Typeface getTypefaceT(Context context) {
        // Null means not loaded yet. If createFromAsset throws because the file is absent from the
        // assets folder, the assignment never happens, the field stays null, and the next call
        // tries the load again instead of returning a broken value.
        if (fromAssetT == null) {
            // The path is relative to the assets root and must match the bundled file name
            // exactly, including case and extension; renaming the file in assets without changing
            // this string makes every "ty_" icon fail at this call.
            fromAssetT = Typeface.createFromAsset(context.getAssets(), "typicons-v207.ttf");
        }
        // Returns the cached reference, so repeated calls hand back the identical Typeface object
        // and no second copy of the font is read from disk.
        return fromAssetT;
    }

    /**
     * Same load-once pattern as getTypefaceT, for names prefixed "fa_". Each getter owns its own
     * field, so loading one font never loads, replaces or depends on another.
     */
    public static Typeface getTypefaceF(Context context) {
        if (fromAssetF == null) {
            // Runs only the first time an "fa_" entry is shown, so a screen that shows only ty_ or
            // md_ icons never reads this file.
            fromAssetF = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont-v470.ttf");
        }
        // Hands back the one cached instance; callers must not expect a fresh Typeface per call.
        return fromAssetF;
    }

    /**
     * Loads the font for names prefixed "md_", with the same null check, same lack of locking and
     * same retry-after-failure behaviour as the other two getters.
     */
    public static Typeface getTypefaceM(Context context) {
        if (fromAssetM == null) {
            // Like the other two, the file name is a plain string resolved against the assets root
            // at run time, so a typo here surfaces as an exception on first use rather than at
            // build time.
            fromAssetM = Typeface.createFromAsset(context.getAssets(), "MaterialIcons-Regular.ttf");
        }
        // Returns the cached font; nothing here ever reloads it, even if the Context passed on a
        // later call belongs to a different component.
        return fromAssetM;
    }


    /**
     * 根据名称前缀(ty_/fa_/md_)选择字体并显示图标。
     *
     * @param txtView      显示图标的控件
     * @param nameAndValue 图标名称与字符
     */
    public static void setText(TextView txtView, NameAndValue nameAndValue) {
        // getName must not return null: a null name throws NullPointerException at the first
        // startsWith below, before the view is touched at all. A null nameAndValue fails one step
        // earlier, on this line.
        String s = nameAndValue.getName();

        if (s.startsWith("ty_")) {
            // The Context comes from the view itself, so callers need not pass one; it matters
            // only on the first call for each font.
            txtView.setTypeface(getTypefaceT(txtView.getContext()));
        }

        // Matching is exact and case-sensitive: "fa_" routes here, while "FA_" or " fa_" with a
        // leading space match none of the three checks.
        if (s.startsWith("fa_")) {
            txtView.setTypeface(getTypefaceF(txtView.getContext()));
        }

        // A name with none of the three prefixes, including an empty name, sets no typeface at
        // all. The view then keeps whatever typeface it already had, for example one left by an
        // earlier setText call on a view that is being reused, while its text is still replaced on
        // the next line.
        if (s.startsWith("md_")) {
            txtView.setTypeface(getTypefaceM(txtView.getContext()));
        }


        // Runs whatever the checks above decided, so the text is always replaced. The value is
        // written as given; which glyph appears depends entirely on the typeface now on the view,
        // because the same one-character string can map to different shapes in different fonts.
        txtView.setText(nameAndValue.getValue());
    }

    /**
     * Appends every entry to ICON_MAP in the order written and never clears the list first, so
     * each extra call adds a second full copy of every entry; it is meant to run once before
     * anything reads ICON_MAP. ArrayList is not synchronized, so this must not run while another
     * thread reads or writes the list. The void return means results are reached only through the
     * field.
     */
    public static void getData() {
        // Each entry pairs a name whose first three characters pick the font in setText with a
        // value of exactly one char, written as a Java Unicode escape. Nothing in this class reads
        // the name past its prefix, so the remainder is free text, here Chinese and elsewhere
        // English or a mix of both.
        ICON_MAP.add(new NameAndValue("ty_箭头返回", "\uE006"));
        ICON_MAP.add(new NameAndValue("ty_箭头返回轮廓", "\uE005"));
        ICON_MAP.add(new NameAndValue("ty_向前箭头", "\uE00B"));
        ICON_MAP.add(new NameAndValue("ty_箭头向前轮廓", "\uE00A"));
        ICON_MAP.add(new NameAndValue("ty_向上箭头", "\uE024"));
        ICON_MAP.add(new NameAndValue("ty_向上箭头轮廓", "\uE022"));
        ICON_MAP.add(new NameAndValue("ty_向上箭头粗", "\uE023"));
        ICON_MAP.add(new NameAndValue("ty_向下箭头", "\uE009"));
        ICON_MAP.add(new NameAndValue("ty_向下箭头轮廓", "\uE007"));
        ICON_MAP.add(new NameAndValue("ty_箭头向下粗", "\uE008"));
        ICON_MAP.add(new NameAndValue("ty_向左箭头", "\uE00E"));
        ICON_MAP.add(new NameAndValue("ty_向左箭头轮廓", "\uE00C"));
        ICON_MAP.add(new NameAndValue("ty_向左箭头粗", "\uE00D"));
        ICON_MAP.add(new NameAndValue("ty_向右箭头", "\uE01B"));
        ICON_MAP.add(new NameAndValue("ty_向右箭头轮廓", "\uE019"));
        ICON_MAP.add(new NameAndValue("ty_向右箭头粗", "\uE01A"));
        // An md_ entry in the middle of ty_ entries. Prefixes are not grouped anywhere in this
        // list; setText handles each entry on its own, so interleaving only changes where an entry
        // sits when the list is shown in order, never how it is drawn.
        ICON_MAP.add(new NameAndValue("md_箭头返回", "\uE5C4"));
        ICON_MAP.add(new NameAndValue("md_向下箭头", "\uE5DB"));
        ICON_MAP.add(new NameAndValue("md_向前箭头", "\uE5C8"));
        ICON_MAP.add(new NameAndValue("md_向上箭头", "\uE5D8"));
        ICON_MAP.add(new NameAndValue("md_键盘向下箭头", "\uE313"));
        ICON_MAP.add(new NameAndValue("md_键盘向左箭头", "\uE314"));
        ICON_MAP.add(new NameAndValue("md_键盘右箭头", "\uE315"));
        ICON_MAP.add(new NameAndValue("md_键盘向上箭头", "\uE316"));
        // The list returns to ty_ names. Because prefixes interleave, code that wants the icons of
        // a single font must filter by prefix rather than take a range of indexes.
        ICON_MAP.add(new NameAndValue("ty_箭头左", "\uE047"));
        ICON_MAP.add(new NameAndValue("ty_箭头左轮廓", "\uE046"));
        ICON_MAP.add(new NameAndValue("ty_箭头右", "\uE049"));
        ICON_MAP.add(new NameAndValue("ty_箭头右轮廓", "\uE048"));
        ICON_MAP.add(new NameAndValue("ty_箭头循环", "\uE010"));
        ICON_MAP.add(new NameAndValue("ty_箭头循环轮廓", "\uE00F"));
        ICON_MAP.add(new NameAndValue("ty_箭头最大化", "\uE012"));
        ICON_MAP.add(new NameAndValue("ty_箭头最大化轮廓", "\uE011"));
        ICON_MAP.add(new NameAndValue("ty_箭头最小化", "\uE014"));
        ICON_MAP.add(new NameAndValue("ty_箭头最小化轮廓", "\uE013"));
        ICON_MAP.add(new NameAndValue("ty_箭头移动", "\uE016"));
        ICON_MAP.add(new NameAndValue("ty_箭头移动轮廓", "\uE015"));
        ICON_MAP.add(new NameAndValue("ty_箭头重复", "\uE018"));
        ICON_MAP.add(new NameAndValue("ty_箭头重复轮廓", "\uE017"));
        ICON_MAP.add(new NameAndValue("ty_箭头交叉", "\uE01C"));
        ICON_MAP.add(new NameAndValue("ty_向下三角箭头", "\uE01D"));
        ICON_MAP.add(new NameAndValue("ty_向上三角箭头", "\uE01E"));
        ICON_MAP.add(new NameAndValue("ty_箭头未排序", "\uE021"));
        // Three md_ entries placed together in this arrow section; their values lie in a range
        // separate from the ty_ entries around them, but that range is not what picks the font,
        // the prefix is.
        ICON_MAP.add(new NameAndValue("md_三角箭头下", "\uE5C5"));
        ICON_MAP.add(new NameAndValue("md_三角箭头下圆圈", "\uE5C6"));
        ICON_MAP.add(new NameAndValue("md_三角箭头上", "\uE5C7"));
        ICON_MAP.add(new NameAndValue("md_播放箭头", "\uE037"));
        ICON_MAP.add(new NameAndValue("ty_箭头同步", "\uE020"));
        ICON_MAP.add(new NameAndValue("ty_箭头同步轮廓", "\uE01F"));
        ICON_MAP.add(new NameAndValue("fa_向下箭头圈", "\uF0AB"));
        ICON_MAP.add(new NameAndValue("fa_向下箭头圈", "\uF01A"));
        // Another name added twice with two values. The list holds NameAndValue objects, not map
        // keys, so a repeated name does not overwrite the earlier entry even though the field is
        // called ICON_MAP.
        ICON_MAP.add(new NameAndValue("fa_左箭头圆圈", "\uF0A8"));
        ICON_MAP.add(new NameAndValue("fa_左箭头圆圈", "\uF190"));
        ICON_MAP.add(new NameAndValue("fa_右箭头圆圈", "\uF18E"));
        ICON_MAP.add(new NameAndValue("fa_右箭头圆圈", "\uF0A9"));
        // A fourth name added twice; in the block above, four consecutive names each occupy two
        // list slots, eight entries in all.
        ICON_MAP.add(new NameAndValue("fa_上箭头圆圈", "\uF01B"));
        ICON_MAP.add(new NameAndValue("fa_上箭头圆圈", "\uF0AA"));
        // Two fa_ entries whose names differ only in their last character, with distinct values;
        // no two fa_ entries here share a value.
        ICON_MAP.add(new NameAndValue("fa_箭头横", "\uF07E"));
        ICON_MAP.add(new NameAndValue("fa_箭头竖", "\uF07D"));
        ICON_MAP.add(new NameAndValue("fa_长箭头向下", "\uF175"));
        ICON_MAP.add(new NameAndValue("fa_长箭头向左", "\uF177"));
        ICON_MAP.add(new NameAndValue("fa_长箭头向右", "\uF178"));
        ICON_MAP.add(new NameAndValue("fa_长箭头向上", "\uF176"));
        // md_ entries again, now with values near the upper end of those used under md_ so far;
        // position in the list carries no meaning about the font.
        ICON_MAP.add(new NameAndValue("md_子目录向左箭头", "\uE5D9"));
        ICON_MAP.add(new NameAndValue("md_子目录向右箭头", "\uE5DA"));
        ICON_MAP.add(new NameAndValue("md_比较箭头", "\uE915"));
        // fa_位置箭头 and ty_位置箭头 on the next line share everything after the prefix but come from
        // different fonts with unrelated values; the text after the prefix is not a key shared
        // across fonts.
        ICON_MAP.add(new NameAndValue("fa_位置箭头", "\uF124"));
        ICON_MAP.add(new NameAndValue("ty_位置箭头", "\uE09E"));
        ICON_MAP.add(new NameAndValue("ty_位置箭头轮廓", "\uE09D"));
        // A run of md_ entries; setText will use getTypefaceM for each, whatever their Chinese
        // text after the prefix says.
        ICON_MAP.add(new NameAndValue("md_瞄准定位", "\uE55C"));
        ICON_MAP.add(new NameAndValue("md_定位禁用", "\uE1B6"));
        ICON_MAP.add(new NameAndValue("md_位置关闭", "\uE0C7"));
        ICON_MAP.add(new NameAndValue("md_位置搜索", "\uE1B7"));
        ICON_MAP.add(new NameAndValue("md_编辑位置", "\uE568"));
        ICON_MAP.add(new NameAndValue("md_添加位置", "\uE567"));
        ICON_MAP.add(new NameAndValue("md_位置定位", "\uE0C8"));
        ICON_MAP.add(new NameAndValue("ty_位置定位", "\uE0A0"));
        ICON_MAP.add(new NameAndValue("ty_位置定位轮廓", "\uE09F"));
        ICON_MAP.add(new NameAndValue("ty_at", "\uE025"));
        ICON_MAP.add(new NameAndValue("fa_V字母", "\uF27D"));
        // This entry and ty_箭头交叉 above hold equal strings. A search that compares only values
        // would reach the ty_ entry first because it was added earlier, and would then draw it
        // with the wrong font if the prefix were ignored.
        ICON_MAP.add(new NameAndValue("md_CC", "\uE01C"));
        ICON_MAP.add(new NameAndValue("md_艺术曲目", "\uE060"));
        ICON_MAP.add(new NameAndValue("fa_购物车下箭头", "\uF218"));
        ICON_MAP.add(new NameAndValue("ty_太阳", "\uE000"));
        ICON_MAP.add(new NameAndValue("ty_对比度", "\uE001"));
        ICON_MAP.add(new NameAndValue("ty_锚", "\uE003"));
        ICON_MAP.add(new NameAndValue("ty_锚轮廓", "\uE002"));
        ICON_MAP.add(new NameAndValue("ty_档案", "\uE004"));
        ICON_MAP.add(new NameAndValue("ty_附件", "\uE027"));
        ICON_MAP.add(new NameAndValue("ty_附件轮廓", "\uE026"));
        ICON_MAP.add(new NameAndValue("ty_烧杯", "\uE02F"));
        ICON_MAP.add(new NameAndValue("ty_啤酒", "\uE030"));
        ICON_MAP.add(new NameAndValue("ty_铃", "\uE031"));
        ICON_MAP.add(new NameAndValue("ty_书", "\uE032"));
        // One md_ entry placed inside a run of ty_ entries; it still goes to getTypefaceM because
        // only its own prefix is checked.
        ICON_MAP.add(new NameAndValue("md_房子", "\uE7F1"));
        ICON_MAP.add(new NameAndValue("ty_书签", "\uE033"));
        ICON_MAP.add(new NameAndValue("ty_公文包", "\uE034"));
        ICON_MAP.add(new NameAndValue("ty_画笔", "\uE035"));
        ICON_MAP.add(new NameAndValue("ty_名片", "\uE036"));
        ICON_MAP.add(new NameAndValue("ty_计算器", "\uE037"));
        ICON_MAP.add(new NameAndValue("ty_日历", "\uE039"));
        ICON_MAP.add(new NameAndValue("ty_日历轮廓", "\uE038"));
        ICON_MAP.add(new NameAndValue("ty_相机", "\uE03B"));
        ICON_MAP.add(new NameAndValue("ty_相机轮廓", "\uE03A"));
        ICON_MAP.add(new NameAndValue("fa_摄像机", "\uF03D"));
        // fa_计算器 and fa_日历 below share their text after the prefix with ty_ entries above but have
        // values in a separate range.
        ICON_MAP.add(new NameAndValue("fa_计算器", "\uF1EC"));
        ICON_MAP.add(new NameAndValue("fa_日历", "\uF073"));
        // fa_相机 is added twice with two values, and ty_相机 and md_相机 use the same suffix too, so
        // four entries end in exactly 相机: one under ty_, two under fa_, one under md_.
        ICON_MAP.add(new NameAndValue("fa_相机", "\uF030"));
        ICON_MAP.add(new NameAndValue("fa_相机", "\uF083"));
        // md_相机 and md_胶片 sit between fa_ entries; each still resolves to getTypefaceM through its
        // prefix.
        ICON_MAP.add(new NameAndValue("md_相机", "\uE3B0"));
        ICON_MAP.add(new NameAndValue("md_胶片", "\uE3AF"));
        // fa_锁 is followed by four ty_ lock entries, each plain form and its 轮廓 form adjacent,
        // with values one apart.
        ICON_MAP.add(new NameAndValue("fa_锁", "\uF023"));
        ICON_MAP.add(new NameAndValue("ty_锁关闭", "\uE0A2"));
        ICON_MAP.add(new NameAndValue("ty_锁关闭轮廓", "\uE0A1"));
        ICON_MAP.add(new NameAndValue("ty_锁打开", "\uE0A4"));
        ICON_MAP.add(new NameAndValue("ty_锁打开轮廓", "\uE0A3"));
        ICON_MAP.add(new NameAndValue("ty_电池充电", "\uE02A"));
        ICON_MAP.add(new NameAndValue("ty_电池电量4", "\uE02B"));
        ICON_MAP.add(new NameAndValue("ty_电池电量3", "\uE02C"));
        ICON_MAP.add(new NameAndValue("ty_电池电量2", "\uE02E"));
        ICON_MAP.add(new NameAndValue("ty_电池电量1", "\uE02D"));
        ICON_MAP.add(new NameAndValue("fa_电池电量0", "\uF244"));
        ICON_MAP.add(new NameAndValue("fa_电池电量1", "\uF243"));
        ICON_MAP.add(new NameAndValue("fa_电池电量2", "\uF242"));
        ICON_MAP.add(new NameAndValue("fa_电池电量3", "\uF241"));
        ICON_MAP.add(new NameAndValue("fa_电池电量4", "\uF240"));
        ICON_MAP.add(new NameAndValue("ty_关闭", "\uE029"));
        ICON_MAP.add(new NameAndValue("ty_关闭轮廓", "\uE028"));
        // md_取消 and md_关闭 below keep md_ values in their own range, though that range does not
        // choose the font.
        ICON_MAP.add(new NameAndValue("md_取消", "\uE5C9"));
        ICON_MAP.add(new NameAndValue("ty_取消", "\uE03D"));
        ICON_MAP.add(new NameAndValue("ty_取消轮廓", "\uE03C"));
        ICON_MAP.add(new NameAndValue("md_关闭", "\uE5CD"));
        ICON_MAP.add(new NameAndValue("fa_窗口关闭", "\uF2D3"));
        ICON_MAP.add(new NameAndValue("fa_窗口关闭", "\uF2D4"));
        ICON_MAP.add(new NameAndValue("fa_关闭", "\uF00D"));
        // From here many fa_ names switch to English words joined by underscores; setText reads
        // only "fa_", so the naming style has no effect on drawing.
        ICON_MAP.add(new NameAndValue("fa_file", "\uF15B"));
        ICON_MAP.add(new NameAndValue("fa_file_archive_o", "\uF1C6"));
        ICON_MAP.add(new NameAndValue("fa_file_audio_o", "\uF1C7"));
        ICON_MAP.add(new NameAndValue("fa_file_code_o", "\uF1C9"));
        ICON_MAP.add(new NameAndValue("fa_file_excel_o", "\uF1C3"));
        ICON_MAP.add(new NameAndValue("fa_file_image_o", "\uF1C5"));
        ICON_MAP.add(new NameAndValue("fa_file_movie_o", "\uF1C8"));
        ICON_MAP.add(new NameAndValue("fa_file_o", "\uF016"));
        ICON_MAP.add(new NameAndValue("fa_file_pdf_o", "\uF1C1"));
        ICON_MAP.add(new NameAndValue("fa_file_photo_o", "\uF1C5"));
        ICON_MAP.add(new NameAndValue("fa_file_picture_o", "\uF1C5"));
        ICON_MAP.add(new NameAndValue("fa_file_powerpoint_o", "\uF1C4"));
        ICON_MAP.add(new NameAndValue("fa_file_sound_o", "\uF1C7"));
        ICON_MAP.add(new NameAndValue("fa_file_text", "\uF15C"));
        ICON_MAP.add(new NameAndValue("fa_file_text_o", "\uF0F6"));
        ICON_MAP.add(new NameAndValue("fa_file_video_o", "\uF1C8"));
        ICON_MAP.add(new NameAndValue("fa_file_word_o", "\uF1C2"));
        ICON_MAP.add(new NameAndValue("fa_file_zip_o", "\uF1C6"));
        ICON_MAP.add(new NameAndValue("fa_files_o", "\uF0C5"));
        ICON_MAP.add(new NameAndValue("fa_film", "\uF008"));
        ICON_MAP.add(new NameAndValue("fa_filter", "\uF0B0"));
        // One ty_ entry with a Chinese suffix followed by ty_ entries with English suffixes; the
        // suffix language plays no part in font choice.
        ICON_MAP.add(new NameAndValue("ty_图表区", "\uE03F"));
        // Names can mix English and a Chinese suffix, as here; since only the first three
        // characters are checked, any characters after the prefix are allowed.
        ICON_MAP.add(new NameAndValue("ty_chart_area轮廓", "\uE03E"));
        ICON_MAP.add(new NameAndValue("ty_chart_bar", "\uE041"));
        ICON_MAP.add(new NameAndValue("ty_chart_bar轮廓", "\uE040"));
        ICON_MAP.add(new NameAndValue("ty_chart_line", "\uE043"));
        ICON_MAP.add(new NameAndValue("ty_chart_line轮廓", "\uE042"));
        ICON_MAP.add(new NameAndValue("ty_chart_pie", "\uE045"));
        ICON_MAP.add(new NameAndValue("ty_chart_pie轮廓", "\uE044"));
        ICON_MAP.add(new NameAndValue("fa_line_chart", "\uF201"));
        ICON_MAP.add(new NameAndValue("fa_link", "\uF0C1"));
        ICON_MAP.add(new NameAndValue("fa_area_chart", "\uF1FE"));
        ICON_MAP.add(new NameAndValue("fa_bar_chart", "\uF080"));
        ICON_MAP.add(new NameAndValue("fa_bar_chart_o", "\uF080"));
        // A run of md_ chart entries placed between fa_ entries; each goes to getTypefaceM by its
        // own prefix.
        ICON_MAP.add(new NameAndValue("md_show_chart", "\uE6E1"));
        ICON_MAP.add(new NameAndValue("md_pie_chart", "\uE6C4"));
        ICON_MAP.add(new NameAndValue("md_pie_chart轮廓d", "\uE6C5"));
        ICON_MAP.add(new NameAndValue("md_multiline_chart", "\uE6DF"));
        ICON_MAP.add(new NameAndValue("md_insert_chart", "\uE24B"));
        ICON_MAP.add(new NameAndValue("md_bubble_chart", "\uE6DD"));
        ICON_MAP.add(new NameAndValue("fa_pie_chart", "\uF200"));
        // A long run of ty_ entries begins here, first Chinese and then English suffixes in
        // roughly alphabetical order.
        ICON_MAP.add(new NameAndValue("ty_剪贴板", "\uE04A"));
        ICON_MAP.add(new NameAndValue("ty_云储存", "\uE04B"));
        ICON_MAP.add(new NameAndValue("ty_云储存轮廓", "\uE054"));
        ICON_MAP.add(new NameAndValue("ty_括号", "\uE04D"));
        ICON_MAP.add(new NameAndValue("ty_括号轮廓", "\uE04C"));
        // ty_coffee has the same suffix as fa_coffee further down, with unrelated values; matching
        // entries across fonts by suffix would pair different shapes.
        ICON_MAP.add(new NameAndValue("ty_coffee", "\uE04E"));
        ICON_MAP.add(new NameAndValue("ty_cog", "\uE050"));
        ICON_MAP.add(new NameAndValue("ty_cog轮廓", "\uE04F"));
        ICON_MAP.add(new NameAndValue("ty_compass", "\uE051"));
        ICON_MAP.add(new NameAndValue("ty_contacts", "\uE052"));
        ICON_MAP.add(new NameAndValue("ty_credit_card", "\uE053"));
        ICON_MAP.add(new NameAndValue("ty_css3", "\uE055"));
        ICON_MAP.add(new NameAndValue("ty_database", "\uE056"));
        ICON_MAP.add(new NameAndValue("ty_delete", "\uE058"));
        ICON_MAP.add(new NameAndValue("ty_delete轮廓", "\uE057"));
        ICON_MAP.add(new NameAndValue("ty_device_desktop", "\uE059"));
        ICON_MAP.add(new NameAndValue("ty_device_laptop", "\uE05A"));
        ICON_MAP.add(new NameAndValue("ty_device_phone", "\uE05B"));
        ICON_MAP.add(new NameAndValue("ty_device_tablet", "\uE05C"));
        ICON_MAP.add(new NameAndValue("ty_directions", "\uE05D"));
        ICON_MAP.add(new NameAndValue("ty_divide", "\uE05F"));
        ICON_MAP.add(new NameAndValue("ty_divide轮廓", "\uE05E"));
        ICON_MAP.add(new NameAndValue("ty_document", "\uE063"));
        ICON_MAP.add(new NameAndValue("ty_document_add", "\uE060"));
        ICON_MAP.add(new NameAndValue("ty_document_delete", "\uE061"));
        ICON_MAP.add(new NameAndValue("ty_document_text", "\uE062"));
        ICON_MAP.add(new NameAndValue("ty_download", "\uE065"));
        ICON_MAP.add(new NameAndValue("ty_download轮廓", "\uE064"));
        ICON_MAP.add(new NameAndValue("ty_dropbox", "\uE066"));
        ICON_MAP.add(new NameAndValue("ty_edit", "\uE067"));
        ICON_MAP.add(new NameAndValue("ty_eject", "\uE069"));
        ICON_MAP.add(new NameAndValue("ty_eject轮廓", "\uE068"));
        ICON_MAP.add(new NameAndValue("ty_equals", "\uE06B"));
        ICON_MAP.add(new NameAndValue("ty_equals轮廓", "\uE06A"));
        ICON_MAP.add(new NameAndValue("ty_export", "\uE06D"));
        ICON_MAP.add(new NameAndValue("ty_export轮廓", "\uE06C"));
        ICON_MAP.add(new NameAndValue("ty_eye", "\uE06F"));
        ICON_MAP.add(new NameAndValue("ty_eye轮廓", "\uE06E"));
        ICON_MAP.add(new NameAndValue("ty_feather", "\uE070"));
        ICON_MAP.add(new NameAndValue("ty_film", "\uE071"));
        ICON_MAP.add(new NameAndValue("ty_filter", "\uE072"));
        ICON_MAP.add(new NameAndValue("ty_flag", "\uE074"));
        ICON_MAP.add(new NameAndValue("ty_flag轮廓", "\uE073"));
        ICON_MAP.add(new NameAndValue("ty_flash", "\uE076"));
        ICON_MAP.add(new NameAndValue("ty_flash轮廓", "\uE075"));
        ICON_MAP.add(new NameAndValue("ty_flow_children", "\uE077"));
        ICON_MAP.add(new NameAndValue("ty_flow_merge", "\uE078"));
        ICON_MAP.add(new NameAndValue("ty_flow_parallel", "\uE079"));
        ICON_MAP.add(new NameAndValue("ty_flow_switch", "\uE07A"));
        ICON_MAP.add(new NameAndValue("ty_folder", "\uE07E"));
        ICON_MAP.add(new NameAndValue("ty_folder_add", "\uE07B"));
        ICON_MAP.add(new NameAndValue("ty_folder_delete", "\uE07C"));
        ICON_MAP.add(new NameAndValue("ty_folder_open", "\uE07D"));
        ICON_MAP.add(new NameAndValue("ty_gift", "\uE07F"));
        ICON_MAP.add(new NameAndValue("ty_globe", "\uE081"));
        ICON_MAP.add(new NameAndValue("ty_globe轮廓", "\uE080"));
        ICON_MAP.add(new NameAndValue("ty_group", "\uE083"));
        ICON_MAP.add(new NameAndValue("ty_group轮廓", "\uE082"));
        ICON_MAP.add(new NameAndValue("ty_headphones", "\uE084"));
        ICON_MAP.add(new NameAndValue("ty_heart", "\uE088"));
        ICON_MAP.add(new NameAndValue("ty_heart_full轮廓", "\uE085"));
        ICON_MAP.add(new NameAndValue("ty_heart_half轮廓", "\uE086"));
        ICON_MAP.add(new NameAndValue("ty_heart轮廓", "\uE087"));
        ICON_MAP.add(new NameAndValue("ty_home", "\uE08A"));
        ICON_MAP.add(new NameAndValue("ty_home轮廓", "\uE089"));
        ICON_MAP.add(new NameAndValue("ty_html5", "\uE08B"));
        ICON_MAP.add(new NameAndValue("ty_image", "\uE08D"));
        ICON_MAP.add(new NameAndValue("ty_image轮廓", "\uE08C"));
        ICON_MAP.add(new NameAndValue("ty_infinity", "\uE08F"));
        ICON_MAP.add(new NameAndValue("ty_infinity轮廓", "\uE08E"));
        ICON_MAP.add(new NameAndValue("ty_info", "\uE093"));
        ICON_MAP.add(new NameAndValue("ty_info_large", "\uE091"));
        ICON_MAP.add(new NameAndValue("ty_info_large轮廓", "\uE090"));
        ICON_MAP.add(new NameAndValue("ty_info轮廓", "\uE092"));
        ICON_MAP.add(new NameAndValue("ty_input_checked", "\uE095"));
        ICON_MAP.add(new NameAndValue("ty_input_checked轮廓", "\uE094"));
        ICON_MAP.add(new NameAndValue("ty_key", "\uE097"));
        ICON_MAP.add(new NameAndValue("ty_key轮廓", "\uE096"));
        ICON_MAP.add(new NameAndValue("ty_keyboard", "\uE098"));
        ICON_MAP.add(new NameAndValue("ty_leaf", "\uE099"));
        ICON_MAP.add(new NameAndValue("ty_lightbulb", "\uE09A"));
        ICON_MAP.add(new NameAndValue("ty_link", "\uE09C"));
        ICON_MAP.add(new NameAndValue("ty_link轮廓", "\uE09B"));
        ICON_MAP.add(new NameAndValue("ty_mail", "\uE0A5"));
        ICON_MAP.add(new NameAndValue("ty_map", "\uE0A6"));
        ICON_MAP.add(new NameAndValue("ty_media_eject", "\uE0A8"));
        ICON_MAP.add(new NameAndValue("ty_media_eject轮廓", "\uE0A7"));
        ICON_MAP.add(new NameAndValue("ty_media_fast_forward", "\uE0AA"));
        ICON_MAP.add(new NameAndValue("ty_media_fast_forward轮廓", "\uE0A9"));
        ICON_MAP.add(new NameAndValue("ty_media_pause", "\uE0AC"));
        ICON_MAP.add(new NameAndValue("ty_media_pause轮廓", "\uE0AB"));
        ICON_MAP.add(new NameAndValue("ty_media_play", "\uE0B0"));
        ICON_MAP.add(new NameAndValue("ty_media_play轮廓", "\uE0AD"));
        ICON_MAP.add(new NameAndValue("ty_media_play_reverse", "\uE0AF"));
        ICON_MAP.add(new NameAndValue("ty_media_play_reverse轮廓", "\uE0AE"));
        ICON_MAP.add(new NameAndValue("ty_media_record", "\uE0B2"));
        ICON_MAP.add(new NameAndValue("ty_media_record轮廓", "\uE0B1"));
        ICON_MAP.add(new NameAndValue("ty_media_rewind", "\uE0B4"));
        ICON_MAP.add(new NameAndValue("ty_media_rewind轮廓", "\uE0B3"));
        ICON_MAP.add(new NameAndValue("ty_media_stop", "\uE0B6"));
        ICON_MAP.add(new NameAndValue("ty_media_stop轮廓", "\uE0B5"));
        ICON_MAP.add(new NameAndValue("ty_message", "\uE0B8"));
        ICON_MAP.add(new NameAndValue("ty_message_typing", "\uE0B7"));
        ICON_MAP.add(new NameAndValue("ty_messages", "\uE0B9"));
        ICON_MAP.add(new NameAndValue("ty_microphone", "\uE0BB"));
        ICON_MAP.add(new NameAndValue("ty_microphone轮廓", "\uE0BA"));
        ICON_MAP.add(new NameAndValue("ty_minus", "\uE0BD"));
        ICON_MAP.add(new NameAndValue("ty_minus轮廓", "\uE0BC"));
        ICON_MAP.add(new NameAndValue("ty_mortar_board", "\uE0BE"));
        ICON_MAP.add(new NameAndValue("ty_news", "\uE0BF"));
        ICON_MAP.add(new NameAndValue("ty_notes", "\uE0C1"));
        ICON_MAP.add(new NameAndValue("ty_notes轮廓", "\uE0C0"));
        ICON_MAP.add(new NameAndValue("ty_pen", "\uE0C2"));
        ICON_MAP.add(new NameAndValue("ty_pencil", "\uE0C3"));
        ICON_MAP.add(new NameAndValue("ty_phone", "\uE0C5"));
        ICON_MAP.add(new NameAndValue("ty_phone轮廓", "\uE0C4"));
        ICON_MAP.add(new NameAndValue("ty_pi", "\uE0C7"));
        ICON_MAP.add(new NameAndValue("ty_pi轮廓", "\uE0C6"));
        ICON_MAP.add(new NameAndValue("ty_pin", "\uE0C9"));
        ICON_MAP.add(new NameAndValue("ty_pin轮廓", "\uE0C8"));
        ICON_MAP.add(new NameAndValue("ty_pipette", "\uE0CA"));
        ICON_MAP.add(new NameAndValue("ty_plane", "\uE0CC"));
        ICON_MAP.add(new NameAndValue("ty_plane轮廓", "\uE0CB"));
        ICON_MAP.add(new NameAndValue("ty_plug", "\uE0CD"));
        ICON_MAP.add(new NameAndValue("ty_plus", "\uE0CF"));
        ICON_MAP.add(new NameAndValue("ty_plus轮廓", "\uE0CE"));
        ICON_MAP.add(new NameAndValue("ty_point_of_interest", "\uE0D1"));
        ICON_MAP.add(new NameAndValue("ty_point_of_interest轮廓", "\uE0D0"));
        ICON_MAP.add(new NameAndValue("ty_power", "\uE0D3"));
        ICON_MAP.add(new NameAndValue("ty_power轮廓", "\uE0D2"));
        ICON_MAP.add(new NameAndValue("ty_printer", "\uE0D4"));
        ICON_MAP.add(new NameAndValue("ty_puzzle", "\uE0D6"));
        ICON_MAP.add(new NameAndValue("ty_puzzle轮廓", "\uE0D5"));
        ICON_MAP.add(new NameAndValue("ty_radar", "\uE0D8"));
        ICON_MAP.add(new NameAndValue("ty_radar轮廓", "\uE0D7"));
        ICON_MAP.add(new NameAndValue("ty_refresh", "\uE0DA"));
        ICON_MAP.add(new NameAndValue("ty_refresh轮廓", "\uE0D9"));
        ICON_MAP.add(new NameAndValue("ty_rss", "\uE0DC"));
        ICON_MAP.add(new NameAndValue("ty_rss轮廓", "\uE0DB"));
        ICON_MAP.add(new NameAndValue("ty_scissors", "\uE0DE"));
        ICON_MAP.add(new NameAndValue("ty_scissors轮廓", "\uE0DD"));
        ICON_MAP.add(new NameAndValue("ty_shopping_bag", "\uE0DF"));
        ICON_MAP.add(new NameAndValue("ty_shopping_cart", "\uE0E0"));
        // A run of ty_social names, most with a _circular variant written after the plain one;
        // each variant's value is one lower than its plain name's.
        ICON_MAP.add(new NameAndValue("ty_social_at_circular", "\uE0E1"));
        ICON_MAP.add(new NameAndValue("ty_social_dribbble", "\uE0E3"));
        ICON_MAP.add(new NameAndValue("ty_social_dribbble_circular", "\uE0E2"));
        ICON_MAP.add(new NameAndValue("ty_social_facebook", "\uE0E5"));
        ICON_MAP.add(new NameAndValue("ty_social_facebook_circular", "\uE0E4"));
        ICON_MAP.add(new NameAndValue("ty_social_flickr", "\uE0E7"));
        ICON_MAP.add(new NameAndValue("ty_social_flickr_circular", "\uE0E6"));
        ICON_MAP.add(new NameAndValue("ty_social_github", "\uE0E9"));
        ICON_MAP.add(new NameAndValue("ty_social_github_circular", "\uE0E8"));
        ICON_MAP.add(new NameAndValue("ty_social_google_plus", "\uE0EB"));
        ICON_MAP.add(new NameAndValue("ty_social_google_plus_circular", "\uE0EA"));
        ICON_MAP.add(new NameAndValue("ty_social_instagram", "\uE0ED"));
        ICON_MAP.add(new NameAndValue("ty_social_instagram_circular", "\uE0EC"));
        ICON_MAP.add(new NameAndValue("ty_social_last_fm", "\uE0EF"));
        ICON_MAP.add(new NameAndValue("ty_social_last_fm_circular", "\uE0EE"));
        ICON_MAP.add(new NameAndValue("ty_social_linkedin", "\uE0F1"));
        ICON_MAP.add(new NameAndValue("ty_social_linkedin_circular", "\uE0F0"));
        ICON_MAP.add(new NameAndValue("ty_social_pinterest", "\uE0F3"));
        ICON_MAP.add(new NameAndValue("ty_social_pinterest_circular", "\uE0F2"));
        ICON_MAP.add(new NameAndValue("ty_social_skype", "\uE0F5"));
        ICON_MAP.add(new NameAndValue("ty_social_skype轮廓", "\uE0F4"));
        ICON_MAP.add(new NameAndValue("ty_social_tumbler", "\uE0F7"));
        ICON_MAP.add(new NameAndValue("ty_social_tumbler_circular", "\uE0F6"));
        ICON_MAP.add(new NameAndValue("ty_social_twitter", "\uE0F9"));
        ICON_MAP.add(new NameAndValue("ty_social_twitter_circular", "\uE0F8"));
        ICON_MAP.add(new NameAndValue("ty_social_vimeo", "\uE0FB"));
        ICON_MAP.add(new NameAndValue("ty_social_vimeo_circular", "\uE0FA"));
        ICON_MAP.add(new NameAndValue("ty_social_youtube", "\uE0FD"));
        ICON_MAP.add(new NameAndValue("ty_social_youtube_circular", "\uE0FC"));
        ICON_MAP.add(new NameAndValue("ty_sort_alphabetically", "\uE0FF"));
        ICON_MAP.add(new NameAndValue("ty_sort_alphabetically轮廓", "\uE0FE"));
        ICON_MAP.add(new NameAndValue("ty_sort_numerically", "\uE101"));
        ICON_MAP.add(new NameAndValue("ty_sort_numerically轮廓", "\uE100"));
        ICON_MAP.add(new NameAndValue("ty_spanner", "\uE103"));
        ICON_MAP.add(new NameAndValue("ty_spanner轮廓", "\uE102"));
        ICON_MAP.add(new NameAndValue("ty_spiral", "\uE104"));
        ICON_MAP.add(new NameAndValue("ty_star", "\uE109"));
        ICON_MAP.add(new NameAndValue("ty_star_full轮廓", "\uE105"));
        ICON_MAP.add(new NameAndValue("ty_star_half", "\uE107"));
        ICON_MAP.add(new NameAndValue("ty_star_half轮廓", "\uE106"));
        ICON_MAP.add(new NameAndValue("ty_star轮廓", "\uE108"));
        ICON_MAP.add(new NameAndValue("ty_starburst", "\uE10B"));
        ICON_MAP.add(new NameAndValue("ty_starburst轮廓", "\uE10A"));
        ICON_MAP.add(new NameAndValue("ty_stopwatch", "\uE10C"));
        ICON_MAP.add(new NameAndValue("ty_support", "\uE10D"));
        ICON_MAP.add(new NameAndValue("ty_tabs轮廓", "\uE10E"));
        ICON_MAP.add(new NameAndValue("ty_tag", "\uE10F"));
        ICON_MAP.add(new NameAndValue("ty_tags", "\uE110"));
        ICON_MAP.add(new NameAndValue("ty_th_large", "\uE112"));
        ICON_MAP.add(new NameAndValue("ty_th_large轮廓", "\uE111"));
        ICON_MAP.add(new NameAndValue("ty_th_list", "\uE114"));
        ICON_MAP.add(new NameAndValue("ty_th_list轮廓", "\uE113"));
        ICON_MAP.add(new NameAndValue("ty_th_menu", "\uE116"));
        ICON_MAP.add(new NameAndValue("ty_th_menu轮廓", "\uE115"));
        ICON_MAP.add(new NameAndValue("ty_th_small", "\uE118"));
        ICON_MAP.add(new NameAndValue("ty_th_small轮廓", "\uE117"));
        ICON_MAP.add(new NameAndValue("ty_thermometer", "\uE119"));
        ICON_MAP.add(new NameAndValue("ty_thumbs_down", "\uE11A"));
        ICON_MAP.add(new NameAndValue("ty_thumbs_ok", "\uE11B"));
        ICON_MAP.add(new NameAndValue("ty_thumbs_up", "\uE11C"));
        ICON_MAP.add(new NameAndValue("ty_tick", "\uE11E"));
        ICON_MAP.add(new NameAndValue("ty_tick轮廓", "\uE11D"));
        ICON_MAP.add(new NameAndValue("ty_ticket", "\uE11F"));
        ICON_MAP.add(new NameAndValue("ty_time", "\uE120"));
        ICON_MAP.add(new NameAndValue("ty_times", "\uE122"));
        ICON_MAP.add(new NameAndValue("ty_times轮廓", "\uE121"));
        ICON_MAP.add(new NameAndValue("ty_trash", "\uE123"));
        ICON_MAP.add(new NameAndValue("ty_tree", "\uE124"));
        ICON_MAP.add(new NameAndValue("ty_upload", "\uE126"));
        ICON_MAP.add(new NameAndValue("ty_upload轮廓", "\uE125"));
        ICON_MAP.add(new NameAndValue("ty_user", "\uE12C"));
        ICON_MAP.add(new NameAndValue("ty_user_add", "\uE128"));
        ICON_MAP.add(new NameAndValue("ty_user_add轮廓", "\uE127"));
        ICON_MAP.add(new NameAndValue("ty_user_delete", "\uE12A"));
        ICON_MAP.add(new NameAndValue("ty_user_delete轮廓", "\uE129"));
        ICON_MAP.add(new NameAndValue("ty_user轮廓", "\uE12B"));
        ICON_MAP.add(new NameAndValue("ty_vendor_android", "\uE12D"));
        ICON_MAP.add(new NameAndValue("ty_vendor_apple", "\uE12E"));
        ICON_MAP.add(new NameAndValue("ty_vendor_microsoft", "\uE12F"));
        ICON_MAP.add(new NameAndValue("ty_video", "\uE131"));
        ICON_MAP.add(new NameAndValue("ty_video轮廓", "\uE130"));
        ICON_MAP.add(new NameAndValue("ty_volume", "\uE135"));
        ICON_MAP.add(new NameAndValue("ty_volume_down", "\uE132"));
        ICON_MAP.add(new NameAndValue("ty_volume_mute", "\uE133"));
        ICON_MAP.add(new NameAndValue("ty_volume_up", "\uE134"));
        ICON_MAP.add(new NameAndValue("ty_warning", "\uE137"));
        ICON_MAP.add(new NameAndValue("ty_warning轮廓", "\uE136"));
        ICON_MAP.add(new NameAndValue("ty_watch", "\uE138"));
        ICON_MAP.add(new NameAndValue("ty_waves", "\uE13A"));
        ICON_MAP.add(new NameAndValue("ty_waves轮廓", "\uE139"));
        ICON_MAP.add(new NameAndValue("ty_weather_cloudy", "\uE13B"));
        ICON_MAP.add(new NameAndValue("ty_weather_downpour", "\uE13C"));
        ICON_MAP.add(new NameAndValue("ty_weather_night", "\uE13D"));
        ICON_MAP.add(new NameAndValue("ty_weather_partly_sunny", "\uE13E"));
        ICON_MAP.add(new NameAndValue("ty_weather_shower", "\uE13F"));
        ICON_MAP.add(new NameAndValue("ty_weather_snow", "\uE140"));
        ICON_MAP.add(new NameAndValue("ty_weather_stormy", "\uE141"));
        ICON_MAP.add(new NameAndValue("ty_weather_sunny", "\uE142"));
        ICON_MAP.add(new NameAndValue("ty_weather_windy", "\uE144"));
        ICON_MAP.add(new NameAndValue("ty_weather_windy_cloudy", "\uE143"));
        ICON_MAP.add(new NameAndValue("ty_wi_fi", "\uE146"));
        ICON_MAP.add(new NameAndValue("ty_wi_fi轮廓", "\uE145"));
        ICON_MAP.add(new NameAndValue("ty_wine", "\uE147"));
        ICON_MAP.add(new NameAndValue("ty_world", "\uE149"));
        ICON_MAP.add(new NameAndValue("ty_world轮廓", "\uE148"));
        ICON_MAP.add(new NameAndValue("ty_zoom", "\uE14F"));
        ICON_MAP.add(new NameAndValue("ty_zoom_in", "\uE14B"));
        ICON_MAP.add(new NameAndValue("ty_zoom_in轮廓", "\uE14A"));
        ICON_MAP.add(new NameAndValue("ty_zoom_out", "\uE14D"));
        ICON_MAP.add(new NameAndValue("ty_zoom_out轮廓", "\uE14C"));
        ICON_MAP.add(new NameAndValue("ty_zoom轮廓", "\uE14E"));
        // The fa_ run from here is alphabetical by name and includes aliases: several names share
        // one value and each is added as its own entry, so the list holds more fa_ entries than
        // distinct fa_ values.
        ICON_MAP.add(new NameAndValue("fa_adjust", "\uF042"));
        ICON_MAP.add(new NameAndValue("fa_adn", "\uF170"));
        ICON_MAP.add(new NameAndValue("fa_align_center", "\uF037"));
        ICON_MAP.add(new NameAndValue("fa_align_justify", "\uF039"));
        ICON_MAP.add(new NameAndValue("fa_align_left", "\uF036"));
        ICON_MAP.add(new NameAndValue("fa_align_right", "\uF038"));
        ICON_MAP.add(new NameAndValue("fa_amazon", "\uF270"));
        ICON_MAP.add(new NameAndValue("fa_ambulance", "\uF0F9"));
        ICON_MAP.add(new NameAndValue("fa_anchor", "\uF13D"));
        ICON_MAP.add(new NameAndValue("fa_android", "\uF17B"));
        ICON_MAP.add(new NameAndValue("fa_angellist", "\uF209"));
        ICON_MAP.add(new NameAndValue("fa_angle_double_down", "\uF103"));
        ICON_MAP.add(new NameAndValue("fa_angle_double_left", "\uF100"));
        ICON_MAP.add(new NameAndValue("fa_angle_double_right", "\uF101"));
        ICON_MAP.add(new NameAndValue("fa_angle_double_up", "\uF102"));
        ICON_MAP.add(new NameAndValue("fa_angle_down", "\uF107"));
        ICON_MAP.add(new NameAndValue("fa_angle_left", "\uF104"));
        ICON_MAP.add(new NameAndValue("fa_angle_right", "\uF105"));
        ICON_MAP.add(new NameAndValue("fa_angle_up", "\uF106"));
        ICON_MAP.add(new NameAndValue("fa_apple", "\uF179"));
        ICON_MAP.add(new NameAndValue("fa_archive", "\uF187"));
        ICON_MAP.add(new NameAndValue("fa_asterisk", "\uF069"));
        ICON_MAP.add(new NameAndValue("fa_at", "\uF1FA"));
        ICON_MAP.add(new NameAndValue("fa_automobile", "\uF1B9"));
        ICON_MAP.add(new NameAndValue("fa_backward", "\uF04A"));
        ICON_MAP.add(new NameAndValue("fa_balance_scale", "\uF24E"));
        ICON_MAP.add(new NameAndValue("fa_ban", "\uF05E"));
        ICON_MAP.add(new NameAndValue("fa_bank", "\uF19C"));
        ICON_MAP.add(new NameAndValue("fa_barcode", "\uF02A"));
        ICON_MAP.add(new NameAndValue("fa_bars", "\uF0C9"));
        ICON_MAP.add(new NameAndValue("fa_bed", "\uF236"));
        ICON_MAP.add(new NameAndValue("fa_beer", "\uF0FC"));
        ICON_MAP.add(new NameAndValue("fa_behance", "\uF1B4"));
        ICON_MAP.add(new NameAndValue("fa_behance_square", "\uF1B5"));
        ICON_MAP.add(new NameAndValue("fa_bell", "\uF0F3"));
        ICON_MAP.add(new NameAndValue("fa_bell_o", "\uF0A2"));
        ICON_MAP.add(new NameAndValue("fa_bell_slash", "\uF1F6"));
        ICON_MAP.add(new NameAndValue("fa_bell_slash_o", "\uF1F7"));
        ICON_MAP.add(new NameAndValue("fa_bicycle", "\uF206"));
        ICON_MAP.add(new NameAndValue("fa_binoculars", "\uF1E5"));
        ICON_MAP.add(new NameAndValue("fa_birthday_cake", "\uF1FD"));
        ICON_MAP.add(new NameAndValue("fa_bitbucket", "\uF171"));
        ICON_MAP.add(new NameAndValue("fa_bitbucket_square", "\uF172"));
        ICON_MAP.add(new NameAndValue("fa_bitcoin", "\uF15A"));
        ICON_MAP.add(new NameAndValue("fa_black_tie", "\uF27E"));
        ICON_MAP.add(new NameAndValue("fa_bluetooth", "\uF293"));
        ICON_MAP.add(new NameAndValue("fa_bluetooth_b", "\uF294"));
        ICON_MAP.add(new NameAndValue("fa_bold", "\uF032"));
        ICON_MAP.add(new NameAndValue("fa_bolt", "\uF0E7"));
        ICON_MAP.add(new NameAndValue("fa_bomb", "\uF1E2"));
        ICON_MAP.add(new NameAndValue("fa_book", "\uF02D"));
        ICON_MAP.add(new NameAndValue("fa_bookmark", "\uF02E"));
        ICON_MAP.add(new NameAndValue("fa_bookmark_o", "\uF097"));
        ICON_MAP.add(new NameAndValue("fa_briefcase", "\uF0B1"));
        ICON_MAP.add(new NameAndValue("fa_btc", "\uF15A"));
        ICON_MAP.add(new NameAndValue("fa_bug", "\uF188"));
        ICON_MAP.add(new NameAndValue("fa_building", "\uF1AD"));
        ICON_MAP.add(new NameAndValue("fa_building_o", "\uF0F7"));
        ICON_MAP.add(new NameAndValue("fa_bullhorn", "\uF0A1"));
        ICON_MAP.add(new NameAndValue("fa_bullseye", "\uF140"));
        ICON_MAP.add(new NameAndValue("fa_bus", "\uF207"));
        ICON_MAP.add(new NameAndValue("fa_buysellads", "\uF20D"));
        ICON_MAP.add(new NameAndValue("fa_cab", "\uF1BA"));
        ICON_MAP.add(new NameAndValue("fa_car", "\uF1B9"));
        ICON_MAP.add(new NameAndValue("fa_caret_down", "\uF0D7"));
        ICON_MAP.add(new NameAndValue("fa_caret_left", "\uF0D9"));
        ICON_MAP.add(new NameAndValue("fa_caret_right", "\uF0DA"));
        ICON_MAP.add(new NameAndValue("fa_caret_square_o_down", "\uF150"));
        ICON_MAP.add(new NameAndValue("fa_caret_square_o_left", "\uF191"));
        ICON_MAP.add(new NameAndValue("fa_caret_square_o_right", "\uF152"));
        ICON_MAP.add(new NameAndValue("fa_caret_square_o_up", "\uF151"));
        ICON_MAP.add(new NameAndValue("fa_caret_up", "\uF0D8"));
        ICON_MAP.add(new NameAndValue("fa_cart_plus", "\uF217"));
        // fa_cc is a different name from md_CC above: the prefixes differ and so does case, and
        // setText checks the prefix case-sensitively.
        ICON_MAP.add(new NameAndValue("fa_cc", "\uF20A"));
        ICON_MAP.add(new NameAndValue("fa_cc_amex", "\uF1F3"));
        ICON_MAP.add(new NameAndValue("fa_cc_diners_club", "\uF24C"));
        ICON_MAP.add(new NameAndValue("fa_cc_discover", "\uF1F2"));
        ICON_MAP.add(new NameAndValue("fa_cc_jcb", "\uF24B"));
        ICON_MAP.add(new NameAndValue("fa_cc_mastercard", "\uF1F1"));
        ICON_MAP.add(new NameAndValue("fa_cc_paypal", "\uF1F4"));
        ICON_MAP.add(new NameAndValue("fa_cc_stripe", "\uF1F5"));
        ICON_MAP.add(new NameAndValue("fa_cc_visa", "\uF1F0"));
        ICON_MAP.add(new NameAndValue("fa_certificate", "\uF0A3"));
        ICON_MAP.add(new NameAndValue("fa_chain", "\uF0C1"));
        ICON_MAP.add(new NameAndValue("fa_chain_broken", "\uF127"));
        ICON_MAP.add(new NameAndValue("fa_check", "\uF00C"));
        ICON_MAP.add(new NameAndValue("fa_check_circle", "\uF058"));
        ICON_MAP.add(new NameAndValue("fa_check_circle_o", "\uF05D"));
        ICON_MAP.add(new NameAndValue("fa_check_square", "\uF14A"));
        ICON_MAP.add(new NameAndValue("fa_check_square_o", "\uF046"));
        ICON_MAP.add(new NameAndValue("fa_chevron_circle_down", "\uF13A"));
        ICON_MAP.add(new NameAndValue("fa_chevron_circle_left", "\uF137"));
        ICON_MAP.add(new NameAndValue("fa_chevron_circle_right", "\uF138"));
        ICON_MAP.add(new NameAndValue("fa_chevron_circle_up", "\uF139"));
        ICON_MAP.add(new NameAndValue("fa_chevron_down", "\uF078"));
        ICON_MAP.add(new NameAndValue("fa_chevron_left", "\uF053"));
        ICON_MAP.add(new NameAndValue("fa_chevron_right", "\uF054"));
        ICON_MAP.add(new NameAndValue("fa_chevron_up", "\uF077"));
        ICON_MAP.add(new NameAndValue("fa_child", "\uF1AE"));
        ICON_MAP.add(new NameAndValue("fa_chrome", "\uF268"));
        ICON_MAP.add(new NameAndValue("fa_circle", "\uF111"));
        ICON_MAP.add(new NameAndValue("fa_circle_o", "\uF10C"));
        ICON_MAP.add(new NameAndValue("fa_circle_o_notch", "\uF1CE"));
        ICON_MAP.add(new NameAndValue("fa_circle_thin", "\uF1DB"));
        ICON_MAP.add(new NameAndValue("fa_clipboard", "\uF0EA"));
        ICON_MAP.add(new NameAndValue("fa_clock_o", "\uF017"));
        ICON_MAP.add(new NameAndValue("fa_clone", "\uF24D"));
        ICON_MAP.add(new NameAndValue("fa_cloud", "\uF0C2"));
        ICON_MAP.add(new NameAndValue("fa_cloud_download", "\uF0ED"));
        ICON_MAP.add(new NameAndValue("fa_cloud_upload", "\uF0EE"));
        ICON_MAP.add(new NameAndValue("fa_cny", "\uF157"));
        ICON_MAP.add(new NameAndValue("fa_code", "\uF121"));
        ICON_MAP.add(new NameAndValue("fa_code_fork", "\uF126"));
        ICON_MAP.add(new NameAndValue("fa_codepen", "\uF1CB"));
        ICON_MAP.add(new NameAndValue("fa_codiepie", "\uF284"));
        // fa_coffee differs in value from ty_coffee above, even though the two names match after
        // the prefix.
        ICON_MAP.add(new NameAndValue("fa_coffee", "\uF0F4"));
        ICON_MAP.add(new NameAndValue("fa_cog", "\uF013"));
        ICON_MAP.add(new NameAndValue("fa_cogs", "\uF085"));
        ICON_MAP.add(new NameAndValue("fa_columns", "\uF0DB"));
        ICON_MAP.add(new NameAndValue("fa_comment", "\uF075"));
        ICON_MAP.add(new NameAndValue("fa_comment_o", "\uF0E5"));
        ICON_MAP.add(new NameAndValue("fa_commenting", "\uF27A"));
        ICON_MAP.add(new NameAndValue("fa_commenting_o", "\uF27B"));
        ICON_MAP.add(new NameAndValue("fa_comments", "\uF086"));
        ICON_MAP.add(new NameAndValue("fa_comments_o", "\uF0E6"));
        ICON_MAP.add(new NameAndValue("fa_compass", "\uF14E"));
        ICON_MAP.add(new NameAndValue("fa_compress", "\uF066"));
        ICON_MAP.add(new NameAndValue("fa_connectdevelop", "\uF20E"));
        ICON_MAP.add(new NameAndValue("fa_contao", "\uF26D"));
        ICON_MAP.add(new NameAndValue("fa_copy", "\uF0C5"));
        ICON_MAP.add(new NameAndValue("fa_copyright", "\uF1F9"));
        ICON_MAP.add(new NameAndValue("fa_creative_commons", "\uF25E"));
        ICON_MAP.add(new NameAndValue("fa_credit_card", "\uF09D"));
        ICON_MAP.add(new NameAndValue("fa_credit_card_alt", "\uF283"));
        ICON_MAP.add(new NameAndValue("fa_crop", "\uF125"));
        ICON_MAP.add(new NameAndValue("fa_crosshairs", "\uF05B"));
        ICON_MAP.add(new NameAndValue("fa_css3", "\uF13C"));
        ICON_MAP.add(new NameAndValue("fa_cube", "\uF1B2"));
        ICON_MAP.add(new NameAndValue("fa_cubes", "\uF1B3"));
        ICON_MAP.add(new NameAndValue("fa_cut", "\uF0C4"));
        ICON_MAP.add(new NameAndValue("fa_cutlery", "\uF0F5"));
        ICON_MAP.add(new NameAndValue("fa_dashboard", "\uF0E4"));
        ICON_MAP.add(new NameAndValue("fa_dashcube", "\uF210"));
        ICON_MAP.add(new NameAndValue("fa_database", "\uF1C0"));
        ICON_MAP.add(new NameAndValue("fa_dedent", "\uF03B"));
        ICON_MAP.add(new NameAndValue("fa_delicious", "\uF1A5"));
        ICON_MAP.add(new NameAndValue("fa_desktop", "\uF108"));
        ICON_MAP.add(new NameAndValue("fa_deviantart", "\uF1BD"));
        ICON_MAP.add(new NameAndValue("fa_diamond", "\uF219"));
        ICON_MAP.add(new NameAndValue("fa_digg", "\uF1A6"));
        ICON_MAP.add(new NameAndValue("fa_dollar", "\uF155"));
        ICON_MAP.add(new NameAndValue("fa_dot_circle_o", "\uF192"));
        ICON_MAP.add(new NameAndValue("fa_download", "\uF019"));
        ICON_MAP.add(new NameAndValue("fa_dribbble", "\uF17D"));
        ICON_MAP.add(new NameAndValue("fa_dropbox", "\uF16B"));
        ICON_MAP.add(new NameAndValue("fa_drupal", "\uF1A9"));
        ICON_MAP.add(new NameAndValue("fa_edge", "\uF282"));
        ICON_MAP.add(new NameAndValue("fa_edit", "\uF044"));
        ICON_MAP.add(new NameAndValue("fa_eject", "\uF052"));
        ICON_MAP.add(new NameAndValue("fa_ellipsis_h", "\uF141"));
        ICON_MAP.add(new NameAndValue("fa_ellipsis_v", "\uF142"));
        ICON_MAP.add(new NameAndValue("fa_empire", "\uF1D1"));
        ICON_MAP.add(new NameAndValue("fa_envelope", "\uF0E0"));
        ICON_MAP.add(new NameAndValue("fa_envelope_o", "\uF003"));
        ICON_MAP.add(new NameAndValue("fa_envelope_square", "\uF199"));
        ICON_MAP.add(new NameAndValue("fa_eraser", "\uF12D"));
        ICON_MAP.add(new NameAndValue("fa_eur", "\uF153"));
        ICON_MAP.add(new NameAndValue("fa_euro", "\uF153"));
        ICON_MAP.add(new NameAndValue("fa_exchange", "\uF0EC"));
        ICON_MAP.add(new NameAndValue("fa_exclamation", "\uF12A"));
        ICON_MAP.add(new NameAndValue("fa_exclamation_circle", "\uF06A"));
        ICON_MAP.add(new NameAndValue("fa_exclamation_triangle", "\uF071"));
        ICON_MAP.add(new NameAndValue("fa_expand", "\uF065"));
        ICON_MAP.add(new NameAndValue("fa_expeditedssl", "\uF23E"));
        ICON_MAP.add(new NameAndValue("fa_external_link", "\uF08E"));
        ICON_MAP.add(new NameAndValue("fa_external_link_square", "\uF14C"));
        ICON_MAP.add(new NameAndValue("fa_eye", "\uF06E"));
        ICON_MAP.add(new NameAndValue("fa_eye_slash", "\uF070"));
        ICON_MAP.add(new NameAndValue("fa_eyedropper", "\uF1FB"));
        ICON_MAP.add(new NameAndValue("fa_facebook", "\uF09A"));
        ICON_MAP.add(new NameAndValue("fa_facebook_f", "\uF09A"));
        ICON_MAP.add(new NameAndValue("fa_facebook_official", "\uF230"));
        ICON_MAP.add(new NameAndValue("fa_facebook_square", "\uF082"));
        ICON_MAP.add(new NameAndValue("fa_fast_backward", "\uF049"));
        ICON_MAP.add(new NameAndValue("fa_fast_forward", "\uF050"));
        ICON_MAP.add(new NameAndValue("fa_fax", "\uF1AC"));
        ICON_MAP.add(new NameAndValue("fa_feed", "\uF09E"));
        ICON_MAP.add(new NameAndValue("fa_female", "\uF182"));
        ICON_MAP.add(new NameAndValue("fa_fighter_jet", "\uF0FB"));
        ICON_MAP.add(new NameAndValue("fa_fire", "\uF06D"));
        ICON_MAP.add(new NameAndValue("fa_fire_extinguisher", "\uF134"));
        ICON_MAP.add(new NameAndValue("fa_firefox", "\uF269"));
        ICON_MAP.add(new NameAndValue("fa_flag", "\uF024"));
        ICON_MAP.add(new NameAndValue("fa_flag_checkered", "\uF11E"));
        ICON_MAP.add(new NameAndValue("fa_flag_o", "\uF11D"));
        ICON_MAP.add(new NameAndValue("fa_flash", "\uF0E7"));
        ICON_MAP.add(new NameAndValue("fa_flask", "\uF0C3"));
        ICON_MAP.add(new NameAndValue("fa_flickr", "\uF16E"));
        ICON_MAP.add(new NameAndValue("fa_floppy_o", "\uF0C7"));
        ICON_MAP.add(new NameAndValue("fa_folder", "\uF07B"));
        ICON_MAP.add(new NameAndValue("fa_folder_o", "\uF114"));
        ICON_MAP.add(new NameAndValue("fa_folder_open", "\uF07C"));
        ICON_MAP.add(new NameAndValue("fa_folder_open_o", "\uF115"));
        ICON_MAP.add(new NameAndValue("fa_font", "\uF031"));
        ICON_MAP.add(new NameAndValue("fa_fonticons", "\uF280"));
        ICON_MAP.add(new NameAndValue("fa_fort_awesome", "\uF286"));
        ICON_MAP.add(new NameAndValue("fa_forumbee", "\uF211"));
        ICON_MAP.add(new NameAndValue("fa_forward", "\uF04E"));
        ICON_MAP.add(new NameAndValue("fa_foursquare", "\uF180"));
        ICON_MAP.add(new NameAndValue("fa_frown_o", "\uF119"));
        ICON_MAP.add(new NameAndValue("fa_futbol_o", "\uF1E3"));
        ICON_MAP.add(new NameAndValue("fa_gamepad", "\uF11B"));
        ICON_MAP.add(new NameAndValue("fa_gavel", "\uF0E3"));
        ICON_MAP.add(new NameAndValue("fa_gbp", "\uF154"));
        ICON_MAP.add(new NameAndValue("fa_ge", "\uF1D1"));
        ICON_MAP.add(new NameAndValue("fa_gear", "\uF013"));
        ICON_MAP.add(new NameAndValue("fa_gears", "\uF085"));
        ICON_MAP.add(new NameAndValue("fa_genderless", "\uF22D"));
        ICON_MAP.add(new NameAndValue("fa_get_pocket", "\uF265"));
        ICON_MAP.add(new NameAndValue("fa_gg", "\uF260"));
        ICON_MAP.add(new NameAndValue("fa_gg_circle", "\uF261"));
        ICON_MAP.add(new NameAndValue("fa_gift", "\uF06B"));
        ICON_MAP.add(new NameAndValue("fa_git", "\uF1D3"));
        ICON_MAP.add(new NameAndValue("fa_git_square", "\uF1D2"));
        ICON_MAP.add(new NameAndValue("fa_github", "\uF09B"));
        ICON_MAP.add(new NameAndValue("fa_github_alt", "\uF113"));
        ICON_MAP.add(new NameAndValue("fa_github_square", "\uF092"));
        ICON_MAP.add(new NameAndValue("fa_gittip", "\uF184"));
        ICON_MAP.add(new NameAndValue("fa_glass", "\uF000"));
        ICON_MAP.add(new NameAndValue("fa_globe", "\uF0AC"));
        ICON_MAP.add(new NameAndValue("fa_google", "\uF1A0"));
        ICON_MAP.add(new NameAndValue("fa_google_plus", "\uF0D5"));
        ICON_MAP.add(new NameAndValue("fa_google_plus_square", "\uF0D4"));
        ICON_MAP.add(new NameAndValue("fa_google_wallet", "\uF1EE"));
        ICON_MAP.add(new NameAndValue("fa_graduation_cap", "\uF19D"));
        ICON_MAP.add(new NameAndValue("fa_gratipay", "\uF184"));
        ICON_MAP.add(new NameAndValue("fa_group", "\uF0C0"));
        ICON_MAP.add(new NameAndValue("fa_h_square", "\uF0FD"));
        ICON_MAP.add(new NameAndValue("fa_hacker_news", "\uF1D4"));
        ICON_MAP.add(new NameAndValue("fa_hand_grab_o", "\uF255"));
        ICON_MAP.add(new NameAndValue("fa_hand_lizard_o", "\uF258"));
        ICON_MAP.add(new NameAndValue("fa_hand_o_down", "\uF0A7"));
        ICON_MAP.add(new NameAndValue("fa_hand_o_left", "\uF0A5"));
        ICON_MAP.add(new NameAndValue("fa_hand_o_right", "\uF0A4"));
        ICON_MAP.add(new NameAndValue("fa_hand_o_up", "\uF0A6"));
        ICON_MAP.add(new NameAndValue("fa_hand_paper_o", "\uF256"));
        ICON_MAP.add(new NameAndValue("fa_hand_peace_o", "\uF25B"));
        ICON_MAP.add(new NameAndValue("fa_hand_pointer_o", "\uF25A"));
        ICON_MAP.add(new NameAndValue("fa_hand_rock_o", "\uF255"));
        ICON_MAP.add(new NameAndValue("fa_hand_scissors_o", "\uF257"));
        ICON_MAP.add(new NameAndValue("fa_hand_spock_o", "\uF259"));
        ICON_MAP.add(new NameAndValue("fa_hand_stop_o", "\uF256"));
        ICON_MAP.add(new NameAndValue("fa_hashtag", "\uF292"));
        ICON_MAP.add(new NameAndValue("fa_hdd_o", "\uF0A0"));
        ICON_MAP.add(new NameAndValue("fa_header", "\uF1DC"));
        ICON_MAP.add(new NameAndValue("fa_headphones", "\uF025"));
        ICON_MAP.add(new NameAndValue("fa_heart", "\uF004"));
        ICON_MAP.add(new NameAndValue("fa_heart_o", "\uF08A"));
        ICON_MAP.add(new NameAndValue("fa_heartbeat", "\uF21E"));
        ICON_MAP.add(new NameAndValue("fa_history", "\uF1DA"));
        ICON_MAP.add(new NameAndValue("fa_home", "\uF015"));
        ICON_MAP.add(new NameAndValue("fa_hospital_o", "\uF0F8"));
        ICON_MAP.add(new NameAndValue("fa_hotel", "\uF236"));
        ICON_MAP.add(new NameAndValue("fa_hourglass", "\uF254"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_1", "\uF251"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_2", "\uF252"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_3", "\uF253"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_end", "\uF253"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_half", "\uF252"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_o", "\uF250"));
        ICON_MAP.add(new NameAndValue("fa_hourglass_start", "\uF251"));
        ICON_MAP.add(new NameAndValue("fa_houzz", "\uF27C"));
        ICON_MAP.add(new NameAndValue("fa_html5", "\uF13B"));
        ICON_MAP.add(new NameAndValue("fa_i_cursor", "\uF246"));
        ICON_MAP.add(new NameAndValue("fa_ils", "\uF20B"));
        ICON_MAP.add(new NameAndValue("fa_image", "\uF03E"));
        ICON_MAP.add(new NameAndValue("fa_inbox", "\uF01C"));
        ICON_MAP.add(new NameAndValue("fa_indent", "\uF03C"));
        ICON_MAP.add(new NameAndValue("fa_industry", "\uF275"));
        ICON_MAP.add(new NameAndValue("fa_info", "\uF129"));
        ICON_MAP.add(new NameAndValue("fa_info_circle", "\uF05A"));
        ICON_MAP.add(new NameAndValue("fa_inr", "\uF156"));
        ICON_MAP.add(new NameAndValue("fa_instagram", "\uF16D"));
        ICON_MAP.add(new NameAndValue("fa_institution", "\uF19C"));
        ICON_MAP.add(new NameAndValue("fa_internet_explorer", "\uF26B"));
        ICON_MAP.add(new NameAndValue("fa_intersex", "\uF224"));
        ICON_MAP.add(new NameAndValue("fa_ioxhost", "\uF208"));
        ICON_MAP.add(new NameAndValue("fa_italic", "\uF033"));
        ICON_MAP.add(new NameAndValue("fa_joomla", "\uF1AA"));
        ICON_MAP.add(new NameAndValue("fa_jpy", "\uF157"));
        ICON_MAP.add(new NameAndValue("fa_jsfiddle", "\uF1CC"));
        ICON_MAP.add(new NameAndValue("fa_key", "\uF084"));
        ICON_MAP.add(new NameAndValue("fa_keyboard_o", "\uF11C"));
        ICON_MAP.add(new NameAndValue("fa_krw", "\uF159"));
        ICON_MAP.add(new NameAndValue("fa_language", "\uF1AB"));
        ICON_MAP.add(new NameAndValue("fa_laptop", "\uF109"));
        ICON_MAP.add(new NameAndValue("fa_lastfm", "\uF202"));
        ICON_MAP.add(new NameAndValue("fa_lastfm_square", "\uF203"));
        ICON_MAP.add(new NameAndValue("fa_leaf", "\uF06C"));
        ICON_MAP.add(new NameAndValue("fa_leanpub", "\uF212"));
        ICON_MAP.add(new NameAndValue("fa_legal", "\uF0E3"));
        ICON_MAP.add(new NameAndValue("fa_lemon_o", "\uF094"));
        ICON_MAP.add(new NameAndValue("fa_level_down", "\uF149"));
        ICON_MAP.add(new NameAndValue("fa_level_up", "\uF148"));
        ICON_MAP.add(new NameAndValue("fa_life_bouy", "\uF1CD"));
        ICON_MAP.add(new NameAndValue("fa_life_buoy", "\uF1CD"));
        ICON_MAP.add(new NameAndValue("fa_life_ring", "\uF1CD"));
        ICON_MAP.add(new NameAndValue("fa_life_saver", "\uF1CD"));
        ICON_MAP.add(new NameAndValue("fa_lightbulb_o", "\uF0EB"));
        ICON_MAP.add(new NameAndValue("fa_linkedin", "\uF0E1"));
        ICON_MAP.add(new NameAndValue("fa_linkedin_square", "\uF08C"));
        ICON_MAP.add(new NameAndValue("fa_linux", "\uF17C"));
        ICON_MAP.add(new NameAndValue("fa_list", "\uF03A"));
        ICON_MAP.add(new NameAndValue("fa_list_alt", "\uF022"));
        ICON_MAP.add(new NameAndValue("fa_list_ol", "\uF0CB"));
        ICON_MAP.add(new NameAndValue("fa_list_ul", "\uF0CA"));
        ICON_MAP.add(new NameAndValue("fa_magic", "\uF0D0"));
        ICON_MAP.add(new NameAndValue("fa_magnet", "\uF076"));
        ICON_MAP.add(new NameAndValue("fa_mail_forward", "\uF064"));
        ICON_MAP.add(new NameAndValue("fa_mail_reply", "\uF112"));
        ICON_MAP.add(new NameAndValue("fa_mail_reply_all", "\uF122"));
        ICON_MAP.add(new NameAndValue("fa_male", "\uF183"));
        ICON_MAP.add(new NameAndValue("fa_map", "\uF279"));
        ICON_MAP.add(new NameAndValue("fa_map_marker", "\uF041"));
        ICON_MAP.add(new NameAndValue("fa_map_o", "\uF278"));
        ICON_MAP.add(new NameAndValue("fa_map_pin", "\uF276"));
        ICON_MAP.add(new NameAndValue("fa_map_signs", "\uF277"));
        ICON_MAP.add(new NameAndValue("fa_mars", "\uF222"));
        ICON_MAP.add(new NameAndValue("fa_mars_double", "\uF227"));
        ICON_MAP.add(new NameAndValue("fa_mars_stroke", "\uF229"));
        ICON_MAP.add(new NameAndValue("fa_mars_stroke_h", "\uF22B"));
        ICON_MAP.add(new NameAndValue("fa_mars_stroke_v", "\uF22A"));
        ICON_MAP.add(new NameAndValue("fa_maxcdn", "\uF136"));
        ICON_MAP.add(new NameAndValue("fa_meanpath", "\uF20C"));
        ICON_MAP.add(new NameAndValue("fa_medium", "\uF23A"));
        ICON_MAP.add(new NameAndValue("fa_medkit", "\uF0FA"));
        ICON_MAP.add(new NameAndValue("fa_meh_o", "\uF11A"));
        ICON_MAP.add(new NameAndValue("fa_mercury", "\uF223"));
        ICON_MAP.add(new NameAndValue("fa_microphone", "\uF130"));
        ICON_MAP.add(new NameAndValue("fa_microphone_slash", "\uF131"));
        ICON_MAP.add(new NameAndValue("fa_minus", "\uF068"));
        ICON_MAP.add(new NameAndValue("fa_minus_circle", "\uF056"));
        ICON_MAP.add(new NameAndValue("fa_minus_square", "\uF146"));
        ICON_MAP.add(new NameAndValue("fa_minus_square_o", "\uF147"));
        ICON_MAP.add(new NameAndValue("fa_mixcloud", "\uF289"));
        ICON_MAP.add(new NameAndValue("fa_mobile", "\uF10B"));
        ICON_MAP.add(new NameAndValue("fa_mobile_phone", "\uF10B"));
        ICON_MAP.add(new NameAndValue("fa_modx", "\uF285"));
        ICON_MAP.add(new NameAndValue("fa_money", "\uF0D6"));
        ICON_MAP.add(new NameAndValue("fa_moon_o", "\uF186"));
        ICON_MAP.add(new NameAndValue("fa_mortar_board", "\uF19D"));
        ICON_MAP.add(new NameAndValue("fa_motorcycle", "\uF21C"));
        ICON_MAP.add(new NameAndValue("fa_mouse_pointer", "\uF245"));
        ICON_MAP.add(new NameAndValue("fa_music", "\uF001"));
        ICON_MAP.add(new NameAndValue("fa_navicon", "\uF0C9"));
        ICON_MAP.add(new NameAndValue("fa_neuter", "\uF22C"));
        ICON_MAP.add(new NameAndValue("fa_newspaper_o", "\uF1EA"));
        ICON_MAP.add(new NameAndValue("fa_object_group", "\uF247"));
        ICON_MAP.add(new NameAndValue("fa_object_ungroup", "\uF248"));
        ICON_MAP.add(new NameAndValue("fa_odnoklassniki", "\uF263"));
        ICON_MAP.add(new NameAndValue("fa_odnoklassniki_square", "\uF264"));
        ICON_MAP.add(new NameAndValue("fa_opencart", "\uF23D"));
        ICON_MAP.add(new NameAndValue("fa_openid", "\uF19B"));
        ICON_MAP.add(new NameAndValue("fa_opera", "\uF26A"));
        ICON_MAP.add(new NameAndValue("fa_optin_monster", "\uF23C"));
        ICON_MAP.add(new NameAndValue("fa_outdent", "\uF03B"));
        ICON_MAP.add(new NameAndValue("fa_pagelines", "\uF18C"));
        ICON_MAP.add(new NameAndValue("fa_paint_brush", "\uF1FC"));
        ICON_MAP.add(new NameAndValue("fa_paper_plane", "\uF1D8"));
        ICON_MAP.add(new NameAndValue("fa_paper_plane_o", "\uF1D9"));
        ICON_MAP.add(new NameAndValue("fa_paperclip", "\uF0C6"));
        ICON_MAP.add(new NameAndValue("fa_paragraph", "\uF1DD"));
        ICON_MAP.add(new NameAndValue("fa_paste", "\uF0EA"));
        ICON_MAP.add(new NameAndValue("fa_pause", "\uF04C"));
        ICON_MAP.add(new NameAndValue("fa_pause_circle", "\uF28B"));
        ICON_MAP.add(new NameAndValue("fa_pause_circle_o", "\uF28C"));
        ICON_MAP.add(new NameAndValue("fa_paw", "\uF1B0"));
        ICON_MAP.add(new NameAndValue("fa_paypal", "\uF1ED"));
        ICON_MAP.add(new NameAndValue("fa_pencil", "\uF040"));
        ICON_MAP.add(new NameAndValue("fa_pencil_square", "\uF14B"));
        ICON_MAP.add(new NameAndValue("fa_pencil_square_o", "\uF044"));
        ICON_MAP.add(new NameAndValue("fa_percent", "\uF295"));
        ICON_MAP.add(new NameAndValue("fa_phone", "\uF095"));
        ICON_MAP.add(new NameAndValue("fa_phone_square", "\uF098"));
        ICON_MAP.add(new NameAndValue("fa_photo", "\uF03E"));
        ICON_MAP.add(new NameAndValue("fa_picture_o", "\uF03E"));
        ICON_MAP.add(new NameAndValue("fa_pied_piper", "\uF2AE"));
        ICON_MAP.add(new NameAndValue("fa_pied_piper_alt", "\uF1A8"));
        ICON_MAP.add(new NameAndValue("fa_pinterest", "\uF0D2"));
        ICON_MAP.add(new NameAndValue("fa_pinterest_p", "\uF231"));
        ICON_MAP.add(new NameAndValue("fa_pinterest_square", "\uF0D3"));
        ICON_MAP.add(new NameAndValue("fa_plane", "\uF072"));
        ICON_MAP.add(new NameAndValue("fa_play", "\uF04B"));
        ICON_MAP.add(new NameAndValue("fa_play_circle", "\uF144"));
        ICON_MAP.add(new NameAndValue("fa_play_circle_o", "\uF01D"));
        ICON_MAP.add(new NameAndValue("fa_plug", "\uF1E6"));
        ICON_MAP.add(new NameAndValue("fa_plus", "\uF067"));
        ICON_MAP.add(new NameAndValue("fa_plus_circle", "\uF055"));
        ICON_MAP.add(new NameAndValue("fa_plus_square", "\uF0FE"));
        ICON_MAP.add(new NameAndValue("fa_plus_square_o", "\uF196"));
        ICON_MAP.add(new NameAndValue("fa_power_off", "\uF011"));
        ICON_MAP.add(new NameAndValue("fa_print", "\uF02F"));
        ICON_MAP.add(new NameAndValue("fa_product_hunt", "\uF288"));
        ICON_MAP.add(new NameAndValue("fa_puzzle_piece", "\uF12E"));
        ICON_MAP.add(new NameAndValue("fa_qq", "\uF1D6"));
        ICON_MAP.add(new NameAndValue("fa_qrcode", "\uF029"));
        ICON_MAP.add(new NameAndValue("fa_question", "\uF128"));
        ICON_MAP.add(new NameAndValue("fa_question_circle", "\uF059"));
        ICON_MAP.add(new NameAndValue("fa_quote_left", "\uF10D"));
        ICON_MAP.add(new NameAndValue("fa_quote_right", "\uF10E"));
        ICON_MAP.add(new NameAndValue("fa_ra", "\uF1D0"));
        ICON_MAP.add(new NameAndValue("fa_random", "\uF074"));
        ICON_MAP.add(new NameAndValue("fa_rebel", "\uF1D0"));
        ICON_MAP.add(new NameAndValue("fa_recycle", "\uF1B8"));
        ICON_MAP.add(new NameAndValue("fa_reddit", "\uF1A1"));
        ICON_MAP.add(new NameAndValue("fa_reddit_alien", "\uF281"));
        ICON_MAP.add(new NameAndValue("fa_reddit_square", "\uF1A2"));
        ICON_MAP.add(new NameAndValue("fa_refresh", "\uF021"));
        ICON_MAP.add(new NameAndValue("fa_registered", "\uF25D"));
        ICON_MAP.add(new NameAndValue("fa_remove", "\uF00D"));
        ICON_MAP.add(new NameAndValue("fa_renren", "\uF18B"));
        ICON_MAP.add(new NameAndValue("fa_reorder", "\uF0C9"));
        ICON_MAP.add(new NameAndValue("fa_repeat", "\uF01E"));
        ICON_MAP.add(new NameAndValue("fa_reply", "\uF112"));
        ICON_MAP.add(new NameAndValue("fa_reply_all", "\uF122"));
        ICON_MAP.add(new NameAndValue("fa_retweet", "\uF079"));
        ICON_MAP.add(new NameAndValue("fa_rmb", "\uF157"));
        ICON_MAP.add(new NameAndValue("fa_road", "\uF018"));
        ICON_MAP.add(new NameAndValue("fa_rocket", "\uF135"));
        ICON_MAP.add(new NameAndValue("fa_rotate_left", "\uF0E2"));
        ICON_MAP.add(new NameAndValue("fa_rotate_right", "\uF01E"));
        ICON_MAP.add(new NameAndValue("fa_rouble", "\uF158"));
        ICON_MAP.add(new NameAndValue("fa_rss", "\uF09E"));
        ICON_MAP.add(new NameAndValue("fa_rss_square", "\uF143"));
        ICON_MAP.add(new NameAndValue("fa_rub", "\uF158"));
        ICON_MAP.add(new NameAndValue("fa_ruble", "\uF158"));
        ICON_MAP.add(new NameAndValue("fa_rupee", "\uF156"));
        ICON_MAP.add(new NameAndValue("fa_safari", "\uF267"));
        ICON_MAP.add(new NameAndValue("fa_save", "\uF0C7"));
        ICON_MAP.add(new NameAndValue("fa_scissors", "\uF0C4"));
        ICON_MAP.add(new NameAndValue("fa_scribd", "\uF28A"));
        ICON_MAP.add(new NameAndValue("fa_search", "\uF002"));
        ICON_MAP.add(new NameAndValue("fa_search_minus", "\uF010"));
        ICON_MAP.add(new NameAndValue("fa_search_plus", "\uF00E"));
        ICON_MAP.add(new NameAndValue("fa_sellsy", "\uF213"));
        ICON_MAP.add(new NameAndValue("fa_send", "\uF1D8"));
        ICON_MAP.add(new NameAndValue("fa_send_o", "\uF1D9"));
        ICON_MAP.add(new NameAndValue("fa_server", "\uF233"));
        ICON_MAP.add(new NameAndValue("fa_share", "\uF064"));
        ICON_MAP.add(new NameAndValue("fa_share_alt", "\uF1E0"));
        ICON_MAP.add(new NameAndValue("fa_share_alt_square", "\uF1E1"));
        ICON_MAP.add(new NameAndValue("fa_share_square", "\uF14D"));
        ICON_MAP.add(new NameAndValue("fa_share_square_o", "\uF045"));
        ICON_MAP.add(new NameAndValue("fa_shekel", "\uF20B"));
        ICON_MAP.add(new NameAndValue("fa_sheqel", "\uF20B"));
        ICON_MAP.add(new NameAndValue("fa_shield", "\uF132"));
        ICON_MAP.add(new NameAndValue("fa_ship", "\uF21A"));
        ICON_MAP.add(new NameAndValue("fa_shirtsinbulk", "\uF214"));
        ICON_MAP.add(new NameAndValue("fa_shopping_bag", "\uF290"));
        ICON_MAP.add(new NameAndValue("fa_shopping_basket", "\uF291"));
        ICON_MAP.add(new NameAndValue("fa_shopping_cart", "\uF07A"));
        ICON_MAP.add(new NameAndValue("fa_sign_in", "\uF090"));
        ICON_MAP.add(new NameAndValue("fa_sign_out", "\uF08B"));
        ICON_MAP.add(new NameAndValue("fa_signal", "\uF012"));
        ICON_MAP.add(new NameAndValue("fa_simplybuilt", "\uF215"));
        ICON_MAP.add(new NameAndValue("fa_sitemap", "\uF0E8"));
        ICON_MAP.add(new NameAndValue("fa_skyatlas", "\uF216"));
        ICON_MAP.add(new NameAndValue("fa_skype", "\uF17E"));
        ICON_MAP.add(new NameAndValue("fa_slack", "\uF198"));
        ICON_MAP.add(new NameAndValue("fa_sliders", "\uF1DE"));
        ICON_MAP.add(new NameAndValue("fa_slideshare", "\uF1E7"));
        ICON_MAP.add(new NameAndValue("fa_smile_o", "\uF118"));
        ICON_MAP.add(new NameAndValue("fa_soccer_ball_o", "\uF1E3"));
        ICON_MAP.add(new NameAndValue("fa_sort", "\uF0DC"));
        ICON_MAP.add(new NameAndValue("fa_sort_alpha_asc", "\uF15D"));
        ICON_MAP.add(new NameAndValue("fa_sort_alpha_desc", "\uF15E"));
        ICON_MAP.add(new NameAndValue("fa_sort_amount_asc", "\uF160"));
        ICON_MAP.add(new NameAndValue("fa_sort_amount_desc", "\uF161"));
        ICON_MAP.add(new NameAndValue("fa_sort_asc", "\uF0DE"));
        ICON_MAP.add(new NameAndValue("fa_sort_desc", "\uF0DD"));
        ICON_MAP.add(new NameAndValue("fa_sort_down", "\uF0DD"));
        ICON_MAP.add(new NameAndValue("fa_sort_numeric_asc", "\uF162"));
        ICON_MAP.add(new NameAndValue("fa_sort_numeric_desc", "\uF163"));
        ICON_MAP.add(new NameAndValue("fa_sort_up", "\uF0DE"));
        ICON_MAP.add(new NameAndValue("fa_soundcloud", "\uF1BE"));
        ICON_MAP.add(new NameAndValue("fa_space_shuttle", "\uF197"));
        ICON_MAP.add(new NameAndValue("fa_spinner", "\uF110"));
        ICON_MAP.add(new NameAndValue("fa_spoon", "\uF1B1"));
        ICON_MAP.add(new NameAndValue("fa_spotify", "\uF1BC"));
        ICON_MAP.add(new NameAndValue("fa_square", "\uF0C8"));
        ICON_MAP.add(new NameAndValue("fa_square_o", "\uF096"));
        ICON_MAP.add(new NameAndValue("fa_stack_exchange", "\uF18D"));
        ICON_MAP.add(new NameAndValue("fa_stack_overflow", "\uF16C"));
        ICON_MAP.add(new NameAndValue("fa_star", "\uF005"));
        ICON_MAP.add(new NameAndValue("fa_star_half", "\uF089"));
        ICON_MAP.add(new NameAndValue("fa_star_half_empty", "\uF123"));
        ICON_MAP.add(new NameAndValue("fa_star_half_full", "\uF123"));
        ICON_MAP.add(new NameAndValue("fa_star_half_o", "\uF123"));
        ICON_MAP.add(new NameAndValue("fa_star_o", "\uF006"));
        ICON_MAP.add(new NameAndValue("fa_steam", "\uF1B6"));
        ICON_MAP.add(new NameAndValue("fa_steam_square", "\uF1B7"));
        ICON_MAP.add(new NameAndValue("fa_step_backward", "\uF048"));
        ICON_MAP.add(new NameAndValue("fa_step_forward", "\uF051"));
        ICON_MAP.add(new NameAndValue("fa_stethoscope", "\uF0F1"));
        ICON_MAP.add(new NameAndValue("fa_sticky_note", "\uF249"));
        ICON_MAP.add(new NameAndValue("fa_sticky_note_o", "\uF24A"));
        ICON_MAP.add(new NameAndValue("fa_stop", "\uF04D"));
        ICON_MAP.add(new NameAndValue("fa_stop_circle", "\uF28D"));
        ICON_MAP.add(new NameAndValue("fa_stop_circle_o", "\uF28E"));
        ICON_MAP.add(new NameAndValue("fa_street_view", "\uF21D"));
        ICON_MAP.add(new NameAndValue("fa_strikethrough", "\uF0CC"));
        ICON_MAP.add(new NameAndValue("fa_stumbleupon", "\uF1A4"));
        ICON_MAP.add(new NameAndValue("fa_stumbleupon_circle", "\uF1A3"));
        ICON_MAP.add(new NameAndValue("fa_subscript", "\uF12C"));
        ICON_MAP.add(new NameAndValue("fa_subway", "\uF239"));
        ICON_MAP.add(new NameAndValue("fa_suitcase", "\uF0F2"));
        ICON_MAP.add(new NameAndValue("fa_sun_o", "\uF185"));
        ICON_MAP.add(new NameAndValue("fa_superscript", "\uF12B"));
        ICON_MAP.add(new NameAndValue("fa_support", "\uF1CD"));
        ICON_MAP.add(new NameAndValue("fa_table", "\uF0CE"));
        ICON_MAP.add(new NameAndValue("fa_tablet", "\uF10A"));
        ICON_MAP.add(new NameAndValue("fa_tachometer", "\uF0E4"));
        ICON_MAP.add(new NameAndValue("fa_tag", "\uF02B"));
        ICON_MAP.add(new NameAndValue("fa_tags", "\uF02C"));
        ICON_MAP.add(new NameAndValue("fa_tasks", "\uF0AE"));
        ICON_MAP.add(new NameAndValue("fa_taxi", "\uF1BA"));
        ICON_MAP.add(new NameAndValue("fa_television", "\uF26C"));
        ICON_MAP.add(new NameAndValue("fa_tencent_weibo", "\uF1D5"));
        ICON_MAP.add(new NameAndValue("fa_terminal", "\uF120"));
        ICON_MAP.add(new NameAndValue("fa_text_height", "\uF034"));
        ICON_MAP.add(new NameAndValue("fa_text_width", "\uF035"));
        ICON_MAP.add(new NameAndValue("fa_th", "\uF00A"));
        ICON_MAP.add(new NameAndValue("fa_th_large", "\uF009"));
        ICON_MAP.add(new NameAndValue("fa_th_list", "\uF00B"));
        ICON_MAP.add(new NameAndValue("fa_thumb_tack", "\uF08D"));
        ICON_MAP.add(new NameAndValue("fa_thumbs_down", "\uF165"));
        ICON_MAP.add(new NameAndValue("fa_thumbs_o_down", "\uF088"));
        ICON_MAP.add(new NameAndValue("fa_thumbs_o_up", "\uF087"));
        ICON_MAP.add(new NameAndValue("fa_thumbs_up", "\uF164"));
        ICON_MAP.add(new NameAndValue("fa_ticket", "\uF145"));
        ICON_MAP.add(new NameAndValue("fa_times", "\uF00D"));
        ICON_MAP.add(new NameAndValue("fa_times_circle", "\uF057"));
        ICON_MAP.add(new NameAndValue("fa_times_circle_o", "\uF05C"));
        ICON_MAP.add(new NameAndValue("fa_tint", "\uF043"));
        // The four fa_toggle direction names reuse, one for one, the values of the four
        // fa_caret_square_o entries above; toggle_off and toggle_on have their own values.
        ICON_MAP.add(new NameAndValue("fa_toggle_down", "\uF150"));
        ICON_MAP.add(new NameAndValue("fa_toggle_left", "\uF191"));
        ICON_MAP.add(new NameAndValue("fa_toggle_off", "\uF204"));
        ICON_MAP.add(new NameAndValue("fa_toggle_on", "\uF205"));
        ICON_MAP.add(new NameAndValue("fa_toggle_right", "\uF152"));
        ICON_MAP.add(new NameAndValue("fa_toggle_up", "\uF151"));
        ICON_MAP.add(new NameAndValue("fa_trademark", "\uF25C"));
        ICON_MAP.add(new NameAndValue("fa_train", "\uF238"));
        ICON_MAP.add(new NameAndValue("fa_transgender", "\uF224"));
        ICON_MAP.add(new NameAndValue("fa_transgender_alt", "\uF225"));
        ICON_MAP.add(new NameAndValue("fa_trash", "\uF1F8"));
        ICON_MAP.add(new NameAndValue("fa_trash_o", "\uF014"));
        ICON_MAP.add(new NameAndValue("fa_tree", "\uF1BB"));
        ICON_MAP.add(new NameAndValue("fa_trello", "\uF181"));
        ICON_MAP.add(new NameAndValue("fa_tripadvisor", "\uF262"));
        ICON_MAP.add(new NameAndValue("fa_trophy", "\uF091"));
        ICON_MAP.add(new NameAndValue("fa_truck", "\uF0D1"));
        ICON_MAP.add(new NameAndValue("fa_try", "\uF195"));
        ICON_MAP.add(new NameAndValue("fa_tty", "\uF1E4"));
        ICON_MAP.add(new NameAndValue("fa_tumblr", "\uF173"));
        ICON_MAP.add(new NameAndValue("fa_tumblr_square", "\uF174"));
        ICON_MAP.add(new NameAndValue("fa_turkish_lira", "\uF195"));
        ICON_MAP.add(new NameAndValue("fa_tv", "\uF26C"));
        ICON_MAP.add(new NameAndValue("fa_twitch", "\uF1E8"));
        ICON_MAP.add(new NameAndValue("fa_twitter", "\uF099"));
        ICON_MAP.add(new NameAndValue("fa_twitter_square", "\uF081"));
        ICON_MAP.add(new NameAndValue("fa_umbrella", "\uF0E9"));
        ICON_MAP.add(new NameAndValue("fa_underline", "\uF0CD"));
        ICON_MAP.add(new NameAndValue("fa_undo", "\uF0E2"));
        ICON_MAP.add(new NameAndValue("fa_university", "\uF19C"));
        ICON_MAP.add(new NameAndValue("fa_unlink", "\uF127"));
        ICON_MAP.add(new NameAndValue("fa_unlock", "\uF09C"));
        ICON_MAP.add(new NameAndValue("fa_unlock_alt", "\uF13E"));
        ICON_MAP.add(new NameAndValue("fa_unsorted", "\uF0DC"));
        ICON_MAP.add(new NameAndValue("fa_upload", "\uF093"));
        ICON_MAP.add(new NameAndValue("fa_usb", "\uF287"));
        ICON_MAP.add(new NameAndValue("fa_usd", "\uF155"));
        ICON_MAP.add(new NameAndValue("fa_user", "\uF007"));
        ICON_MAP.add(new NameAndValue("fa_user_md", "\uF0F0"));
        ICON_MAP.add(new NameAndValue("fa_user_plus", "\uF234"));
        ICON_MAP.add(new NameAndValue("fa_user_secret", "\uF21B"));
        ICON_MAP.add(new NameAndValue("fa_user_times", "\uF235"));
        ICON_MAP.add(new NameAndValue("fa_users", "\uF0C0"));
        ICON_MAP.add(new NameAndValue("fa_venus", "\uF221"));
        ICON_MAP.add(new NameAndValue("fa_venus_double", "\uF226"));
        ICON_MAP.add(new NameAndValue("fa_venus_mars", "\uF228"));
        ICON_MAP.add(new NameAndValue("fa_viacoin", "\uF237"));
        ICON_MAP.add(new NameAndValue("fa_vimeo_square", "\uF194"));
        ICON_MAP.add(new NameAndValue("fa_vine", "\uF1CA"));
        ICON_MAP.add(new NameAndValue("fa_vk", "\uF189"));
        ICON_MAP.add(new NameAndValue("fa_volume_down", "\uF027"));
        ICON_MAP.add(new NameAndValue("fa_volume_off", "\uF026"));
        ICON_MAP.add(new NameAndValue("fa_volume_up", "\uF028"));
        ICON_MAP.add(new NameAndValue("fa_warning", "\uF071"));
        ICON_MAP.add(new NameAndValue("fa_wechat", "\uF1D7"));
        ICON_MAP.add(new NameAndValue("fa_weibo", "\uF18A"));
        ICON_MAP.add(new NameAndValue("fa_weixin", "\uF1D7"));
        ICON_MAP.add(new NameAndValue("fa_whatsapp", "\uF232"));
        ICON_MAP.add(new NameAndValue("fa_wheelchair", "\uF193"));
        ICON_MAP.add(new NameAndValue("fa_wifi", "\uF1EB"));
        ICON_MAP.add(new NameAndValue("fa_wikipedia_w", "\uF266"));
        ICON_MAP.add(new NameAndValue("fa_windows", "\uF17A"));
        ICON_MAP.add(new NameAndValue("fa_won", "\uF159"));
        ICON_MAP.add(new NameAndValue("fa_wordpress", "\uF19A"));
        ICON_MAP.add(new NameAndValue("fa_wrench", "\uF0AD"));
        ICON_MAP.add(new NameAndValue("fa_xing", "\uF168"));
        ICON_MAP.add(new NameAndValue("fa_xing_square", "\uF169"));
        ICON_MAP.add(new NameAndValue("fa_y_combinator", "\uF23B"));
        ICON_MAP.add(new NameAndValue("fa_y_combinator_square", "\uF1D4"));
        ICON_MAP.add(new NameAndValue("fa_yahoo", "\uF19E"));
        ICON_MAP.add(new NameAndValue("fa_yc", "\uF23B"));
        ICON_MAP.add(new NameAndValue("fa_yc_square", "\uF1D4"));
        ICON_MAP.add(new NameAndValue("fa_yelp", "\uF1E9"));
        ICON_MAP.add(new NameAndValue("fa_yen", "\uF157"));
        ICON_MAP.add(new NameAndValue("fa_youtube", "\uF167"));
        ICON_MAP.add(new NameAndValue("fa_youtube_play", "\uF16A"));
        ICON_MAP.add(new NameAndValue("fa_youtube_square", "\uF166"));
        ICON_MAP.add(new NameAndValue("fa_american_sign_language_interpreting", "\uF2A3"));
        ICON_MAP.add(new NameAndValue("fa_asl_interpreting", "\uF2A3"));
        ICON_MAP.add(new NameAndValue("fa_assistive_listening_systems", "\uF2A2"));
        ICON_MAP.add(new NameAndValue("fa_audio_description", "\uF29E"));
        ICON_MAP.add(new NameAndValue("fa_blind", "\uF29D"));
        ICON_MAP.add(new NameAndValue("fa_braille", "\uF2A1"));
        ICON_MAP.add(new NameAndValue("fa_deaf", "\uF2A4"));
        ICON_MAP.add(new NameAndValue("fa_deafness", "\uF2A4"));
        ICON_MAP.add(new NameAndValue("fa_envira", "\uF299"));
        ICON_MAP.add(new NameAndValue("fa_fa", "\uF2B4"));
        ICON_MAP.add(new NameAndValue("fa_first_order", "\uF2B0"));
        ICON_MAP.add(new NameAndValue("fa_font_awesome", "\uF2B4"));
        ICON_MAP.add(new NameAndValue("fa_gitlab", "\uF296"));
        ICON_MAP.add(new NameAndValue("fa_glide", "\uF2A5"));
        ICON_MAP.add(new NameAndValue("fa_glide_g", "\uF2A6"));
        ICON_MAP.add(new NameAndValue("fa_google_plus_circle", "\uF2B3"));
        ICON_MAP.add(new NameAndValue("fa_google_plus_official", "\uF2B3"));
        ICON_MAP.add(new NameAndValue("fa_hard_of_hearing", "\uF2A4"));
        ICON_MAP.add(new NameAndValue("fa_low_vision", "\uF2A8"));
        ICON_MAP.add(new NameAndValue("fa_question_circle_o", "\uF29C"));
        ICON_MAP.add(new NameAndValue("fa_sign_language", "\uF2A7"));
        ICON_MAP.add(new NameAndValue("fa_signing", "\uF2A7"));
        ICON_MAP.add(new NameAndValue("fa_snapchat", "\uF2AB"));
        ICON_MAP.add(new NameAndValue("fa_snapchat_ghost", "\uF2AC"));
        ICON_MAP.add(new NameAndValue("fa_snapchat_square", "\uF2AD"));
        ICON_MAP.add(new NameAndValue("fa_themeisle", "\uF2B2"));
        ICON_MAP.add(new NameAndValue("fa_universal_access", "\uF29A"));
        ICON_MAP.add(new NameAndValue("fa_viadeo", "\uF2A9"));
        ICON_MAP.add(new NameAndValue("fa_viadeo_square", "\uF2AA"));
        ICON_MAP.add(new NameAndValue("fa_volume_control_phone", "\uF2A0"));
        ICON_MAP.add(new NameAndValue("fa_wheelchair_alt", "\uF29B"));
        ICON_MAP.add(new NameAndValue("fa_wpbeginner", "\uF297"));
        ICON_MAP.add(new NameAndValue("fa_wpforms", "\uF298"));
        ICON_MAP.add(new NameAndValue("fa_yoast", "\uF2B1"));
        // A third alphabetical fa_ run begins; several of its names are again aliases of values
        // used within the run or earlier.
        ICON_MAP.add(new NameAndValue("fa_address_book", "\uF2B9"));
        ICON_MAP.add(new NameAndValue("fa_address_book_o", "\uF2BA"));
        ICON_MAP.add(new NameAndValue("fa_address_card", "\uF2BB"));
        ICON_MAP.add(new NameAndValue("fa_address_card_o", "\uF2BC"));
        ICON_MAP.add(new NameAndValue("fa_bandcamp", "\uF2D5"));
        ICON_MAP.add(new NameAndValue("fa_bath", "\uF2CD"));
        ICON_MAP.add(new NameAndValue("fa_bathtub", "\uF2CD"));
        ICON_MAP.add(new NameAndValue("fa_drivers_license", "\uF2C2"));
        ICON_MAP.add(new NameAndValue("fa_drivers_license_o", "\uF2C3"));
        ICON_MAP.add(new NameAndValue("fa_eercast", "\uF2DA"));
        ICON_MAP.add(new NameAndValue("fa_envelope_open", "\uF2B6"));
        ICON_MAP.add(new NameAndValue("fa_envelope_open_o", "\uF2B7"));
        ICON_MAP.add(new NameAndValue("fa_etsy", "\uF2D7"));
        ICON_MAP.add(new NameAndValue("fa_free_code_camp", "\uF2C5"));
        ICON_MAP.add(new NameAndValue("fa_grav", "\uF2D6"));
        ICON_MAP.add(new NameAndValue("fa_handshake_o", "\uF2B5"));
        ICON_MAP.add(new NameAndValue("fa_id_badge", "\uF2C1"));
        ICON_MAP.add(new NameAndValue("fa_id_card", "\uF2C2"));
        ICON_MAP.add(new NameAndValue("fa_id_card_o", "\uF2C3"));
        ICON_MAP.add(new NameAndValue("fa_imdb", "\uF2D8"));
        ICON_MAP.add(new NameAndValue("fa_linode", "\uF2B8"));
        ICON_MAP.add(new NameAndValue("fa_meetup", "\uF2E0"));
        ICON_MAP.add(new NameAndValue("fa_microchip", "\uF2DB"));
        ICON_MAP.add(new NameAndValue("fa_podcast", "\uF2CE"));
        ICON_MAP.add(new NameAndValue("fa_quora", "\uF2C4"));
        ICON_MAP.add(new NameAndValue("fa_ravelry", "\uF2D9"));
        ICON_MAP.add(new NameAndValue("fa_s15", "\uF2CD"));
        ICON_MAP.add(new NameAndValue("fa_shower", "\uF2CC"));
        ICON_MAP.add(new NameAndValue("fa_snowflake_o", "\uF2DC"));
        ICON_MAP.add(new NameAndValue("fa_superpowers", "\uF2DD"));
        ICON_MAP.add(new NameAndValue("fa_telegram", "\uF2C6"));
        ICON_MAP.add(new NameAndValue("fa_thermometer", "\uF2C7"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_0", "\uF2CB"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_1", "\uF2CA"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_2", "\uF2C9"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_3", "\uF2C8"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_4", "\uF2C7"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_empty", "\uF2CB"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_full", "\uF2C7"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_half", "\uF2C9"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_quarter", "\uF2CA"));
        ICON_MAP.add(new NameAndValue("fa_thermometer_three_quarters", "\uF2C8"));
        // fa_times_rectangle and its _o form below repeat the two values of fa_窗口关闭 near the top.
        ICON_MAP.add(new NameAndValue("fa_times_rectangle", "\uF2D3"));
        ICON_MAP.add(new NameAndValue("fa_times_rectangle_o", "\uF2D4"));
        ICON_MAP.add(new NameAndValue("fa_user_circle", "\uF2BD"));
        ICON_MAP.add(new NameAndValue("fa_user_circle_o", "\uF2BE"));
        ICON_MAP.add(new NameAndValue("fa_user_o", "\uF2C0"));
        // fa_vcard and fa_vcard_o repeat the values of fa_address_card and fa_address_card_o
        // above.
        ICON_MAP.add(new NameAndValue("fa_vcard", "\uF2BB"));
        ICON_MAP.add(new NameAndValue("fa_vcard_o", "\uF2BC"));
        ICON_MAP.add(new NameAndValue("fa_window_maximize", "\uF2D0"));
        ICON_MAP.add(new NameAndValue("fa_window_minimize", "\uF2D1"));
        ICON_MAP.add(new NameAndValue("fa_window_restore", "\uF2D2"));
        ICON_MAP.add(new NameAndValue("fa_wpexplorer", "\uF2DE"));
        // The last run holds md_ names in alphabetical order by their English words; setText sends
        // each to getTypefaceM. Several md_ values here equal ty_ values from the top of the list,
        // which is why the font must come from the prefix and never from the value.
        ICON_MAP.add(new NameAndValue("md_3d_rotation", "\uE84D"));
        ICON_MAP.add(new NameAndValue("md_ac_unit", "\uEB3B"));
        ICON_MAP.add(new NameAndValue("md_access_alarm", "\uE190"));
        ICON_MAP.add(new NameAndValue("md_access_alarms", "\uE191"));
        ICON_MAP.add(new NameAndValue("md_access_time", "\uE192"));
        ICON_MAP.add(new NameAndValue("md_accessibility", "\uE84E"));
        ICON_MAP.add(new NameAndValue("md_accessible", "\uE914"));
        ICON_MAP.add(new NameAndValue("md_account_balance", "\uE84F"));
        ICON_MAP.add(new NameAndValue("md_account_balance_wallet", "\uE850"));
        ICON_MAP.add(new NameAndValue("md_account_box", "\uE851"));
        ICON_MAP.add(new NameAndValue("md_account_circle", "\uE853"));
        ICON_MAP.add(new NameAndValue("md_adb", "\uE60E"));
        ICON_MAP.add(new NameAndValue("md_add", "\uE145"));
        ICON_MAP.add(new NameAndValue("md_add_a_photo", "\uE439"));
        ICON_MAP.add(new NameAndValue("md_add_alarm", "\uE193"));
        ICON_MAP.add(new NameAndValue("md_add_alert", "\uE003"));
        ICON_MAP.add(new NameAndValue("md_add_box", "\uE146"));
        ICON_MAP.add(new NameAndValue("md_add_circle", "\uE147"));
        // md_ names also use the 轮廓 suffix after English words; it is part of the free text after
        // the prefix and no code here splits it off.
        ICON_MAP.add(new NameAndValue("md_add_circle轮廓", "\uE148"));
        ICON_MAP.add(new NameAndValue("md_add_shopping_cart", "\uE854"));
        ICON_MAP.add(new NameAndValue("md_add_to_photos", "\uE39D"));
        ICON_MAP.add(new NameAndValue("md_add_to_queue", "\uE05C"));
        ICON_MAP.add(new NameAndValue("md_adjust", "\uE39E"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_flat", "\uE630"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_flat_angled", "\uE631"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_individual_suite", "\uE632"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_legroom_extra", "\uE633"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_legroom_normal", "\uE634"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_legroom_reduced", "\uE635"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_recline_extra", "\uE636"));
        ICON_MAP.add(new NameAndValue("md_airline_seat_recline_normal", "\uE637"));
        ICON_MAP.add(new NameAndValue("md_airplanemode_active", "\uE195"));
        ICON_MAP.add(new NameAndValue("md_airplanemode_inactive", "\uE194"));
        ICON_MAP.add(new NameAndValue("md_airplay", "\uE055"));
        ICON_MAP.add(new NameAndValue("md_airport_shuttle", "\uEB3C"));
        ICON_MAP.add(new NameAndValue("md_alarm", "\uE855"));
        ICON_MAP.add(new NameAndValue("md_alarm_add", "\uE856"));
        ICON_MAP.add(new NameAndValue("md_alarm_off", "\uE857"));
        ICON_MAP.add(new NameAndValue("md_alarm_on", "\uE858"));
        ICON_MAP.add(new NameAndValue("md_album", "\uE019"));
        ICON_MAP.add(new NameAndValue("md_all_inclusive", "\uEB3D"));
        ICON_MAP.add(new NameAndValue("md_all_out", "\uE90B"));
        ICON_MAP.add(new NameAndValue("md_android", "\uE859"));
        ICON_MAP.add(new NameAndValue("md_announcement", "\uE85A"));
        ICON_MAP.add(new NameAndValue("md_apps", "\uE5C3"));
        ICON_MAP.add(new NameAndValue("md_archive", "\uE149"));
        ICON_MAP.add(new NameAndValue("md_aspect_ratio", "\uE85B"));
        ICON_MAP.add(new NameAndValue("md_assessment", "\uE85C"));
        ICON_MAP.add(new NameAndValue("md_assignment", "\uE85D"));
        ICON_MAP.add(new NameAndValue("md_assignment_ind", "\uE85E"));
        ICON_MAP.add(new NameAndValue("md_assignment_late", "\uE85F"));
        ICON_MAP.add(new NameAndValue("md_assignment_return", "\uE860"));
        ICON_MAP.add(new NameAndValue("md_assignment_returned", "\uE861"));
        ICON_MAP.add(new NameAndValue("md_assignment_turned_in", "\uE862"));
        ICON_MAP.add(new NameAndValue("md_assistant", "\uE39F"));
        ICON_MAP.add(new NameAndValue("md_assistant_photo", "\uE3A0"));
        ICON_MAP.add(new NameAndValue("md_attach_file", "\uE226"));
        ICON_MAP.add(new NameAndValue("md_attach_money", "\uE227"));
        ICON_MAP.add(new NameAndValue("md_attachment", "\uE2BC"));
        ICON_MAP.add(new NameAndValue("md_audiotrack", "\uE3A1"));
        ICON_MAP.add(new NameAndValue("md_autorenew", "\uE863"));
        ICON_MAP.add(new NameAndValue("md_av_timer", "\uE01B"));
        ICON_MAP.add(new NameAndValue("md_backspace", "\uE14A"));
        ICON_MAP.add(new NameAndValue("md_backup", "\uE864"));
        ICON_MAP.add(new NameAndValue("md_beach_access", "\uEB3E"));
        ICON_MAP.add(new NameAndValue("md_beenhere", "\uE52D"));
        ICON_MAP.add(new NameAndValue("md_block", "\uE14B"));
        ICON_MAP.add(new NameAndValue("md_bluetooth", "\uE1A7"));
        ICON_MAP.add(new NameAndValue("md_bluetooth_audio", "\uE60F"));
        ICON_MAP.add(new NameAndValue("md_bluetooth_connected", "\uE1A8"));
        ICON_MAP.add(new NameAndValue("md_bluetooth_disabled", "\uE1A9"));
        ICON_MAP.add(new NameAndValue("md_bluetooth_searching", "\uE1AA"));
        ICON_MAP.add(new NameAndValue("md_blur_circular", "\uE3A2"));
        ICON_MAP.add(new NameAndValue("md_blur_linear", "\uE3A3"));
        ICON_MAP.add(new NameAndValue("md_blur_off", "\uE3A4"));
        ICON_MAP.add(new NameAndValue("md_blur_on", "\uE3A5"));
        ICON_MAP.add(new NameAndValue("md_book", "\uE865"));
        ICON_MAP.add(new NameAndValue("md_bookmark", "\uE866"));
        ICON_MAP.add(new NameAndValue("md_bookmark_border", "\uE867"));
        ICON_MAP.add(new NameAndValue("md_border_all", "\uE228"));
        ICON_MAP.add(new NameAndValue("md_border_bottom", "\uE229"));
        ICON_MAP.add(new NameAndValue("md_border_clear", "\uE22A"));
        ICON_MAP.add(new NameAndValue("md_border_color", "\uE22B"));
        ICON_MAP.add(new NameAndValue("md_border_horizontal", "\uE22C"));
        ICON_MAP.add(new NameAndValue("md_border_inner", "\uE22D"));
        ICON_MAP.add(new NameAndValue("md_border_left", "\uE22E"));
        ICON_MAP.add(new NameAndValue("md_border_outer", "\uE22F"));
        ICON_MAP.add(new NameAndValue("md_border_right", "\uE230"));
        ICON_MAP.add(new NameAndValue("md_border_style", "\uE231"));
        ICON_MAP.add(new NameAndValue("md_border_top", "\uE232"));
        ICON_MAP.add(new NameAndValue("md_border_vertical", "\uE233"));
        ICON_MAP.add(new NameAndValue("md_branding_watermark", "\uE06B"));
        ICON_MAP.add(new NameAndValue("md_brightness_1", "\uE3A6"));
        ICON_MAP.add(new NameAndValue("md_brightness_2", "\uE3A7"));
        ICON_MAP.add(new NameAndValue("md_brightness_3", "\uE3A8"));
        ICON_MAP.add(new NameAndValue("md_brightness_4", "\uE3A9"));
        ICON_MAP.add(new NameAndValue("md_brightness_5", "\uE3AA"));
        ICON_MAP.add(new NameAndValue("md_brightness_6", "\uE3AB"));
        ICON_MAP.add(new NameAndValue("md_brightness_7", "\uE3AC"));
        ICON_MAP.add(new NameAndValue("md_brightness_auto", "\uE1AB"));
        ICON_MAP.add(new NameAndValue("md_brightness_high", "\uE1AC"));
        ICON_MAP.add(new NameAndValue("md_brightness_low", "\uE1AD"));
        ICON_MAP.add(new NameAndValue("md_brightness_medium", "\uE1AE"));
        ICON_MAP.add(new NameAndValue("md_broken_image", "\uE3AD"));
        ICON_MAP.add(new NameAndValue("md_brush", "\uE3AE"));
        ICON_MAP.add(new NameAndValue("md_bug_report", "\uE868"));
        ICON_MAP.add(new NameAndValue("md_build", "\uE869"));
        ICON_MAP.add(new NameAndValue("md_burst_mode", "\uE43C"));
        ICON_MAP.add(new NameAndValue("md_business", "\uE0AF"));
        ICON_MAP.add(new NameAndValue("md_business_center", "\uEB3F"));
        ICON_MAP.add(new NameAndValue("md_cached", "\uE86A"));
        ICON_MAP.add(new NameAndValue("md_cake", "\uE7E9"));
        ICON_MAP.add(new NameAndValue("md_call", "\uE0B0"));
        ICON_MAP.add(new NameAndValue("md_call_end", "\uE0B1"));
        ICON_MAP.add(new NameAndValue("md_call_made", "\uE0B2"));
        ICON_MAP.add(new NameAndValue("md_call_merge", "\uE0B3"));
        ICON_MAP.add(new NameAndValue("md_call_missed", "\uE0B4"));
        ICON_MAP.add(new NameAndValue("md_call_missed_outgoing", "\uE0E4"));
        ICON_MAP.add(new NameAndValue("md_call_received", "\uE0B5"));
        ICON_MAP.add(new NameAndValue("md_call_split", "\uE0B6"));
        ICON_MAP.add(new NameAndValue("md_call_to_action", "\uE06C"));
        ICON_MAP.add(new NameAndValue("md_card_giftcard", "\uE8F6"));
        ICON_MAP.add(new NameAndValue("md_card_membership", "\uE8F7"));
        ICON_MAP.add(new NameAndValue("md_card_travel", "\uE8F8"));
        ICON_MAP.add(new NameAndValue("md_casino", "\uEB40"));
        ICON_MAP.add(new NameAndValue("md_cast", "\uE307"));
        ICON_MAP.add(new NameAndValue("md_cast_connected", "\uE308"));
        ICON_MAP.add(new NameAndValue("md_center_focus_strong", "\uE3B4"));
        ICON_MAP.add(new NameAndValue("md_center_focus_weak", "\uE3B5"));
        ICON_MAP.add(new NameAndValue("md_change_history", "\uE86B"));
        ICON_MAP.add(new NameAndValue("md_chat", "\uE0B7"));
        ICON_MAP.add(new NameAndValue("md_chat_bubble", "\uE0CA"));
        ICON_MAP.add(new NameAndValue("md_chat_bubble轮廓", "\uE0CB"));
        ICON_MAP.add(new NameAndValue("md_check", "\uE5CA"));
        ICON_MAP.add(new NameAndValue("md_check_box", "\uE834"));
        // The 轮廓 text can sit in the middle of a name, as here; the name is just a string and
        // nothing in this class parses its parts.
        ICON_MAP.add(new NameAndValue("md_check_box轮廓_blank", "\uE835"));
        ICON_MAP.add(new NameAndValue("md_check_circle", "\uE86C"));
        ICON_MAP.add(new NameAndValue("md_chevron_left", "\uE5CB"));
        ICON_MAP.add(new NameAndValue("md_chevron_right", "\uE5CC"));
        ICON_MAP.add(new NameAndValue("md_child_care", "\uEB41"));
        ICON_MAP.add(new NameAndValue("md_child_friendly", "\uEB42"));
        ICON_MAP.add(new NameAndValue("md_chrome_reader_mode", "\uE86D"));
        ICON_MAP.add(new NameAndValue("md_class", "\uE86E"));
        ICON_MAP.add(new NameAndValue("md_clear", "\uE14C"));
        ICON_MAP.add(new NameAndValue("md_clear_all", "\uE0B8"));
        ICON_MAP.add(new NameAndValue("md_cloud", "\uE2BD"));
        ICON_MAP.add(new NameAndValue("md_cloud_circle", "\uE2BE"));
        ICON_MAP.add(new NameAndValue("md_cloud_done", "\uE2BF"));
        ICON_MAP.add(new NameAndValue("md_cloud_download", "\uE2C0"));
        ICON_MAP.add(new NameAndValue("md_cloud_off", "\uE2C1"));
        ICON_MAP.add(new NameAndValue("md_cloud_queue", "\uE2C2"));
        ICON_MAP.add(new NameAndValue("md_cloud_upload", "\uE2C3"));
        ICON_MAP.add(new NameAndValue("md_code", "\uE86F"));
        ICON_MAP.add(new NameAndValue("md_collections", "\uE3B6"));
        ICON_MAP.add(new NameAndValue("md_collections_bookmark", "\uE431"));
        ICON_MAP.add(new NameAndValue("md_color_lens", "\uE3B7"));
        ICON_MAP.add(new NameAndValue("md_colorize", "\uE3B8"));
        ICON_MAP.add(new NameAndValue("md_comment", "\uE0B9"));
        ICON_MAP.add(new NameAndValue("md_compare", "\uE3B9"));
        ICON_MAP.add(new NameAndValue("md_computer", "\uE30A"));
        ICON_MAP.add(new NameAndValue("md_confirmation_number", "\uE638"));
        ICON_MAP.add(new NameAndValue("md_contact_mail", "\uE0D0"));
        ICON_MAP.add(new NameAndValue("md_contact_phone", "\uE0CF"));
        ICON_MAP.add(new NameAndValue("md_contacts", "\uE0BA"));
        ICON_MAP.add(new NameAndValue("md_content_copy", "\uE14D"));
        ICON_MAP.add(new NameAndValue("md_content_cut", "\uE14E"));
        ICON_MAP.add(new NameAndValue("md_content_paste", "\uE14F"));
        ICON_MAP.add(new NameAndValue("md_control_point", "\uE3BA"));
        ICON_MAP.add(new NameAndValue("md_control_point_duplicate", "\uE3BB"));
        ICON_MAP.add(new NameAndValue("md_copyright", "\uE90C"));
        ICON_MAP.add(new NameAndValue("md_create", "\uE150"));
        ICON_MAP.add(new NameAndValue("md_create_new_folder", "\uE2CC"));
        ICON_MAP.add(new NameAndValue("md_credit_card", "\uE870"));
        ICON_MAP.add(new NameAndValue("md_crop", "\uE3BE"));
        ICON_MAP.add(new NameAndValue("md_crop_16_9", "\uE3BC"));
        ICON_MAP.add(new NameAndValue("md_crop_3_2", "\uE3BD"));
        ICON_MAP.add(new NameAndValue("md_crop_5_4", "\uE3BF"));
        ICON_MAP.add(new NameAndValue("md_crop_7_5", "\uE3C0"));
        ICON_MAP.add(new NameAndValue("md_crop_din", "\uE3C1"));
        ICON_MAP.add(new NameAndValue("md_crop_free", "\uE3C2"));
        // A name with a Chinese suffix sits inside the English-sorted md_ run, between
        // md_crop_free and md_crop_original; the list keeps it where written.
        ICON_MAP.add(new NameAndValue("md_横屏", "\uE3C3"));
        ICON_MAP.add(new NameAndValue("md_crop_original", "\uE3C4"));
        ICON_MAP.add(new NameAndValue("md_crop_portrait", "\uE3C5"));
        ICON_MAP.add(new NameAndValue("md_crop_rotate", "\uE437"));
        ICON_MAP.add(new NameAndValue("md_crop_square", "\uE3C6"));
        ICON_MAP.add(new NameAndValue("md_dashboard", "\uE871"));
        ICON_MAP.add(new NameAndValue("md_data_usage", "\uE1AF"));
        ICON_MAP.add(new NameAndValue("md_date_range", "\uE916"));
        ICON_MAP.add(new NameAndValue("md_dehaze", "\uE3C7"));
        ICON_MAP.add(new NameAndValue("md_delete", "\uE872"));
        ICON_MAP.add(new NameAndValue("md_delete_forever", "\uE92B"));
        ICON_MAP.add(new NameAndValue("md_delete_sweep", "\uE16C"));
        ICON_MAP.add(new NameAndValue("md_description", "\uE873"));
        ICON_MAP.add(new NameAndValue("md_desktop_mac", "\uE30B"));
        ICON_MAP.add(new NameAndValue("md_desktop_windows", "\uE30C"));
        ICON_MAP.add(new NameAndValue("md_details", "\uE3C8"));
        ICON_MAP.add(new NameAndValue("md_developer_board", "\uE30D"));
        ICON_MAP.add(new NameAndValue("md_developer_mode", "\uE1B0"));
        ICON_MAP.add(new NameAndValue("md_device_hub", "\uE335"));
        ICON_MAP.add(new NameAndValue("md_devices", "\uE1B1"));
        ICON_MAP.add(new NameAndValue("md_devices_other", "\uE337"));
        ICON_MAP.add(new NameAndValue("md_dialer_sip", "\uE0BB"));
        ICON_MAP.add(new NameAndValue("md_dialpad", "\uE0BC"));
        ICON_MAP.add(new NameAndValue("md_directions", "\uE52E"));
        ICON_MAP.add(new NameAndValue("md_directions_bike", "\uE52F"));
        ICON_MAP.add(new NameAndValue("md_directions_boat", "\uE532"));
        ICON_MAP.add(new NameAndValue("md_directions_bus", "\uE530"));
        ICON_MAP.add(new NameAndValue("md_directions_car", "\uE531"));
        ICON_MAP.add(new NameAndValue("md_directions_railway", "\uE534"));
        ICON_MAP.add(new NameAndValue("md_directions_run", "\uE566"));
        ICON_MAP.add(new NameAndValue("md_directions_subway", "\uE533"));
        ICON_MAP.add(new NameAndValue("md_directions_transit", "\uE535"));
        ICON_MAP.add(new NameAndValue("md_directions_walk", "\uE536"));
        ICON_MAP.add(new NameAndValue("md_disc_full", "\uE610"));
        ICON_MAP.add(new NameAndValue("md_dns", "\uE875"));
        ICON_MAP.add(new NameAndValue("md_do_not_disturb", "\uE612"));
        ICON_MAP.add(new NameAndValue("md_do_not_disturb_alt", "\uE611"));
        ICON_MAP.add(new NameAndValue("md_do_not_disturb_off", "\uE643"));
        ICON_MAP.add(new NameAndValue("md_do_not_disturb_on", "\uE644"));
        ICON_MAP.add(new NameAndValue("md_dock", "\uE30E"));
        ICON_MAP.add(new NameAndValue("md_domain", "\uE7EE"));
        ICON_MAP.add(new NameAndValue("md_done", "\uE876"));
        ICON_MAP.add(new NameAndValue("md_done_all", "\uE877"));
        ICON_MAP.add(new NameAndValue("md_donut_large", "\uE917"));
        ICON_MAP.add(new NameAndValue("md_donut_small", "\uE918"));
        ICON_MAP.add(new NameAndValue("md_drafts", "\uE151"));
        ICON_MAP.add(new NameAndValue("md_drag_handle", "\uE25D"));
        ICON_MAP.add(new NameAndValue("md_drive_eta", "\uE613"));
        ICON_MAP.add(new NameAndValue("md_dvr", "\uE1B2"));
        ICON_MAP.add(new NameAndValue("md_edit", "\uE3C9"));
        ICON_MAP.add(new NameAndValue("md_eject", "\uE8FB"));
        ICON_MAP.add(new NameAndValue("md_email", "\uE0BE"));
        ICON_MAP.add(new NameAndValue("md_enhanced_encryption", "\uE63F"));
        ICON_MAP.add(new NameAndValue("md_equalizer", "\uE01D"));
        ICON_MAP.add(new NameAndValue("md_error", "\uE000"));
        ICON_MAP.add(new NameAndValue("md_error轮廓", "\uE001"));
        ICON_MAP.add(new NameAndValue("md_euro_symbol", "\uE926"));
        ICON_MAP.add(new NameAndValue("md_ev_station", "\uE56D"));
        ICON_MAP.add(new NameAndValue("md_event", "\uE878"));
        ICON_MAP.add(new NameAndValue("md_event_available", "\uE614"));
        ICON_MAP.add(new NameAndValue("md_event_busy", "\uE615"));
        ICON_MAP.add(new NameAndValue("md_event_note", "\uE616"));
        ICON_MAP.add(new NameAndValue("md_event_seat", "\uE903"));
        ICON_MAP.add(new NameAndValue("md_exit_to_app", "\uE879"));
        ICON_MAP.add(new NameAndValue("md_expand_less", "\uE5CE"));
        ICON_MAP.add(new NameAndValue("md_expand_more", "\uE5CF"));
        ICON_MAP.add(new NameAndValue("md_explicit", "\uE01E"));
        ICON_MAP.add(new NameAndValue("md_explore", "\uE87A"));
        ICON_MAP.add(new NameAndValue("md_exposure", "\uE3CA"));
        ICON_MAP.add(new NameAndValue("md_exposure_neg_1", "\uE3CB"));
        ICON_MAP.add(new NameAndValue("md_exposure_neg_2", "\uE3CC"));
        ICON_MAP.add(new NameAndValue("md_exposure_plus_1", "\uE3CD"));
        ICON_MAP.add(new NameAndValue("md_exposure_plus_2", "\uE3CE"));
        ICON_MAP.add(new NameAndValue("md_exposure_zero", "\uE3CF"));
        ICON_MAP.add(new NameAndValue("md_extension", "\uE87B"));
        ICON_MAP.add(new NameAndValue("md_face", "\uE87C"));
        ICON_MAP.add(new NameAndValue("md_fast_forward", "\uE01F"));
        ICON_MAP.add(new NameAndValue("md_fast_rewind", "\uE020"));
        ICON_MAP.add(new NameAndValue("md_favorite", "\uE87D"));
        ICON_MAP.add(new NameAndValue("md_favorite_border", "\uE87E"));
        ICON_MAP.add(new NameAndValue("md_featured_play_list", "\uE06D"));
        ICON_MAP.add(new NameAndValue("md_featured_video", "\uE06E"));
        ICON_MAP.add(new NameAndValue("md_feedback", "\uE87F"));
        ICON_MAP.add(new NameAndValue("md_fiber_dvr", "\uE05D"));
        ICON_MAP.add(new NameAndValue("md_fiber_manual_record", "\uE061"));
        ICON_MAP.add(new NameAndValue("md_fiber_new", "\uE05E"));
        ICON_MAP.add(new NameAndValue("md_fiber_pin", "\uE06A"));
        ICON_MAP.add(new NameAndValue("md_fiber_smart_record", "\uE062"));
        ICON_MAP.add(new NameAndValue("md_file_download", "\uE2C4"));
        ICON_MAP.add(new NameAndValue("md_file_upload", "\uE2C6"));
        ICON_MAP.add(new NameAndValue("md_filter", "\uE3D3"));
        ICON_MAP.add(new NameAndValue("md_filter_1", "\uE3D0"));
        ICON_MAP.add(new NameAndValue("md_filter_2", "\uE3D1"));
        ICON_MAP.add(new NameAndValue("md_filter_3", "\uE3D2"));
        ICON_MAP.add(new NameAndValue("md_filter_4", "\uE3D4"));
        ICON_MAP.add(new NameAndValue("md_filter_5", "\uE3D5"));
        ICON_MAP.add(new NameAndValue("md_filter_6", "\uE3D6"));
        ICON_MAP.add(new NameAndValue("md_filter_7", "\uE3D7"));
        ICON_MAP.add(new NameAndValue("md_filter_8", "\uE3D8"));
        ICON_MAP.add(new NameAndValue("md_filter_9", "\uE3D9"));
        ICON_MAP.add(new NameAndValue("md_filter_9_plus", "\uE3DA"));
        ICON_MAP.add(new NameAndValue("md_filter_b_and_w", "\uE3DB"));
        ICON_MAP.add(new NameAndValue("md_filter_center_focus", "\uE3DC"));
        ICON_MAP.add(new NameAndValue("md_filter_drama", "\uE3DD"));
        ICON_MAP.add(new NameAndValue("md_filter_frames", "\uE3DE"));
        ICON_MAP.add(new NameAndValue("md_filter_hdr", "\uE3DF"));
        ICON_MAP.add(new NameAndValue("md_filter_list", "\uE152"));
        ICON_MAP.add(new NameAndValue("md_filter_none", "\uE3E0"));
        ICON_MAP.add(new NameAndValue("md_filter_tilt_shift", "\uE3E2"));
        ICON_MAP.add(new NameAndValue("md_filter_vintage", "\uE3E3"));
        ICON_MAP.add(new NameAndValue("md_find_in_page", "\uE880"));
        ICON_MAP.add(new NameAndValue("md_find_replace", "\uE881"));
        ICON_MAP.add(new NameAndValue("md_fingerprint", "\uE90D"));
        ICON_MAP.add(new NameAndValue("md_first_page", "\uE5DC"));
        ICON_MAP.add(new NameAndValue("md_fitness_center", "\uEB43"));
        ICON_MAP.add(new NameAndValue("md_flag", "\uE153"));
        ICON_MAP.add(new NameAndValue("md_flare", "\uE3E4"));
        ICON_MAP.add(new NameAndValue("md_flash_auto", "\uE3E5"));
        ICON_MAP.add(new NameAndValue("md_flash_off", "\uE3E6"));
        ICON_MAP.add(new NameAndValue("md_flash_on", "\uE3E7"));
        ICON_MAP.add(new NameAndValue("md_flight", "\uE539"));
        ICON_MAP.add(new NameAndValue("md_flight_land", "\uE904"));
        ICON_MAP.add(new NameAndValue("md_flight_takeoff", "\uE905"));
        ICON_MAP.add(new NameAndValue("md_flip", "\uE3E8"));
        ICON_MAP.add(new NameAndValue("md_flip_to_back", "\uE882"));
        ICON_MAP.add(new NameAndValue("md_flip_to_front", "\uE883"));
        ICON_MAP.add(new NameAndValue("md_folder", "\uE2C7"));
        ICON_MAP.add(new NameAndValue("md_folder_open", "\uE2C8"));
        ICON_MAP.add(new NameAndValue("md_folder_shared", "\uE2C9"));
        ICON_MAP.add(new NameAndValue("md_folder_special", "\uE617"));
        ICON_MAP.add(new NameAndValue("md_font_download", "\uE167"));
        ICON_MAP.add(new NameAndValue("md_format_align_center", "\uE234"));
        ICON_MAP.add(new NameAndValue("md_format_align_justify", "\uE235"));
        ICON_MAP.add(new NameAndValue("md_format_align_left", "\uE236"));
        ICON_MAP.add(new NameAndValue("md_format_align_right", "\uE237"));
        ICON_MAP.add(new NameAndValue("md_format_bold", "\uE238"));
        ICON_MAP.add(new NameAndValue("md_format_clear", "\uE239"));
        ICON_MAP.add(new NameAndValue("md_format_color_fill", "\uE23A"));
        ICON_MAP.add(new NameAndValue("md_format_color_reset", "\uE23B"));
        ICON_MAP.add(new NameAndValue("md_format_color_text", "\uE23C"));
        ICON_MAP.add(new NameAndValue("md_format_indent_decrease", "\uE23D"));
        ICON_MAP.add(new NameAndValue("md_format_indent_increase", "\uE23E"));
        ICON_MAP.add(new NameAndValue("md_format_italic", "\uE23F"));
        ICON_MAP.add(new NameAndValue("md_format_line_spacing", "\uE240"));
        ICON_MAP.add(new NameAndValue("md_format_list_bulleted", "\uE241"));
        ICON_MAP.add(new NameAndValue("md_format_list_numbered", "\uE242"));
        ICON_MAP.add(new NameAndValue("md_format_paint", "\uE243"));
        ICON_MAP.add(new NameAndValue("md_format_quote", "\uE244"));
        ICON_MAP.add(new NameAndValue("md_format_shapes", "\uE25E"));
        ICON_MAP.add(new NameAndValue("md_format_size", "\uE245"));
        ICON_MAP.add(new NameAndValue("md_format_strikethrough", "\uE246"));
        ICON_MAP.add(new NameAndValue("md_format_textdirection_l_to_r", "\uE247"));
        ICON_MAP.add(new NameAndValue("md_format_textdirection_r_to_l", "\uE248"));
        ICON_MAP.add(new NameAndValue("md_format_underlined", "\uE249"));
        ICON_MAP.add(new NameAndValue("md_forum", "\uE0BF"));
        ICON_MAP.add(new NameAndValue("md_forward", "\uE154"));
        ICON_MAP.add(new NameAndValue("md_forward_10", "\uE056"));
        ICON_MAP.add(new NameAndValue("md_forward_30", "\uE057"));
        ICON_MAP.add(new NameAndValue("md_forward_5", "\uE058"));
        ICON_MAP.add(new NameAndValue("md_free_breakfast", "\uEB44"));
        ICON_MAP.add(new NameAndValue("md_fullscreen", "\uE5D0"));
        ICON_MAP.add(new NameAndValue("md_fullscreen_exit", "\uE5D1"));
        ICON_MAP.add(new NameAndValue("md_functions", "\uE24A"));
        ICON_MAP.add(new NameAndValue("md_g_translate", "\uE927"));
        ICON_MAP.add(new NameAndValue("md_gamepad", "\uE30F"));
        ICON_MAP.add(new NameAndValue("md_games", "\uE021"));
        ICON_MAP.add(new NameAndValue("md_gavel", "\uE90E"));
        ICON_MAP.add(new NameAndValue("md_gesture", "\uE155"));
        ICON_MAP.add(new NameAndValue("md_get_app", "\uE884"));
        ICON_MAP.add(new NameAndValue("md_gif", "\uE908"));
        ICON_MAP.add(new NameAndValue("md_golf_course", "\uEB45"));
        ICON_MAP.add(new NameAndValue("md_gps_fixed", "\uE1B3"));
        ICON_MAP.add(new NameAndValue("md_gps_not_fixed", "\uE1B4"));
        ICON_MAP.add(new NameAndValue("md_gps_off", "\uE1B5"));
        ICON_MAP.add(new NameAndValue("md_grade", "\uE885"));
        ICON_MAP.add(new NameAndValue("md_gradient", "\uE3E9"));
        ICON_MAP.add(new NameAndValue("md_grain", "\uE3EA"));
        ICON_MAP.add(new NameAndValue("md_graphic_eq", "\uE1B8"));
        ICON_MAP.add(new NameAndValue("md_grid_off", "\uE3EB"));
        ICON_MAP.add(new NameAndValue("md_grid_on", "\uE3EC"));
        ICON_MAP.add(new NameAndValue("md_group", "\uE7EF"));
        ICON_MAP.add(new NameAndValue("md_group_add", "\uE7F0"));
        ICON_MAP.add(new NameAndValue("md_group_work", "\uE886"));
        ICON_MAP.add(new NameAndValue("md_hd", "\uE052"));
        ICON_MAP.add(new NameAndValue("md_hdr_off", "\uE3ED"));
        ICON_MAP.add(new NameAndValue("md_hdr_on", "\uE3EE"));
        ICON_MAP.add(new NameAndValue("md_hdr_strong", "\uE3F1"));
        ICON_MAP.add(new NameAndValue("md_hdr_weak", "\uE3F2"));
        ICON_MAP.add(new NameAndValue("md_headset", "\uE310"));
        ICON_MAP.add(new NameAndValue("md_headset_mic", "\uE311"));
        ICON_MAP.add(new NameAndValue("md_healing", "\uE3F3"));
        ICON_MAP.add(new NameAndValue("md_hearing", "\uE023"));
        ICON_MAP.add(new NameAndValue("md_help", "\uE887"));
        ICON_MAP.add(new NameAndValue("md_help轮廓", "\uE8FD"));
        ICON_MAP.add(new NameAndValue("md_high_quality", "\uE024"));
        ICON_MAP.add(new NameAndValue("md_highlight", "\uE25F"));
        ICON_MAP.add(new NameAndValue("md_highlight_off", "\uE888"));
        ICON_MAP.add(new NameAndValue("md_history", "\uE889"));
        ICON_MAP.add(new NameAndValue("md_home", "\uE88A"));
        ICON_MAP.add(new NameAndValue("md_hot_tub", "\uEB46"));
        ICON_MAP.add(new NameAndValue("md_hotel", "\uE53A"));
        ICON_MAP.add(new NameAndValue("md_hourglass_empty", "\uE88B"));
        ICON_MAP.add(new NameAndValue("md_hourglass_full", "\uE88C"));
        ICON_MAP.add(new NameAndValue("md_http", "\uE902"));
        ICON_MAP.add(new NameAndValue("md_https", "\uE88D"));
        ICON_MAP.add(new NameAndValue("md_image", "\uE3F4"));
        ICON_MAP.add(new NameAndValue("md_image_aspect_ratio", "\uE3F5"));
        ICON_MAP.add(new NameAndValue("md_import_contacts", "\uE0E0"));
        ICON_MAP.add(new NameAndValue("md_import_export", "\uE0C3"));
        ICON_MAP.add(new NameAndValue("md_important_devices", "\uE912"));
        ICON_MAP.add(new NameAndValue("md_inbox", "\uE156"));
        ICON_MAP.add(new NameAndValue("md_indeterminate_check_box", "\uE909"));
        ICON_MAP.add(new NameAndValue("md_info", "\uE88E"));
        ICON_MAP.add(new NameAndValue("md_info轮廓", "\uE88F"));
        ICON_MAP.add(new NameAndValue("md_input", "\uE890"));
        ICON_MAP.add(new NameAndValue("md_insert_comment", "\uE24C"));
        ICON_MAP.add(new NameAndValue("md_insert_drive_file", "\uE24D"));
        ICON_MAP.add(new NameAndValue("md_insert_emoticon", "\uE24E"));
        ICON_MAP.add(new NameAndValue("md_insert_invitation", "\uE24F"));
        ICON_MAP.add(new NameAndValue("md_insert_link", "\uE250"));
        ICON_MAP.add(new NameAndValue("md_insert_photo", "\uE251"));
        ICON_MAP.add(new NameAndValue("md_invert_colors", "\uE891"));
        ICON_MAP.add(new NameAndValue("md_invert_colors_off", "\uE0C4"));
        ICON_MAP.add(new NameAndValue("md_iso", "\uE3F6"));
        ICON_MAP.add(new NameAndValue("md_keyboard", "\uE312"));
        ICON_MAP.add(new NameAndValue("md_keyboard_backspace", "\uE317"));
        ICON_MAP.add(new NameAndValue("md_keyboard_capslock", "\uE318"));
        ICON_MAP.add(new NameAndValue("md_keyboard_hide", "\uE31A"));
        ICON_MAP.add(new NameAndValue("md_keyboard_return", "\uE31B"));
        ICON_MAP.add(new NameAndValue("md_keyboard_tab", "\uE31C"));
        ICON_MAP.add(new NameAndValue("md_keyboard_voice", "\uE31D"));
        ICON_MAP.add(new NameAndValue("md_kitchen", "\uEB47"));
        ICON_MAP.add(new NameAndValue("md_label", "\uE892"));
        ICON_MAP.add(new NameAndValue("md_label轮廓", "\uE893"));
        ICON_MAP.add(new NameAndValue("md_landscape", "\uE3F7"));
        ICON_MAP.add(new NameAndValue("md_language", "\uE894"));
        ICON_MAP.add(new NameAndValue("md_laptop", "\uE31E"));
        ICON_MAP.add(new NameAndValue("md_laptop_chromebook", "\uE31F"));
        ICON_MAP.add(new NameAndValue("md_laptop_mac", "\uE320"));
        ICON_MAP.add(new NameAndValue("md_laptop_windows", "\uE321"));
        ICON_MAP.add(new NameAndValue("md_last_page", "\uE5DD"));
        ICON_MAP.add(new NameAndValue("md_launch", "\uE895"));
        ICON_MAP.add(new NameAndValue("md_layers", "\uE53B"));
        ICON_MAP.add(new NameAndValue("md_layers_clear", "\uE53C"));
        ICON_MAP.add(new NameAndValue("md_leak_add", "\uE3F8"));
        ICON_MAP.add(new NameAndValue("md_leak_remove", "\uE3F9"));
        ICON_MAP.add(new NameAndValue("md_lens", "\uE3FA"));
        ICON_MAP.add(new NameAndValue("md_library_add", "\uE02E"));
        ICON_MAP.add(new NameAndValue("md_library_books", "\uE02F"));
        ICON_MAP.add(new NameAndValue("md_library_music", "\uE030"));
        ICON_MAP.add(new NameAndValue("md_lightbulb轮廓", "\uE90F"));
        ICON_MAP.add(new NameAndValue("md_line_style", "\uE919"));
        ICON_MAP.add(new NameAndValue("md_line_weight", "\uE91A"));
        ICON_MAP.add(new NameAndValue("md_linear_scale", "\uE260"));
        ICON_MAP.add(new NameAndValue("md_link", "\uE157"));
        ICON_MAP.add(new NameAndValue("md_linked_camera", "\uE438"));
        ICON_MAP.add(new NameAndValue("md_list", "\uE896"));
        ICON_MAP.add(new NameAndValue("md_live_help", "\uE0C6"));
        ICON_MAP.add(new NameAndValue("md_live_tv", "\uE639"));
        ICON_MAP.add(new NameAndValue("md_local_activity", "\uE53F"));
        ICON_MAP.add(new NameAndValue("md_local_airport", "\uE53D"));
        ICON_MAP.add(new NameAndValue("md_local_atm", "\uE53E"));
        ICON_MAP.add(new NameAndValue("md_local_bar", "\uE540"));
        ICON_MAP.add(new NameAndValue("md_local_cafe", "\uE541"));
        ICON_MAP.add(new NameAndValue("md_local_car_wash", "\uE542"));
        ICON_MAP.add(new NameAndValue("md_local_convenience_store", "\uE543"));
        ICON_MAP.add(new NameAndValue("md_local_dining", "\uE556"));
        ICON_MAP.add(new NameAndValue("md_local_drink", "\uE544"));
        ICON_MAP.add(new NameAndValue("md_local_florist", "\uE545"));
        ICON_MAP.add(new NameAndValue("md_local_gas_station", "\uE546"));
        ICON_MAP.add(new NameAndValue("md_local_grocery_store", "\uE547"));
        ICON_MAP.add(new NameAndValue("md_local_hospital", "\uE548"));
        ICON_MAP.add(new NameAndValue("md_local_hotel", "\uE549"));
        ICON_MAP.add(new NameAndValue("md_local_laundry_service", "\uE54A"));
        ICON_MAP.add(new NameAndValue("md_local_library", "\uE54B"));
        ICON_MAP.add(new NameAndValue("md_local_mall", "\uE54C"));
        ICON_MAP.add(new NameAndValue("md_local_movies", "\uE54D"));
        ICON_MAP.add(new NameAndValue("md_local_offer", "\uE54E"));
        ICON_MAP.add(new NameAndValue("md_local_parking", "\uE54F"));
        ICON_MAP.add(new NameAndValue("md_local_pharmacy", "\uE550"));
        ICON_MAP.add(new NameAndValue("md_local_phone", "\uE551"));
        ICON_MAP.add(new NameAndValue("md_local_pizza", "\uE552"));
        ICON_MAP.add(new NameAndValue("md_local_play", "\uE553"));
        ICON_MAP.add(new NameAndValue("md_local_post_office", "\uE554"));
        ICON_MAP.add(new NameAndValue("md_local_printshop", "\uE555"));
        ICON_MAP.add(new NameAndValue("md_local_see", "\uE557"));
        ICON_MAP.add(new NameAndValue("md_local_shipping", "\uE558"));
        ICON_MAP.add(new NameAndValue("md_local_taxi", "\uE559"));
        ICON_MAP.add(new NameAndValue("md_lock", "\uE897"));
        ICON_MAP.add(new NameAndValue("md_lock_open", "\uE898"));
        ICON_MAP.add(new NameAndValue("md_lock轮廓", "\uE899"));
        ICON_MAP.add(new NameAndValue("md_looks", "\uE3FC"));
        ICON_MAP.add(new NameAndValue("md_looks_3", "\uE3FB"));
        ICON_MAP.add(new NameAndValue("md_looks_4", "\uE3FD"));
        ICON_MAP.add(new NameAndValue("md_looks_5", "\uE3FE"));
        ICON_MAP.add(new NameAndValue("md_looks_6", "\uE3FF"));
        ICON_MAP.add(new NameAndValue("md_looks_one", "\uE400"));
        ICON_MAP.add(new NameAndValue("md_looks_two", "\uE401"));
        ICON_MAP.add(new NameAndValue("md_loop", "\uE028"));
        ICON_MAP.add(new NameAndValue("md_loupe", "\uE402"));
        ICON_MAP.add(new NameAndValue("md_low_priority", "\uE16D"));
        ICON_MAP.add(new NameAndValue("md_loyalty", "\uE89A"));
        ICON_MAP.add(new NameAndValue("md_mail", "\uE158"));
        ICON_MAP.add(new NameAndValue("md_mail轮廓", "\uE0E1"));
        ICON_MAP.add(new NameAndValue("md_map", "\uE55B"));
        ICON_MAP.add(new NameAndValue("md_markunread", "\uE159"));
        ICON_MAP.add(new NameAndValue("md_markunread_mailbox", "\uE89B"));
        ICON_MAP.add(new NameAndValue("md_memory", "\uE322"));
        ICON_MAP.add(new NameAndValue("md_menu", "\uE5D2"));
        ICON_MAP.add(new NameAndValue("md_merge_type", "\uE252"));
        ICON_MAP.add(new NameAndValue("md_message", "\uE0C9"));
        ICON_MAP.add(new NameAndValue("md_mic", "\uE029"));
        ICON_MAP.add(new NameAndValue("md_mic_none", "\uE02A"));
        ICON_MAP.add(new NameAndValue("md_mic_off", "\uE02B"));
        ICON_MAP.add(new NameAndValue("md_mms", "\uE618"));
        ICON_MAP.add(new NameAndValue("md_mode_comment", "\uE253"));
        ICON_MAP.add(new NameAndValue("md_mode_edit", "\uE254"));
        ICON_MAP.add(new NameAndValue("md_monetization_on", "\uE263"));
        ICON_MAP.add(new NameAndValue("md_money_off", "\uE25C"));
        ICON_MAP.add(new NameAndValue("md_monochrome_photos", "\uE403"));
        ICON_MAP.add(new NameAndValue("md_mood", "\uE7F2"));
        ICON_MAP.add(new NameAndValue("md_mood_bad", "\uE7F3"));
        ICON_MAP.add(new NameAndValue("md_more", "\uE619"));
        ICON_MAP.add(new NameAndValue("md_more_horiz", "\uE5D3"));
        ICON_MAP.add(new NameAndValue("md_more_vert", "\uE5D4"));
        ICON_MAP.add(new NameAndValue("md_motorcycle", "\uE91B"));
        ICON_MAP.add(new NameAndValue("md_mouse", "\uE323"));
        ICON_MAP.add(new NameAndValue("md_move_to_inbox", "\uE168"));
        ICON_MAP.add(new NameAndValue("md_movie", "\uE02C"));
        ICON_MAP.add(new NameAndValue("md_movie_creation", "\uE404"));
        ICON_MAP.add(new NameAndValue("md_movie_filter", "\uE43A"));
        ICON_MAP.add(new NameAndValue("md_music_note", "\uE405"));
        ICON_MAP.add(new NameAndValue("md_music_video", "\uE063"));
        ICON_MAP.add(new NameAndValue("md_nature", "\uE406"));
        ICON_MAP.add(new NameAndValue("md_nature_people", "\uE407"));
        ICON_MAP.add(new NameAndValue("md_navigate_before", "\uE408"));
        ICON_MAP.add(new NameAndValue("md_navigate_next", "\uE409"));
        ICON_MAP.add(new NameAndValue("md_navigation", "\uE55D"));
        ICON_MAP.add(new NameAndValue("md_near_me", "\uE569"));
        ICON_MAP.add(new NameAndValue("md_network_cell", "\uE1B9"));
        ICON_MAP.add(new NameAndValue("md_network_check", "\uE640"));
        ICON_MAP.add(new NameAndValue("md_network_locked", "\uE61A"));
        ICON_MAP.add(new NameAndValue("md_network_wifi", "\uE1BA"));
        ICON_MAP.add(new NameAndValue("md_new_releases", "\uE031"));
        ICON_MAP.add(new NameAndValue("md_next_week", "\uE16A"));
        ICON_MAP.add(new NameAndValue("md_nfc", "\uE1BB"));
        ICON_MAP.add(new NameAndValue("md_no_encryption", "\uE641"));
        ICON_MAP.add(new NameAndValue("md_no_sim", "\uE0CC"));
        ICON_MAP.add(new NameAndValue("md_not_interested", "\uE033"));
        ICON_MAP.add(new NameAndValue("md_note", "\uE06F"));
        ICON_MAP.add(new NameAndValue("md_note_add", "\uE89C"));
        ICON_MAP.add(new NameAndValue("md_notifications", "\uE7F4"));
        ICON_MAP.add(new NameAndValue("md_notifications_active", "\uE7F7"));
        ICON_MAP.add(new NameAndValue("md_notifications_none", "\uE7F5"));
        ICON_MAP.add(new NameAndValue("md_notifications_off", "\uE7F6"));
        ICON_MAP.add(new NameAndValue("md_notifications_paused", "\uE7F8"));
        ICON_MAP.add(new NameAndValue("md_offline_pin", "\uE90A"));
        ICON_MAP.add(new NameAndValue("md_ondemand_video", "\uE63A"));
        ICON_MAP.add(new NameAndValue("md_opacity", "\uE91C"));
        ICON_MAP.add(new NameAndValue("md_open_in_browser", "\uE89D"));
        ICON_MAP.add(new NameAndValue("md_open_in_new", "\uE89E"));
        ICON_MAP.add(new NameAndValue("md_open_with", "\uE89F"));
        ICON_MAP.add(new NameAndValue("md_pages", "\uE7F9"));
        ICON_MAP.add(new NameAndValue("md_pageview", "\uE8A0"));
        ICON_MAP.add(new NameAndValue("md_palette", "\uE40A"));
        ICON_MAP.add(new NameAndValue("md_pan_tool", "\uE925"));
        ICON_MAP.add(new NameAndValue("md_panorama", "\uE40B"));
        ICON_MAP.add(new NameAndValue("md_panorama_fish_eye", "\uE40C"));
        ICON_MAP.add(new NameAndValue("md_panorama_horizontal", "\uE40D"));
        ICON_MAP.add(new NameAndValue("md_panorama_vertical", "\uE40E"));
        ICON_MAP.add(new NameAndValue("md_panorama_wide_angle", "\uE40F"));
        ICON_MAP.add(new NameAndValue("md_party_mode", "\uE7FA"));
        ICON_MAP.add(new NameAndValue("md_pause", "\uE034"));
        ICON_MAP.add(new NameAndValue("md_pause_circle_filled", "\uE035"));
        ICON_MAP.add(new NameAndValue("md_pause_circle轮廓", "\uE036"));
        ICON_MAP.add(new NameAndValue("md_payment", "\uE8A1"));
        ICON_MAP.add(new NameAndValue("md_people", "\uE7FB"));
        ICON_MAP.add(new NameAndValue("md_people轮廓", "\uE7FC"));
        ICON_MAP.add(new NameAndValue("md_perm_camera_mic", "\uE8A2"));
        ICON_MAP.add(new NameAndValue("md_perm_contact_calendar", "\uE8A3"));
        ICON_MAP.add(new NameAndValue("md_perm_data_setting", "\uE8A4"));
        ICON_MAP.add(new NameAndValue("md_perm_device_information", "\uE8A5"));
        ICON_MAP.add(new NameAndValue("md_perm_identity", "\uE8A6"));
        ICON_MAP.add(new NameAndValue("md_perm_media", "\uE8A7"));
        ICON_MAP.add(new NameAndValue("md_perm_phone_msg", "\uE8A8"));
        ICON_MAP.add(new NameAndValue("md_perm_scan_wifi", "\uE8A9"));
        ICON_MAP.add(new NameAndValue("md_person", "\uE7FD"));
        ICON_MAP.add(new NameAndValue("md_person_add", "\uE7FE"));
        ICON_MAP.add(new NameAndValue("md_person轮廓", "\uE7FF"));
        ICON_MAP.add(new NameAndValue("md_person_pin", "\uE55A"));
        ICON_MAP.add(new NameAndValue("md_person_pin_circle", "\uE56A"));
        ICON_MAP.add(new NameAndValue("md_personal_video", "\uE63B"));
        ICON_MAP.add(new NameAndValue("md_pets", "\uE91D"));
        ICON_MAP.add(new NameAndValue("md_phone", "\uE0CD"));
        ICON_MAP.add(new NameAndValue("md_phone_android", "\uE324"));
        ICON_MAP.add(new NameAndValue("md_phone_bluetooth_speaker", "\uE61B"));
        ICON_MAP.add(new NameAndValue("md_phone_forwarded", "\uE61C"));
        ICON_MAP.add(new NameAndValue("md_phone_in_talk", "\uE61D"));
        ICON_MAP.add(new NameAndValue("md_phone_iphone", "\uE325"));
        ICON_MAP.add(new NameAndValue("md_phone_locked", "\uE61E"));
        ICON_MAP.add(new NameAndValue("md_phone_missed", "\uE61F"));
        ICON_MAP.add(new NameAndValue("md_phone_paused", "\uE620"));
        ICON_MAP.add(new NameAndValue("md_phonelink", "\uE326"));
        ICON_MAP.add(new NameAndValue("md_phonelink_erase", "\uE0DB"));
        ICON_MAP.add(new NameAndValue("md_phonelink_lock", "\uE0DC"));
        ICON_MAP.add(new NameAndValue("md_phonelink_off", "\uE327"));
        ICON_MAP.add(new NameAndValue("md_phonelink_ring", "\uE0DD"));
        ICON_MAP.add(new NameAndValue("md_phonelink_setup", "\uE0DE"));
        ICON_MAP.add(new NameAndValue("md_photo", "\uE410"));
        ICON_MAP.add(new NameAndValue("md_photo_album", "\uE411"));
        ICON_MAP.add(new NameAndValue("md_photo_camera", "\uE412"));
        ICON_MAP.add(new NameAndValue("md_photo_filter", "\uE43B"));
        ICON_MAP.add(new NameAndValue("md_photo_library", "\uE413"));
        ICON_MAP.add(new NameAndValue("md_photo_size_select_actual", "\uE432"));
        ICON_MAP.add(new NameAndValue("md_photo_size_select_large", "\uE433"));
        ICON_MAP.add(new NameAndValue("md_photo_size_select_small", "\uE434"));
        ICON_MAP.add(new NameAndValue("md_picture_as_pdf", "\uE415"));
        ICON_MAP.add(new NameAndValue("md_picture_in_picture", "\uE8AA"));
        ICON_MAP.add(new NameAndValue("md_picture_in_picture_alt", "\uE911"));
        ICON_MAP.add(new NameAndValue("md_pin_drop", "\uE55E"));
        ICON_MAP.add(new NameAndValue("md_place", "\uE55F"));
        ICON_MAP.add(new NameAndValue("md_play_circle_filled", "\uE038"));
        ICON_MAP.add(new NameAndValue("md_play_circle轮廓", "\uE039"));
        ICON_MAP.add(new NameAndValue("md_play_for_work", "\uE906"));
        ICON_MAP.add(new NameAndValue("md_playlist_add", "\uE03B"));
        ICON_MAP.add(new NameAndValue("md_playlist_add_check", "\uE065"));
        ICON_MAP.add(new NameAndValue("md_playlist_play", "\uE05F"));
        ICON_MAP.add(new NameAndValue("md_plus_one", "\uE800"));
        ICON_MAP.add(new NameAndValue("md_poll", "\uE801"));
        ICON_MAP.add(new NameAndValue("md_polymer", "\uE8AB"));
        ICON_MAP.add(new NameAndValue("md_pool", "\uEB48"));
        ICON_MAP.add(new NameAndValue("md_portable_wifi_off", "\uE0CE"));
        ICON_MAP.add(new NameAndValue("md_portrait", "\uE416"));
        ICON_MAP.add(new NameAndValue("md_power", "\uE63C"));
        ICON_MAP.add(new NameAndValue("md_power_input", "\uE336"));
        ICON_MAP.add(new NameAndValue("md_power_settings_new", "\uE8AC"));
        ICON_MAP.add(new NameAndValue("md_pregnant_woman", "\uE91E"));
        ICON_MAP.add(new NameAndValue("md_present_to_all", "\uE0DF"));
        ICON_MAP.add(new NameAndValue("md_print", "\uE8AD"));
        ICON_MAP.add(new NameAndValue("md_priority_high", "\uE645"));
        ICON_MAP.add(new NameAndValue("md_public", "\uE80B"));
        ICON_MAP.add(new NameAndValue("md_publish", "\uE255"));
        ICON_MAP.add(new NameAndValue("md_query_builder", "\uE8AE"));
        ICON_MAP.add(new NameAndValue("md_question_answer", "\uE8AF"));
        ICON_MAP.add(new NameAndValue("md_queue", "\uE03C"));
        ICON_MAP.add(new NameAndValue("md_queue_music", "\uE03D"));
        ICON_MAP.add(new NameAndValue("md_queue_play_next", "\uE066"));
        ICON_MAP.add(new NameAndValue("md_radio", "\uE03E"));
        ICON_MAP.add(new NameAndValue("md_radio_button_checked", "\uE837"));
        ICON_MAP.add(new NameAndValue("md_radio_button_unchecked", "\uE836"));
        ICON_MAP.add(new NameAndValue("md_rate_review", "\uE560"));
        ICON_MAP.add(new NameAndValue("md_receipt", "\uE8B0"));
        ICON_MAP.add(new NameAndValue("md_recent_actors", "\uE03F"));
        ICON_MAP.add(new NameAndValue("md_record_voice_over", "\uE91F"));
        ICON_MAP.add(new NameAndValue("md_redeem", "\uE8B1"));
        ICON_MAP.add(new NameAndValue("md_redo", "\uE15A"));
        ICON_MAP.add(new NameAndValue("md_refresh", "\uE5D5"));
        ICON_MAP.add(new NameAndValue("md_remove", "\uE15B"));
        ICON_MAP.add(new NameAndValue("md_remove_circle", "\uE15C"));
        ICON_MAP.add(new NameAndValue("md_remove_circle轮廓", "\uE15D"));
        ICON_MAP.add(new NameAndValue("md_remove_from_queue", "\uE067"));
        ICON_MAP.add(new NameAndValue("md_remove_red_eye", "\uE417"));
        ICON_MAP.add(new NameAndValue("md_remove_shopping_cart", "\uE928"));
        ICON_MAP.add(new NameAndValue("md_reorder", "\uE8FE"));
        ICON_MAP.add(new NameAndValue("md_repeat", "\uE040"));
        ICON_MAP.add(new NameAndValue("md_repeat_one", "\uE041"));
        ICON_MAP.add(new NameAndValue("md_replay", "\uE042"));
        ICON_MAP.add(new NameAndValue("md_replay_10", "\uE059"));
        ICON_MAP.add(new NameAndValue("md_replay_30", "\uE05A"));
        ICON_MAP.add(new NameAndValue("md_replay_5", "\uE05B"));
        ICON_MAP.add(new NameAndValue("md_reply", "\uE15E"));
        ICON_MAP.add(new NameAndValue("md_reply_all", "\uE15F"));
        ICON_MAP.add(new NameAndValue("md_report", "\uE160"));
        ICON_MAP.add(new NameAndValue("md_report_problem", "\uE8B2"));
        ICON_MAP.add(new NameAndValue("md_restaurant", "\uE56C"));
        ICON_MAP.add(new NameAndValue("md_restaurant_menu", "\uE561"));
        ICON_MAP.add(new NameAndValue("md_restore", "\uE8B3"));
        ICON_MAP.add(new NameAndValue("md_restore_page", "\uE929"));
        ICON_MAP.add(new NameAndValue("md_ring_volume", "\uE0D1"));
        ICON_MAP.add(new NameAndValue("md_room", "\uE8B4"));
        ICON_MAP.add(new NameAndValue("md_room_service", "\uEB49"));
        ICON_MAP.add(new NameAndValue("md_rotate_90_degrees_ccw", "\uE418"));
        ICON_MAP.add(new NameAndValue("md_rotate_left", "\uE419"));
        ICON_MAP.add(new NameAndValue("md_rotate_right", "\uE41A"));
        ICON_MAP.add(new NameAndValue("md_rounded_corner", "\uE920"));
        ICON_MAP.add(new NameAndValue("md_router", "\uE328"));
        ICON_MAP.add(new NameAndValue("md_rowing", "\uE921"));
        ICON_MAP.add(new NameAndValue("md_rss_feed", "\uE0E5"));
        ICON_MAP.add(new NameAndValue("md_rv_hookup", "\uE642"));
        ICON_MAP.add(new NameAndValue("md_satellite", "\uE562"));
        ICON_MAP.add(new NameAndValue("md_save", "\uE161"));
        ICON_MAP.add(new NameAndValue("md_scanner", "\uE329"));
        ICON_MAP.add(new NameAndValue("md_schedule", "\uE8B5"));
        ICON_MAP.add(new NameAndValue("md_school", "\uE80C"));
        ICON_MAP.add(new NameAndValue("md_screen_lock_landscape", "\uE1BE"));
        ICON_MAP.add(new NameAndValue("md_screen_lock_portrait", "\uE1BF"));
        ICON_MAP.add(new NameAndValue("md_screen_lock_rotation", "\uE1C0"));
        ICON_MAP.add(new NameAndValue("md_screen_rotation", "\uE1C1"));
        ICON_MAP.add(new NameAndValue("md_screen_share", "\uE0E2"));
        ICON_MAP.add(new NameAndValue("md_sd_card", "\uE623"));
        ICON_MAP.add(new NameAndValue("md_sd_storage", "\uE1C2"));
        ICON_MAP.add(new NameAndValue("md_search", "\uE8B6"));
        ICON_MAP.add(new NameAndValue("md_security", "\uE32A"));
        ICON_MAP.add(new NameAndValue("md_select_all", "\uE162"));
        ICON_MAP.add(new NameAndValue("md_send", "\uE163"));
        ICON_MAP.add(new NameAndValue("md_sentiment_dissatisfied", "\uE811"));
        ICON_MAP.add(new NameAndValue("md_sentiment_neutral", "\uE812"));
        ICON_MAP.add(new NameAndValue("md_sentiment_satisfied", "\uE813"));
        ICON_MAP.add(new NameAndValue("md_sentiment_very_dissatisfied", "\uE814"));
        ICON_MAP.add(new NameAndValue("md_sentiment_very_satisfied", "\uE815"));
        ICON_MAP.add(new NameAndValue("md_settings", "\uE8B8"));
        ICON_MAP.add(new NameAndValue("md_settings_applications", "\uE8B9"));
        ICON_MAP.add(new NameAndValue("md_settings_backup_restore", "\uE8BA"));
        ICON_MAP.add(new NameAndValue("md_settings_bluetooth", "\uE8BB"));
        ICON_MAP.add(new NameAndValue("md_settings_brightness", "\uE8BD"));
        ICON_MAP.add(new NameAndValue("md_settings_cell", "\uE8BC"));
        ICON_MAP.add(new NameAndValue("md_settings_ethernet", "\uE8BE"));
        ICON_MAP.add(new NameAndValue("md_settings_input_antenna", "\uE8BF"));
        ICON_MAP.add(new NameAndValue("md_settings_input_component", "\uE8C0"));
        ICON_MAP.add(new NameAndValue("md_settings_input_composite", "\uE8C1"));
        ICON_MAP.add(new NameAndValue("md_settings_input_hdmi", "\uE8C2"));
        ICON_MAP.add(new NameAndValue("md_settings_input_svideo", "\uE8C3"));
        ICON_MAP.add(new NameAndValue("md_settings_overscan", "\uE8C4"));
        ICON_MAP.add(new NameAndValue("md_settings_phone", "\uE8C5"));
        ICON_MAP.add(new NameAndValue("md_settings_power", "\uE8C6"));
        ICON_MAP.add(new NameAndValue("md_settings_remote", "\uE8C7"));
        ICON_MAP.add(new NameAndValue("md_settings_system_daydream", "\uE1C3"));
        ICON_MAP.add(new NameAndValue("md_settings_voice", "\uE8C8"));
        ICON_MAP.add(new NameAndValue("md_share", "\uE80D"));
        ICON_MAP.add(new NameAndValue("md_shop", "\uE8C9"));
        ICON_MAP.add(new NameAndValue("md_shop_two", "\uE8CA"));
        ICON_MAP.add(new NameAndValue("md_shopping_basket", "\uE8CB"));
        ICON_MAP.add(new NameAndValue("md_shopping_cart", "\uE8CC"));
        ICON_MAP.add(new NameAndValue("md_short_text", "\uE261"));
        ICON_MAP.add(new NameAndValue("md_shuffle", "\uE043"));
        ICON_MAP.add(new NameAndValue("md_signal_cellular_4_bar", "\uE1C8"));
        ICON_MAP.add(new NameAndValue("md_signal_cellular_connected_no_internet_4_bar", "\uE1CD"));
        ICON_MAP.add(new NameAndValue("md_signal_cellular_no_sim", "\uE1CE"));
        ICON_MAP.add(new NameAndValue("md_signal_cellular_null", "\uE1CF"));
        ICON_MAP.add(new NameAndValue("md_signal_cellular_off", "\uE1D0"));
        ICON_MAP.add(new NameAndValue("md_signal_wifi_4_bar", "\uE1D8"));
        ICON_MAP.add(new NameAndValue("md_signal_wifi_4_bar_lock", "\uE1D9"));
        ICON_MAP.add(new NameAndValue("md_signal_wifi_off", "\uE1DA"));
        ICON_MAP.add(new NameAndValue("md_sim_card", "\uE32B"));
        ICON_MAP.add(new NameAndValue("md_sim_card_alert", "\uE624"));
        ICON_MAP.add(new NameAndValue("md_skip_next", "\uE044"));
        ICON_MAP.add(new NameAndValue("md_skip_previous", "\uE045"));
        ICON_MAP.add(new NameAndValue("md_slideshow", "\uE41B"));
        ICON_MAP.add(new NameAndValue("md_slow_motion_video", "\uE068"));
        ICON_MAP.add(new NameAndValue("md_smartphone", "\uE32C"));
        ICON_MAP.add(new NameAndValue("md_smoke_free", "\uEB4A"));
        ICON_MAP.add(new NameAndValue("md_smoking_rooms", "\uEB4B"));
        ICON_MAP.add(new NameAndValue("md_sms", "\uE625"));
        ICON_MAP.add(new NameAndValue("md_sms_failed", "\uE626"));
        ICON_MAP.add(new NameAndValue("md_snooze", "\uE046"));
        ICON_MAP.add(new NameAndValue("md_sort", "\uE164"));
        ICON_MAP.add(new NameAndValue("md_sort_by_alpha", "\uE053"));
        ICON_MAP.add(new NameAndValue("md_spa", "\uEB4C"));
        ICON_MAP.add(new NameAndValue("md_space_bar", "\uE256"));
        ICON_MAP.add(new NameAndValue("md_speaker", "\uE32D"));
        ICON_MAP.add(new NameAndValue("md_speaker_group", "\uE32E"));
        ICON_MAP.add(new NameAndValue("md_speaker_notes", "\uE8CD"));
        ICON_MAP.add(new NameAndValue("md_speaker_notes_off", "\uE92A"));
        ICON_MAP.add(new NameAndValue("md_speaker_phone", "\uE0D2"));
        ICON_MAP.add(new NameAndValue("md_spellcheck", "\uE8CE"));
        ICON_MAP.add(new NameAndValue("md_star", "\uE838"));
        ICON_MAP.add(new NameAndValue("md_star_border", "\uE83A"));
        ICON_MAP.add(new NameAndValue("md_star_half", "\uE839"));
        ICON_MAP.add(new NameAndValue("md_stars", "\uE8D0"));
        ICON_MAP.add(new NameAndValue("md_stay_current_landscape", "\uE0D3"));
        ICON_MAP.add(new NameAndValue("md_stay_current_portrait", "\uE0D4"));
        ICON_MAP.add(new NameAndValue("md_stay_primary_landscape", "\uE0D5"));
        ICON_MAP.add(new NameAndValue("md_stay_primary_portrait", "\uE0D6"));
        ICON_MAP.add(new NameAndValue("md_stop", "\uE047"));
        ICON_MAP.add(new NameAndValue("md_stop_screen_share", "\uE0E3"));
        ICON_MAP.add(new NameAndValue("md_storage", "\uE1DB"));
        ICON_MAP.add(new NameAndValue("md_store", "\uE8D1"));
        ICON_MAP.add(new NameAndValue("md_store_mall_directory", "\uE563"));
        ICON_MAP.add(new NameAndValue("md_straighten", "\uE41C"));
        ICON_MAP.add(new NameAndValue("md_streetview", "\uE56E"));
        ICON_MAP.add(new NameAndValue("md_strikethrough_s", "\uE257"));
        ICON_MAP.add(new NameAndValue("md_style", "\uE41D"));
        ICON_MAP.add(new NameAndValue("md_subject", "\uE8D2"));
        ICON_MAP.add(new NameAndValue("md_subscriptions", "\uE064"));
        ICON_MAP.add(new NameAndValue("md_subtitles", "\uE048"));
        ICON_MAP.add(new NameAndValue("md_subway", "\uE56F"));
        ICON_MAP.add(new NameAndValue("md_supervisor_account", "\uE8D3"));
        ICON_MAP.add(new NameAndValue("md_surround_sound", "\uE049"));
        ICON_MAP.add(new NameAndValue("md_swap_calls", "\uE0D7"));
        ICON_MAP.add(new NameAndValue("md_swap_horiz", "\uE8D4"));
        ICON_MAP.add(new NameAndValue("md_swap_vert", "\uE8D5"));
        ICON_MAP.add(new NameAndValue("md_swap_vertical_circle", "\uE8D6"));
        ICON_MAP.add(new NameAndValue("md_switch_camera", "\uE41E"));
        ICON_MAP.add(new NameAndValue("md_switch_video", "\uE41F"));
        ICON_MAP.add(new NameAndValue("md_sync", "\uE627"));
        ICON_MAP.add(new NameAndValue("md_sync_disabled", "\uE628"));
        ICON_MAP.add(new NameAndValue("md_sync_problem", "\uE629"));
        ICON_MAP.add(new NameAndValue("md_system_update", "\uE62A"));
        ICON_MAP.add(new NameAndValue("md_system_update_alt", "\uE8D7"));
        ICON_MAP.add(new NameAndValue("md_tab", "\uE8D8"));
        ICON_MAP.add(new NameAndValue("md_tab_unselected", "\uE8D9"));
        ICON_MAP.add(new NameAndValue("md_tablet", "\uE32F"));
        ICON_MAP.add(new NameAndValue("md_tablet_android", "\uE330"));
        ICON_MAP.add(new NameAndValue("md_tablet_mac", "\uE331"));
        ICON_MAP.add(new NameAndValue("md_tag_faces", "\uE420"));
        ICON_MAP.add(new NameAndValue("md_tap_and_play", "\uE62B"));
        ICON_MAP.add(new NameAndValue("md_terrain", "\uE564"));
        ICON_MAP.add(new NameAndValue("md_text_fields", "\uE262"));
        ICON_MAP.add(new NameAndValue("md_text_format", "\uE165"));
        ICON_MAP.add(new NameAndValue("md_textsms", "\uE0D8"));
        ICON_MAP.add(new NameAndValue("md_texture", "\uE421"));
        ICON_MAP.add(new NameAndValue("md_theaters", "\uE8DA"));
        ICON_MAP.add(new NameAndValue("md_thumb_down", "\uE8DB"));
        ICON_MAP.add(new NameAndValue("md_thumb_up", "\uE8DC"));
        ICON_MAP.add(new NameAndValue("md_thumbs_up_down", "\uE8DD"));
        ICON_MAP.add(new NameAndValue("md_time_to_leave", "\uE62C"));
        ICON_MAP.add(new NameAndValue("md_timelapse", "\uE422"));
        ICON_MAP.add(new NameAndValue("md_timeline", "\uE922"));
        ICON_MAP.add(new NameAndValue("md_timer", "\uE425"));
        ICON_MAP.add(new NameAndValue("md_timer_10", "\uE423"));
        ICON_MAP.add(new NameAndValue("md_timer_3", "\uE424"));
        ICON_MAP.add(new NameAndValue("md_timer_off", "\uE426"));
        ICON_MAP.add(new NameAndValue("md_title", "\uE264"));
        ICON_MAP.add(new NameAndValue("md_toc", "\uE8DE"));
        ICON_MAP.add(new NameAndValue("md_today", "\uE8DF"));
        ICON_MAP.add(new NameAndValue("md_toll", "\uE8E0"));
        ICON_MAP.add(new NameAndValue("md_tonality", "\uE427"));
        ICON_MAP.add(new NameAndValue("md_touch_app", "\uE913"));
        ICON_MAP.add(new NameAndValue("md_toys", "\uE332"));
        ICON_MAP.add(new NameAndValue("md_track_changes", "\uE8E1"));
        ICON_MAP.add(new NameAndValue("md_traffic", "\uE565"));
        ICON_MAP.add(new NameAndValue("md_train", "\uE570"));
        ICON_MAP.add(new NameAndValue("md_tram", "\uE571"));
        ICON_MAP.add(new NameAndValue("md_transfer_within_a_station", "\uE572"));
        ICON_MAP.add(new NameAndValue("md_transform", "\uE428"));
        ICON_MAP.add(new NameAndValue("md_translate", "\uE8E2"));
        ICON_MAP.add(new NameAndValue("md_trending_down", "\uE8E3"));
        ICON_MAP.add(new NameAndValue("md_trending_flat", "\uE8E4"));
        ICON_MAP.add(new NameAndValue("md_trending_up", "\uE8E5"));
        ICON_MAP.add(new NameAndValue("md_tune", "\uE429"));
        ICON_MAP.add(new NameAndValue("md_turned_in", "\uE8E6"));
        ICON_MAP.add(new NameAndValue("md_turned_in_not", "\uE8E7"));
        ICON_MAP.add(new NameAndValue("md_tv", "\uE333"));
        ICON_MAP.add(new NameAndValue("md_unarchive", "\uE169"));
        ICON_MAP.add(new NameAndValue("md_undo", "\uE166"));
        ICON_MAP.add(new NameAndValue("md_unfold_less", "\uE5D6"));
        ICON_MAP.add(new NameAndValue("md_unfold_more", "\uE5D7"));
        ICON_MAP.add(new NameAndValue("md_update", "\uE923"));
        ICON_MAP.add(new NameAndValue("md_usb", "\uE1E0"));
        ICON_MAP.add(new NameAndValue("md_verified_user", "\uE8E8"));
        ICON_MAP.add(new NameAndValue("md_vertical_align_bottom", "\uE258"));
        ICON_MAP.add(new NameAndValue("md_vertical_align_center", "\uE259"));
        ICON_MAP.add(new NameAndValue("md_vertical_align_top", "\uE25A"));
        ICON_MAP.add(new NameAndValue("md_vibration", "\uE62D"));
        ICON_MAP.add(new NameAndValue("md_video_call", "\uE070"));
        ICON_MAP.add(new NameAndValue("md_video_label", "\uE071"));
        ICON_MAP.add(new NameAndValue("md_video_library", "\uE04A"));
        ICON_MAP.add(new NameAndValue("md_videocam", "\uE04B"));
        ICON_MAP.add(new NameAndValue("md_videocam_off", "\uE04C"));
        ICON_MAP.add(new NameAndValue("md_videogame_asset", "\uE338"));
        ICON_MAP.add(new NameAndValue("md_view_agenda", "\uE8E9"));
        ICON_MAP.add(new NameAndValue("md_view_array", "\uE8EA"));
        ICON_MAP.add(new NameAndValue("md_view_carousel", "\uE8EB"));
        ICON_MAP.add(new NameAndValue("md_view_column", "\uE8EC"));
        ICON_MAP.add(new NameAndValue("md_view_comfy", "\uE42A"));
        ICON_MAP.add(new NameAndValue("md_view_compact", "\uE42B"));
        ICON_MAP.add(new NameAndValue("md_view_day", "\uE8ED"));
        ICON_MAP.add(new NameAndValue("md_view_headline", "\uE8EE"));
        ICON_MAP.add(new NameAndValue("md_view_list", "\uE8EF"));
        ICON_MAP.add(new NameAndValue("md_view_module", "\uE8F0"));
        ICON_MAP.add(new NameAndValue("md_view_quilt", "\uE8F1"));
        ICON_MAP.add(new NameAndValue("md_view_stream", "\uE8F2"));
        ICON_MAP.add(new NameAndValue("md_view_week", "\uE8F3"));
        ICON_MAP.add(new NameAndValue("md_vignette", "\uE435"));
        ICON_MAP.add(new NameAndValue("md_visibility", "\uE8F4"));
        ICON_MAP.add(new NameAndValue("md_visibility_off", "\uE8F5"));
        ICON_MAP.add(new NameAndValue("md_voice_chat", "\uE62E"));
        ICON_MAP.add(new NameAndValue("md_voicemail", "\uE0D9"));
        ICON_MAP.add(new NameAndValue("md_volume_down", "\uE04D"));
        ICON_MAP.add(new NameAndValue("md_volume_mute", "\uE04E"));
        ICON_MAP.add(new NameAndValue("md_volume_off", "\uE04F"));
        ICON_MAP.add(new NameAndValue("md_volume_up", "\uE050"));
        ICON_MAP.add(new NameAndValue("md_vpn_key", "\uE0DA"));
        ICON_MAP.add(new NameAndValue("md_vpn_lock", "\uE62F"));
        ICON_MAP.add(new NameAndValue("md_wallpaper", "\uE1BC"));
        ICON_MAP.add(new NameAndValue("md_warning", "\uE002"));
        ICON_MAP.add(new NameAndValue("md_watch", "\uE334"));
        ICON_MAP.add(new NameAndValue("md_watch_later", "\uE924"));
        ICON_MAP.add(new NameAndValue("md_wb_auto", "\uE42C"));
        ICON_MAP.add(new NameAndValue("md_wb_cloudy", "\uE42D"));
        ICON_MAP.add(new NameAndValue("md_wb_incandescent", "\uE42E"));
        ICON_MAP.add(new NameAndValue("md_wb_iridescent", "\uE436"));
        ICON_MAP.add(new NameAndValue("md_wb_sunny", "\uE430"));
        ICON_MAP.add(new NameAndValue("md_wc", "\uE63D"));
        ICON_MAP.add(new NameAndValue("md_web", "\uE051"));
        ICON_MAP.add(new NameAndValue("md_web_asset", "\uE069"));
        ICON_MAP.add(new NameAndValue("md_weekend", "\uE16B"));
        ICON_MAP.add(new NameAndValue("md_whatshot", "\uE80E"));
        ICON_MAP.add(new NameAndValue("md_widgets", "\uE1BD"));
        ICON_MAP.add(new NameAndValue("md_wifi", "\uE63E"));
        ICON_MAP.add(new NameAndValue("md_wifi_lock", "\uE1E1"));
        ICON_MAP.add(new NameAndValue("md_wifi_tethering", "\uE1E2"));
        ICON_MAP.add(new NameAndValue("md_work", "\uE8F9"));
        ICON_MAP.add(new NameAndValue("md_wrap_text", "\uE25B"));
        ICON_MAP.add(new NameAndValue("md_youtube_searched_for", "\uE8FA"));
        ICON_MAP.add(new NameAndValue("md_zoom_in", "\uE8FF"));
        ICON_MAP.add(new NameAndValue("md_zoom_out", "\uE900"));
        // Nothing follows the last add: the list is not sorted, checked for repeated names or made
        // read-only, so after one call ICON_MAP holds exactly this insertion order with every
        // repeated name and shared value still present.
        ICON_MAP.add(new NameAndValue("md_zoom_out_map", "\uE56B"));

    }

    /**
     * Declared after getData, yet getData can use it, because a static field initializer runs when
     * the class is initialized, before any static method can be called. final fixes the reference,
     * not the contents: the list stays public and mutable, so any code can add, remove or reorder
     * entries, and getData appends to whatever is already there.
     */
    public static final List<NameAndValue> ICON_MAP = new ArrayList<>();
}
