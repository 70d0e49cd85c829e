/*
 * Holds one trace packet: optional timing, sequence and interning fields, at most one payload (a
 * track event, a track descriptor, a UI state or a block of compressed bytes), and any
 * unrecognized wire bytes. The constructor enforces the single-payload rule, so every path that
 * builds an instance, including copy and decode, is checked by it. ADAPTER maps each property to a
 * fixed field number and wire type, and nested messages delegate to their own adapters. The
 * forward and reverse encoders must list fields in mirrored order. SequenceFlags names the integer
 * values 0 to 2.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class TracePacket(
  public val timestamp: Long? = null,
  public val timestamp_clock_id: Int? = null,
  public val track_event: TrackEvent? = null,
  public val track_descriptor: TrackDescriptor? = null,
  public val ui_state: UiState? = null,
  public val compressed_packets: ByteString? = null,
  public val trusted_packet_sequence_id: Int? = null,
  public val interned_data: InternedData? = null,
  public val sequence_flags: Int? = null,
  public val incremental_state_cleared: Boolean? = null,
  public val trace_packet_defaults: TracePacketDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  /**
   * Payload fields are mutually exclusive: if two are set, for example track_event and ui_state,
   * countNonNull returns 2 and require throws IllegalArgumentException. Decoding input that
   * carries two different payload tags fails the same way when decode calls this constructor.
   */
  init {
    require(
      countNonNull(
        track_event, track_descriptor, ui_state, compressed_packets
      ) <= 1) { "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null" }
  }

  /**
   * Always throws, so instances are changed through copy instead.
   */
  override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so naming only the changed fields keeps the
   * rest. The result passes through the constructor, so setting a second payload without nulling
   * the first throws.
   */
  public fun copy(
    timestamp: Long? = this.timestamp,
    timestamp_clock_id: Int? = this.timestamp_clock_id,
    track_event: TrackEvent? = this.track_event,
    track_descriptor: TrackDescriptor? = this.track_descriptor,
    ui_state: UiState? = this.ui_state,
    compressed_packets: ByteString? = this.compressed_packets,
    trusted_packet_sequence_id: Int? = this.trusted_packet_sequence_id,
    interned_data: InternedData? = this.interned_data,
    sequence_flags: Int? = this.sequence_flags,
    incremental_state_cleared: Boolean? = this.incremental_state_cleared,
    trace_packet_defaults: TracePacketDefaults? = this.trace_packet_defaults,
    unknownFields: ByteString = this.unknownFields,
  ): TracePacket = TracePacket(
    timestamp, timestamp_clock_id, track_event, track_descriptor, ui_state, compressed_packets,
    trusted_packet_sequence_id, interned_data, sequence_flags, incremental_state_cleared,
    trace_packet_defaults, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    // Unknown fields take part in equality, so two packets with the same known values but
    // different extra wire bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    if (interned_data != other.interned_data) return false
    if (sequence_flags != other.sequence_flags) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    if (trace_packet_defaults != other.trace_packet_defaults) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not yet computed. Null fields add 0, since Kotlin's
    // hashCode on a null receiver returns 0. Each step multiplies the running value by 37 before
    // adding the next field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + timestamp_clock_id.hashCode()
      result = result * 37 + track_event.hashCode()
      result = result * 37 + track_descriptor.hashCode()
      result = result * 37 + ui_state.hashCode()
      result = result * 37 + compressed_packets.hashCode()
      result = result * 37 + trusted_packet_sequence_id.hashCode()
      result = result * 37 + interned_data.hashCode()
      result = result * 37 + sequence_flags.hashCode()
      result = result * 37 + incremental_state_cleared.hashCode()
      result = result * 37 + trace_packet_defaults.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a packet with just timestamp 5 prints as
    // TracePacket{timestamp=5}.
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
    if (track_event != null) result += """track_event=$track_event"""
    if (track_descriptor != null) result += """track_descriptor=$track_descriptor"""
    if (ui_state != null) result += """ui_state=$ui_state"""
    if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
    if (trusted_packet_sequence_id != null)
        result += """trusted_packet_sequence_id=$trusted_packet_sequence_id"""
    if (interned_data != null) result += """interned_data=$interned_data"""
    if (sequence_flags != null) result += """sequence_flags=$sequence_flags"""
    if (incremental_state_cleared != null)
        result += """incremental_state_cleared=$incremental_state_cleared"""
    if (trace_packet_defaults != null) result += """trace_packet_defaults=$trace_packet_defaults"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  /**
   * Names the sequence flag values. The sequence_flags property stores a plain Int, so this enum
   * is not applied when a packet is decoded or encoded.
   */
  public enum class SequenceFlags(
    override val `value`: Int,
  ) : WireEnum {
    SEQ_UNSPECIFIED(0),
    SEQ_INCREMENTAL_STATE_CLEARED(1),
    SEQ_NEEDS_INCREMENTAL_STATE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SequenceFlags> = object : EnumAdapter<SequenceFlags>(
        SequenceFlags::class,
        PROTO_2,
        SEQ_UNSPECIFIED
      ) {
        // Delegates to the companion lookup, so the adapter and direct callers share one mapping.
        public override fun fromValue(`value`: Int): SequenceFlags? = SequenceFlags.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SequenceFlags? = when (value) {
        0 -> SEQ_UNSPECIFIED
        1 -> SEQ_INCREMENTAL_STATE_CLEARED
        2 -> SEQ_NEEDS_INCREMENTAL_STATE
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited adapter, used on its own and for each repeated packet inside Trace.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED,
      TracePacket::class,
      "type.googleapis.com/perfetto.protos.TracePacket",
      PROTO_2,
      null,
      "perfetto_trace.proto"
    ) {
      // Each nested message that is present is redacted through its own adapter, and unknown
      // fields are dropped. Scalar fields and compressed_packets are kept as they are.
      override fun redact(value: TracePacket): TracePacket = value.copy(
        track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
        track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
        ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
        interned_data = value.interned_data?.let(InternedData.ADAPTER::redact),
        trace_packet_defaults = value.trace_packet_defaults?.let(TracePacketDefaults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
      // Adds the tagged size of every field to the size of the kept unknown bytes. A null field
      // adds nothing, so only set fields count.
      public override fun encodedSize(value: TracePacket): Int {
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(8, value.timestamp)
        size += UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        size += InternedData.ADAPTER.encodedSizeWithTag(12, value.interned_data)
        size += UINT32.encodedSizeWithTag(13, value.sequence_flags)
        size += BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        size += TracePacketDefaults.ADAPTER.encodedSizeWithTag(59, value.trace_packet_defaults)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TracePacket) {
        // Non-payload fields are written first, then whichever payload field is set, then field
        // 10, then the unknown bytes. The reverse encoder must mirror this exact order so that
        // both writers emit identical bytes. encodeWithTag skips null fields.
        UINT64.encodeWithTag(writer, 8, value.timestamp)
        UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: TracePacket) {
        // The reverse writer builds its output from the end, so the unknown bytes go in first and
        // timestamp last, mirroring the forward order step for step.
        writer.writeBytes(value.unknownFields)
        UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        UINT64.encodeWithTag(writer, 8, value.timestamp)
      }

      public override fun decode(reader: ProtoReader): TracePacket {
        // Each field starts as null, so a tag missing from the input leaves the property unset
        // instead of defaulting to 0 or false.
        var timestamp: Long? = null
        var timestamp_clock_id: Int? = null
        var track_event: TrackEvent? = null
        var track_descriptor: TrackDescriptor? = null
        var ui_state: UiState? = null
        var compressed_packets: ByteString? = null
        var trusted_packet_sequence_id: Int? = null
        var interned_data: InternedData? = null
        var sequence_flags: Int? = null
        var incremental_state_cleared: Boolean? = null
        var trace_packet_defaults: TracePacketDefaults? = null
        // Tags may arrive in any order. A tag seen twice overwrites the earlier value, and any
        // unmatched tag is read into the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Field 8 is read as an unsigned 64-bit varint into a Long, so values above
            // Long.MAX_VALUE show up as negative numbers.
            8 -> timestamp = UINT64.decode(reader)
            // UINT32 values above Int.MAX_VALUE likewise show up as negative numbers in the Int
            // properties.
            58 -> timestamp_clock_id = UINT32.decode(reader)
            11 -> track_event = TrackEvent.ADAPTER.decode(reader)
            60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> ui_state = UiState.ADAPTER.decode(reader)
            // compressed_packets is kept as raw bytes; its content is not decompressed or parsed
            // here.
            50 -> compressed_packets = BYTES.decode(reader)
            10 -> trusted_packet_sequence_id = UINT32.decode(reader)
            12 -> interned_data = InternedData.ADAPTER.decode(reader)
            13 -> sequence_flags = UINT32.decode(reader)
            41 -> incremental_state_cleared = BOOL.decode(reader)
            59 -> trace_packet_defaults = TracePacketDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracePacket(
          timestamp = timestamp,
          timestamp_clock_id = timestamp_clock_id,
          track_event = track_event,
          track_descriptor = track_descriptor,
          ui_state = ui_state,
          compressed_packets = compressed_packets,
          trusted_packet_sequence_id = trusted_packet_sequence_id,
          interned_data = interned_data,
          sequence_flags = sequence_flags,
          incremental_state_cleared = incremental_state_cleared,
          trace_packet_defaults = trace_packet_defaults,
          unknownFields = unknownFields
        )
      }
    }
  }
}
