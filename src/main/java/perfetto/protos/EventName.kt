/*
 * Represents a protobuf message that pairs an iid with a name, and supplies the Wire ProtoAdapter
 * that sizes, writes and reads it in proto2 format. Decoding fills the two fields from tags 1 and
 * 2 and keeps any other tag as unknown bytes, which both encoders write back. equals and hashCode
 * include those bytes, while toString shows only the fields that are not null. copy stands in for
 * the builder that newBuilder refuses to give.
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

public class EventName(
  public val iid: Long? = null,
  public val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventName, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventName) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown bytes are compared before the fields, so equal iid and name values are not enough
    // for equality.
    if (iid != other.iid) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero in the cached field means not yet computed, so a combination that hashes to zero is
    // simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For example, iid = 5 with no name prints as EventName{iid=5}.
    if (iid != null) result += """iid=$iid"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "EventName{", separator = ", ", postfix = "}")
  }

  public fun copy(
    iid: Long? = this.iid,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): EventName = EventName(iid, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventName> = object : ProtoAdapter<EventName>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventName::class, 
      "type.googleapis.com/perfetto.protos.EventName", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Keeps iid and name and drops only the unknown bytes.
      override fun redact(value: EventName): EventName = value.copy(unknownFields = ByteString.EMPTY)
      override fun encodedSize(value: EventName): Int {
        var size = value.unknownFields.size
        // iid is sized as an unsigned 64-bit varint, so a negative Long takes the full ten bytes;
        // name adds a tag byte, a length and its UTF-8 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.iid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EventName) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.iid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EventName) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // Runs in the reverse order of the forward encoder, which gives the same bytes with iid
        // first and the unknown bytes last.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.iid)
      }

      override fun decode(reader: ProtoReader): EventName {
        var iid: Long? = null
        var name: String? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // UINT64 maps onto Long bit for bit, so ids above Long.MAX_VALUE come back negative;
            // if a tag repeats, the last value wins.
            1 -> iid = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventName(
          iid = iid,
          name = name,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
