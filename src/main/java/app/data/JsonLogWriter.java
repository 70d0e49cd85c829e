/*
 * Collects written log chunks as a comma-separated run of {"log":"..."} objects and passes the
 * whole run on when drained. write decodes each chunk with ByteStrings, escapes it and appends it
 * to the buffer. drain encodes the buffer, hands it to forward, and resets the buffer so the next
 * write starts a new run. Two writes of a and b produce {"log":"a"},{"log":"b"}, with no enclosing
 * brackets.
 */
package app.data;

public class JsonLogWriter extends ChainedLogger {
    public StringBuilder buffer;
    /**
     * True until the first write after construction or after a drain; it suppresses the leading
     * comma.
     */
    public boolean first;

    public JsonLogWriter(ChainedLogger chainedLogger) {
        super(chainedLogger);
        this.buffer = new StringBuilder();
        this.first = true;
    }

    @Override
    public byte[] drain(byte[] bArr) {
        // The argument is not read; the buffer is the only output. An empty buffer is still
        // encoded and forwarded.
        byte[] encode = ByteStrings.encode(this.buffer.toString());
        forward(encode);
        this.first = true;
        StringBuilder sb = this.buffer;
        sb.delete(0, sb.length());
        return encode;
    }

    @Override
    public void write(byte[] bArr) {
        String decode = ByteStrings.decode(bArr);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        this.buffer.append("{\"log\":\"").append(escape(decode)).append("\"}");
    }

    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
