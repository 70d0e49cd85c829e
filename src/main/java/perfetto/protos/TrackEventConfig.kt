/*
 * Holds the four string lists that the TrackEvent source config carries and converts them to and
 * from protobuf wire format through the companion ADAPTER. The lists are repeated string fields
 * numbered 1 to 4 in constructor order: disabled categories, enabled categories, disabled tags,
 * enabled tags. Each element goes on the wire as its own length-delimited record. The constructor
 * and copy both run every list through immutableCopyOf, and decode gathers records into mutable
 * lists before handing them to that same constructor. Unknown fields met during decode are kept in
 * unknownFields and written back after field 4.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The config for the TrackEvent source: categories and tags to enable or disable.
 */
class TrackEventConfig(
  disabled_categories: List<String> = emptyList(),
  enabled_categories: List<String> = emptyList(),
  disabled_tags: List<String> = emptyList(),
  enabled_tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each list is stored as immutableCopyOf returns it under its field name. Everything below reads these
   * properties only.
   */
  val disabled_categories: List<String> = immutableCopyOf("disabled_categories",
      disabled_categories)

  val enabled_categories: List<String> = immutableCopyOf("enabled_categories", enabled_categories)

  val disabled_tags: List<String> = immutableCopyOf("disabled_tags", disabled_tags)

  val enabled_tags: List<String> = immutableCopyOf("enabled_tags", enabled_tags)

  /**
   * Always throws AssertionError, so configs are made only through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventConfig) return false
    // List comparison is element by element and in order, so the same names listed in a different
    // order make two configs unequal.
    if (unknownFields != other.unknownFields) return false
    if (disabled_categories != other.disabled_categories) return false
    if (enabled_categories != other.enabled_categories) return false
    if (disabled_tags != other.disabled_tags) return false
    if (enabled_tags != other.enabled_tags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the inherited slot, and 0 means not yet computed. Each list's hash
    // depends on element order, which matches equals.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + disabled_categories.hashCode()
      result = result * 37 + enabled_categories.hashCode()
      result = result * 37 + disabled_tags.hashCode()
      result = result * 37 + enabled_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a default-constructed config prints as TrackEventConfig{}.
    if (disabled_categories.isNotEmpty()) result +=
        "disabled_categories=${sanitize(disabled_categories)}"
    if (enabled_categories.isNotEmpty()) result +=
        "enabled_categories=${sanitize(enabled_categories)}"
    if (disabled_tags.isNotEmpty()) result += "disabled_tags=${sanitize(disabled_tags)}"
    if (enabled_tags.isNotEmpty()) result += "enabled_tags=${sanitize(enabled_tags)}"
    return result.joinToString(prefix = "TrackEventConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Lists passed here go back through the constructor and are run through immutableCopyOf again.
   */
  fun copy(
    disabled_categories: List<String> = this.disabled_categories,
    enabled_categories: List<String> = this.enabled_categories,
    disabled_tags: List<String> = this.disabled_tags,
    enabled_tags: List<String> = this.enabled_tags,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEventConfig = TrackEventConfig(
      disabled_categories,
      enabled_categories,
      disabled_tags,
      enabled_tags,
      unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventConfig> = object :
        ProtoAdapter<TrackEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventConfig::class, 
      "type.googleapis.com/perfetto.protos.TrackEventConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the unknown bytes are dropped; all four lists are kept unchanged.
      override fun redact(value: TrackEventConfig): TrackEventConfig = value.copy(unknownFields = ByteString.EMPTY)
      override fun encodedSize(value: TrackEventConfig): Int {
        var size = value.unknownFields.size
        // Strings are not packed, so each element carries its own key. Example: enabled_categories
        // ["a", "bc"] costs (1 key + 1 length + 1) + (1 + 1 + 2) = 7 bytes, and an empty list adds
        // nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.disabled_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.enabled_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.disabled_tags)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_tags)
        return size
      }

      // Fields go out in number order, 1 to 4, followed by the retained unknown bytes; encodedSize
      // has to stay in step with exactly this output.
      override fun encode(writer: ProtoWriter, value: TrackEventConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_tags)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front for ReverseProtoWriter, so the finished bytes come out in the same
      // order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabled_tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabled_categories)
      }

      override fun decode(reader: ProtoReader): TrackEventConfig {
        // Every list starts empty, so a field missing from the input decodes to an empty list,
        // never null.
        val disabled_categories = mutableListOf<String>()
        val enabled_categories = mutableListOf<String>()
        val disabled_tags = mutableListOf<String>()
        val enabled_tags = mutableListOf<String>()
        val token = reader.beginMessage()
        while (true) {
          // Records of different fields may be interleaved on the wire. Each one is appended to
          // its own list in arrival order, so enabled_tags records "x" then "y" give [x, y].
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> disabled_categories.add(ProtoAdapter.STRING.decode(reader))
            2 -> enabled_categories.add(ProtoAdapter.STRING.decode(reader))
            3 -> disabled_tags.add(ProtoAdapter.STRING.decode(reader))
            4 -> enabled_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage must be passed back here; the call returns the bytes
        // gathered for tags other than 1 to 4.
        return TrackEventConfig(
            disabled_categories = disabled_categories,
            enabled_categories = enabled_categories,
            disabled_tags = disabled_tags,
            enabled_tags = enabled_tags,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
