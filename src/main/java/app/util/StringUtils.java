/*
 * String helpers: an emptiness check, masking of an identity number, and mapping a file name's
 * extension to a numeric media type.
 */
package app.util;

import android.text.TextUtils;

public abstract class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The identity card is displayed in the middle with *
     */
    public static String maskIdNumber(String idCard){
        if (TextUtils.isEmpty(idCard)) return "" ;
        // Keeps the first three and last four characters with exactly four asterisks between them,
        // whatever the length, so "123456789012345678" becomes "123****5678". Input needs at least
        // four characters; shorter input makes the substring calls throw.
        StringBuilder idCardBuild = new StringBuilder();
        idCardBuild.append(idCard.subSequence(0, 3));
        for (int i = 0; i < 4; i++) {
            idCardBuild.append("*");
        }
        idCardBuild.append(idCard.substring(idCard.length()-4));
        return idCardBuild.toString();
    }

    public static int getFileType(String fileName) {
        // 过滤空字符串
        if (TextUtils.isEmpty(fileName)) {
            return 0;
        }
        // 截取后缀
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(); //统一转成小写
        // With no dot, lastIndexOf gives -1, so the whole lowercased name becomes the suffix and a
        // name of just "PNG" returns 1. The codes are 1 image, 2 audio, 3 video, 4 gif and 0 for
        // anything else.
        if (suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("png") ) {
            // 图片类型
            return 1;
        } else if (suffix.equals("mp3") || suffix.equals("wav")) {
            // 声音类型
            return 2;
        } else if (suffix.equals("mp4") || suffix.equals("avi") || suffix.equals("mkv") || suffix.equals("rmvb")) {
            // 视频类型
            return 3;
        } else if (suffix.equals("gif")){
            return 4;
        }
        return 0;
    }
}
