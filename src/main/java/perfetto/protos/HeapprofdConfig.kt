/*
 * Holds a heap profiler configuration as an immutable proto2 message for the Wire runtime, along
 * with a nested ContinuousDumpConfig message. A null scalar or an empty list means the field is
 * absent on the wire. Each class has a companion ADAPTER that carries the binary format: decode
 * builds an instance from a ProtoReader, encodedSize and the two encode overloads write it back,
 * and redact strips unrecognised bytes. The outer adapter hands tag 6 to
 * ContinuousDumpConfig.ADAPTER. New values are derived through copy, because newBuilder always
 * throws.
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

/**
 * Scalar constructor parameters become properties directly. The seven list parameters are plain
 * parameters that the class body turns into properties. unknownFields carries the raw bytes of
 * tags that decode did not recognise; it goes to the Message base and is written out again by both
 * encode overloads.
 */
class HeapprofdConfig(
    val sampling_interval_bytes: Long? = null,
    val adaptive_sampling_shmem_threshold: Long? = null,
    val adaptive_sampling_max_sampling_interval_bytes: Long? = null,
    process_cmdline: List<String> = listOf(),
    pid: List<Long> = listOf(),
    target_installed_by: List<String> = listOf(),
    heaps: List<String> = listOf(),
    exclude_heaps: List<String> = listOf(),
    val stream_allocations: Boolean? = null,
    heap_sampling_intervals: List<Long> = listOf(),
    val all_heaps: Boolean? = null,
    val all: Boolean? = null,
    val min_anonymous_memory_kb: Int? = null,
    val max_heapprofd_memory_kb: Int? = null,
    val max_heapprofd_cpu_secs: Long? = null,
    skip_symbol_prefix: List<String> = listOf(),
    val continuous_dump_config: ContinuousDumpConfig? = null,
    val shmem_size_bytes: Long? = null,
    val block_client: Boolean? = null,
    val block_client_timeout_us: Int? = null,
    val no_startup: Boolean? = null,
    val no_running: Boolean? = null,
    val dump_at_max: Boolean? = null,
    val disable_fork_teardown: Boolean? = null,
    val disable_vfork_detection: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {

    /**
     * Each list parameter is passed through immutableCopyOf with its field name as a label, and
     * the result is what the property exposes. equals, hashCode, toString and the adapter all read
     * the property, never the parameter.
     */
    val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

    /**
     * pid and heap_sampling_intervals hold unsigned 64-bit wire values in a signed Long, so a
     * value of 2^63 or more reads as negative here. Element order follows the order of the tags in
     * the input.
     */
    val pid: List<Long> = immutableCopyOf("pid", pid)

    val target_installed_by: List<String> = immutableCopyOf("target_installed_by", target_installed_by)

    val heaps: List<String> = immutableCopyOf("heaps", heaps)

    val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

    val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals", heap_sampling_intervals)

    val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix", skip_symbol_prefix)

    /**
     * Always throws AssertionError, so no builder can be obtained; use copy to derive a changed
     * instance.
     */
    override
    fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every parameter defaults to the current value, so named arguments change only what is
     * passed. For example, config.copy(pid = listOf(42L)) keeps every other field and the unknown
     * bytes. The result is a new instance, so its hash is computed afresh and its lists go through
     * immutableCopyOf again.
     */
    fun copy(
        sampling_interval_bytes: Long? = this.sampling_interval_bytes,
        adaptive_sampling_shmem_threshold: Long? =
            this.adaptive_sampling_shmem_threshold,
        adaptive_sampling_max_sampling_interval_bytes: Long? =
            this.adaptive_sampling_max_sampling_interval_bytes,
        process_cmdline: List<String> = this.process_cmdline,
        pid: List<Long> = this.pid,
        target_installed_by: List<String> = this.target_installed_by,
        heaps: List<String> = this.heaps,
        exclude_heaps: List<String> = this.exclude_heaps,
        stream_allocations: Boolean? = this.stream_allocations,
        heap_sampling_intervals: List<Long> = this.heap_sampling_intervals,
        all_heaps: Boolean? = this.all_heaps,
        all: Boolean? = this.all,
        min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
        max_heapprofd_memory_kb: Int? = this.max_heapprofd_memory_kb,
        max_heapprofd_cpu_secs: Long? = this.max_heapprofd_cpu_secs,
        skip_symbol_prefix: List<String> = this.skip_symbol_prefix,
        continuous_dump_config: ContinuousDumpConfig? =
            this.continuous_dump_config,
        shmem_size_bytes: Long? = this.shmem_size_bytes,
        block_client: Boolean? = this.block_client,
        block_client_timeout_us: Int? = this.block_client_timeout_us,
        no_startup: Boolean? = this.no_startup,
        no_running: Boolean? = this.no_running,
        dump_at_max: Boolean? = this.dump_at_max,
        disable_fork_teardown: Boolean? = this.disable_fork_teardown,
        disable_vfork_detection: Boolean? = this.disable_vfork_detection,
        unknownFields: ByteString = this.unknownFields
    ) = HeapprofdConfig(sampling_interval_bytes,
        adaptive_sampling_shmem_threshold,
        adaptive_sampling_max_sampling_interval_bytes, process_cmdline, pid,
        target_installed_by, heaps, exclude_heaps, stream_allocations,
        heap_sampling_intervals, all_heaps, all, min_anonymous_memory_kb,
        max_heapprofd_memory_kb, max_heapprofd_cpu_secs, skip_symbol_prefix,
        continuous_dump_config, shmem_size_bytes, block_client,
        block_client_timeout_us, no_startup, no_running, dump_at_max,
        disable_fork_teardown, disable_vfork_detection, unknownFields)

    /**
     * Value equality over every field plus the unknown bytes. Lists match only with the same
     * elements in the same order, and the nested config is compared with its own equals. A new
     * field has to be added here, in hashCode, toString, copy and all four adapter methods.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeapprofdConfig) return false
        // Unknown bytes are compared first, so two decoded messages with identical known fields
        // but different unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (sampling_interval_bytes != other.sampling_interval_bytes)
            return false
        if (adaptive_sampling_shmem_threshold !=
            other.adaptive_sampling_shmem_threshold) return false
        if (adaptive_sampling_max_sampling_interval_bytes !=
            other.adaptive_sampling_max_sampling_interval_bytes) return false
        if (process_cmdline != other.process_cmdline) return false
        if (pid != other.pid) return false
        if (target_installed_by != other.target_installed_by) return false
        if (heaps != other.heaps) return false
        if (exclude_heaps != other.exclude_heaps) return false
        if (stream_allocations != other.stream_allocations) return false
        if (heap_sampling_intervals != other.heap_sampling_intervals)
            return false
        if (all_heaps != other.all_heaps) return false
        if (all != other.all) return false
        if (min_anonymous_memory_kb != other.min_anonymous_memory_kb)
            return false
        if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb)
            return false
        if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs)
            return false
        if (skip_symbol_prefix != other.skip_symbol_prefix) return false
        if (continuous_dump_config != other.continuous_dump_config)
            return false
        if (shmem_size_bytes != other.shmem_size_bytes) return false
        if (block_client != other.block_client) return false
        if (block_client_timeout_us != other.block_client_timeout_us)
            return false
        if (no_startup != other.no_startup) return false
        if (no_running != other.no_running) return false
        if (dump_at_max != other.dump_at_max) return false
        if (disable_fork_teardown != other.disable_fork_teardown)
            return false
        if (disable_vfork_detection != other.disable_vfork_detection)
            return false
        return true
    }

    /**
     * Computes the hash once and stores it in the base class's hashCode slot, with 0 meaning not
     * yet computed. A hash that really comes out as 0 is simply recomputed on each call, which
     * still gives the same answer because every property is a val.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The chain starts from the unknown bytes' hash, then each field folds in as result *
            // 37 + its hash, with null counting as 0. Since 0L.hashCode() is also 0, an absent
            // value and an explicit 0 contribute the same, but equals still tells them apart. Int
            // overflow wraps silently, which is harmless for a hash.
            result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
            result = result * 37 +
                (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
            result = result * 37 +
                (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
            // Lists use List.hashCode, which depends on element order, matching the
            // order-sensitive list comparison in equals.
            result = result * 37 + process_cmdline.hashCode()
            result = result * 37 + pid.hashCode()
            result = result * 37 + target_installed_by.hashCode()
            result = result * 37 + heaps.hashCode()
            result = result * 37 + exclude_heaps.hashCode()
            result = result * 37 + (stream_allocations?.hashCode() ?: 0)
            result = result * 37 + heap_sampling_intervals.hashCode()
            result = result * 37 + (all_heaps?.hashCode() ?: 0)
            result = result * 37 + (all?.hashCode() ?: 0)
            result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
            result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
            result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
            result = result * 37 + skip_symbol_prefix.hashCode()
            // The nested message contributes its own cached hash, or 0 when absent.
            result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
            result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
            result = result * 37 + (block_client?.hashCode() ?: 0)
            result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
            result = result * 37 + (no_startup?.hashCode() ?: 0)
            result = result * 37 + (no_running?.hashCode() ?: 0)
            result = result * 37 + (dump_at_max?.hashCode() ?: 0)
            result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
            result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a readable form that lists only present fields, in declaration order. Null scalars
     * and empty lists are skipped, so pid=[] never appears. For example, sampling_interval_bytes =
     * 4096 and pid = [1, 2] print as HeapprofdConfig{sampling_interval_bytes=4096, pid=[1, 2]}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sampling_interval_bytes != null)
            result += """sampling_interval_bytes=$sampling_interval_bytes"""
        if (adaptive_sampling_shmem_threshold != null)
            result +=
                """adaptive_sampling_shmem_threshold=$adaptive_sampling_shmem_threshold"""
        if (adaptive_sampling_max_sampling_interval_bytes != null)
            result +=
                """adaptive_sampling_max_sampling_interval_bytes=$adaptive_sampling_max_sampling_interval_bytes"""
        // String lists are printed through Wire's sanitize helper, while the Long lists (pid,
        // heap_sampling_intervals) use plain List.toString.
        if (process_cmdline.isNotEmpty()) result +=
            """process_cmdline=${sanitize(process_cmdline)}"""
        if (pid.isNotEmpty()) result += """pid=$pid"""
        if (target_installed_by.isNotEmpty()) result +=
            """target_installed_by=${sanitize(target_installed_by)}"""
        if (heaps.isNotEmpty()) result +=
            """heaps=${sanitize(heaps)}"""
        if (exclude_heaps.isNotEmpty()) result +=
            """exclude_heaps=${sanitize(exclude_heaps)}"""
        if (stream_allocations != null) result +=
            """stream_allocations=$stream_allocations"""
        if (heap_sampling_intervals.isNotEmpty()) result +=
            """heap_sampling_intervals=$heap_sampling_intervals"""
        if (all_heaps != null) result += """all_heaps=$all_heaps"""
        if (all != null) result += """all=$all"""
        if (min_anonymous_memory_kb != null) result +=
            """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
        if (max_heapprofd_memory_kb != null) result +=
            """max_heapprofd_memory_kb=$max_heapprofd_memory_kb"""
        if (max_heapprofd_cpu_secs != null) result +=
            """max_heapprofd_cpu_secs=$max_heapprofd_cpu_secs"""
        if (skip_symbol_prefix.isNotEmpty()) result +=
            """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
        // The nested config prints through its own toString, so its fields appear inside braces
        // within this one.
        if (continuous_dump_config != null) result +=
            """continuous_dump_config=$continuous_dump_config"""
        if (shmem_size_bytes != null) result +=
            """shmem_size_bytes=$shmem_size_bytes"""
        if (block_client != null) result += """block_client=$block_client"""
        if (block_client_timeout_us != null) result +=
            """block_client_timeout_us=$block_client_timeout_us"""
        if (no_startup != null) result += """no_startup=$no_startup"""
        if (no_running != null) result += """no_running=$no_running"""
        if (dump_at_max != null) result += """dump_at_max=$dump_at_max"""
        if (disable_fork_teardown != null) result +=
            """disable_fork_teardown=$disable_fork_teardown"""
        if (disable_vfork_detection != null) result +=
            """disable_vfork_detection=$disable_vfork_detection"""
        // With no fields present the output is just HeapprofdConfig{}. The braces are inserted as
        // character templates inside the raw strings.
        return result.joinToString(prefix =
            """HeapprofdConfig${'{'}""", separator = """, """, postfix =
            """${'}'}""")
    }

    /**
     * A nested message with two optional uint32 values. Its tag numbers 5 and 6 belong to this
     * message alone and do not clash with the outer message's tags 5 and 6. The whole message is
     * embedded in HeapprofdConfig under tag 6.
     */
    class ContinuousDumpConfig(
        val dump_phase_ms: Int? = null,
        val dump_interval_ms: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {

        override
        fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Same defaulting scheme as the outer copy: unnamed arguments keep the current values,
         * including the unknown bytes.
         */
        fun copy(
            dump_phase_ms: Int? = this.dump_phase_ms,
            dump_interval_ms: Int? = this.dump_interval_ms,
            unknownFields: ByteString = this.unknownFields
        ) = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms,
            unknownFields)

        /**
         * Equal only when the unknown bytes and both optional values match, where null matches
         * only null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ContinuousDumpConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (dump_phase_ms != other.dump_phase_ms) return false
            if (dump_interval_ms != other.dump_interval_ms) return false
            return true
        }

        /**
         * Uses the same cached-hash scheme as the outer class. For example, with unknown-bytes
         * hash u, dump_phase_ms null and dump_interval_ms 1000, the result is (u * 37 + 0) * 37 +
         * 1000.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
                result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Skips null values; both present prints as ContinuousDumpConfig{dump_phase_ms=100,
         * dump_interval_ms=1000}, and neither prints as ContinuousDumpConfig{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (dump_phase_ms != null) result +=
                """dump_phase_ms=$dump_phase_ms"""
            if (dump_interval_ms != null) result +=
                """dump_interval_ms=$dump_interval_ms"""
            return result.joinToString(prefix =
                """ContinuousDumpConfig${'{'}""", separator = """, """, postfix =
                """${'}'}""")
        }

        companion object {
            /**
             * Version marker for Java serialization of the message.
             */
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
                ProtoAdapter<ContinuousDumpConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                ContinuousDumpConfig::class, 
                "type.googleapis.com/perfetto.protos.HeapprofdConfig.ContinuousDumpConfig", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // Only the unknown bytes are dropped; both known values survive redaction.
                override fun redact(value: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(unknownFields = ByteString.EMPTY)
                // Must equal exactly the number of bytes the encode methods produce, since callers
                // size buffers and length prefixes from it. Null values add 0. For example,
                // dump_phase_ms 100 costs 1 key byte plus 1 varint byte, and dump_interval_ms 1000
                // costs 1 key byte plus 2 varint bytes, giving 5 bytes plus the unknown bytes.
                override fun encodedSize(value: ContinuousDumpConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
                    return size
                }

                // Forward writer: tag 5, then tag 6, then the unknown bytes appended at the end. A
                // null value writes nothing.
                override fun encode(writer: ProtoWriter,
                        value: ContinuousDumpConfig) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in
                // mirrored order to produce the same byte layout as the forward encode, with the
                // unknown bytes still last.
                override fun encode(writer: ReverseProtoWriter,
                        value: ContinuousDumpConfig) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
                }

                // forEachTag invokes the lambda once per tag until this message's bytes run out,
                // and returns every field passed to readUnknownField as a ByteString. A repeated
                // tag overwrites the earlier value, so the last one wins. An absent tag leaves its
                // value null.
                override fun decode(reader: ProtoReader): ContinuousDumpConfig
                        {
                    var dump_phase_ms: Int? = null
                    var dump_interval_ms: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            5 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
                            6 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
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
        }
    }

    /**
     * Holds the adapter that reads and writes the outer message.
     */
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Same constructor arguments as the nested adapter, apart from this type's own class and
         * type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HeapprofdConfig> = object :
            ProtoAdapter<HeapprofdConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            HeapprofdConfig::class, 
            "type.googleapis.com/perfetto.protos.HeapprofdConfig", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // Clears the unknown bytes here and, through the nested adapter's redact, inside
            // continuous_dump_config. A null nested config stays null. Every known field keeps its
            // value.
            override fun redact(value: HeapprofdConfig): HeapprofdConfig = value.copy(
                continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
            // Adds up key and value bytes in the same declaration order that encode uses; this is
            // not ascending tag order. It has to stay in step with both encode overloads. For
            // example, sampling_interval_bytes 4096 costs 1 key byte plus 2 varint bytes, so 3
            // bytes.
            override fun encodedSize(value: HeapprofdConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(24,
                    value.adaptive_sampling_shmem_threshold)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(25,
                    value.adaptive_sampling_max_sampling_interval_bytes)
                // asRepeated writes each element under its own tag rather than packed, and an
                // empty list costs 0. For example, pid [7, 300] costs (1 + 1) + (1 + 2) = 5 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
                size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.stream_allocations)
                size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(22, value.heap_sampling_intervals)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.all_heaps)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.all)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
                // For a LENGTH_DELIMITED adapter the size includes the key, the length prefix and
                // the nested message's own encodedSize.
                size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6,
                    value.continuous_dump_config)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.block_client)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_startup)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.no_running)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dump_at_max)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
                return size
            }

            // Writes fields in the same order that encodedSize counts them, and skips nulls and
            // empty lists. Unknown bytes go last so they are preserved on re-encode.
            override fun encode(writer: ProtoWriter, value: HeapprofdConfig) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
                ProtoAdapter.UINT64.encodeWithTag(writer, 24,
                    value.adaptive_sampling_shmem_threshold)
                ProtoAdapter.UINT64.encodeWithTag(writer, 25,
                    value.adaptive_sampling_max_sampling_interval_bytes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
                ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
                ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
                // The nested message goes under tag 6 as a length-prefixed block; null writes
                // nothing.
                ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6,
                    value.continuous_dump_config)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
                writer.writeBytes(value.unknownFields)
            }

            // Exact mirror of the forward encode, so both produce identical bytes. A new field has
            // to be inserted at the mirrored position here, not appended at the end.
            override fun encode(writer: ReverseProtoWriter,
                    value: HeapprofdConfig) {
                // Written first because the reverse writer prepends, which places the unknown
                // bytes at the end of the output.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
                ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6,
                    value.continuous_dump_config)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
                ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
                ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
                ProtoAdapter.UINT64.encodeWithTag(writer, 25,
                    value.adaptive_sampling_max_sampling_interval_bytes)
                ProtoAdapter.UINT64.encodeWithTag(writer, 24,
                    value.adaptive_sampling_shmem_threshold)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
            }

            // Starts every singular field at null and every list empty, then fills them as tags
            // arrive in any order. Singular fields keep the value from their last occurrence,
            // while lists gain one element per occurrence. For example, tag 4 with value 7
            // followed by tag 4 with value 300 yields pid [7, 300].
            override fun decode(reader: ProtoReader): HeapprofdConfig {
                var sampling_interval_bytes: Long? = null
                var adaptive_sampling_shmem_threshold: Long? = null
                var adaptive_sampling_max_sampling_interval_bytes: Long? = null
                var stream_allocations: Boolean? = null
                var all_heaps: Boolean? = null
                var all: Boolean? = null
                var min_anonymous_memory_kb: Int? = null
                var max_heapprofd_memory_kb: Int? = null
                var max_heapprofd_cpu_secs: Long? = null
                var continuous_dump_config: ContinuousDumpConfig? = null
                var shmem_size_bytes: Long? = null
                var block_client: Boolean? = null
                var block_client_timeout_us: Int? = null
                var no_startup: Boolean? = null
                var no_running: Boolean? = null
                var dump_at_max: Boolean? = null
                var disable_fork_teardown: Boolean? = null
                var disable_vfork_detection: Boolean? = null
                // These mutable accumulators are passed straight to the constructor, whose
                // immutableCopyOf produces the stored lists.
                val process_cmdline = mutableListOf<String>()
                val pid = mutableListOf<Long>()
                val target_installed_by = mutableListOf<String>()
                val heaps = mutableListOf<String>()
                val exclude_heaps = mutableListOf<String>()
                val heap_sampling_intervals = mutableListOf<Long>()
                val skip_symbol_prefix = mutableListOf<String>()
                // Any tag number not matched below, for example 99, is read by readUnknownField
                // and ends up in unknownFields, so re-encoding keeps it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // UINT64 decodes into a Long, so wire values of 2^63 or more come out
                        // negative.
                        1 -> sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
                        24 -> adaptive_sampling_shmem_threshold =
                            ProtoAdapter.UINT64.decode(reader)
                        25 -> adaptive_sampling_max_sampling_interval_bytes =
                            ProtoAdapter.UINT64.decode(reader)
                        2 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
                        4 -> pid.add(ProtoAdapter.UINT64.decode(reader))
                        26 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
                        20 -> heaps.add(ProtoAdapter.STRING.decode(reader))
                        27 -> exclude_heaps.add(ProtoAdapter.STRING.decode(reader))
                        23 -> stream_allocations = ProtoAdapter.BOOL.decode(reader)
                        22 ->
                            heap_sampling_intervals.add(ProtoAdapter.UINT64.decode(reader))
                        21 -> all_heaps = ProtoAdapter.BOOL.decode(reader)
                        5 -> all = ProtoAdapter.BOOL.decode(reader)
                        // UINT32 decodes into an Int, so wire values above Int.MAX_VALUE come out
                        // negative.
                        15 -> min_anonymous_memory_kb =
                            ProtoAdapter.UINT32.decode(reader)
                        16 -> max_heapprofd_memory_kb =
                            ProtoAdapter.UINT32.decode(reader)
                        17 -> max_heapprofd_cpu_secs =
                            ProtoAdapter.UINT64.decode(reader)
                        7 -> skip_symbol_prefix.add(ProtoAdapter.STRING.decode(reader))
                        // The nested adapter reads the length-prefixed block, including any
                        // unknown fields inside it.
                        6 -> continuous_dump_config =
                            ContinuousDumpConfig.ADAPTER.decode(reader)
                        8 -> shmem_size_bytes = ProtoAdapter.UINT64.decode(reader)
                        9 -> block_client = ProtoAdapter.BOOL.decode(reader)
                        14 -> block_client_timeout_us =
                            ProtoAdapter.UINT32.decode(reader)
                        10 -> no_startup = ProtoAdapter.BOOL.decode(reader)
                        11 -> no_running = ProtoAdapter.BOOL.decode(reader)
                        13 -> dump_at_max = ProtoAdapter.BOOL.decode(reader)
                        18 -> disable_fork_teardown = ProtoAdapter.BOOL.decode(reader)
                        19 -> disable_vfork_detection =
                            ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its field, so declaration order does not
                // matter here.
                return HeapprofdConfig(
                    sampling_interval_bytes = sampling_interval_bytes,
                    adaptive_sampling_shmem_threshold =
                        adaptive_sampling_shmem_threshold,
                    adaptive_sampling_max_sampling_interval_bytes =
                        adaptive_sampling_max_sampling_interval_bytes,
                    process_cmdline = process_cmdline,
                    pid = pid,
                    target_installed_by = target_installed_by,
                    heaps = heaps,
                    exclude_heaps = exclude_heaps,
                    stream_allocations = stream_allocations,
                    heap_sampling_intervals = heap_sampling_intervals,
                    all_heaps = all_heaps,
                    all = all,
                    min_anonymous_memory_kb = min_anonymous_memory_kb,
                    max_heapprofd_memory_kb = max_heapprofd_memory_kb,
                    max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
                    skip_symbol_prefix = skip_symbol_prefix,
                    continuous_dump_config = continuous_dump_config,
                    shmem_size_bytes = shmem_size_bytes,
                    block_client = block_client,
                    block_client_timeout_us = block_client_timeout_us,
                    no_startup = no_startup,
                    no_running = no_running,
                    dump_at_max = dump_at_max,
                    disable_fork_teardown = disable_fork_teardown,
                    disable_vfork_detection = disable_vfork_detection,
                    unknownFields = unknownFields
                )
            }
        }
    }
}
