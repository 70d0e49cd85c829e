/*
 * Formats today's date as yyyy-MM-dd and measures the span between two such strings. Each call
 * creates its own SimpleDateFormat, which uses the default locale and time zone.
 */
package app.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    public static String today() {
        return DateUtils.formatCalendar(Calendar.getInstance());
    }

    public static String formatCalendar(Calendar calendar) {
        return DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static double daysBetween(String startDate, String endDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The millisecond difference is divided by 86400000 in long arithmetic before it is
            // widened to double, so partial days are cut toward zero: a 36-hour span gives 1.0. A
            // parse failure returns -1.0.
            return (simpleDateFormat.parse(endDate).getTime() - simpleDateFormat.parse(startDate).getTime()) / 86400000;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1.0d;
        }
    }
}
