/*
 * Holds an optional clock id and an optional nested TrackEventDefaults as an immutable protobuf
 * message, with value equality, a cached hash and a readable string form. The companion ADAPTER
 * converts instances to and from the proto2 wire format. Field 58 carries the clock id as int32
 * and field 11 carries the nested message. Tags it does not recognize are kept as raw bytes and
 * written back out unchanged. Redaction clears those bytes and redacts the nested message.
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
 * Default values for trace packets: the clock id used for timestamps and the
 * track event defaults.
 */
class TracePacketDefaults(
  val timestamp_clock_id: Int? = null,
  val track_event_defaults: TrackEventDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracePacketDefaults, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder always throws AssertionError, so changed instances must be made with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacketDefaults) return false
    // Preserved unknown bytes count toward equality, so two instances with equal known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event_defaults != other.track_event_defaults) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means not yet computed, so a hash that really
    // comes out to zero is recomputed on each call. A null field contributes 0 through Kotlin's
    // nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp_clock_id.hashCode()
      result = result * 37 + track_event_defaults.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as TracePacketDefaults{}.
    if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
    if (track_event_defaults != null) result += """track_event_defaults=$track_event_defaults"""
    return result.joinToString(prefix = "TracePacketDefaults{", separator = ", ", postfix = "}")
  }

  public fun copy(
    timestamp_clock_id: Int? = this.timestamp_clock_id,
    track_event_defaults: TrackEventDefaults? = this.track_event_defaults,
    unknownFields: ByteString = this.unknownFields
  ): TracePacketDefaults = TracePacketDefaults(timestamp_clock_id, track_event_defaults,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TracePacketDefaults> = object :
        ProtoAdapter<TracePacketDefaults>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacketDefaults::class, 
      "type.googleapis.com/perfetto.protos.TracePacketDefaults", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. For example, a
      // clock id of 6 needs a key of 58<<3 = 464, which takes two varint bytes, plus one value
      // byte, for 3 bytes in total.
      public override fun encodedSize(value: TracePacketDefaults): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEventDefaults.ADAPTER.encodedSizeWithTag(11, value.track_event_defaults)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TracePacketDefaults): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.track_event_defaults)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: TracePacketDefaults): Unit {
        // The reverse writer fills its buffer from the end, so writing fields in the opposite
        // order gives the same layout as the forward encode: 58, then 11, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.track_event_defaults)
        ProtoAdapter.INT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
      }

      public override fun decode(reader: ProtoReader): TracePacketDefaults {
        var timestamp_clock_id: Int? = null
        var track_event_defaults: TrackEventDefaults? = null
        // forEachTag reads until the message ends and returns the skipped fields as a ByteString.
        // If a tag repeats in the input, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            58 -> timestamp_clock_id = ProtoAdapter.INT32.decode(reader)
            11 -> track_event_defaults = TrackEventDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracePacketDefaults(
          timestamp_clock_id = timestamp_clock_id,
          track_event_defaults = track_event_defaults,
          unknownFields = unknownFields
        )
      }

      // Keeps the clock id, replaces the nested message with its redacted form (null stays null),
      // and drops all unknown bytes.
      public override fun redact(value: TracePacketDefaults): TracePacketDefaults =
          value.copy(
        track_event_defaults = value.track_event_defaults?.let(TrackEventDefaults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
