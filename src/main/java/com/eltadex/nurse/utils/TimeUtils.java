/*
 * Static helpers that read the clock and turn timestamps, Date objects and date strings into
 * display text, mostly Chinese labels. Each formatting method builds its own SimpleDateFormat or
 * Calendar per call, so no formatter is shared between calls; almost all of them use the device's
 * default time zone, but getTimeString(long, String) formats in GMT+0. The only shared state is
 * the public weeks and moments arrays, which format(Date) reads when it builds its labels.
 * getTimeShowString relies on isSameWeekDates, getWeekOfDate and getTodayTimeBucket, and
 * Format2Format chains getDate into Date2String.
 */
package com.eltadex.nurse.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.eltadex.nurse.base.MyOnClick;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtils {

    //y年M月d日H点m分s秒
    public static final String TYPE1 = "yyyy-MM-dd HH:mm:ss";
    /**
     * TYPE1 to TYPE9 are SimpleDateFormat patterns that callers pass as the format argument of the
     * formatting and parsing methods below.
     */
    public static final String TYPE2 = "yyyy-MM-dd";
    public static final String TYPE3 = "HH:mm:ss";
    public static final String TYPE4 = "MM-dd HH:mm";
    public static final String TYPE5 = "mm:ss";
    public static final String TYPE6 = "MM-dd HH:mm:ss";
    public static final String TYPE7 = "yyyy-MM-dd HH:mm";
    public static final String TYPE8 = "HH:mm";
    public static final String TYPE9 = "yyyyMMdd";
    /**
     * Public durations in milliseconds, each built from the one above: MINUTE is 60,000, HOUR is
     * 3,600,000 and DAY is 86,400,000.
     */
    public static final long SECOND = 1000L;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;
    private static final long day = 24 * 60 * 60 * 1000;
    /**
     * This private hour has the same value as HOUR, 3,600,000 ms, and is the divisor in
     * getFileDistanceHour.
     */
    private static final long hour = 60 * 60 * 1000;
    private static final long minute = 60 * 1000;
    private static final long year = 372L * 24 * 60 * 60 * 1000;
    private static final long month = 31L * 24 * 60 * 60 * 1000;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0. The array is public
     * and not final, so any change a caller makes to an entry changes what format(Date) prints.
     */
    public static String[] weeks = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * The order matches format(Date): index 0 is used only when the hour is exactly 12, and every
     * other hour h picks index h/6+1, so 0-5 gives 凌晨, 6-11 早上, 13-17 下午 and 18-23 晚上.
     */
    public static String[] moments = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};

    /**
     * 获取抽象类型的13位时间戳 long
     *
     * @return
     */
    public static long getTimeStamp() {
        // Epoch milliseconds from the system clock, so a change to the device clock changes the
        // result.
        return System.currentTimeMillis();
    }

    /**
     * 获取抽象类型的13位时间戳 String
     *
     * @return
     */
    public static String getTimeStampS() {
        return System.currentTimeMillis() + "";
    }

    /**
     * 获取抽象类型的10位时间戳 long
     *
     * @return
     */
    public static long getTimeStampSs() {
        // Integer division drops the milliseconds, so 1,700,000,000,999 ms gives 1,700,000,000 s.
        return System.currentTimeMillis() / 1000;
    }


    /**
     * 获取抽象类型的10位时间戳 Stirng
     *
     * @return
     */
    public static String getTimeStampSsS() {
        return getTimeStampSs() + "";
    }


    /**
     * 测试函数运行时间
     *
     * @param task
     * @return
     */
    public static void getTimeRun(MyOnClick.position task) {
        // Runs the task once on the calling thread with argument 0 and logs the wall-clock time
        // between the start and the end of the call.
        long startTime = System.currentTimeMillis();
        task.OnClick(0);
        KLog.log("方法运行时间", (System.currentTimeMillis() - startTime) + "毫秒");
    }

    /**
     * 测试监测redis redis
     *
     * @return
     */
    public static void getRunTime(MyOnClick.position task) {
        long startTime = System.currentTimeMillis();
        int count = 0;
        // Calls the task again and again for about one second and counts the calls. The calling
        // thread is blocked for the whole second, plus the length of the last call.
        while (System.currentTimeMillis() - startTime < 1000) {
            count++;
            task.OnClick(0);
        }
        System.out.println("-----------测试结果-----------");
        System.out.println("redis每秒操作：" + count + "次");
    }


    /**
     * 得到当前的字符串类型的格式化时间
     *
     * @param key
     * @return
     */
    public static String getTimeString(String key) {
        // The pattern is compiled on every call and formatted in the device's default zone and
        // locale. An invalid pattern makes the SimpleDateFormat constructor throw.
        SimpleDateFormat formatter = new SimpleDateFormat(key);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 得到当前的字符串类型的格式化时间
     *
     * @return
     */
    public static String getTimeString() {
        SimpleDateFormat formatter = new SimpleDateFormat(TYPE1);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 时间选择器
     *
     * @return
     */
    public static void getTimeDialog(Context context) {
        // Opens a date picker preset to today. Only once a date is chosen does the listener open a
        // time picker preset to the current time. The chosen values are only logged; nothing is
        // returned to the caller.
        Calendar calendar = Calendar.getInstance();
        // 选择时间

        DatePickerDialog dialog = new DatePickerDialog(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker reports months from 0, so it is raised to 1-12 before padding; for
                // example March arrives as 2 and is printed as 03.
                monthOfYear++;
                String mMonth = String.valueOf(monthOfYear), mDay = String.valueOf(dayOfMonth);
                if (monthOfYear < 10)
                    mMonth = "0" + monthOfYear;
                if (dayOfMonth < 10)
                    mDay = "0" + dayOfMonth;
                String time = year + "年" + mMonth + "月" + mDay + "日";
                KLog.log("time", time);
                Calendar calendar = Calendar.getInstance();
                // The true argument makes the time picker use 24-hour mode. It captures time from
                // the enclosing listener, so the logged text is the date string followed by HH:mm.
                TimePickerDialog dialog = new TimePickerDialog(context, 3, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String mHour = String.valueOf(hourOfDay), mMinute = String.valueOf(minute);
                        if (hourOfDay < 10)
                            mHour = "0" + hourOfDay;
                        if (minute < 10)
                            mMinute = "0" + minute;
                        KLog.log("time2", time + mHour + ":" + mMinute);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                dialog.show();


            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();


    }

    /**
     * 将时间戳转为字符串
     *
     * @param l
     * @param key
     * @return
     */
    public static String getTimeString(long l, String key) {
        // GMT+0 means the value is read as an offset from the epoch with no local shift. Passing
        // 3,725,000 with "HH:mm:ss" gives 01:02:05, which suits elapsed durations as well as UTC
        // instants.
        SimpleDateFormat formatter = new SimpleDateFormat(key, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String str = formatter.format(l);
        return str;
    }


    /**
     * 获取当前时间 加 传递进来的分钟后的 时间 ***
     *
     * @param a
     * @return
     */
    public static String getNowDateYMDHMS(int a) {
        // The Calendar starts at the current local time, so the result is now plus a hours,
        // carrying over days, months and years as needed.
        String resultTime = null;

        //获取当前时间
        Calendar nowTime = Calendar.getInstance();
        // This adds a * 60 minutes, that is a hours. The result is then formatted in the device
        // time zone by Date2String(Date, String).
        nowTime.add(Calendar.MINUTE, a * 60);

        //结果
        resultTime = Date2String(nowTime.getTime(), TimeUtils.TYPE1);

        return resultTime;
    }


    /**
     * 根据传入的数据 得到xx分xx秒
     *
     * @param time
     * @return
     */
    public static String getAudioTime(long time) {
        // Only the minute and second fields of the Date are printed, so whole hours are dropped;
        // for example 3,725,000 ms shows as 02分:05秒 in a zone whose offset is a whole number of
        // hours.
        String s = "";
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm分:ss秒");
        s += sdf.format(date);
        return s;
    }

    public static String getAudioTime2(int time) {
        String s = "";
        // Seconds are turned into milliseconds, then only minutes and seconds are printed, with no
        // colon, for example 125 becomes 02分05秒.
        long l = time * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("mm分ss秒");
        s = sdf.format(l);
        return s;
    }

    /**
     * 根据音频路径获取长度
     *
     * @param url
     * @return
     */
    public static String getAudioTime(String url) {
        // The duration stays 0 when setDataSource or prepare throws IOException, so an unreadable
        // path gives 00分:00秒.
        long time = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            time = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //播放器必须释放
        mediaPlayer.release();
        String s = "";
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm分:ss秒");
        s += sdf.format(date);
        return s;
    }


    /**
     * 判断unReadDate是否晚于readDate
     *
     * @param unReadDate
     * @param readDate
     * @return
     */
    public static boolean get2Date(Date unReadDate, Date readDate) {
        //判断unReadDate是否晚于readDate，晚于返回true,否则返回false
        return (unReadDate.getTime() - readDate.getTime()) > 0 ? true : false;
    }

    /**
     * 文件修改时间距离现在的小时数
     *
     * @param file
     * @return
     */
    public static int getFileDistanceHour(File file) {
        // File.lastModified returns 0 when the file cannot be read, which makes the difference
        // equal to the whole time since the epoch.
        long l = file.lastModified();
        long diff = System.currentTimeMillis() - l;
        // 计算差多少小时
        int hour = (int) ((diff) / TimeUtils.hour);
        return hour;
    }


    /**
     * 转换字符串时间格式
     *
     * @param old_time
     * @param src_format 原格式
     * @param dest_format 转化格式
     * @return String
     * **/
    public static String Format2Format(String old_time, String src_format, String dest_format) {
        // Parses with src_format in the default zone and then formats with dest_format in the same
        // zone, so the time of day is only reshaped, never shifted. If parsing fails, getDate
        // returns null and that null is what is passed on.
        Date date = getDate(old_time, src_format);
        return Date2String(date, dest_format);
    }

    /**
     * Date转String
     *
     * @param date 要转换的日期
     * @param format 格式
     * @return String
     * **/
    public static String Date2String(Date date, String format) {
        // A new formatter for every call, in the device's default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Time转String
     *
     * @param time 要转换的时间戳（秒）
     * @param format 格式
     * @return String
     * **/
    public static String Time2String(long time, String format) {
        String str = "";
        try {
            Calendar cal = Calendar.getInstance();
            // The argument is in seconds, so it is multiplied by 1000; for example 1 becomes 1,000
            // ms. Any exception in this block leaves the result as an empty string.
            cal.setTimeInMillis(time * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            str = sdf.format(cal.getTime());
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * String转Date
     *
     * @param date 要转换的字符串
     * @param format 格式
     * @return Date，解析失败返回null
     * **/
    public static Date getDate(String date, String format) {
        // Only ParseException is caught and logged, giving a null return. An invalid pattern
        // throws IllegalArgumentException from the constructor, which propagates to the caller.
        Date jsp_date = null;
        DateFormat df;
        try {
            df = new SimpleDateFormat(format);
            jsp_date = df.parse(date);
        } catch (ParseException e) {
            KLog.logExc(e);
        }
        return jsp_date;
    }

    /**
     * 根据日期判断是星期几
     *
     * @param s_date
     * @return int(0-6),0代表星期天
     * **/
    public static int getDayOfWeekByDate(String s_date) {
        // The string is parsed as yyyy-MM-dd. If parsing gives null, the Calendar keeps the
        // current time, so the weekday of today is returned.
        Date date = TimeUtils.getDate(s_date, TYPE2);
        int[] weeks = new int[]{0, 1, 2, 3, 4, 5, 6};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0-6; a date
        // falling on a Saturday returns 6.
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    /**
     * 得到下一个月日期  例2018-01 —— 2018-02
     *
     * @param nowDate
     * @return
     */
    public static String getNextYM(String nowDate) {
        // Expects at least a year and a month separated by "-". Any extra parts, such as a day,
        // are ignored.
        String[] split = nowDate.split("-");
        int y = ZzTool.parseInt(split[0]);
        int m = ZzTool.parseInt(split[1]);
        // December rolls over to January of the next year, so 2018-12 gives 2019-01. Any other
        // month just goes up by one, so 2018-09 gives 2018-10.
        if (m == 12) {
            y++;
            m = 1;
        }else{
            m += 1;
        }

        // Months below 10 get a leading zero, so the output is always yyyy-MM.
        if (m > 9) {
            return y + "-" + m;
        } else {
            return y + "-0" + m;
        }
    }


    /**
     * 得到上一个月日期  例2018-01 —— 2017-12
     *
     * @param nowDate
     * @return
     */
    public static String getLastYM(String nowDate) {
        String[] split = nowDate.split("-");
        int y = ZzTool.parseInt(split[0]);
        int m = ZzTool.parseInt(split[1]);

        // January goes back to December of the year before, as in 2018-01 giving 2017-12.
        if (m == 1) {
            y--;
            m = 12;
        } else {
            m--;
        }

        if (m > 9) {
            return y + "-" + m;
        } else {
            return y + "-0" + m;
        }
    }

    /**
     * 当前月的最后一日
     *
     * @param year
     * @param month
     * @return
     */
    public static int getMonthLastDay(int year, int month) {
        // The month argument is 1-based, hence the month - 1 below.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field, so going back one day from day 1 wraps round to the
        // last day of the same month; for February 2024 this gives 29.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获取下一天的日期字符串
     * @param nextDateCount 用来设定隔几天，1就是下一天，-1就是上一天
     * @return
     */
    public static String getNextDayTxt(int nextDateCount) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // add carries over months and years, so from 31 December an offset of 1 gives 1 January of
        // the next year.
        cal.add(Calendar.DATE, nextDateCount);
        return formatter.format(cal.getTime());
    }

    /**
     * 获取年
     * @return
     */
    public static String getYearOfDate() {
        Calendar a = Calendar.getInstance();
        return String.valueOf(a.get(Calendar.YEAR));
    }

    /**
     * 获取月
     * @return
     */
    public static String getMonthOfDate() {
        Calendar a = Calendar.getInstance();
        DecimalFormat df = new DecimalFormat("00");
       // MONTH is 0-based, so 1 is added. DecimalFormat "00" pads to two digits, so March becomes
       // 03.
       return String.valueOf(df.format(a.get(Calendar.MONTH) + 1));
    }


    /**
     * 得到一个月前的日期
     *
     * @param format
     * @return
     */
    public static String getNYR(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);//设置日期格式
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        //减少一个月
        cal.add(Calendar.MONTH, -1);
        String datetime = sdf.format(cal.getTime());
        System.out.println("过去一个月：" + datetime);
        return datetime;
    }

    /**
     * 根据年份和月份获取月份天数
     *
     * @param year
     * @param month 从0开始的月份
     * @return 月份无效时返回-1
     */
    public static int getMonthDays(int year, int month) {
        int days = -1;
        // month is 0-based, so month 1 is February. Any value outside 0-11 matches no case and
        // leaves -1.
        switch (month + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; for
                // example 2000 gives 29 and 1900 gives 28.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        return days;
    }

    /**
     * 设置时间字符样式
     *
     * @param time
     * @return
     */
    public static SpannableString formatTime(long time) {
        SpannableString spannableString = null;
        // The input is in milliseconds. Each branch builds a number-plus-unit string and sets a
        // RelativeSizeSpan of 0.5 on the unit characters, so the units show at half size.
        if (time == 0) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            spannableString = new SpannableString("0秒");
            spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (time < 100_000) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            spannableString = new SpannableString(time / 1000 + "秒");
            spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (time < 100_000 * 60) {
            long minute = time / 1000 / 60;
            long second = time / 1000 % 60;
            spannableString = new SpannableString(minute + "分" + second + "秒");
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan1, String.valueOf(minute).length(), String.valueOf(minute).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan2, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (time < 100_000 * 60 * 60) {
            long hour = time / 1000 / 60 / 60;
            long minute = time / 1000 / 60 % 60;
            spannableString = new SpannableString(hour + "小时" + minute + "分");
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan1, String.valueOf(hour).length(), String.valueOf(hour).length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan2, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // From 100 h upward, days and remaining hours, with the last two characters (小时)
            // shrunk; for example 360,000,000 gives 4天4小时.
            long day = time / 1000 / 60 / 60 / 24;
            long hour = time / 1000 / 60 / 60 % 24;
            spannableString = new SpannableString(day + "天" + hour + "小时");
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan1, String.valueOf(day).length(), String.valueOf(day).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(sizeSpan2, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //按与今天的距离格式化日期（今天、昨天、前天、星期、月日或年月日）
    public static String format(Date the) {
        // The pattern gives three space-separated parts: year, month-day and HH:mm. The overridden
        // format splits on those spaces, so the pattern and the split indexes must change
        // together.
        String r = new SimpleDateFormat(String.format(Locale.CHINA, "%s %s %s", "yyyy年", "M月d日", "HH:mm"), Locale.CHINA) {
            @Override
            public StringBuffer format(Date date, StringBuffer result, FieldPosition field) {
                result = super.format(date, result, field);
                // After super.format, this.calendar holds the date that was just formatted.
                Calendar tc = this.calendar;

                Calendar today = Calendar.getInstance();
                int h = tc.get(Calendar.HOUR_OF_DAY);
                String[] e = result.toString().split(" ");
                // For example 14:30 gives moments[14/6+1] = moments[3] = 下午, so dm is "下午 14:30".
                String e1 = h == 12 ? moments[0] : moments[h / 6 + 1];
                String dm = e1 + " " + e[2];

                String ym = e[1] + " " + dm;
                // No separator goes between year and ym, so this gives text such as 2023年5月1日 下午
                // 14:30.
                String ymd = e[0] + ym;

                result.delete(0, result.length());

                boolean isSameYear = today.get(Calendar.YEAR) == tc.get(Calendar.YEAR);
                if (isSameYear) {
                    boolean isSameMonth = today.get(Calendar.MONTH) == tc.get(Calendar.MONTH);
                    //当年同一个月
                    if (isSameMonth) {
                        // The day difference is only computed within the same month, so a date in
                        // an earlier month always gets the month-day form, even when it is just
                        // one day back. A future day gives a negative difference and lands in
                        // default.
                        int i = today.get(Calendar.DATE) - tc.get(Calendar.DATE);

                        int weekNum = tc.get(Calendar.DAY_OF_WEEK);

                        switch (i) {
                            case 0:
                                result.append(dm);
                                break;
                            case 1:
                                result.append("昨天 ").append(dm);
                                break;
                            case 2:
                                result.append("前天 ").append(dm);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                // Days 3-6 back show a weekday name only when both dates share
                                // WEEK_OF_MONTH and the date is not a Sunday; otherwise the
                                // month-day form is used.
                                boolean eq = tc.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH);
                                //同周(当前星期日显示日期)
                                if (eq) {
                                    if (weekNum != Calendar.SUNDAY) {
                                        result.append(weeks[weekNum - 1]).append(' ').append(dm);
                                        break;
                                    }
                                    result.append(ym);
                                    break;
                                }
                                result.append(ym);
                                break;
                            default:
                                result.append(ym);
                                break;
                        }
                    }
                    //显示月份
                    else {
                        result.append(ym);
                    }
                }
                //显示年份
                else {
                    result.append(ymd);
                }
                int len = result.length();
                // Appends a copy of the built text and deletes the original length, leaving the
                // same text in the buffer.
                result.append(String.format(Locale.CHINA, "%s", result.toString()));
                result.delete(0, len);
                return result;
            }
        }.format(the);
        return r;
    }


    /**
     * 毫秒转时分秒
     *
     * @param mm
     * @return
     */
    public static String formatMs(long mm) {
        // Truncates to whole seconds. Hours are not wrapped, so hour values of 24 or more are
        // printed in full.
        int seconds = (int) (mm / 1000);
        // 秒
        int s = seconds % 60;
        // 分
        int m = (seconds / 60) % 60;

        int h = seconds / 3600;
        StringBuilder sb = new StringBuilder("");
        // 如果 单位为小时
        if (h > 9) {
            sb.append(h + ":");
        } else if (h > 0) {
            sb.append("0" + h + ":");
        }
        // 如果 分钟大于0
        if (m > 9) {
            sb.append(m + ":");
        } else if (m > 0) {
            sb.append("0" + m + ":");
        } else {
            sb.append("00" + ":");
        }
        if (s > 9) {
            sb.append(s);
        } else if (s > 0) {
            sb.append("0" + s);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }


    /**
     * 显示不同的时间格式
     * timeMillis 消息发送时间毫秒值
     * numberDateShow true：今天显示时间段（如 下午 03:08），其他只显示日期描述；false：日期描述 + 时分
     */
    public static String getTimeShowString(long timeMillis, boolean numberDateShow) {
        Date msgCreateDate = new Date(timeMillis);
        Date serverTime = new Date();

        Calendar calendar = Calendar.getInstance();//系统日期
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);
        Date curD = calendar.getTime();//今天0点
        // The earlier midnights are found by subtracting fixed 86,400,000 ms steps from local
        // midnight today.
        Date yesD = new Date(curD.getTime() - (60 * 60 * 24 * 1000)); //昨天0点
        Date beforeD = new Date(yesD.getTime() - (60 * 60 * 24 * 1000));//前天0点

        String dateString = "";
        // Any time from today's midnight onward counts as today, including times in the future.
        if (!msgCreateDate.before(curD)) { //createDate大于等于 curD
            dateString = "今天";
        } else if (!msgCreateDate.before(yesD)) {//createDate大于等于yesD
            dateString = "昨天";
        } else if (!msgCreateDate.before(beforeD)) {//createDate大于等于beforeD
            dateString = "前天";
        } else if (isSameWeekDates(msgCreateDate, serverTime)) {//同一周内显示x星期
            dateString = getWeekOfDate(msgCreateDate);
        } else {
            dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(msgCreateDate);
        }

        String msgHourTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(msgCreateDate);//HH:mm为24小时制

        if (numberDateShow) {
            // In this mode only today's messages show a time, as a part-of-day label from
            // getTodayTimeBucket; older ones show only the date text.
            return !msgCreateDate.before(curD) ? getTodayTimeBucket(msgCreateDate) : dateString;
        }
        return dateString + " " + msgHourTime;
    }


    /**
     * 判断两个 Date 是否在同一周
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameWeekDates(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // WEEK_OF_YEAR follows the default locale's first day of the week, so the same two dates
        // can match in one locale and not in another.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear) {// subYear==0,说明是同一年
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            // Mirrors the branch above with the arguments swapped: date1 is the December date and
            // date2 is in the following year.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        return false;
    }

    /**
     * 返回星期*
     */
    public static String getWeekOfDate(Date date) {
        String[] weekNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK is 1-7 with Sunday as 1, so Sunday maps to index 0 (星期日).
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekNames[w];
    }


    /**
     * 当天时间段
     *
     * @param date
     * @return String
     */
    public static String getTodayTimeBucket(Date date) {
        String bucket = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 0-11小时制
        SimpleDateFormat dateformat1 = new SimpleDateFormat("KK:mm", Locale.getDefault());
        // 12小时制
        SimpleDateFormat dateformat2 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        // The ranges cover all hours 0-23: 凌晨 0-4, 上午 5-11, 下午 12-17, 晚上 18-23.
        if (h >= 0 && h < 5) {
            bucket = "凌晨 " + dateformat1.format(date);
        } else if (h >= 5 && h < 12) {
            bucket = "上午 " + dateformat1.format(date);
        } else if (h >= 12 && h < 18) {
            bucket = "下午 " + dateformat2.format(date);
        } else if (h >= 18 && h < 24) {
            bucket = "晚上 " + dateformat2.format(date);
        }
        return bucket;
    }


    /**
     * 单位：整数 转小时
     *
     * @param str
     * @return
     */
    public static String h2DHM(String str) {
        // The number is read as minutes: 0 gives 0小时, and 90 gives 1小时30分钟 with the minutes
        // omitted when they are zero. A negative value matches no branch and gives an empty
        // string.
        int pre = ZzTool.parseInt(str);
        if (pre == 0) {
            return "0小时";
        } else if (pre > 0 && pre < 60) {
            return pre + "分钟";
        } else if (60 <= pre && pre < 24 * 60) {
            int i = pre % 60;
            if (i == 0) {
                return pre / 60 + "小时";
            } else {
                return pre / 60 + "小时" + i + "分钟";
            }
        } else if (pre >= 24 * 60) {
            String re = null;
            // For 1,500 minutes: andHours is 25, day is 1, hours is 1 and minutes is 0, giving
            // 1天1小时. Because pre is at least 1440 here, day is always at least 1, so re is set
            // before anything is appended to it.
            int andHours = pre / 60;
            int day = andHours / 24;
            int hours = andHours % 24;
            int minutes = pre % 60;

            if (day > 0) {
                re = day + "天";
            }
            if (hours >= 1) {
                re = re + hours + "小时";
            }
            if (minutes > 0) {
                re = re + minutes + "分钟";
            }

            return re;
        }
        return "";
    }


    /**
     * 当前时间 差值时间戳  返回秒
     *
     * @param prevTime
     * @return
     */
    public static int SubLastTime(long prevTime) {
        //当前时间 减去  时间戳   返回秒
        int subTime = (int) ZzTool.numDiv(TimeUtils.getTimeStamp() - prevTime, 1000);
        return subTime;
    }

    /**
     * 当前时间 差值时间戳  返回秒
     * 最大 30
     *
     * @param prevTime
     * @return
     */
    public static int SubLastTime2(long prevTime) {
        //当前时间 减去  时间戳   返回秒
        int subTime = (int) ZzTool.numDiv(TimeUtils.getTimeStamp() - prevTime, 1000);
        // Clamped to the range 0-30 s: 45 s gives 30, and a prevTime in the future gives 0.
        if (subTime > 30) {
            subTime = 30;
        }

        if (subTime < 0) {
            subTime = 0;
        }
        return subTime;
    }

    /**
     * 当前时间 差值时间戳  返回秒
     * 最大 30
     *
     * @param prevTime              开始时间
     * @param bufferPeriod          缓冲时间，小于0按0计算
     * @return
     */
    public static int SubLastTime2(long prevTime, long bufferPeriod) {
        //缓冲时间检测
        if (bufferPeriod < 0) {
            bufferPeriod = 0;
        }
        //当前时间 减去  时间戳   返回秒
        int subTime = (int) ZzTool.numDiv(TimeUtils.getTimeStamp() - prevTime - bufferPeriod, 1000);
        if (subTime > 30) {
            subTime = 30;
        }

        if (subTime < 0) {
            subTime = 0;
        }
        return subTime;
    }

}
