/*
 * Builds a 128-entry ASCII table that gives each digit or letter its base-36 value regardless of
 * case, and -1 for every other character, and splits a long into eight big-endian bytes.
 */
package codec.numeric;

import java.util.Arrays;

public abstract class HexCodec {
    public static final byte[] lookupTable = buildHexLookupTable();

    public static byte[] buildHexLookupTable() {
        // Indexes must stay below 128; for example, table['f'] is 15 and table['g'] is 16.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);

        // 0-9
        for (int i = 0; i <= 9; ++i) {
            table[i + '0'] = (byte) i;
        }

        // A-Z
        for (int i = 0; i <= 'Z' - 'A'; ++i) {
            table[i + 'A'] = (byte) (i + 10);
        }

        // a-z
        for (int i = 0; i <= 'z' - 'a'; ++i) {
            table[i + 'a'] = (byte) (i + 10);
        }

        return table;
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];

        // Filling from index 7 downward puts the lowest byte last, so 0x0102 yields six zero
        // bytes, then 0x01, then 0x02.
        for (int i = 7; i >= 0; --i) {
            bytes[i] = (byte) (value & 0xFFL);
            value >>= 8;
        }

        return bytes;
    }
}
