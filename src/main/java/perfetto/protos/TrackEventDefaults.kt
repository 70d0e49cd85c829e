/*
 * Holds an optional track UUID as an immutable protobuf message and converts it to and from wire
 * format through the companion ADAPTER. The UUID travels as field 11, a uint64 varint, and is null
 * when that field is absent. Unknown fields met during decode are kept and written back after
 * field 11, and redact drops only those.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Default values for track events, holding an optional track UUID.
 */
class TrackEventDefaults(
  val track_uuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventDefaults, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDefaults) return false
    if (unknownFields != other.unknownFields) return false
    if (track_uuid != other.track_uuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Caches the hash in the inherited slot, where 0 means not yet computed; an unset UUID
    // contributes 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The Long is printed directly without sanitize, and an unset UUID prints as
    // TrackEventDefaults{}.
    if (track_uuid != null) result += "track_uuid=$track_uuid"
    return result.joinToString(prefix = "TrackEventDefaults{", separator = ", ", postfix = "}")
  }

  fun copy(track_uuid: Long? = this.track_uuid, unknownFields: ByteString = this.unknownFields):
      TrackEventDefaults = TrackEventDefaults(
      track_uuid,
      unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventDefaults> = object :
        ProtoAdapter<TrackEventDefaults>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDefaults::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDefaults", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      override fun redact(value: TrackEventDefaults): TrackEventDefaults = value.copy(unknownFields = ByteString.EMPTY)
      override fun encodedSize(value: TrackEventDefaults): Int {
        var size = value.unknownFields.size
        // Example: field 11 with wire type 0 has key 88, which takes one varint byte, and a UUID
        // of 300 takes two more, so 3 bytes in total.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackEventDefaults) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because ReverseProtoWriter fills from the end, which
      // leaves them after field 11, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: TrackEventDefaults) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
      }

      override fun decode(reader: ProtoReader): TrackEventDefaults {
        var track_uuid: Long? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // UINT64 maps to a signed Long, so a wire value above Long.MAX_VALUE, such as 2^64 −
            // 1, arrives as -1. If field 11 repeats, the last value wins.
            11 -> track_uuid = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEventDefaults(
            track_uuid = track_uuid,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
