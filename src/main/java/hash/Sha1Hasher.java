/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters, or null for
 * blank input or any exception.
 */
package hash;

import app.strings.StringUtils;

import java.security.MessageDigest;

public abstract class Sha1Hasher {
    public static String sha1Hex(String str) {
        try {
            if (StringUtils.isBlank(str)) {
                return null;
            }
            MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
            mDigest.update(str.getBytes("UTF-8"));
            byte[] result = mDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < result.length; i++) {
                // A negative byte such as -1 formats as ff, because %x treats a byte argument as
                // unsigned, and the 02 width pads 10 to 0a.
                sb.append(String.format("%02x", result[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
