/*
 * Holds two optional console settings, a choice of output stream and a color flag, and converts
 * them to and from protobuf wire bytes through the companion ADAPTER. Decode reads tag 1 through
 * the nested Output enum adapter and tag 2 as a boolean, then builds one immutable instance. Both
 * encode methods write the same tags and keep unrecognized bytes in unknownFields. Equality,
 * hashing and printing go by field value, and the hash is cached after the first call.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Both fields are nullable, so null means the field was absent on the wire, which differs from
 * OUTPUT_UNSPECIFIED or false being sent explicitly.
 */
class ConsoleConfig(
  val output: ConsoleConfig.Output? = null,
  val enable_colors: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
  enum class Output(
    override val value: Int
  ) : WireEnum {
    OUTPUT_UNSPECIFIED(0),
    OUTPUT_STDOUT(1),
    OUTPUT_STDERR(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Output> = object : EnumAdapter<Output>(
          Output::class,
          Syntax.PROTO_2,
          OUTPUT_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Output? = Output.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Output? = when (value) {
        0 -> OUTPUT_UNSPECIFIED
        1 -> OUTPUT_STDOUT
        2 -> OUTPUT_STDERR
        else -> null
      }
    }
  }

  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    output: ConsoleConfig.Output? = this.output,
    enable_colors: Boolean? = this.enable_colors,
    unknownFields: ByteString = this.unknownFields
  ): ConsoleConfig = ConsoleConfig(output, enable_colors, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsoleConfig) return false
    // Unrecognized bytes count toward equality along with the two fields.
    if (unknownFields != other.unknownFields) return false
    if (output != other.output) return false
    if (enable_colors != other.enable_colors) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet, so it is recomputed whenever it
    // genuinely comes out as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (enable_colors?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so ConsoleConfig(enable_colors = true) prints
    // ConsoleConfig{enable_colors=true}.
    if (output != null) result += """output=$output"""
    if (enable_colors != null) result += """enable_colors=$enable_colors"""
    return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConsoleConfig> = object : ProtoAdapter<ConsoleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConsoleConfig::class, 
      "type.googleapis.com/perfetto.protos.ConsoleConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Drops only the unknown bytes; output and enable_colors are kept.
      override fun redact(value: ConsoleConfig): ConsoleConfig = value.copy(unknownFields = ByteString.EMPTY)
      override fun encode(writer: ProtoWriter, value: ConsoleConfig) {
        ConsoleConfig.Output.ADAPTER.encodeWithTag(writer, 1, value.output)
        BOOL.encodeWithTag(writer, 2, value.enable_colors)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, value: ConsoleConfig) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 2, value.enable_colors)
        ConsoleConfig.Output.ADAPTER.encodeWithTag(writer, 1, value.output)
      }

      override fun encodedSize(value: ConsoleConfig): Int {
        // Has to match what the encode methods write; each null field adds 0 bytes.
        var size = value.unknownFields.size
        size += ConsoleConfig.Output.ADAPTER.encodedSizeWithTag(1, value.output)
        size += BOOL.encodedSizeWithTag(2, value.enable_colors)
        return size
      }

      override fun decode(reader: ProtoReader): ConsoleConfig {
        var output: ConsoleConfig.Output? = null
        var enable_colors: Boolean? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          // -1 marks the end of the message; a repeated tag keeps its last value, and unlisted
          // tags go to the unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // An Output number outside 0..2, say 9, leaves output null and records 9 as a varint
            // unknown field under tag 1, so it is not lost on re-encode.
            1 -> try {
              output = ConsoleConfig.Output.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enable_colors = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsoleConfig(
          output = output,
          enable_colors = enable_colors,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
