/*
 * toByteExact accepts only 0 to 255, since negatives also fail the shift test, and toUnsignedInt
 * maps a stored byte back to that range.
 */
package codec.numeric;

public abstract class ByteConversions {
    public static byte toByteExact(long value) {
        if ((value >> 8) != 0L) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return (byte) value;
    }

    public static int toUnsignedInt(byte b) {
        return b & 0xFF;
    }
}
