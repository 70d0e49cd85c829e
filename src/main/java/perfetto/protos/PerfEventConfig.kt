/*
 * Holds performance-event sampling settings as immutable proto2 messages and turns them into wire
 * bytes and back through Wire ProtoAdapters. PerfEventConfig is the top-level message. It nests an
 * optional CallstackSampling, which in turn nests an optional Scope of pid and cmdline filters.
 * Each class's companion ADAPTER does the work: decode walks the tags into local variables and
 * then calls the constructor once, while encodedSize and the two encode overloads read the stored
 * fields. Tags the adapters do not recognise are kept as unknownFields bytes and written back out,
 * so they survive a decode/encode round trip. The hash is cached in the Message base after the
 * first hashCode call.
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
 * Every scalar is nullable, and null means the field is absent on the wire, not zero or false.
 * Each repeated field defaults to an empty list, and an empty list also writes nothing.
 * unknownFields carries the raw bytes of tags that decode did not map to a property.
 */
public class PerfEventConfig(
  timebase: PerfEvents.Timebase? = null,
  callstack_sampling: CallstackSampling? = null,
  ring_buffer_read_period_ms: Int? = null,
  ring_buffer_pages: Int? = null,
  max_enqueued_footprint_kb: Long? = null,
  max_daemon_memory_kb: Int? = null,
  remote_descriptor_timeout_ms: Int? = null,
  unwind_state_clear_period_ms: Int? = null,
  target_installed_by: List<String> = emptyList(),
  all_cpus: Boolean? = null,
  sampling_frequency: Int? = null,
  kernel_frames: Boolean? = null,
  target_pid: List<Int> = emptyList(),
  target_cmdline: List<String> = emptyList(),
  exclude_pid: List<Int> = emptyList(),
  exclude_cmdline: List<String> = emptyList(),
  additional_cmdline_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEventConfig, Nothing>(ADAPTER, unknownFields) {
  public val timebase: PerfEvents.Timebase? = timebase

  /**
   * Holds the nested sampling message. Its adapter sizes and writes it as one length-delimited
   * field under tag 16.
   */
  public val callstack_sampling: CallstackSampling? = callstack_sampling

  /**
   * Read as UINT32 into a signed Int, so a wire value above Int.MAX_VALUE shows up negative here.
   * For example, 3,000,000,000 arrives as -1,294,967,296.
   */
  public val ring_buffer_read_period_ms: Int? = ring_buffer_read_period_ms

  public val ring_buffer_pages: Int? = ring_buffer_pages

  /**
   * This is the only UINT64 field in the message, which is why it is a Long rather than an Int.
   * The same unsigned-to-signed wrap applies above Long.MAX_VALUE.
   */
  public val max_enqueued_footprint_kb: Long? = max_enqueued_footprint_kb

  public val max_daemon_memory_kb: Int? = max_daemon_memory_kb

  public val remote_descriptor_timeout_ms: Int? = remote_descriptor_timeout_ms

  public val unwind_state_clear_period_ms: Int? = unwind_state_clear_period_ms

  public val all_cpus: Boolean? = all_cpus

  public val sampling_frequency: Int? = sampling_frequency

  public val kernel_frames: Boolean? = kernel_frames

  public val additional_cmdline_count: Int? = additional_cmdline_count

  /**
   * immutableCopyOf stores a read-only copy, so later changes to the list the caller passed in do
   * not reach this message. The same holds for the other four list properties.
   */
  public val target_installed_by: List<String> =
      immutableCopyOf("target_installed_by", target_installed_by)

  public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

  public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

  public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

  public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers by the HIDDEN deprecation level. Callers that can still reach it
   * only get the AssertionError, so construct the class or use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(all_cpus = true) changes one field and
   * keeps the rest, unknownFields included. The result passes through the constructor again, so
   * list arguments are copied once more.
   */
  public fun copy(
    timebase: PerfEvents.Timebase? = this.timebase,
    callstack_sampling: CallstackSampling? = this.callstack_sampling,
    ring_buffer_read_period_ms: Int? = this.ring_buffer_read_period_ms,
    ring_buffer_pages: Int? = this.ring_buffer_pages,
    max_enqueued_footprint_kb: Long? = this.max_enqueued_footprint_kb,
    max_daemon_memory_kb: Int? = this.max_daemon_memory_kb,
    remote_descriptor_timeout_ms: Int? = this.remote_descriptor_timeout_ms,
    unwind_state_clear_period_ms: Int? = this.unwind_state_clear_period_ms,
    target_installed_by: List<String> = this.target_installed_by,
    all_cpus: Boolean? = this.all_cpus,
    sampling_frequency: Int? = this.sampling_frequency,
    kernel_frames: Boolean? = this.kernel_frames,
    target_pid: List<Int> = this.target_pid,
    target_cmdline: List<String> = this.target_cmdline,
    exclude_pid: List<Int> = this.exclude_pid,
    exclude_cmdline: List<String> = this.exclude_cmdline,
    additional_cmdline_count: Int? = this.additional_cmdline_count,
    unknownFields: ByteString = this.unknownFields
  ): PerfEventConfig = PerfEventConfig(timebase, callstack_sampling, ring_buffer_read_period_ms,
      ring_buffer_pages, max_enqueued_footprint_kb, max_daemon_memory_kb,
      remote_descriptor_timeout_ms, unwind_state_clear_period_ms, target_installed_by, all_cpus,
      sampling_frequency, kernel_frames, target_pid, target_cmdline, exclude_pid, exclude_cmdline,
      additional_cmdline_count, unknownFields)

  /**
   * Compares unknownFields first, so two messages with identical known fields but different
   * unknown bytes are not equal. Lists compare element by element in order, which means [1, 2] and
   * [2, 1] differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEventConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (timebase != other.timebase) return false
    if (callstack_sampling != other.callstack_sampling) return false
    if (ring_buffer_read_period_ms != other.ring_buffer_read_period_ms) return false
    if (ring_buffer_pages != other.ring_buffer_pages) return false
    if (max_enqueued_footprint_kb != other.max_enqueued_footprint_kb) return false
    if (max_daemon_memory_kb != other.max_daemon_memory_kb) return false
    if (remote_descriptor_timeout_ms != other.remote_descriptor_timeout_ms) return false
    if (unwind_state_clear_period_ms != other.unwind_state_clear_period_ms) return false
    if (target_installed_by != other.target_installed_by) return false
    if (all_cpus != other.all_cpus) return false
    if (sampling_frequency != other.sampling_frequency) return false
    if (kernel_frames != other.kernel_frames) return false
    if (target_pid != other.target_pid) return false
    if (target_cmdline != other.target_cmdline) return false
    if (exclude_pid != other.exclude_pid) return false
    if (exclude_cmdline != other.exclude_cmdline) return false
    if (additional_cmdline_count != other.additional_cmdline_count) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, with 0 meaning "not yet computed". A
   * message whose hash happens to come out as 0 is therefore recomputed on every call. Fields are
   * folded in constructor order as result * 37 + fieldHash, with null adding 0. The fields are
   * immutable, so the cached value never goes stale.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timebase?.hashCode() ?: 0)
      result = result * 37 + (callstack_sampling?.hashCode() ?: 0)
      result = result * 37 + (ring_buffer_read_period_ms?.hashCode() ?: 0)
      result = result * 37 + (ring_buffer_pages?.hashCode() ?: 0)
      result = result * 37 + (max_enqueued_footprint_kb?.hashCode() ?: 0)
      result = result * 37 + (max_daemon_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (remote_descriptor_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (unwind_state_clear_period_ms?.hashCode() ?: 0)
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + (all_cpus?.hashCode() ?: 0)
      result = result * 37 + (sampling_frequency?.hashCode() ?: 0)
      result = result * 37 + (kernel_frames?.hashCode() ?: 0)
      result = result * 37 + target_pid.hashCode()
      result = result * 37 + target_cmdline.hashCode()
      result = result * 37 + exclude_pid.hashCode()
      result = result * 37 + exclude_cmdline.hashCode()
      result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set: non-null scalars and non-empty lists. A message with nothing
   * set prints as "PerfEventConfig{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (timebase != null) result += """timebase=$timebase"""
    if (callstack_sampling != null) result += """callstack_sampling=$callstack_sampling"""
    if (ring_buffer_read_period_ms != null) result +=
        """ring_buffer_read_period_ms=$ring_buffer_read_period_ms"""
    if (ring_buffer_pages != null) result += """ring_buffer_pages=$ring_buffer_pages"""
    if (max_enqueued_footprint_kb != null) result +=
        """max_enqueued_footprint_kb=$max_enqueued_footprint_kb"""
    if (max_daemon_memory_kb != null) result += """max_daemon_memory_kb=$max_daemon_memory_kb"""
    if (remote_descriptor_timeout_ms != null) result +=
        """remote_descriptor_timeout_ms=$remote_descriptor_timeout_ms"""
    if (unwind_state_clear_period_ms != null) result +=
        """unwind_state_clear_period_ms=$unwind_state_clear_period_ms"""
    // String lists go through sanitize rather than their default toString. Int lists like
    // target_pid are printed directly.
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (all_cpus != null) result += """all_cpus=$all_cpus"""
    if (sampling_frequency != null) result += """sampling_frequency=$sampling_frequency"""
    if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
    if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
    if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
    if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
    if (exclude_cmdline.isNotEmpty()) result +=
        """exclude_cmdline=${sanitize(exclude_cmdline)}"""
    if (additional_cmdline_count != null) result +=
        """additional_cmdline_count=$additional_cmdline_count"""
    return result.joinToString(prefix = "PerfEventConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Wraps a scope and a kernel_frames flag under tags 1 and 2. It follows the same
   * null-means-absent and unknownFields rules as the outer message.
   */
  public class CallstackSampling(
    scope: Scope? = null,
    kernel_frames: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CallstackSampling, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds the pid and cmdline filters that apply to callstack sampling. They are stored as a
     * separate message from the top-level filter lists.
     */
    public val scope: Scope? = scope

    public val kernel_frames: Boolean? = kernel_frames

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Defaults keep the current scope and flag, so copy(kernel_frames = false) leaves the scope
     * object shared with the original.
     */
    public fun copy(
      scope: Scope? = this.scope,
      kernel_frames: Boolean? = this.kernel_frames,
      unknownFields: ByteString = this.unknownFields
    ): CallstackSampling = CallstackSampling(scope, kernel_frames, unknownFields)

    /**
     * Checks for identity first, then compares unknown bytes, scope and flag. Scope equality
     * recurses into Scope.equals, which compares list contents.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallstackSampling) return false
      if (unknownFields != other.unknownFields) return false
      if (scope != other.scope) return false
      if (kernel_frames != other.kernel_frames) return false
      return true
    }

    /**
     * Uses the same lazy cache and 0 sentinel as the outer hashCode. With only kernel_frames set,
     * the result is (unknownHash * 37 + 0) * 37 + true.hashCode().
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scope?.hashCode() ?: 0)
        result = result * 37 + (kernel_frames?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * For example, with only kernel_frames = true set, this yields
     * "CallstackSampling{kernel_frames=true}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scope != null) result += """scope=$scope"""
      if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
      return result.joinToString(prefix = "CallstackSampling{", separator = ", ", postfix = "}")
    }

    /**
     * ADAPTER must exist before any CallstackSampling is constructed, because the constructor
     * passes it to the Message base.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CallstackSampling> = object :
          ProtoAdapter<CallstackSampling>(
        FieldEncoding.LENGTH_DELIMITED, 
        CallstackSampling::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.CallstackSampling", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Drops only the unknown bytes. The nested Scope is kept as is, not redacted recursively.
        override fun redact(value: CallstackSampling): CallstackSampling = value.copy(unknownFields = ByteString.EMPTY)
        // Must return exactly the number of bytes encode writes. When this message is nested, the
        // writer emits this number as the length prefix, so a mismatch would corrupt everything
        // after it. A null scope or flag adds 0. A set flag adds 2 bytes: one for the key and one
        // for the value.
        public override fun encodedSize(`value`: CallstackSampling): Int {
          var size = value.unknownFields.size
          size += Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.kernel_frames)
          return size
        }

        // Writes in field order and appends the unknown bytes last. Absent fields are skipped by
        // encodeWithTag.
        public override fun encode(writer: ProtoWriter, `value`: CallstackSampling) {
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end backwards. Writing the unknown bytes
        // first, then tag 2, then tag 1, yields the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: CallstackSampling) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
        }

        // Any tag not listed falls to readUnknownField, and forEachTag returns those bytes as
        // unknownFields. If a tag appears twice, the later value replaces the earlier one.
        public override fun decode(reader: ProtoReader): CallstackSampling {
          var scope: Scope? = null
          var kernel_frames: Boolean? = null
          // The lambda runs once per field in the order fields appear on the wire, so input does
          // not need to be sorted by tag.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scope = Scope.ADAPTER.decode(reader)
              2 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CallstackSampling(
            scope = scope,
            kernel_frames = kernel_frames,
            unknownFields = unknownFields
          )
        }
      }

      /**
       * Version tag for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries the pid and cmdline filters under their own tag numbers 1 through 5. These differ from
   * the numbers the same-named lists use in PerfEventConfig.
   */
  public class Scope(
    target_pid: List<Int> = emptyList(),
    target_cmdline: List<String> = emptyList(),
    exclude_pid: List<Int> = emptyList(),
    exclude_cmdline: List<String> = emptyList(),
    additional_cmdline_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Scope, Nothing>(ADAPTER, unknownFields) {
    /**
     * The four lists are copied read-only, the same way as in the outer class.
     */
    public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

    public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

    public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

    public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

    /**
     * UINT32 on the wire, stored in a signed Int, so large values wrap negative.
     */
    public val additional_cmdline_count: Int? = additional_cmdline_count

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Changing only one filter list still re-copies all four lists through the constructor.
     */
    public fun copy(
      target_pid: List<Int> = this.target_pid,
      target_cmdline: List<String> = this.target_cmdline,
      exclude_pid: List<Int> = this.exclude_pid,
      exclude_cmdline: List<String> = this.exclude_cmdline,
      additional_cmdline_count: Int? = this.additional_cmdline_count,
      unknownFields: ByteString = this.unknownFields
    ): Scope = Scope(target_pid, target_cmdline, exclude_pid, exclude_cmdline,
        additional_cmdline_count, unknownFields)

    /**
     * Two scopes with the same pids in a different order are not equal, because list equality is
     * ordered.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Scope) return false
      if (unknownFields != other.unknownFields) return false
      if (target_pid != other.target_pid) return false
      if (target_cmdline != other.target_cmdline) return false
      if (exclude_pid != other.exclude_pid) return false
      if (exclude_cmdline != other.exclude_cmdline) return false
      if (additional_cmdline_count != other.additional_cmdline_count) return false
      return true
    }

    /**
     * Folds the four lists and the count into the cache using the same 37 multiplier and 0
     * sentinel as the other classes.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + target_pid.hashCode()
        result = result * 37 + target_cmdline.hashCode()
        result = result * 37 + exclude_pid.hashCode()
        result = result * 37 + exclude_cmdline.hashCode()
        result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * A scope with nothing set prints as "Scope{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
      if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
      if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
      if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
      if (additional_cmdline_count != null) result +=
          """additional_cmdline_count=$additional_cmdline_count"""
      return result.joinToString(prefix = "Scope{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(
        FieldEncoding.LENGTH_DELIMITED, 
        Scope::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.Scope", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Clears only unknownFields. The filter lists pass through unchanged.
        override fun redact(value: Scope): Scope = value.copy(unknownFields = ByteString.EMPTY)
        // The lists are sized as non-packed repeated fields, with one key per element. For
        // example, target_pid = [10, 20] costs 2 bytes each, 4 in total. A negative INT32 is
        // sign-extended to a 10-byte varint, so a single -1 costs 11 bytes.
        public override fun encodedSize(`value`: Scope): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.target_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.target_cmdline)
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.exclude_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.exclude_cmdline)
          // A null count adds 0 bytes. A count of 5 adds 2, and a count of 300 adds 3, because 300
          // needs a two-byte varint.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.additional_cmdline_count)
          return size
        }

        // Each list element goes out with its own tag, one list after another in tag order,
        // followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Scope) {
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          writer.writeBytes(value.unknownFields)
        }

        // The exact mirror of the forward encode, so both writers produce identical bytes for the
        // same Scope.
        public override fun encode(writer: ReverseProtoWriter, `value`: Scope) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
        }

        // Lists start as null, so a Scope with no list entries allocates nothing. A list is
        // created the first time its tag is seen.
        public override fun decode(reader: ProtoReader): Scope {
          var target_pid: MutableList<Int>? = null
          var target_cmdline: MutableList<String>? = null
          var exclude_pid: MutableList<Int>? = null
          var exclude_cmdline: MutableList<String>? = null
          var additional_cmdline_count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The elvis-plus-apply stores the new list in target_pid on first use. Each later
              // tag-1 value appends to that same list, so repeated occurrences accumulate in wire
              // order.
              1 -> (target_pid ?: mutableListOf<Int>().apply {
                      target_pid = this
                    }).add(ProtoAdapter.INT32.decode(reader))
              2 -> (target_cmdline ?: mutableListOf<String>().apply {
                      target_cmdline = this
                    }).add(ProtoAdapter.STRING.decode(reader))
              3 -> (exclude_pid ?: mutableListOf<Int>().apply {
                      exclude_pid = this
                    }).add(ProtoAdapter.INT32.decode(reader))
              4 -> (exclude_cmdline ?: mutableListOf<String>().apply {
                      exclude_cmdline = this
                    }).add(ProtoAdapter.STRING.decode(reader))
              // A repeated tag 5 overwrites the count. Only the last value read is kept.
              5 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A list that never appeared becomes emptyList(), matching the constructor default. A
          // decoded absent list therefore equals a freshly built one.
          return Scope(
            target_pid = target_pid ?: emptyList(),
            target_cmdline = target_cmdline ?: emptyList(),
            exclude_pid = exclude_pid ?: emptyList(),
            exclude_cmdline = exclude_cmdline ?: emptyList(),
            additional_cmdline_count = additional_cmdline_count,
            unknownFields = unknownFields
          )
        }
      }

      /**
       * Version tag for Java serialization of Scope.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter used by the base Message and by every encode and decode of PerfEventConfig.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfEventConfig> = object : ProtoAdapter<PerfEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEventConfig::class, 
      "type.googleapis.com/perfetto.protos.PerfEventConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Removes the top-level unknown bytes only. callstack_sampling and timebase are kept as they
      // are, along with their own unknownFields.
      override fun redact(value: PerfEventConfig): PerfEventConfig = value.copy(unknownFields = ByteString.EMPTY)
      // Sums per-field costs, with null or empty fields adding 0. Tags 1–15 take a one-byte key,
      // while tags 16, 17 and 18 need two bytes. For example, sampling_frequency = 1000 under tag
      // 2 costs 1 + 2 = 3 bytes, and max_enqueued_footprint_kb = 1 under tag 17 costs 2 + 1 = 3.
      public override fun encodedSize(`value`: PerfEventConfig): Int {
        var size = value.unknownFields.size
        size += PerfEvents.Timebase.ADAPTER.encodedSizeWithTag(15, value.timebase)
        // Includes the nested message's key, its length prefix and the size reported by
        // CallstackSampling.ADAPTER.
        size += CallstackSampling.ADAPTER.encodedSizeWithTag(16, value.callstack_sampling)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ring_buffer_read_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_buffer_pages)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_enqueued_footprint_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_daemon_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.remote_descriptor_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.unwind_state_clear_period_ms)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.target_installed_by)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_cpus)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sampling_frequency)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.kernel_frames)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.target_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.target_cmdline)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exclude_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.exclude_cmdline)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.additional_cmdline_count)
        return size
      }

      // Fields go out in property order rather than tag order (15, 16, 8, 3, …). decode accepts
      // any order, so this still round-trips. It must stay the exact reverse of the
      // ReverseProtoWriter overload below.
      public override fun encode(writer: ProtoWriter, `value`: PerfEventConfig) {
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        writer.writeBytes(value.unknownFields)
      }

      // Lists the same fields as the forward encode in reverse, starting with the unknown bytes.
      // Since the writer prepends, the final bytes match the forward encode exactly. Reordering
      // one overload without the other would make the two writers disagree.
      public override fun encode(writer: ReverseProtoWriter, `value`: PerfEventConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
      }

      // Starts every field as null, fills it while scanning tags, then builds the message in a
      // single constructor call. Repeated scalar tags overwrite earlier values, while repeated
      // list tags append.
      public override fun decode(reader: ProtoReader): PerfEventConfig {
        var timebase: PerfEvents.Timebase? = null
        var callstack_sampling: CallstackSampling? = null
        var ring_buffer_read_period_ms: Int? = null
        var ring_buffer_pages: Int? = null
        var max_enqueued_footprint_kb: Long? = null
        var max_daemon_memory_kb: Int? = null
        var remote_descriptor_timeout_ms: Int? = null
        var unwind_state_clear_period_ms: Int? = null
        var target_installed_by: MutableList<String>? = null
        var all_cpus: Boolean? = null
        var sampling_frequency: Int? = null
        var kernel_frames: Boolean? = null
        var target_pid: MutableList<Int>? = null
        var target_cmdline: MutableList<String>? = null
        var exclude_pid: MutableList<Int>? = null
        var exclude_cmdline: MutableList<String>? = null
        var additional_cmdline_count: Int? = null
        // Any tag number without a branch below is read as an unknown field and kept in
        // unknownFields rather than rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier flag, so the last occurrence on the wire wins.
            // The same holds for every scalar branch here.
            1 -> all_cpus = ProtoAdapter.BOOL.decode(reader)
            2 -> sampling_frequency = ProtoAdapter.UINT32.decode(reader)
            3 -> ring_buffer_pages = ProtoAdapter.UINT32.decode(reader)
            // Lazily creates the list on the first tag 4 and appends each following value. The
            // other list branches behave the same way.
            4 -> (target_pid ?: mutableListOf<Int>().apply {
                    target_pid = this
                  }).add(ProtoAdapter.INT32.decode(reader))
            5 -> (target_cmdline ?: mutableListOf<String>().apply {
                    target_cmdline = this
                  }).add(ProtoAdapter.STRING.decode(reader))
            6 -> (exclude_pid ?: mutableListOf<Int>().apply {
                    exclude_pid = this
                  }).add(ProtoAdapter.INT32.decode(reader))
            7 -> (exclude_cmdline ?: mutableListOf<String>().apply {
                    exclude_cmdline = this
                  }).add(ProtoAdapter.STRING.decode(reader))
            8 -> ring_buffer_read_period_ms = ProtoAdapter.UINT32.decode(reader)
            9 -> remote_descriptor_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            10 -> unwind_state_clear_period_ms = ProtoAdapter.UINT32.decode(reader)
            11 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
            12 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
            13 -> max_daemon_memory_kb = ProtoAdapter.UINT32.decode(reader)
            15 -> timebase = PerfEvents.Timebase.ADAPTER.decode(reader)
            // A second tag 16 replaces the first decoded CallstackSampling as a whole. The two are
            // not merged field by field.
            16 -> callstack_sampling = CallstackSampling.ADAPTER.decode(reader)
            // The unsigned 64-bit value lands in a Long, so values at or above 2^63 come out
            // negative.
            17 -> max_enqueued_footprint_kb = ProtoAdapter.UINT64.decode(reader)
            18 -> (target_installed_by ?: mutableListOf<String>().apply {
                    target_installed_by = this
                  }).add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Lists that were never seen are passed as emptyList(), so absent and empty decode to the
        // same state and compare equal.
        return PerfEventConfig(
          timebase = timebase,
          callstack_sampling = callstack_sampling,
          ring_buffer_read_period_ms = ring_buffer_read_period_ms,
          ring_buffer_pages = ring_buffer_pages,
          max_enqueued_footprint_kb = max_enqueued_footprint_kb,
          max_daemon_memory_kb = max_daemon_memory_kb,
          remote_descriptor_timeout_ms = remote_descriptor_timeout_ms,
          unwind_state_clear_period_ms = unwind_state_clear_period_ms,
          target_installed_by = target_installed_by ?: emptyList(),
          all_cpus = all_cpus,
          sampling_frequency = sampling_frequency,
          kernel_frames = kernel_frames,
          target_pid = target_pid ?: emptyList(),
          target_cmdline = target_cmdline ?: emptyList(),
          exclude_pid = exclude_pid ?: emptyList(),
          exclude_cmdline = exclude_cmdline ?: emptyList(),
          additional_cmdline_count = additional_cmdline_count,
          unknownFields = unknownFields
        )
      }
    }

    /**
     * Version tag for Java serialization of PerfEventConfig.
     */
    private const val serialVersionUID: Long = 0L
  }
}
