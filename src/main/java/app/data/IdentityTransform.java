package app.data;

/**
 * A transform that just passes through its input.
 */
public class IdentityTransform extends ByteTransform {
  @Override
  public byte[] transform(byte[] data) { return data; }
}
