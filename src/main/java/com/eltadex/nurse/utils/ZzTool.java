/*
 * Static helpers shared by the app's screens, grouped into string, number, collection, thread and
 * view sections; all members are static, and the only shared state is one Random, one main-looper
 * Handler and an atomic id counter. Many string helpers answer null or empty input with "" or the
 * input itself instead of throwing, and the number parsers fall back to 0. Grouping and
 * line-listing of collections read a named field by reflection through getFieldValue. Thread
 * helpers send work either to a BaseActivity found from the Context or to the static main-thread
 * Handler. View helpers build empty-list placeholders, compound drawables and badges on TextViews
 * and ImageViews.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.ui.activity.download.MyAliMediaInfoPlus;
import com.eltadex.nurse.ui.webview.JsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * 常用小工具：字符串、数字、集合、界面和线程
 */
public class ZzTool {

    /**
     * One generator is shared by getRandomNum, both getColor variants and the NEXT_ID seed;
     * java.util.Random is thread-safe, so callers on any thread may use it.
     */
    private static final Random RANDOM = new Random();
    /**
     * Bound to the main looper when the class loads, so it delivers on the main thread even if the
     * class is first touched from a worker thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    //=============================== 字符串 ===============================

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 同 isEmpty，另外把文字 "null" 也当作空
     */
    public static boolean isEmpty1(String s) {
        // The comparison is exact and case-sensitive, so "NULL" or " null" still counts as text.
        return isEmpty(s) || "null".equals(s);
    }

    public static boolean isNoEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * 集合不为 null 且不为空
     */
    public static boolean isNoEmpty(Collection list) {
        // Same result as isNoNull: false for null and for an empty collection.
        return !isNull(list);
    }

    /**
     * s 不为空时返回 s，否则返回 def
     */
    public static String isNoEmpty(String s, String def) {
        // An empty string counts as missing too, so ("", "-") gives "-".
        return isEmpty(s) ? def : s;
    }

    /**
     * 任何一个为空就返回 true
     */
    public static boolean isHaveEmpty(String... arr) {
        // A null array counts as containing an empty item, while an empty array (no arguments)
        // returns false because the loop never runs.
        if (arr == null) {
            return true;
        }
        for (String s : arr) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否含有汉字（基本汉字区 4E00-9FA5）
     */
    public static boolean isHaveChinese(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each UTF-16 char is tested on its own, so characters outside this range, including
            // any stored as surrogate pairs, are not counted.
            if (c >= 0x4E00 && c <= 0x9FA5) {
                return true;
            }
        }
        return false;
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isPhone(String s) {
        // matches() needs the whole string to fit, so spaces, a leading "+" or a twelfth digit
        // make it false.
        return s != null && s.matches("^1\\d{10}$");
    }

    /**
     * 是否全部为数字
     */
    public static boolean isstrNum(String s) {
        // An empty string fails because \d+ needs at least one digit; signs and decimal points
        // fail as well.
        return s != null && s.matches("^\\d+$");
    }

    /**
     * 能否解析成 json 对象或 json 数组
     */
    public static boolean isJsonResult(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            // nextValue reads only the first value: a number or quoted string gives false, and
            // text after a complete object or array is not checked.
            Object o = new JSONTokener(s.trim()).nextValue();
            return o instanceof JSONObject || o instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 从一段文字里取出 json 部分：从第一个 { 或 [ 到最后一个 } 或 ]；找不到时原样返回
     */
    public static String getJsonStr(String s) {
        if (isEmpty(s)) {
            return s;
        }
        // Example: for "res:{"a":[1]}ok" the first '{' is at 4 and the last closing bracket is the
        // final '}', giving {"a":[1]}.
        int start = -1;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                start = i;
                break;
            }
        }
        int end = Math.max(s.lastIndexOf('}'), s.lastIndexOf(']'));
        // With no opening bracket, or with the last closing bracket before it (as in "}x{"), the
        // input comes back unchanged.
        if (start == -1 || end < start) {
            return s;
        }
        return s.substring(start, end + 1);
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls are equal; otherwise a's own equals decides, so a and b may be of different
        // types.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * a 是否包含 b（都不为 null 时）
     */
    public static boolean containsAll(String a, String b) {
        // A null on either side gives false; an empty b is contained in any non-null a.
        return a != null && b != null && a.contains(b);
    }

    /**
     * 取 from 和其后第一个 to 之间的文字（不含 from、to）。
     * from 为空表示从头开始；to 为空或找不到表示到结尾；from 找不到返回 ""。
     */
    public static String substring(String s, String from, String to) {
        if (s == null) {
            return "";
        }
        int start = 0;
        if (isNoEmpty(from)) {
            // Example: ("a=1&b=2", "a=", "&") gives start 2 and finds '&' at 3, so "1"; with a to
            // of "#" that is absent the result runs to the end, "1&b=2".
            int i = s.indexOf(from);
            if (i == -1) {
                return "";
            }
            start = i + from.length();
        }
        int end = s.length();
        if (isNoEmpty(to)) {
            // The search for to begins after from, so a to earlier in the string is ignored.
            int j = s.indexOf(to, start);
            if (j != -1) {
                end = j;
            }
        }
        return s.substring(start, end);
    }

    /**
     * 同 substring，fromLast 为 true 时取 to 前面最后一个 from
     */
    public static String substringPlus(String s, String from, String to, boolean fromLast) {
        if (!fromLast) {
            return substring(s, from, to);
        }
        // When any piece is missing there is no "last from" to look for, so the plain
        // left-to-right search is used.
        if (s == null || isEmpty(from) || isEmpty(to)) {
            return substring(s, from, to);
        }
        // Example: in "<b><a>x</a>" with from ">" and to "</", to is at 7, the nearest ">" before
        // it is at 5, giving "x".
        int end = s.indexOf(to);
        if (end == -1) {
            return "";
        }
        // Searching back from end - 1 finds the from closest to to; when to is at index 0 the
        // search starts at -1 and finds nothing.
        int i = s.lastIndexOf(from, end - 1);
        if (i == -1) {
            return "";
        }
        return s.substring(i + from.length(), end);
    }

    /**
     * 取出所有 from...to 片段（包含 from 和 to），例如 ("a<img 1>b<img 2>", "<img", ">") 得到 ["<img 1>", "<img 2>"]
     */
    public static List<String> substringList(String s, String from, String to) {
        List<String> list = new ArrayList<>();
        if (s == null || isEmpty(from) || isEmpty(to)) {
            return list;
        }
        // Matches never overlap: each search resumes after the previous to, and a from with no to
        // after it ends the loop.
        int index = 0;
        while (true) {
            int i = s.indexOf(from, index);
            if (i == -1) {
                break;
            }
            int j = s.indexOf(to, i + from.length());
            if (j == -1) {
                break;
            }
            list.add(s.substring(i, j + to.length()));
            index = j + to.length();
        }
        return list;
    }

    /**
     * 第一个 sep 之后的文字；没有 sep 时原样返回
     */
    public static String subFrom(String s, String sep) {
        if (s == null || isEmpty(sep)) {
            return s;
        }
        int i = s.indexOf(sep);
        // Example: subFrom("a.b.c", ".") gives "b.c", while subLastFrom gives "c".
        return i == -1 ? s : s.substring(i + sep.length());
    }

    /**
     * 最后一个 sep 之后的文字；没有 sep 时原样返回
     */
    public static String subLastFrom(String s, String sep) {
        if (s == null || isEmpty(sep)) {
            return s;
        }
        int i = s.lastIndexOf(sep);
        return i == -1 ? s : s.substring(i + sep.length());
    }

    /**
     * key 之后到下一个 "&"（或结尾）的文字；没有 key 返回 ""
     */
    public static String getSubstringId(String s, String key) {
        if (s == null || isEmpty(key)) {
            return "";
        }
        int i = s.indexOf(key);
        if (i == -1) {
            return "";
        }
        // The first occurrence of key anywhere wins, so ("id=5&x=1", "id=") gives "5" and "pid=7"
        // also matches key "id=".
        String tail = s.substring(i + key.length());
        int j = tail.indexOf("&");
        return j == -1 ? tail : tail.substring(0, j);
    }

    /**
     * 去掉最后一个字符
     */
    public static String removeLast(String s) {
        if (isEmpty(s)) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * 11 位手机号中间四位显示为 ****
     */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // "13812345678" becomes "138" + "****" + "5678"; any other length is returned unmasked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 按 sep 拆分；空字符串得到空集合
     */
    public static List<String> split(String s, String sep) {
        if (isEmpty(s)) {
            return new ArrayList<>();
        }
        // With no separator the whole string becomes the only item.
        if (isEmpty(sep)) {
            return new ArrayList<>(Collections.singletonList(s));
        }
        // Pattern.quote makes sep literal, so "." or "|" split as plain text; String.split drops
        // trailing empty pieces ("a,b," gives [a, b]) and the Arrays.asList result is fixed-size.
        return Arrays.asList(s.split(Pattern.quote(sep)));
    }

    /**
     * 按 sep 拆分成可以增删的集合
     */
    public static List<String> getListSplit(String s, String sep) {
        // Copying into an ArrayList allows add and remove, which the fixed-size list returned by
        // split does not.
        return new ArrayList<>(split(s, sep));
    }

    /**
     * 用 sep 连接；null 得到 ""
     */
    public static String getString(List<String> list, String sep) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The separator goes only between items: [a, b] with "," gives "a,b", and an empty list
        // gives "".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 带颜色的文字，color 如 "#FF4444"
     */
    public static SpannableStringBuilder getString(String color, CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        // Color.parseColor throws IllegalArgumentException for a color string it can't read, and
        // nothing here catches it.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 带颜色、按 proportion 缩放字号的文字
     */
    public static CharSequence getString(Context ctx, String color, CharSequence text, float proportion) {
        SpannableStringBuilder ssb = getString(color, text);
        // Both spans cover the whole text; a proportion of 0.8 draws it at 80% of the TextView's
        // text size.
        ssb.setSpan(new RelativeSizeSpan(proportion), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 把 text 里所有的 keyword 标成红色（搜索结果高亮）
     */
    public static CharSequence getStringReplace(String text, String keyword) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || isEmpty(keyword)) {
            return ssb;
        }
        int index = text.indexOf(keyword);
        while (index != -1) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4444")), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Matching is case-sensitive and resumes after each hit, so in "aaa" with keyword "aa"
            // only the first two characters are marked.
            index = text.indexOf(keyword, index + keyword.length());
        }
        return ssb;
    }

    /**
     * 32 位小写 md5
     */
    public static String getMd5(String s) {
        if (s == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff turns a negative byte into 0-255 so %02x always writes two digits; 16
                // digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * URL 编码（UTF-8）
     */
    public static String encode1(String s) {
        if (s == null) {
            return "";
        }
        try {
            // Form encoding: spaces become "+" and each UTF-8 byte of other characters becomes
            // %XX.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * URL 解码（UTF-8）
     */
    public static String decode1(String s) {
        if (s == null) {
            return "";
        }
        try {
            // "+" decodes to a space; a malformed % sequence throws IllegalArgumentException,
            // caught below so the input is returned.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * 三元运算：b 为 true 返回 a，否则返回 c
     */
    public static <T> T code3Yuan(boolean b, T a, T c) {
        // Both a and c are evaluated before the call, unlike the ?: operator, so neither may
        // depend on b to be safe to compute.
        return b ? a : c;
    }

    //=============================== 数字 ===============================

    /**
     * 解析失败返回 0；"12.5" 之类的小数取整数部分；数字参数按它的文字解析
     */
    public static int parseInt(Object o) {
        if (o == null) {
            return 0;
        }
        String s = String.valueOf(o);
        try {
            // Examples: "12.5" fails here and the double path gives 12; "-3.7" gives -3;
            // "3000000000" gives Integer.MAX_VALUE because the double-to-int cast saturates; the
            // Integer 7 is read as "7".
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public static long parseLong(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            // Same two-step fallback as parseInt, so "9.99" gives 9 and unreadable text gives 0.
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public static float parseFloat(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            // Unreadable text gives 0, so a real 0 and a failed parse look the same to the caller.
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * a / b，b 为 0 时返回 0
     */
    public static float numDiv(float a, float b) {
        // Without this check float division would give Infinity or NaN.
        if (b == 0) {
            return 0;
        }
        return a / b;
    }

    /**
     * a * b 四舍五入成整数
     */
    public static int numMul(float a, float b) {
        // Math.round on a float rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(a * b);
    }

    /**
     * a - b，用 BigDecimal 计算避免 0.1+0.2 之类的误差
     */
    public static double numSub(double a, double b) {
        // Double.toString gives the short decimal form, so 0.3 - 0.1 comes out as exactly 0.2
        // instead of 0.19999999999999998.
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static float numSub(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * 保留两位小数，例如 12.5 得到 "12.50"
     */
    public static String numFormat(double v) {
        // The decimal text is rounded, not the binary value, so 2.675 gives "2.68"; toPlainString
        // writes 1.0E7 as "10000000.00".
        return new BigDecimal(Double.toString(v)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 字符串数字保留两位小数，不是数字时按 0 处理
     */
    public static String numFormat(String v) {
        return numFormat(parseDouble(v));
    }

    /**
     * a 占 b 的百分比（向下取整，最多 100），b 为 0 时返回 0
     */
    public static int numFormat(int a, int b) {
        if (b == 0) {
            return 0;
        }
        // Examples: 1 of 3 gives floor(33.3) = 33; 5 of 4 gives 125, capped to 100; a negative
        // result is raised to 0; the 100d keeps a * 100 in double so it cannot overflow int.
        int percent = (int) Math.floor(a * 100d / b);
        return Math.max(0, Math.min(100, percent));
    }

    /**
     * 年化收益率：总收益 total（百分数）经过 years 年，返回保留两位小数的百分数文字
     */
    public static String numFormatNh(String total, String years) {
        double r = parseDouble(total) / 100d;
        double n = parseDouble(years);
        // n <= 0 would divide by zero in 1 / n, and r below -1 makes the base negative so pow
        // gives NaN; a total of exactly -100% also returns "0.00%".
        if (n <= 0 || r <= -1) {
            return "0.00%";
        }
        // Example: total "21" and years "2" give r = 0.21, 1.21 to the power 1/2 = 1.1, so
        // "10.00%".
        double annual = (Math.pow(1 + r, 1 / n) - 1) * 100;
        return numFormat(annual) + "%";
    }

    /**
     * 两段现金流折现估值：earnings 为当前盈余，前 years 年按 growth% 增长，之后按 minGrowth% 永续增长，
     * 折现率 rate%；折现率不大于永续增长率时返回 0
     */
    public static float numFormatXZGZ(String earnings, String growth, String minGrowth, String rate, String years) {
        // Example: earnings 100, growth 10, minGrowth 0, rate 10, years 1; year 1 cash 110 is
        // discounted to 100, the terminal 110 × 1 / 0.1 = 1100 is discounted one year to 1000, and
        // the result is 1100.
        double e = parseDouble(earnings);
        double g = parseDouble(growth) / 100d;
        double g2 = parseDouble(minGrowth) / 100d;
        double r = parseDouble(rate) / 100d;
        int n = parseInt(years);
        // With the discount rate at or below the perpetual growth the terminal denominator r - g2
        // would be zero or negative.
        if (r <= g2) {
            return 0;
        }
        double sum = 0;
        double cash = e;
        for (int i = 1; i <= n; i++) {
            cash = cash * (1 + g);
            sum += cash / Math.pow(1 + r, i);
        }
        // cash is the last projected year's value; with years 0 the loop is skipped, the terminal
        // uses the starting earnings and pow(1 + r, 0) = 1 leaves it undiscounted.
        double terminal = cash * (1 + g2) / (r - g2);
        sum += terminal / Math.pow(1 + r, n);
        return (float) sum;
    }

    /**
     * 把 v 限制在 [min, max]
     */
    public static int getBetween(int v, int min, int max) {
        // If min is greater than max the result is min.
        return Math.max(min, Math.min(max, v));
    }

    public static float getBetween(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * min <= v <= max
     */
    public static boolean between(long v, long min, long max) {
        return v >= min && v <= max;
    }

    /**
     * [0, max) 的随机数，max 不大于 0 时返回 0
     */
    public static int getRandomNum(int max) {
        if (max <= 0) {
            return 0;
        }
        // nextInt excludes max: a max of 3 gives 0, 1 or 2.
        return RANDOM.nextInt(max);
    }

    /**
     * [min, max] 的随机数，max 不大于 min 时返回 min
     */
    public static int getRandomNum(int min, int max) {
        if (max <= min) {
            return min;
        }
        // The width max - min + 1 is computed in long to avoid int overflow; example min 5, max 7
        // gives width 3, so 5 plus 0, 1 or 2.
        return min + (int) (RANDOM.nextDouble() * ((long) max - min + 1));
    }

    /**
     * 透明度前缀，例如 102 得到 "#66"（范围 0-255）
     */
    public static String getAlpha(int alpha) {
        // Out-of-range input is clamped first: 300 gives "#FF" and -5 gives "#00".
        return String.format("#%02X", getBetween(alpha, 0, 255));
    }

    /**
     * 灰色 RGB，例如 170 得到 "AAAAAA"（范围 0-255）
     */
    public static String getBlack(int v) {
        int c = getBetween(v, 0, 255);
        // The same clamped value fills all three channels, so 300 gives "FFFFFF".
        return String.format("%02X%02X%02X", c, c, c);
    }

    /**
     * nextInt(0x00FFFFFE) + 1 starts the counter somewhere in 1..0x00FFFFFE, so the sequence
     * differs from run to run.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1 + RANDOM.nextInt(0x00FFFFFE));

    /**
     * 生成不为 0 的 id（也用作请求的随机串），不与 aapt 生成的 0x7F...... 资源 id 冲突
     */
    public static int generateViewId() {
        // Compare-and-set loop: read, compute the next value, and retry if another thread moved
        // the counter in between, so concurrent calls get different values within one cycle.
        for (; ; ) {
            int result = NEXT_ID.get();
            int newValue = result + 1;
            // Past 0x00FFFFFF the counter wraps to 1, so 0 is never handed out and every id stays
            // below 0x01000000.
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            if (NEXT_ID.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    //=============================== 集合 ===============================

    public static boolean isNull(Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNoNull(Collection list) {
        return !isNull(list);
    }

    public static boolean isNoNull(Object[] arr) {
        // An empty array is treated like null.
        return arr != null && arr.length > 0;
    }

    public static <T> ArrayList<T> getList(T[] arr) {
        ArrayList<T> list = new ArrayList<>();
        if (arr != null) {
            // Collections.addAll copies the items, so later changes to the list don't touch arr.
            Collections.addAll(list, arr);
        }
        return list;
    }

    public static List<String> getListStr(String[] arr) {
        return getList(arr);
    }

    public static String[] getArray(String... arr) {
        // Returns the varargs array itself, so getArray("a", "b") equals new String[]{"a", "b"}.
        return arr;
    }

    /**
     * 越界时返回 null
     */
    public static <T> T getArrBean(T[] arr, int i) {
        // A negative index also gives null, and a stored null can't be told apart from an
        // out-of-range index.
        if (arr == null || i < 0 || i >= arr.length) {
            return null;
        }
        return arr[i];
    }

    /**
     * 越界时返回 null
     */
    public static <T> T getListBean(List<T> list, int i) {
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * 最后一项，空集合返回 null
     */
    public static <T> T getLastBean(List<T> list) {
        if (isNull(list)) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /**
     * 移除第 i 项，越界时不做处理
     */
    public static <T> void getListRemove(List<T> list, int i) {
        if (list != null && i >= 0 && i < list.size()) {
            list.remove(i);
        }
    }

    /**
     * 去重，保留第一次出现的顺序
     */
    public static <T> List<T> getListQc(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // LinkedHashSet keeps the first of items equal by equals and hashCode: [b, a, b] gives [b,
        // a]; the result is always a new list.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * 按 comparator 原地排序
     */
    public static <T> void getListPx(List<T> list, Comparator<? super T> comparator) {
        if (list != null) {
            // Collections.sort is stable, so items that compare equal keep their order; the given
            // list itself is reordered.
            Collections.sort(list, comparator);
        }
    }

    /**
     * count 个相同的 value
     */
    public static List<String> getListByCount(int count, String value) {
        List<String> list = new ArrayList<>();
        // A count of 0 or less gives an empty list.
        for (int i = 0; i < count; i++) {
            list.add(value);
        }
        return list;
    }

    /**
     * 按字段 field 的值分组，组的顺序和组内顺序都按第一次出现的顺序
     */
    public static <T> List<List<T>> getListList(List<T> list, String field) {
        // LinkedHashMap keeps first-seen key order and accepts a null key, so items whose field
        // can't be read form one group; cities A, B, A give [[A1, A2], [B1]].
        Map<Object, List<T>> map = new LinkedHashMap<>();
        if (list != null) {
            for (T t : list) {
                // Keys are compared with equals, so a String "1" and an Integer 1 land in
                // different groups.
                Object key = getFieldValue(t, field);
                List<T> group = map.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(key, group);
                }
                group.add(t);
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * 每项字段 field 的值，一行一个
     */
    public static CharSequence getListDescString(List list, String field) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append("\n");
                }
                // StringBuilder.append writes a missing value as "null"; the builder itself is
                // returned as the CharSequence.
                sb.append(getFieldValue(list.get(i), field));
            }
        }
        return sb;
    }

    // 反射读取字段（含父类和私有字段），没有字段时调用 getXxx()
    private static Object getFieldValue(Object obj, String field) {
        if (obj == null || isEmpty(field)) {
            return null;
        }
        Class<?> c = obj.getClass();
        // Walks up from the runtime class and stops before Object, so an inherited field is found
        // by name and a subclass field hides a parent field of the same name.
        while (c != null && c != Object.class) {
            try {
                Field f = c.getDeclaredField(field);
                // setAccessible lets private and protected fields be read.
                f.setAccessible(true);
                return f.get(obj);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // Reached only when no class declares the field: "name" becomes public getName(),
            // inherited ones included; an isXxx() method is not tried.
            Method m = obj.getClass().getMethod("get" + field.substring(0, 1).toUpperCase() + field.substring(1));
            return m.invoke(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean containsArrClass(Class[] arr, Class c) {
        if (arr == null) {
            return false;
        }
        for (Class a : arr) {
            // Identity comparison, so a subclass of a listed class does not match.
            if (a == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按 vid 找下载信息，找不到返回 null
     */
    public static MyAliMediaInfoPlus getAliyunInfo(List<MyAliMediaInfoPlus> list, String vid) {
        if (list == null || isEmpty(vid)) {
            return null;
        }
        // Returns the first match in list order, skipping null entries.
        for (MyAliMediaInfoPlus info : list) {
            if (info != null && vid.equals(info.getmVid())) {
                return info;
            }
        }
        return null;
    }

    //=============================== 线程 ===============================

    /**
     * 在主线程延时执行。ctx 是 BaseActivity 时交给它的 myPostDelayed（页面销毁时取消，可用 removePost 取消）。
     * 同一个 Runnable 再次提交时先移除旧的，所以自己重复提交的 Runnable 只占一个位置。
     */
    public static void postDelayed(Context ctx, long ms, Runnable r) {
        // When ActTo.GetAct finds no BaseActivity for ctx, the static main-thread handler is used
        // instead.
        BaseActivity act = ActTo.GetAct(ctx);
        if (act != null) {
            act.removePost(r);
            act.myPostDelayed(r, ms);
        } else {
            // This is the only place in the class that removes MAIN_HANDLER callbacks, so a
            // Runnable queued here runs unless the same object is posted again.
            MAIN_HANDLER.removeCallbacks(r);
            MAIN_HANDLER.postDelayed(r, ms);
        }
    }

    /**
     * 在主线程回调 OnClick(0)；已经在主线程时直接执行
     */
    public static void postOnMainThread(final MyOnClick.position position) {
        // On the main thread the callback runs before this method returns; from any other thread
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            position.OnClick(0);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    position.OnClick(0);
                }
            });
        }
    }

    /**
     * 在子线程（ThreadUtils 线程池）回调 OnClick(0)
     */
    public static void postNoMainThread(final MyOnClick.position position) {
        // The work is always dispatched to the pool, even when the caller is already on a worker
        // thread.
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                position.OnClick(0);
            }
        });
    }

    /**
     * view 完成布局后回调一次 OnClick(0)
     */
    public static void getListDoView(final View view, final MyOnClick.position position) {
        if (ViewCompat.isLaidOut(view)) {
            // Posting still defers the callback, so in both branches it never runs inside this
            // call.
            view.post(new Runnable() {
                @Override
                public void run() {
                    position.OnClick(0);
                }
            });
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it fire once; without it every later layout
                // pass would call back again.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                position.OnClick(0);
            }
        });
    }

    //=============================== 界面 ===============================

    /**
     * 页面名：类的简单名；MyEmptyActivity 返回它显示的页面的简单名
     */
    public static String getClassName(Context ctx) {
        if (ctx == null) {
            return "";
        }
        if (ctx instanceof MyEmptyActivity) {
            // The "position" extra holds a dotted class name, so "a.b.Home" gives "Home"; without
            // it the activity's own class name is used.
            String page = ((MyEmptyActivity) ctx).getIntent().getStringExtra("position");
            if (isNoEmpty(page)) {
                return subLastFrom(page, ".");
            }
        }
        return ctx.getClass().getSimpleName();
    }

    /**
     * 同 getClassName，先从 ContextWrapper 中取出所在的 Activity
     */
    public static String getClassName1(Context ctx) {
        Activity act = ActTo.GetAct1(ctx);
        // When no Activity can be found, the name of ctx's own class is used.
        return getClassName(act != null ? act : ctx);
    }

    /**
     * 同 getClassName1，JsActivity 后面再加上它打开的 url
     */
    public static String getClassName2(Context ctx) {
        String name = getClassName1(ctx);
        Activity act = ActTo.GetAct1(ctx);
        if (act instanceof JsActivity) {
            // The "" default keeps a missing url from adding "null" to the name.
            name += isNoEmpty(act.getIntent().getStringExtra("url"), "");
        }
        return name;
    }

    /**
     * 控件的 id 名，没有 id 时用类的简单名
     */
    public static String getViewName(View view) {
        if (view == null) {
            return "";
        }
        // View.NO_ID is -1; views without an id skip the resource lookup.
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                // 动态生成的 id 没有名字
            }
        }
        return view.getClass().getSimpleName();
    }

    /**
     * 列表空数据时显示的文字
     */
    public static View getEmptyView(RecyclerView rv, String text) {
        LinearLayout ll = getEmptyLayout(rv);
        TextView tv = new TextView(rv.getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        // The one-argument setTextSize uses sp units.
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        ll.addView(tv);
        return ll;
    }

    /**
     * 列表空数据时显示的图片
     */
    public static View getEmptyView1(RecyclerView rv, int res) {
        LinearLayout ll = getEmptyLayout(rv);
        ImageView iv = new ImageView(rv.getContext());
        iv.setImageResource(res);
        ll.addView(iv);
        return ll;
    }

    private static LinearLayout getEmptyLayout(RecyclerView rv) {
        LinearLayout ll = new LinearLayout(rv.getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams with MATCH_PARENT lets the layout fill rv when it is added as
        // one of its items.
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ll;
    }

    /**
     * 左侧图标
     */
    public static void setDrawable(TextView tv, int res) {
        setDrawable(tv, res, 0);
    }

    public static void setDrawable(TextView tv, Bitmap bitmap) {
        setDrawable(tv, new BitmapDrawable(tv.getResources(), bitmap), 0);
    }

    /**
     * side：0 左，1 上，2 右，3 下
     */
    public static void setDrawable(TextView tv, int res, int side) {
        setDrawable(tv, ContextCompat.getDrawable(tv.getContext(), res), side);
    }

    private static void setDrawable(TextView tv, Drawable d, int side) {
        if (d != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set here.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        Drawable[] ds = new Drawable[4];
        // An out-of-range side is clamped, so 5 means bottom and -1 means left; the other three
        // slots stay null, clearing any drawables set before.
        ds[getBetween(side, 0, 3)] = d;
        tv.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
    }

    public static void setDrawableNull(TextView tv) {
        tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 上方图标，大小 w x h（px）
     */
    public static void setDrawableTop(TextView tv, int res, int w, int h) {
        Drawable d = ContextCompat.getDrawable(tv.getContext(), res);
        if (d != null) {
            // The w by h bounds are used as given, so the image is stretched if its proportions
            // differ.
            d.setBounds(0, 0, w, h);
        }
        tv.setCompoundDrawables(null, d, null, null);
    }

    /**
     * 未读数：大于 0 显示（超过 99 显示 99+），否则隐藏
     */
    public static void setMsgCount(TextView tv, int count) {
        if (tv == null) {
            return;
        }
        if (count > 0) {
            tv.setVisibility(View.VISIBLE);
            // Example: 100 shows "99+", 5 shows "5", and 0 or a negative count hides the view.
            tv.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public static void setNickname(TextView tv, String nickname) {
        tv.setText(isNoEmpty(nickname, ""));
    }

    /**
     * title 红色，后面接 text
     */
    public static void setTextRed(TextView tv, String title, String text) {
        tv.setText(getString("#FF0000", isNoEmpty(title, "")));
        // The red span ends exclusively at the end of title, so text appended after it keeps the
        // default color.
        tv.append(isNoEmpty(text, ""));
    }

    /**
     * isVip 为 1 时显示 VIP 角标（系统配置里有图标地址时加载它），否则隐藏
     */
    public static void setVipImg(ImageView iv, int isVip) {
        if (iv == null) {
            return;
        }
        if (isVip == 1) {
            iv.setVisibility(View.VISIBLE);
            SystemInfoBean.AppPropertiesBean pro = SpUtils.getSystemInfo().getAppProperties();
            // Without an icon url the view is shown with whatever image it already holds.
            if (pro != null && isNoEmpty(pro.getVipIconUrl())) {
                ImgUtils.setImg(iv, pro.getVipIconUrl());
            }
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * 随机的不透明颜色
     */
    public static int getColor() {
        // nextInt(256) gives 0-255 per channel, and Color.rgb fixes alpha at 255.
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }

    /**
     * 图片上 (x, y) 的颜色，坐标超出时取边缘
     */
    public static int getColor(Bitmap bitmap, int x, int y) {
        // Example: width 100 and x 150 reads column 99; x -3 reads column 0.
        x = getBetween(x, 0, bitmap.getWidth() - 1);
        y = getBetween(y, 0, bitmap.getHeight() - 1);
        return bitmap.getPixel(x, y);
    }

    /**
     * 图片加载时的占位色（浅灰）
     */
    public static int getColor2() {
        return Color.parseColor("#EEEEEE");
    }

    /**
     * 图片加载时的占位图（浅灰色块）
     */
    public static Drawable getColor3() {
        return new ColorDrawable(getColor2());
    }

    /**
     * 以 center 为圆心、半径 r、角度 degree（0 度向右，顺时针，屏幕坐标）的点
     */
    public static Point getPaint(Point center, int r, int degree) {
        double rad = Math.toRadians(degree);
        // Screen y grows downward, so 90 degrees points down: center (100, 100), r 50, degree 90
        // gives (100, 150).
        int x = (int) Math.round(center.x + r * Math.cos(rad));
        int y = (int) Math.round(center.y + r * Math.sin(rad));
        return new Point(x, y);
    }

    /**
     * resolveTypeUI steps through this array in order and wraps from the last entry to the first.
     */
    private static final float[] SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    /**
     * 下一个播放倍速：0.75 → 1.0 → 1.25 → 1.5 → 2.0 → 0.75；不在列表中的倍速回到 1.0
     */
    public static float resolveTypeUI(float speed) {
        for (int i = 0; i < SPEEDS.length; i++) {
            // Exact float comparison: these values are exact in binary, but a computed 1.2499999
            // won't match and falls back to 1.0; 2.0 sits at index 4, and (4 + 1) % 5 = 0 gives
            // 0.75.
            if (SPEEDS[i] == speed) {
                return SPEEDS[(i + 1) % SPEEDS.length];
            }
        }
        return 1.0f;
    }

    /**
     * 打印 onActivityResult 的参数
     */
    public static void ShowCode(int requestCode, int resultCode, Intent data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Each extra is written as key=value followed by a space.
                for (String key : extras.keySet()) {
                    sb.append(key).append("=").append(extras.get(key)).append(" ");
                }
            }
        }
        KLog.log("onActivityResult", "requestCode", requestCode, "resultCode", resultCode, "data", sb.toString());
    }

    /**
     * 用空格连接后输出到 System.out
     */
    public static void sout(Object... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            // A null array prints an empty line, and null items print as "null".
            for (int i = 0; i < msg.length; i++) {
                if (i > 0) {
                    sb.append(" ");
                }
                sb.append(msg[i]);
            }
        }
        System.out.println(sb.toString());
    }
}
