/*
 * Holds one track event category as an immutable value and converts it to and from protobuf wire
 * format through the ADAPTER in the companion object. The constructor keeps name and description
 * as given and runs tags through immutableCopyOf, and copy and decode both build new instances
 * through that same constructor. ADAPTER writes fields 1, 2 and 3 and then the retained unknown
 * bytes. Its decode collects unrecognised fields into unknownFields, so they survive a decode and
 * re-encode round trip.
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
 * A track event category with an optional name, description and a list of tags.
 */
class TrackEventCategory(
  val name: String? = null,
  val description: String? = null,
  tags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventCategory, Nothing>(ADAPTER, unknownFields) {
  /**
   * The stored list is whatever immutableCopyOf returns for the argument. equals, hashCode, toString and
   * both encoders read this property, not the raw argument.
   */
  val tags: List<String> = immutableCopyOf("tags", tags)

  /**
   * Always throws AssertionError, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventCategory) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the inherited hashCode slot, where 0 means not yet computed; a hash
    // that really is 0 is simply recomputed on each call and gives the same number.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so an instance with no name, no description and no tags prints as
    // TrackEventCategory{}.
    if (name != null) result += "name=${sanitize(name)}"
    if (description != null) result += "description=${sanitize(description)}"
    if (tags.isNotEmpty()) result += "tags=${sanitize(tags)}"
    return result.joinToString(prefix = "TrackEventCategory{", separator = ", ", postfix = "}")
  }

  /**
   * Any list passed as tags goes back through the constructor and is run through immutableCopyOf
   * again.
   */
  fun copy(
    name: String? = this.name,
    description: String? = this.description,
    tags: List<String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEventCategory = TrackEventCategory(
      name,
      description,
      tags,
      unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventCategory> = object :
        ProtoAdapter<TrackEventCategory>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventCategory::class, 
      "type.googleapis.com/perfetto.protos.TrackEventCategory", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the retained unknown bytes are dropped; name, description and tags are kept
      // unchanged.
      override fun redact(value: TrackEventCategory): TrackEventCategory = value.copy(unknownFields = ByteString.EMPTY)
      // Must equal the byte count that encode writes. Example: name "ab" costs one key byte for
      // field 1, one length byte and two data bytes, 4 in total.
      override fun encodedSize(value: TrackEventCategory): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventCategory) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
      // the fields in descending number order gives the same byte order as the forward encoder: 1,
      // 2, 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventCategory) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): TrackEventCategory {
        var name: String? = null
        var description: String? = null
        val tags = mutableListOf<String>()
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If field 1 or 2 appears more than once, the last value wins, whereas every field 3
            // record is appended, so tags keep their wire order.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            3 -> tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage and returns the bytes
        // that readUnknownField gathered for tags other than 1 to 3.
        return TrackEventCategory(
            name = name,
            description = description,
            tags = tags,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
