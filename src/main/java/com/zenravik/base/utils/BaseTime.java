package com.zenravik.base.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseTime {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A 10-digit time is in seconds, a longer one in milliseconds.
     */
    private static long toMillis(String time) {
        return time.length() == 10 ? Long.parseLong(time) * 1000 : Long.parseLong(time);
    }

    /**
     * How long ago: 刚刚 under a minute, then minutes, hours and days up to a week, then the date.
     */
    public static String getTimeFormatText(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis = toMillis(time);
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The date a merchant's membership runs to.
     */
    public static String getSettledTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(toMillis(time))) + "到期";
    }
}
