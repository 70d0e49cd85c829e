/*
 * Holds an immutable ftrace settings message and its nested compact-sched sub-message, and
 * converts both to and from protobuf bytes through Wire's ProtoAdapter. Each class stores its
 * repeated fields as read-only copies, compares and hashes every field plus its unknown-field
 * bytes, and caches the hash once computed. Each companion ADAPTER sizes, writes (forward or
 * reverse) and decodes its message tag by tag. The outer adapter hands tag 12 to
 * CompactSchedConfig.ADAPTER for every size, write, read and redact step. Tags neither class
 * models are kept as raw bytes and written out again, so a decode-then-encode round trip keeps
 * them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null scalar means the field was absent from the input, which differs from false or 0; an empty
 * list means that repeated field had no entries.
 */
class FtraceConfig(
  ftrace_events: List<String> = emptyList(),
  atrace_categories: List<String> = emptyList(),
  atrace_apps: List<String> = emptyList(),
  val buffer_size_kb: Int? = null,
  val drain_period_ms: Int? = null,
  val compact_sched: CompactSchedConfig? = null,
  val symbolize_ksyms: Boolean? = null,
  val initialize_ksyms_synchronously_for_testing: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FtraceConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copied into a read-only list at construction, so a caller who later changes the list it passed
   * in cannot change this message.
   */
  val ftrace_events: List<String> = immutableCopyOf("ftrace_events", ftrace_events)

  val atrace_categories: List<String> = immutableCopyOf("atrace_categories", atrace_categories)

  val atrace_apps: List<String> = immutableCopyOf("atrace_apps", atrace_apps)

  /**
   * Always throws, so instances are made only with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same events in a different order make two
   * messages unequal; unknown bytes must also match exactly.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FtraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (ftrace_events != other.ftrace_events) return false
    if (atrace_categories != other.atrace_categories) return false
    if (atrace_apps != other.atrace_apps) return false
    if (buffer_size_kb != other.buffer_size_kb) return false
    if (drain_period_ms != other.drain_period_ms) return false
    if (compact_sched != other.compact_sched) return false
    if (symbolize_ksyms != other.symbolize_ksyms) return false
    if (initialize_ksyms_synchronously_for_testing !=
        other.initialize_ksyms_synchronously_for_testing) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the inherited hashCode field, with 0 meaning not yet
   * computed. This is sound because every field is immutable. Each step multiplies by 37 and adds
   * the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ftrace_events.hashCode()
      result = result * 37 + atrace_categories.hashCode()
      result = result * 37 + atrace_apps.hashCode()
      result = result * 37 + buffer_size_kb.hashCode()
      result = result * 37 + drain_period_ms.hashCode()
      result = result * 37 + compact_sched.hashCode()
      result = result * 37 + symbolize_ksyms.hashCode()
      result = result * 37 + initialize_ksyms_synchronously_for_testing.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints only fields that are set: empty lists, nulls and unknown bytes are skipped, so a
   * default message prints as FtraceConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ftrace_events.isNotEmpty()) result += """ftrace_events=${sanitize(ftrace_events)}"""
    if (atrace_categories.isNotEmpty()) result +=
        """atrace_categories=${sanitize(atrace_categories)}"""
    if (atrace_apps.isNotEmpty()) result += """atrace_apps=${sanitize(atrace_apps)}"""
    if (buffer_size_kb != null) result += """buffer_size_kb=$buffer_size_kb"""
    if (drain_period_ms != null) result += """drain_period_ms=$drain_period_ms"""
    if (compact_sched != null) result += """compact_sched=$compact_sched"""
    if (symbolize_ksyms != null) result += """symbolize_ksyms=$symbolize_ksyms"""
    if (initialize_ksyms_synchronously_for_testing != null)
        result +=
        """initialize_ksyms_synchronously_for_testing=$initialize_ksyms_synchronously_for_testing"""
    return result.joinToString(prefix = "FtraceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and the constructor copies the lists again.
   */
  fun copy(
    ftrace_events: List<String> = this.ftrace_events,
    atrace_categories: List<String> = this.atrace_categories,
    atrace_apps: List<String> = this.atrace_apps,
    buffer_size_kb: Int? = this.buffer_size_kb,
    drain_period_ms: Int? = this.drain_period_ms,
    compact_sched: CompactSchedConfig? = this.compact_sched,
    symbolize_ksyms: Boolean? = this.symbolize_ksyms,
    initialize_ksyms_synchronously_for_testing: Boolean? =
        this.initialize_ksyms_synchronously_for_testing,
    unknownFields: ByteString = this.unknownFields
  ): FtraceConfig = FtraceConfig(ftrace_events, atrace_categories, atrace_apps,
      buffer_size_kb, drain_period_ms, compact_sched, symbolize_ksyms,
      initialize_ksyms_synchronously_for_testing, unknownFields)

  /**
   * Nested message with one optional flag, where null means the flag was not on the wire.
   */
  class CompactSchedConfig(
    val enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CompactSchedConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CompactSchedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      return true
    }

    // Uses the same lazy caching as the outer hashCode. With enabled null and no unknown bytes,
    // the result is 0 and is recomputed on each call.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        hashCode = result
      }
      return result
    }

    // Prints CompactSchedConfig{} when enabled is null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (enabled != null) result += """enabled=$enabled"""
      return result.joinToString(prefix = "CompactSchedConfig{", separator = ", ", postfix = "}")
    }

    fun copy(enabled: Boolean? = this.enabled, unknownFields: ByteString = this.unknownFields):
        CompactSchedConfig = CompactSchedConfig(enabled, unknownFields)

    companion object {
      // The adapter is declared as length-delimited, proto2 syntax and tied to its proto file
      // name, and it has no identity value. @JvmField exposes it as a plain static field to Java
      // callers.
      @JvmField
      val ADAPTER: ProtoAdapter<CompactSchedConfig> = object : ProtoAdapter<CompactSchedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CompactSchedConfig::class, 
        "type.googleapis.com/perfetto.protos.FtraceConfig.CompactSchedConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums the raw unknown bytes and field 1's tag plus value. A null enabled adds 0, so an
        // empty message with no unknown bytes has size 0.
        override fun encodedSize(value: CompactSchedConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          return size
        }

        // Writes the known field first and the unknown bytes after it, in the same order
        // encodedSize counted them.
        override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so the steps run in the opposite order: the
        // unknown bytes go in first and end up last, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: CompactSchedConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Reads tags until the message ends. If tag 1 repeats, the last value wins. Any other tag
        // is kept by readUnknownField, and forEachTag returns those bytes.
        override fun decode(reader: ProtoReader): CompactSchedConfig {
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CompactSchedConfig(
            enabled = enabled,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps enabled as it is.
        override fun redact(value: CompactSchedConfig): CompactSchedConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FtraceConfig> = object : ProtoAdapter<FtraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FtraceConfig::class, 
      "type.googleapis.com/perfetto.protos.FtraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each string element costs its own tag, length prefix and bytes, and an empty list adds 0.
      // For example, ftrace_events = ["sched"] adds 1 tag byte + 1 length byte + 5 = 7.
      override fun encodedSize(value: FtraceConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ftrace_events)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
            value.atrace_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.atrace_apps)
        // INT32 is sized as a varint after a 1-byte tag. For example, 4096 needs 2 value bytes,
        // for 3 in total, while a negative value such as -1 needs 10 value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.buffer_size_kb)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.drain_period_ms)
        // Adds the nested message's own size plus its tag and length prefix, or 0 when
        // compact_sched is null.
        size += CompactSchedConfig.ADAPTER.encodedSizeWithTag(12, value.compact_sched)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.symbolize_ksyms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
            value.initialize_ksyms_synchronously_for_testing)
        return size
      }

      // Writes fields in ascending tag order with the unknown bytes last, matching the byte layout
      // of the reverse encode below.
      override fun encode(writer: ProtoWriter, value: FtraceConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftrace_events)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atrace_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atrace_apps)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.buffer_size_kb)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.drain_period_ms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.initialize_ksyms_synchronously_for_testing)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields in descending tag order, because this writer prepends. The finished
      // bytes come out in ascending tag order with the unknown bytes at the end.
      override fun encode(writer: ReverseProtoWriter, value: FtraceConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.initialize_ksyms_synchronously_for_testing)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.drain_period_ms)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.buffer_size_kb)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atrace_apps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atrace_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftrace_events)
      }

      // Tags 1 to 3 append each occurrence in the order read, so elements spread through the
      // stream join into one list. Scalar tags and tag 12 keep the last value seen, so a second
      // tag 12 replaces the earlier CompactSchedConfig.
      override fun decode(reader: ProtoReader): FtraceConfig {
        val ftrace_events = mutableListOf<String>()
        val atrace_categories = mutableListOf<String>()
        val atrace_apps = mutableListOf<String>()
        var buffer_size_kb: Int? = null
        var drain_period_ms: Int? = null
        var compact_sched: CompactSchedConfig? = null
        var symbolize_ksyms: Boolean? = null
        var initialize_ksyms_synchronously_for_testing: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ftrace_events.add(ProtoAdapter.STRING.decode(reader))
            2 -> atrace_categories.add(ProtoAdapter.STRING.decode(reader))
            3 -> atrace_apps.add(ProtoAdapter.STRING.decode(reader))
            10 -> buffer_size_kb = ProtoAdapter.INT32.decode(reader)
            11 -> drain_period_ms = ProtoAdapter.INT32.decode(reader)
            12 -> compact_sched = CompactSchedConfig.ADAPTER.decode(reader)
            13 -> symbolize_ksyms = ProtoAdapter.BOOL.decode(reader)
            14 -> initialize_ksyms_synchronously_for_testing =
                ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which copies them into read-only lists.
        return FtraceConfig(
          ftrace_events = ftrace_events,
          atrace_categories = atrace_categories,
          atrace_apps = atrace_apps,
          buffer_size_kb = buffer_size_kb,
          drain_period_ms = drain_period_ms,
          compact_sched = compact_sched,
          symbolize_ksyms = symbolize_ksyms,
          initialize_ksyms_synchronously_for_testing = initialize_ksyms_synchronously_for_testing,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message through its own adapter, which drops its unknown bytes, and
      // clears this message's unknown bytes as well. The safe call skips that step when
      // compact_sched is null, and all other fields are kept.
      override fun redact(value: FtraceConfig): FtraceConfig = value.copy(
        compact_sched = value.compact_sched?.let(CompactSchedConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
