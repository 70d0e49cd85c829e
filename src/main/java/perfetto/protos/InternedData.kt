/*
 * Holds a list of EventName entries as field 2 of a proto2 message, plus any unrecognised wire
 * bytes, and converts it to and from protobuf bytes through the companion ADAPTER. Decoding
 * collects each field-2 entry in arrival order and keeps every other tag in unknownFields. Both
 * encoders write the list and those bytes back out, so a decode-then-encode round trip keeps
 * fields this class does not model. Equality, hashing and copy all take unknownFields into
 * account.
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

class InternedData(
  event_names: List<EventName> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternedData, Nothing>(ADAPTER, unknownFields) {
  val event_names: List<EventName> = immutableCopyOf("event_names", event_names)

  /**
   * Always throws, so copy is the only way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(event_names: List<EventName> = this.event_names, unknownFields: ByteString =
      this.unknownFields): InternedData {
    return InternedData(event_names, unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternedData) return false
    // Two messages with the same entries but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_names != other.event_names) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the Message base class, and 0 means it has not been computed yet.
    // With no entries, the list part adds 1 (an empty list hashes to 1), so the result is
    // unknownFields.hashCode() * 37 + 1.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_names.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as InternedData{}.
    if (event_names.isNotEmpty()) result += """event_names=$event_names"""
    return result.joinToString(prefix = "InternedData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InternedData> = object : ProtoAdapter<InternedData>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternedData::class, 
      "type.googleapis.com/perfetto.protos.InternedData", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Each entry is redacted by EventName's own adapter, and the unrecognised bytes are dropped
      // entirely.
      override fun redact(value: InternedData): InternedData = value.copy(
        event_names = value.event_names.redactElements(EventName.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
      override fun encodedSize(value: InternedData): Int {
        var size = value.unknownFields.size
        size += EventName.ADAPTER.asRepeated().encodedSizeWithTag(2, value.event_names)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InternedData) {
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InternedData) {
        // The reverse writer fills from the end, so it writes in the opposite order to the forward
        // encoder and produces the same byte layout.
        writer.writeBytes(value.unknownFields)
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
      }

      override fun decode(reader: ProtoReader): InternedData {
        val event_names = mutableListOf<EventName>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Every field-2 occurrence appends one entry, so repeated tags build up the list in
              // order.
              2 -> event_names.add(EventName.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
        }
        return InternedData(
          event_names = event_names,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
