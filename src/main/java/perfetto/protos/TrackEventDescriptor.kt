/*
 * Models a proto2 message holding a repeated list of TrackEventCategory values, and converts it to
 * and from the protobuf wire format through the ADAPTER in its companion. An instance stores the
 * category list plus any unrecognized bytes, and equals, hashCode and copy all work over those two
 * values. Decoding collects every field-1 record in wire order and keeps other tags as unknown
 * bytes. Redaction drops the unknown bytes and redacts each category through the category adapter.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A descriptor of track event related config options.
 */
class TrackEventDescriptor(
  available_categories: List<TrackEventCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackEventDescriptor, Nothing>(ADAPTER, unknownFields) {
  val available_categories: List<TrackEventCategory> =
      immutableCopyOf("available_categories", available_categories)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so instances are built with the constructor
   * or with copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  fun copy(
    available_categories: List<TrackEventCategory> = this.available_categories,
    unknownFields: ByteString = this.unknownFields
  ): TrackEventDescriptor = TrackEventDescriptor(available_categories, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (available_categories != other.available_categories) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and zero means not yet computed, so a message whose
   * combined hash really is zero recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_categories.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a descriptor with no categories prints as
    // TrackEventDescriptor{}.
    if (available_categories.isNotEmpty())
        result += """available_categories=$available_categories"""
    return result.joinToString(prefix = "TrackEventDescriptor{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventDescriptor> =
        object : ProtoAdapter<TrackEventDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDescriptor",
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: TrackEventDescriptor): Int {
        var size = value.unknownFields.size
        // Each category is its own tag-1 length-delimited record, so the size is the sum over the
        // list plus the raw unknown bytes, which are counted as is.
        size += TrackEventCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.available_categories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventDescriptor) {
        TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.available_categories)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from back to front, so unknown bytes are written
      // first here in order to land after field 1, matching the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventDescriptor) {
        writer.writeBytes(value.unknownFields)
        TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.available_categories)
      }

      override fun decode(reader: ProtoReader): TrackEventDescriptor {
        var available_categories = mutableListOf<TrackEventCategory>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is appended rather than replacing the list, so repeated
            // occurrences accumulate in the order they appear on the wire.
            1 -> available_categories.add(TrackEventCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventDescriptor(
          available_categories = available_categories,
          unknownFields = unknownFields
        )
      }

      // Both categories and unknown bytes are affected, since the list is passed element by
      // element to the category adapter's redaction.
      override fun redact(value: TrackEventDescriptor): TrackEventDescriptor = value.copy(
        available_categories = value.available_categories.redactElements(TrackEventCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
