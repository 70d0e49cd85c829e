/*
 * Collects every chunk passed to write in an in-memory buffer; drain returns everything gathered
 * since the previous drain, then starts empty again.
 */
package app.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BufferingStreamTransform extends ChainedLogger {
  public ByteArrayOutputStream buffer;

  public BufferingStreamTransform(ChainedLogger next) {
    super(next);
    buffer = new ByteArrayOutputStream();
  }
  @Override
  public byte[] drain(byte[] data) {
    byte[] result = buffer.toByteArray();
    try {
      buffer.close();
    } catch (IOException e) {

      e.printStackTrace();
    }
    // A fresh stream means the next drain returns only bytes written after this one.
    buffer = new ByteArrayOutputStream();
    return result;
  }
  @Override
  public void write(byte[] data) {

    try {
      buffer.write(data);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

}
