/*
 * Models a whole trace as an ordered list of TracePacket messages plus any unrecognized wire
 * bytes, and converts it to and from the protobuf binary form through ADAPTER. Decoding turns
 * every field 1 into a TracePacket using that type's adapter and keeps all other fields as raw
 * bytes. Encoding writes the packets back as field 1 and then the kept bytes, so unknown data
 * survives a round trip. Instances are immutable, with equality and a cached hash built from both
 * parts.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class Trace(
  packet: List<TracePacket> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Trace, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copied into an immutable list, so later changes to the caller's list cannot alter this
   * message.
   */
  public val packet: List<TracePacket> = immutableCopyOf("packet", packet)

  override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(packet: List<TracePacket> = this.packet, unknownFields: ByteString =
      this.unknownFields): Trace = Trace(packet, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trace) return false
    if (unknownFields != other.unknownFields) return false
    if (packet != other.packet) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packet.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (packet.isNotEmpty()) result += """packet=$packet"""
    return result.joinToString(prefix = "Trace{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Trace> = object : ProtoAdapter<Trace>(
      FieldEncoding.LENGTH_DELIMITED,
      Trace::class,
      "type.googleapis.com/perfetto.protos.Trace",
      PROTO_2,
      null,
      "perfetto_trace.proto"
    ) {
      override fun redact(value: Trace): Trace = value.copy(unknownFields = ByteString.EMPTY)
      public override fun encodedSize(value: Trace): Int {
        var size = value.unknownFields.size
        size += TracePacket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packet)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Trace) {
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packet)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so running the steps opposite to the
      // forward encode yields the same layout: packets first, unknown bytes last.
      public override fun encode(writer: ReverseProtoWriter, value: Trace) {
        writer.writeBytes(value.unknownFields)
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packet)
      }

      public override fun decode(reader: ProtoReader): Trace {
        val packet = mutableListOf<TracePacket>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one packet, so packet order follows the input;
            // forEachTag gathers every other field into the returned unknown bytes.
            1 -> packet.add(TracePacket.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Trace(
          packet = packet,
          unknownFields = unknownFields
        )
      }
    }
  }
}
