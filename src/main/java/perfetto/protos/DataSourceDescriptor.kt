/*
 * Holds one protobuf message with six optional fields as an immutable Kotlin value, and pairs it
 * with a Wire ProtoAdapter in its companion that sizes, writes and reads the message in proto2
 * wire format. Decoding builds a new instance from tags 1 to 6 and keeps any other tag as raw
 * unknown bytes, which both encoders write back out so they survive a round trip. equals and
 * hashCode cover the six fields plus those unknown bytes, while toString shows only the fields
 * that are not null. The class has no builder, so copy is the way to get a changed value.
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

/**
 * Every field is nullable and defaults to null, which stands for the field being absent from the
 * encoding; unknownFields carries the raw bytes of tags this class does not name and is passed to
 * the Message base along with ADAPTER.
 */
public class DataSourceDescriptor(
  public val name: String? = null,
  public val will_notify_on_stop: Boolean? = null,
  public val will_notify_on_start: Boolean? = null,
  public val handles_incremental_state_clear: Boolean? = null,
  public val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  public val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers change a value through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    // Unknown bytes take part in equality, so two decoded values that differ only in unrecognised
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where zero means not yet computed; a
    // value whose fields happen to hash to zero is recomputed on every call, which still gives the
    // same answer because every property is a val.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next field's hash, using 0 for
      // null, so the result depends on field order as well as on the values.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string goes through sanitize, and null fields are skipped; a value with only
    // will_notify_on_stop = true prints as DataSourceDescriptor{will_notify_on_stop=true}, and an
    // all-null value prints as DataSourceDescriptor{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (will_notify_on_stop != null) result += """will_notify_on_stop=$will_notify_on_stop"""
    if (will_notify_on_start != null) result += """will_notify_on_start=$will_notify_on_start"""
    if (handles_incremental_state_clear != null)
        result += """handles_incremental_state_clear=$handles_incremental_state_clear"""
    if (gpu_counter_descriptor != null)
        result += """gpu_counter_descriptor=$gpu_counter_descriptor"""
    if (track_event_descriptor != null)
        result += """track_event_descriptor=$track_event_descriptor"""
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(name = null) changes just that field and
   * keeps the unknown bytes unless unknownFields is passed too.
   */
  public fun copy(
    name: String? = this.name,
    will_notify_on_stop: Boolean? = this.will_notify_on_stop,
    will_notify_on_start: Boolean? = this.will_notify_on_start,
    handles_incremental_state_clear: Boolean? = this.handles_incremental_state_clear,
    gpu_counter_descriptor: GpuCounterDescriptor? = this.gpu_counter_descriptor,
    track_event_descriptor: TrackEventDescriptor? = this.track_event_descriptor,
    unknownFields: ByteString = this.unknownFields
  ): DataSourceDescriptor = DataSourceDescriptor(name, will_notify_on_stop, will_notify_on_start,
      handles_incremental_state_clear, gpu_counter_descriptor, track_event_descriptor, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that when this message sits inside another one it is written as a
    // length prefix followed by its bytes; the type URL, proto2 syntax and source file name
    // identify the message type to the adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object :
        ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      "type.googleapis.com/perfetto.protos.DataSourceDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the unknown bytes are dropped; all six fields, including both nested descriptors, are
      // kept as they are.
      override fun redact(value: DataSourceDescriptor): DataSourceDescriptor = value.copy(unknownFields = ByteString.EMPTY)
      // Starts from the length of the unknown bytes and adds each field's size including its tag;
      // this has to agree with what encode writes, because Wire uses it to write length prefixes.
      override fun encodedSize(value: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5, value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6, value.track_event_descriptor)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DataSourceDescriptor) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        // Unknown bytes are written after the known fields, so they come back out exactly as read
        // but behind tags 1 to 6.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the calls run in the
      // opposite order to the forward encoder and produce the same byte order, with name first and
      // the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: DataSourceDescriptor) {
        writer.writeBytes(value.unknownFields)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Each field starts null and stays null if its tag never appears; if a tag is seen twice the
      // last value wins, and that includes the two nested descriptors.
      override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop, which returns the bytes gathered by readUnknownField.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bytes, which ends the loop; any tag
          // outside 1 to 6 is read and kept instead of failing.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> will_notify_on_stop = ProtoAdapter.BOOL.decode(reader)
            3 -> will_notify_on_start = ProtoAdapter.BOOL.decode(reader)
            4 -> handles_incremental_state_clear = ProtoAdapter.BOOL.decode(reader)
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }
    }

    // Fixed serialization version for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
