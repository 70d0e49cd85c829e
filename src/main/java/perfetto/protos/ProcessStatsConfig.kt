/*
 * Holds the process-stats options of a Perfetto trace config as an immutable proto2 message and
 * converts it to and from the protobuf wire format. Every field is nullable, and null means the
 * field was absent on the wire. The companion ADAPTER does all encoding, size calculation and
 * decoding, keyed by field tags 2, 3, 4, 6, 7 and 8. Tags it does not know are kept in
 * unknownFields, so a decode followed by an encode carries them through. The copy, equals,
 * hashCode and toString methods all work over the same six fields plus unknownFields.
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
 * Instances are immutable, so any change is made with copy; unknownFields holds raw bytes of
 * unrecognised tags for re-emission.
 */
public class ProcessStatsConfig(
  public val scan_all_processes_on_start: Boolean? = null,
  public val record_thread_names: Boolean? = null,
  public val proc_stats_poll_ms: Int? = null,
  public val proc_stats_cache_ttl_ms: Int? = null,
  public val record_thread_time_in_state: Boolean? = null,
  public val thread_time_in_state_cache_size: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessStatsConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so callers must build changed values with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    scan_all_processes_on_start: Boolean? = this.scan_all_processes_on_start,
    record_thread_names: Boolean? = this.record_thread_names,
    proc_stats_poll_ms: Int? = this.proc_stats_poll_ms,
    proc_stats_cache_ttl_ms: Int? = this.proc_stats_cache_ttl_ms,
    record_thread_time_in_state: Boolean? = this.record_thread_time_in_state,
    thread_time_in_state_cache_size: Int? = this.thread_time_in_state_cache_size,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessStatsConfig = ProcessStatsConfig(
    scan_all_processes_on_start = scan_all_processes_on_start,
    record_thread_names = record_thread_names,
    proc_stats_poll_ms = proc_stats_poll_ms,
    proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
    record_thread_time_in_state = record_thread_time_in_state,
    thread_time_in_state_cache_size = thread_time_in_state_cache_size,
    unknownFields = unknownFields
  )

  /**
   * Two messages are equal only if unknownFields also match, so the same known values with
   * different unread extras compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_all_processes_on_start != other.scan_all_processes_on_start) return false
    if (record_thread_names != other.record_thread_names) return false
    if (proc_stats_poll_ms != other.proc_stats_poll_ms) return false
    if (proc_stats_cache_ttl_ms != other.proc_stats_cache_ttl_ms) return false
    if (record_thread_time_in_state != other.record_thread_time_in_state) return false
    if (thread_time_in_state_cache_size != other.thread_time_in_state_cache_size) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really is 0 is recomputed on every call. Null fields contribute 0, and each step multiplies by
   * 37 so field order matters.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_all_processes_on_start?.hashCode() ?: 0)
      result = result * 37 + (record_thread_names?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_poll_ms?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_cache_ttl_ms?.hashCode() ?: 0)
      result = result * 37 + (record_thread_time_in_state?.hashCode() ?: 0)
      result = result * 37 + (thread_time_in_state_cache_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and omits unknownFields; with only proc_stats_poll_ms = 1000 set,
   * the result is ProcessStatsConfig{proc_stats_poll_ms=1000}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_all_processes_on_start != null) {
      result += """scan_all_processes_on_start=$scan_all_processes_on_start"""
    }
    if (record_thread_names != null) {
      result += """record_thread_names=$record_thread_names"""
    }
    if (proc_stats_poll_ms != null) {
      result += """proc_stats_poll_ms=$proc_stats_poll_ms"""
    }
    if (proc_stats_cache_ttl_ms != null) {
      result += """proc_stats_cache_ttl_ms=$proc_stats_cache_ttl_ms"""
    }
    if (record_thread_time_in_state != null) {
      result += """record_thread_time_in_state=$record_thread_time_in_state"""
    }
    if (thread_time_in_state_cache_size != null) {
      result += """thread_time_in_state_cache_size=$thread_time_in_state_cache_size"""
    }
    return result.joinToString(prefix = "ProcessStatsConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object :
        ProtoAdapter<ProcessStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.ProcessStatsConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only unknown fields are dropped, since no field here is marked for redaction.
      override fun redact(value: ProcessStatsConfig): ProcessStatsConfig = value.copy(unknownFields = ByteString.EMPTY)
      // A null field adds 0 bytes. For example, record_thread_names = true costs 1 key byte plus 1
      // value byte, and proc_stats_poll_ms = 1000 costs 1 key byte plus a 2-byte varint, for a
      // total of 5.
      override fun encodedSize(`value`: ProcessStatsConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scan_all_processes_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.record_thread_names)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.proc_stats_poll_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.proc_stats_cache_ttl_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.record_thread_time_in_state)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.thread_time_in_state_cache_size)
        return size
      }

      // Writes fields in ascending tag order with unknown bytes last; null fields write nothing.
      override fun encode(writer: ProtoWriter, `value`: ProcessStatsConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to produce the same bytes as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ProcessStatsConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
      }

      // If a tag repeats, the last value read wins. UINT32 values are held in a signed Int, so
      // values of 2^31 or more appear negative.
      override fun decode(reader: ProtoReader): ProcessStatsConfig {
        var scan_all_processes_on_start: Boolean? = null
        var record_thread_names: Boolean? = null
        var proc_stats_poll_ms: Int? = null
        var proc_stats_cache_ttl_ms: Int? = null
        var record_thread_time_in_state: Boolean? = null
        var thread_time_in_state_cache_size: Int? = null
        // forEachTag returns the bytes of every tag that reached readUnknownField, including tag 5
        // or any tag not listed here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> scan_all_processes_on_start = ProtoAdapter.BOOL.decode(reader)
            3 -> record_thread_names = ProtoAdapter.BOOL.decode(reader)
            4 -> proc_stats_poll_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> proc_stats_cache_ttl_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> record_thread_time_in_state = ProtoAdapter.BOOL.decode(reader)
            8 -> thread_time_in_state_cache_size = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen stay null rather than taking a default, which keeps absent and
        // explicitly false or zero distinct.
        return ProcessStatsConfig(
          scan_all_processes_on_start = scan_all_processes_on_start,
          record_thread_names = record_thread_names,
          proc_stats_poll_ms = proc_stats_poll_ms,
          proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
          record_thread_time_in_state = record_thread_time_in_state,
          thread_time_in_state_cache_size = thread_time_in_state_cache_size,
          unknownFields = unknownFields
        )
      }
    }
  }
}
