/*
 * Holds one optional unsigned 32-bit setting, poll_ms at field 1, as an immutable proto2 message
 * built on Wire, and converts it to and from wire bytes. The companion ADAPTER sizes, writes,
 * reads and redacts instances. Bytes under tags it does not know are carried in unknownFields, so
 * they survive a read followed by a rewrite.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

class AndroidPolledStateConfig(
  val poll_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidPolledStateConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; a changed instance comes from copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPolledStateConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (poll_ms != other.poll_ms) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes it on every call; a null poll_ms contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + poll_ms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed: poll_ms = 100 gives AndroidPolledStateConfig{poll_ms=100}, and
   * with no fields set the result is AndroidPolledStateConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (poll_ms != null) result += """poll_ms=$poll_ms"""
    return result.joinToString(prefix = "AndroidPolledStateConfig{", separator = ", ", postfix = "}")
  }

  fun copy(poll_ms: Int? = this.poll_ms, unknownFields: ByteString = this.unknownFields):
      AndroidPolledStateConfig = AndroidPolledStateConfig(poll_ms, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> = object :
        ProtoAdapter<AndroidPolledStateConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidPolledStateConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidPolledStateConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: AndroidPolledStateConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.poll_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.poll_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields last to first.
      override fun encode(writer: ReverseProtoWriter, value: AndroidPolledStateConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.poll_ms)
      }

      override fun decode(reader: ProtoReader): AndroidPolledStateConfig {
        var poll_ms: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the previous value, so the
            // final occurrence wins.
            1 -> poll_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidPolledStateConfig(
          poll_ms = poll_ms,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped; poll_ms is kept.
      override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
