/*
 * Holds shared date-pattern formatters fixed to the China locale, plus small helpers that format
 * epoch milliseconds with one of them or extract the seconds part of an interval.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat FULL_DATE_TIME = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.PRC);
    public static final SimpleDateFormat MINUTE_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.PRC);
    public static final SimpleDateFormat SHORT_YEAR_MINUTE = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.PRC);
    public static final SimpleDateFormat SLASH_DATE = new SimpleDateFormat("yyyy/MM/dd", Locale.PRC);
    public static final SimpleDateFormat TIME_ONLY = new SimpleDateFormat("HH:mm:ss", Locale.PRC);
    public static final SimpleDateFormat DOT_DATE = new SimpleDateFormat("yyyy.MM.dd", Locale.PRC);
    public static final SimpleDateFormat DASH_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.PRC);
    public static final SimpleDateFormat MONTH_DAY = new SimpleDateFormat("MM-dd", Locale.PRC);
    public static final SimpleDateFormat YEAR_MONTH = new SimpleDateFormat("yyyy-MM", Locale.PRC);
    public static final SimpleDateFormat MONTH_DAY_CN = new SimpleDateFormat("M月dd日", Locale.PRC);
    public static final SimpleDateFormat YEAR_ONLY = new SimpleDateFormat("yyyy", Locale.PRC);

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The text uses the formatter's time zone, which is the device default for a SimpleDateFormat
     * built as these are.
     */
    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Returns only the seconds field of the elapsed time, not the total. For 0 and 125500 ms,
     * 125500 / 1000 = 125 and 125 % 60 = 5. If endMs is before startMs, Java's remainder keeps the
     * minus sign, so the result can be negative.
     */
    public static long getSecondsPart(long startMs, long endMs) {
        return (endMs - startMs) / 1000L % 60L;
    }
}
