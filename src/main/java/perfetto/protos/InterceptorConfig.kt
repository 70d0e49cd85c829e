/*
 * Holds an immutable interceptor configuration message made of an optional name string under tag 1
 * and an optional nested ConsoleConfig under tag 100, plus bytes for unrecognized fields. The
 * companion ADAPTER converts it to and from the wire format, and during redaction it passes the
 * nested ConsoleConfig to that type's own adapter. Equality, hashing and toString all cover both
 * fields, and equality and hashing also include the unknown bytes.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InterceptorConfig(
    val name: String? = null,
    val console_config: ConsoleConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InterceptorConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (console_config != other.console_config) return false
      return true
  }

  /**
   * Cached the same way as the other messages: 0 means not yet computed. The nested console_config
   * adds its own hash, or 0 when absent.
   */
  override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (console_config?.hashCode() ?: 0)
          hashCode = result
      }
      return result
  }

  override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      // The nested config is printed through its own toString, while name passes through sanitize.
      if (console_config != null) result += """console_config=$console_config"""
      return result.joinToString(prefix = "InterceptorConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
      name: String? = this.name,
      console_config: ConsoleConfig? = this.console_config,
      unknownFields: ByteString = this.unknownFields
  ): InterceptorConfig = InterceptorConfig(name, console_config, unknownFields)

  companion object {
    
    @JvmField
    val ADAPTER: ProtoAdapter<InterceptorConfig> = object : ProtoAdapter<InterceptorConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InterceptorConfig::class, 
      "type.googleapis.com/perfetto.protos.InterceptorConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: InterceptorConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // Tag 100 needs a two-byte key, since (100 << 3) | 2 = 802 does not fit in one varint
        // byte. So a present console_config costs 2 key bytes, plus its length prefix, plus its
        // body.
        size += ConsoleConfig.ADAPTER.encodedSizeWithTag(100, value.console_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InterceptorConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer order: unknown bytes, then tag 100, then tag 1, matching the forward layout
      // once the buffer is read front to back.
      override fun encode(writer: ReverseProtoWriter, value: InterceptorConfig) {
        writer.writeBytes(value.unknownFields)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // If tag 100 occurs more than once, each occurrence is decoded on its own and replaces the
      // previous one rather than merging with it.
      override fun decode(reader: ProtoReader): InterceptorConfig {
        var name: String? = null
        var console_config: ConsoleConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            100 -> console_config = ConsoleConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InterceptorConfig(
          name = name,
          console_config = console_config,
          unknownFields = unknownFields
        )
      }

      // A present console_config is redacted by its own adapter and a null one stays null; name is
      // kept, and unknown bytes are cleared.
      override fun redact(value: InterceptorConfig): InterceptorConfig = value.copy(
        console_config = value.console_config?.let(ConsoleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
