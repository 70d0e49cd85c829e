/*
 * Models a proto2 message with three repeated string lists, a repeated list of unsigned 64-bit
 * values, a nested ContinuousDumpConfig with two optional unsigned 32-bit values, an optional
 * unsigned 32-bit value and an optional flag, and serialises both messages through their companion
 * ADAPTERs. Each adapter decodes by looping over tags, appending repeated values and overwriting
 * singular ones, and routes unrecognised tags into unknownFields. Encoding writes the fields in a
 * fixed order followed by those unknown bytes. The outer adapter delegates tag 3 to the nested
 * adapter for size, encoding, decoding and redaction.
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

class JavaHprofConfig(
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  continuous_dump_config: ContinuousDumpConfig? = null,
  min_anonymous_memory_kb: Int? = null,
  dump_smaps: Boolean? = null,
  ignored_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JavaHprofConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated fields are exposed as read-only lists, and they default to empty rather than null, so
   * an absent field and an empty one cannot be told apart.
   */
  val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  val pid: List<Long> = immutableCopyOf("pid", pid)

  val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

  val ignored_types: List<String> = immutableCopyOf("ignored_types", ignored_types)

  /**
   * Singular fields are nullable, and null means the tag was not present on the wire; encoding
   * skips null fields entirely.
   */
  val continuous_dump_config: ContinuousDumpConfig? = continuous_dump_config

  /**
   * The value is stored as an Int even though the wire type is unsigned 32-bit, so decoded values
   * above Int.MAX_VALUE show up as negative: for example, 3000000000 reads back as -1294967296.
   */
  val min_anonymous_memory_kb: Int? = min_anonymous_memory_kb

  val dump_smaps: Boolean? = dump_smaps

  /**
   * Always throws, so use copy to derive a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including unknownFields.
   */
  fun copy(
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    dump_smaps: Boolean? = this.dump_smaps,
    ignored_types: List<String> = this.ignored_types,
    unknownFields: ByteString = this.unknownFields
  ): JavaHprofConfig = JavaHprofConfig(process_cmdline, pid, target_installed_by,
      continuous_dump_config, min_anonymous_memory_kb, dump_smaps, ignored_types, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    // Unrecognised bytes count toward equality, so a message decoded from bytes with extra tags
    // differs from one built directly with the same fields.
    if (unknownFields != other.unknownFields) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (dump_smaps != other.dump_smaps) return false
    if (ignored_types != other.ignored_types) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base-class field, with 0 meaning not yet computed. Null singular
    // fields contribute 0, and empty lists contribute 1.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (dump_smaps?.hashCode() ?: 0)
      result = result * 37 + ignored_types.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String lists pass through sanitize before printing, while pid is printed as-is. Null and
    // empty fields are omitted.
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (dump_smaps != null) result += """dump_smaps=$dump_smaps"""
    if (ignored_types.isNotEmpty()) result += """ignored_types=${sanitize(ignored_types)}"""
    return result.joinToString(prefix = "JavaHprofConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message with two optional unsigned 32-bit values, tags 1 and 2. It is carried inside
   * the outer message as tag 3.
   */
  class ContinuousDumpConfig(
    dump_phase_ms: Int? = null,
    dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    val dump_phase_ms: Int? = dump_phase_ms

    val dump_interval_ms: Int? = dump_interval_ms

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    override fun hashCode(): Int {
      // A cached 0 means the hash is not yet computed. With both fields null, the result reduces
      // to unknownFields.hashCode() * 37 * 37.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object : ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.JavaHprofConfig.ContinuousDumpConfig", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // This message has no field that needs redacting, so only the unrecognised bytes are
        // dropped.
        override fun redact(value: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(unknownFields = ByteString.EMPTY)
        override fun encodedSize(value: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          // A null field adds nothing. For a value of 100, the size is one byte of tag plus one
          // byte of varint, so 2; a value of 300 needs a two-byte varint, so 3.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dump_interval_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ContinuousDumpConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same fields in exactly the reverse order of the forward encoder, because the
        // reverse writer fills its buffer from the end.
        override fun encode(writer: ReverseProtoWriter, value: ContinuousDumpConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
        }

        override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If a tag appears more than once, the last value wins.
                1 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
                2 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JavaHprofConfig> = object : ProtoAdapter<JavaHprofConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      JavaHprofConfig::class, 
      "type.googleapis.com/perfetto.protos.JavaHprofConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the nested config is redacted, through its own adapter, and all unrecognised bytes
      // are dropped. The lists and scalars are copied over unchanged.
      override fun redact(value: JavaHprofConfig): JavaHprofConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
      // The size must match what encode writes, because callers use it to prefix length-delimited
      // output. Empty lists and null fields each contribute 0.
      override fun encodedSize(value: JavaHprofConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.target_installed_by)
        // The nested message is counted as its tag, a length prefix and its own encodedSize.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, value.continuous_dump_config)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.min_anonymous_memory_kb)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.dump_smaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.ignored_types)
        return size
      }

      // Field 7 is written right after field 2 rather than in tag order. Any change here has to be
      // mirrored in the size calculation and in the reverse encoder.
      override fun encode(writer: ProtoWriter, value: JavaHprofConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder step for step in reverse, so both writers produce identical
      // bytes; keep the two in sync.
      override fun encode(writer: ReverseProtoWriter, value: JavaHprofConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        // Each list element is written with its own tag, one entry per value.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
      }

      override fun decode(reader: ProtoReader): JavaHprofConfig {
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var min_anonymous_memory_kb: Int? = null
        var dump_smaps: Boolean? = null
        val ignored_types = mutableListOf<String>()
        // Tags may arrive in any order and interleaved, so each branch handles a single
        // occurrence. Repeated tags append one element, and singular tags overwrite.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
              2 -> pid.add(ProtoAdapter.UINT64.decode(reader))
              7 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
              // A second tag 3 replaces the earlier nested message entirely, because the
              // assignment does not merge the two.
              3 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
              4 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
              5 -> dump_smaps = ProtoAdapter.BOOL.decode(reader)
              6 -> ignored_types.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
        }
        // The lists are passed straight to the constructor, which exposes them as read-only
        // fields.
        return JavaHprofConfig(
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          continuous_dump_config = continuous_dump_config,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          dump_smaps = dump_smaps,
          ignored_types = ignored_types,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
