/*
 * Narrows a long to a short, throwing IllegalArgumentException unless the value lies in -32768 to
 * 32767, which it checks by casting back and comparing.
 */
package codec.numeric;

public abstract class LongConversions {
    public static short toShortExact(long value) {
        short result = (short) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        } else {
            return result;
        }
    }
}
