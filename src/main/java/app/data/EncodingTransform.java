/*
 * Transform step that passes its input bytes to ByteStrings.encode and returns what that produces.
 */
package app.data;

public class EncodingTransform extends ByteTransform {
  public EncodingTransform() {
    super();
  }
  public EncodingTransform(ByteTransform next) {
    super(next);
  }

  @Override
  public byte[] transform(byte[] latin1EncodedData) {
    return ByteStrings.encode(latin1EncodedData);
  }
}
