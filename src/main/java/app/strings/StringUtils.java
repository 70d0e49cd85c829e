/*
 * Static string helpers: null- and blank-safe checks and defaults, stack trace text, reflective
 * Android system property lookup, SHA-1 hex digests, and gzip-then-Base64 packing. The methods
 * share no state. Several catch failures and fall back to a default, null or empty string rather
 * than throwing.
 */
package app.strings;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class StringUtils {
    public static String getStackTraceText(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String getMapValue(Map map, String key, String def) {
        if (map == null) {
            return def;
        }
        // The cast throws ClassCastException when the stored value is not a String. A key mapped
        // to null also yields def.
        String value = (String) map.get(key);
        return value == null ? def : value;
    }

    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        int length = s.length();
        if (length == 0) {
            return true;
        }
        // One non-whitespace char ends the scan, so a string of only spaces and tabs counts as
        // blank.
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsNullable(String s, String other) {
        if (s == null) {
            return other == null;
        } else {
            return s.equals(other);
        }
    }

    public static String getSystemProperty(String key, String def) {
        try {
            // Reaches android.os.SystemProperties.get(key, def) by reflection. If the class or
            // method is absent, as off Android, or the call fails, def comes back.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{key, def});
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isPrintable(String s) {
        if (s != null) {
            // Bytes use the platform default charset and are signed, so only 0 to 31 and 127 are
            // rejected. Non-ASCII chars encode to negative bytes and pass; é in UTF-8 gives 0xC3
            // 0xA9. Null counts as printable.
            for (byte b : s.getBytes()) {
                if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String sha1(String str) {
        try {
            // Blank input, including null, returns null rather than a digest of the text.
            if (isBlank(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, with negative bytes shown as their
                // unsigned value (0xFF as ff). The 20-byte digest gives 40 chars.
                stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Output is a 4-byte little-endian header holding raw.length(), the UTF-16 char count,
     * followed by gzip data. Length 5 gives header bytes 05 00 00 00. Base64 is URL_SAFE
     * without NO_WRAP, so long output contains line breaks. Null input or any failure returns "".
     */
    public static String compressWithSizeHeader(String raw) {
        try {
            byte[] byteLen = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(raw.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(raw.length());
            OutputStream stream = new GZIPOutputStream(out);
            stream.write(raw.getBytes("UTF-8"));
            // Closing the gzip stream before reading the buffer writes its trailer; reading
            // earlier would give truncated gzip data.
            stream.close();
            out.close();
            byte[] data = new byte[(out.toByteArray().length + 4)];
            System.arraycopy(byteLen, 0, data, 0, 4);
            System.arraycopy(out.toByteArray(), 0, data, 4, out.toByteArray().length);
            return Base64.encodeToString(data, Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Blank input or any failure gives ""; with NO_WRAP the Base64 is a single line.
     */
    public static String compressBase64(String str) {
        String encode = "";
        if (isBlank(str)) {
            return encode;
        }
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes("utf-8"));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            int offset = 0;
            byte[] buf = new byte[1024];
            while (true) {
                // offset stays 0, so each pass refills buf from the start with up to 1024 bytes
                // and writes exactly the count read.
                int read = byteArrayInputStream.read(buf, offset, 1024);
                if (read == -1) {
                    break;
                }
                gzipOutputStream.write(buf, offset, read);
            }
            gzipOutputStream.flush();
            // The close must come before toByteArray so the gzip trailer is in buf.
            gzipOutputStream.close();
            buf = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
            // Unlike compressWithSizeHeader, there is no length header, and the standard Base64
            // alphabet is used rather than URL_SAFE.
            return new String(Base64.encode(buf, Base64.NO_WRAP));
        } catch (Exception e) {
            return encode;
        }
    }
}
