/*
 * Builds log lines, with optional masking of characters, and writes them to Android's log.
 * maskMiddle replaces every second maskable character with '*'. maskIfNeeded and concatMasked
 * assemble the text, and the log methods skip empty input before writing. logError and logInfo
 * pass false, so they log the message unmasked, while logErrorPair masks only its second part.
 */
package textmask;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * @desc 打印日志进行脱敏
 */
public abstract class MaskedLogger {
    /**
     * 中间脱敏
     */
    public static final Pattern MASK_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4E00-\u9FA5]*");

    /**
     * Each character is matched alone against the pattern; digits, ASCII letters and CJK
     * characters from U+4E00 to U+9FA5 match. Only matches are counted from 1, and the 2nd, 4th
     * and later even ones are masked. "abcd" becomes "a*c*"; in "a-b" the '-' is kept and not
     * counted, giving "a-*".
     */
    public static String maskMiddle(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        int count = 1;
        int len = s.length();
        // A single character becomes "*" even when it would not match the pattern.
        if (1 == len) {
            return String.valueOf('*');
        }
        StringBuilder stringBuilder = new StringBuilder(len);
        char[] chars = s.toCharArray();
        for (char ch : chars) {
            if (MASK_PATTERN.matcher(String.valueOf(ch)).matches()) {
                if (count % 2 == 0) {
                    ch = '*';
                }
                count++;
            }
            stringBuilder.append(ch);
        }
        return stringBuilder.toString();
    }

    public static String maskIfNeeded(String info, boolean flag) {
        // Null or empty info yields "" rather than null.
        StringBuilder appender = new StringBuilder(512);
        if (!TextUtils.isEmpty(info)) {
            if (flag) {
                appender.append(maskMiddle(info));
            } else {
                appender.append(info);
            }
        }
        return appender.toString();
    }

    public static String concatMasked(String message, String thr) {
        // The message is kept as is and only thr is masked; ("err: ", "abcd") gives "err: a*c*".
        StringBuilder appender = new StringBuilder(512);
        if (!TextUtils.isEmpty(message)) {
            appender.append(message);
        }
        if (!TextUtils.isEmpty(thr)) {
            appender.append(maskMiddle(thr));
        }
        return appender.toString();
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.e(tag, maskIfNeeded(message, false));
    }

    public static void logInfo(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.i(tag, maskIfNeeded(message, false));
    }

    public static void logErrorPair(String tag, String message, String thr) {
        // Logs when either part is non-empty.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(thr)) {
            return;
        }
        Log.e(tag, concatMasked(message, thr));
    }

}
