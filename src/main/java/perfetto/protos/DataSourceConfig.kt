/*
 * Holds one immutable protobuf message of settings: plain scalars, a two-value enum, one optional
 * nested config object per kind, and the raw bytes of any fields the decoder did not recognise.
 * The companion ADAPTER builds instances from bytes by reading tags in whatever order they arrive.
 * It writes instances back in one fixed field order, either forward or through a reverse writer,
 * and encodedSize must count the same fields those writers emit. equals, hashCode and toString
 * walk the same field list. Because newBuilder always throws, new values come only from the
 * constructor, copy or decode.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString
import protointernal.Internal

/**
 * Every field defaults to null, meaning absent, so DataSourceConfig() is the empty message.
 * unknownFields keeps the undecoded bytes from a decode so that re-encoding passes them through
 * unchanged; it is handed to the Message base class together with ADAPTER.
 */
class DataSourceConfig(
    val name: String? = null,
    val target_buffer: Int? = null,
    val trace_duration_ms: Int? = null,
    val stop_timeout_ms: Int? = null,
    val enable_extra_guardrails: Boolean? = null,
    val session_initiator: DataSourceConfig.SessionInitiator? = null,
    val tracing_session_id: Long? = null,
    val ftrace_config: FtraceConfig? = null,
    val inode_file_config: InodeFileConfig? = null,
    val process_stats_config: ProcessStatsConfig? = null,
    val sys_stats_config: SysStatsConfig? = null,
    val heapprofd_config: HeapprofdConfig? = null,
    val java_hprof_config: JavaHprofConfig? = null,
    val android_power_config: AndroidPowerConfig? = null,
    val android_log_config: AndroidLogConfig? = null,
    val gpu_counter_config: GpuCounterConfig? = null,
    val packages_list_config: PackagesListConfig? = null,
    val perf_event_config: PerfEventConfig? = null,
    val vulkan_memory_config: VulkanMemoryConfig? = null,
    val track_event_config: TrackEventConfig? = null,
    val android_polled_state_config: AndroidPolledStateConfig? = null,
    val chrome_config: ChromeConfig? = null,
    val interceptor_config: InterceptorConfig? = null,
    val legacy_config: String? = null,
    val for_testing: TestConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, and the Nothing return type tells callers that no builder ever
     * comes back. To change a field, use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to this instance's current value, so only the named arguments
     * change. For example, copy(target_buffer = 1) keeps the other 24 fields and unknownFields as
     * they are. Passing null explicitly clears a field. Nested config objects are passed by
     * reference into the new instance.
     */
    fun copy(
        name: String? = this.name,
        target_buffer: Int? = this.target_buffer,
        trace_duration_ms: Int? = this.trace_duration_ms,
        stop_timeout_ms: Int? = this.stop_timeout_ms,
        enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
        session_initiator: DataSourceConfig.SessionInitiator? = this.session_initiator,
        tracing_session_id: Long? = this.tracing_session_id,
        ftrace_config: FtraceConfig? = this.ftrace_config,
        inode_file_config: InodeFileConfig? = this.inode_file_config,
        process_stats_config: ProcessStatsConfig? = this.process_stats_config,
        sys_stats_config: SysStatsConfig? = this.sys_stats_config,
        heapprofd_config: HeapprofdConfig? = this.heapprofd_config,
        java_hprof_config: JavaHprofConfig? = this.java_hprof_config,
        android_power_config: AndroidPowerConfig? = this.android_power_config,
        android_log_config: AndroidLogConfig? = this.android_log_config,
        gpu_counter_config: GpuCounterConfig? = this.gpu_counter_config,
        packages_list_config: PackagesListConfig? = this.packages_list_config,
        perf_event_config: PerfEventConfig? = this.perf_event_config,
        vulkan_memory_config: VulkanMemoryConfig? = this.vulkan_memory_config,
        track_event_config: TrackEventConfig? = this.track_event_config,
        android_polled_state_config: AndroidPolledStateConfig? = this.android_polled_state_config,
        chrome_config: ChromeConfig? = this.chrome_config,
        interceptor_config: InterceptorConfig? = this.interceptor_config,
        legacy_config: String? = this.legacy_config,
        for_testing: TestConfig? = this.for_testing,
        unknownFields: ByteString = this.unknownFields
    ): DataSourceConfig = DataSourceConfig(
        name = name,
        target_buffer = target_buffer,
        trace_duration_ms = trace_duration_ms,
        stop_timeout_ms = stop_timeout_ms,
        enable_extra_guardrails = enable_extra_guardrails,
        session_initiator = session_initiator,
        tracing_session_id = tracing_session_id,
        ftrace_config = ftrace_config,
        inode_file_config = inode_file_config,
        process_stats_config = process_stats_config,
        sys_stats_config = sys_stats_config,
        heapprofd_config = heapprofd_config,
        java_hprof_config = java_hprof_config,
        android_power_config = android_power_config,
        android_log_config = android_log_config,
        gpu_counter_config = gpu_counter_config,
        packages_list_config = packages_list_config,
        perf_event_config = perf_event_config,
        vulkan_memory_config = vulkan_memory_config,
        track_event_config = track_event_config,
        android_polled_state_config = android_polled_state_config,
        chrome_config = chrome_config,
        interceptor_config = interceptor_config,
        legacy_config = legacy_config,
        for_testing = for_testing,
        unknownFields = unknownFields
    )

    /**
     * Equality is field by field, and the first mismatch returns false. Nested configs compare
     * through their own equals, so a deep difference anywhere makes the whole message unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSourceConfig) return false
        // unknownFields is compared first, so two messages with identical known fields but
        // different leftover bytes from decoding are not equal. hashCode also mixes in
        // unknownFields, which keeps the two methods consistent.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (target_buffer != other.target_buffer) return false
        if (trace_duration_ms != other.trace_duration_ms) return false
        if (stop_timeout_ms != other.stop_timeout_ms) return false
        if (enable_extra_guardrails != other.enable_extra_guardrails) return false
        if (session_initiator != other.session_initiator) return false
        if (tracing_session_id != other.tracing_session_id) return false
        if (ftrace_config != other.ftrace_config) return false
        if (inode_file_config != other.inode_file_config) return false
        if (process_stats_config != other.process_stats_config) return false
        if (sys_stats_config != other.sys_stats_config) return false
        if (heapprofd_config != other.heapprofd_config) return false
        if (java_hprof_config != other.java_hprof_config) return false
        if (android_power_config != other.android_power_config) return false
        if (android_log_config != other.android_log_config) return false
        if (gpu_counter_config != other.gpu_counter_config) return false
        if (packages_list_config != other.packages_list_config) return false
        if (perf_event_config != other.perf_event_config) return false
        if (vulkan_memory_config != other.vulkan_memory_config) return false
        if (track_event_config != other.track_event_config) return false
        if (android_polled_state_config != other.android_polled_state_config) return false
        if (chrome_config != other.chrome_config) return false
        if (interceptor_config != other.interceptor_config) return false
        if (legacy_config != other.legacy_config) return false
        if (for_testing != other.for_testing) return false
        return true
    }

    /**
     * The hash is computed at most once per instance while it is nonzero, which is sound only
     * because every field is a val. If the arithmetic happens to produce exactly 0, the cache
     * cannot tell it apart from "not computed" and the work is repeated on every call.
     */
    override fun hashCode(): Int {
        // Cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        // Each step multiplies the running value by 37 before adding the next field, so field
        // position matters. With unknown-bytes hash u, name hash a and target_buffer hash b, the
        // result after two steps is (u*37 + a)*37 + b, and then continues.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 but still takes part in the multiply by 37, so the positions of
            // the later fields stay fixed. Int overflow wraps silently, which is acceptable for a
            // hash.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (target_buffer?.hashCode() ?: 0)
            result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
            result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
            result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
            result = result * 37 + (session_initiator?.hashCode() ?: 0)
            result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
            result = result * 37 + (ftrace_config?.hashCode() ?: 0)
            result = result * 37 + (inode_file_config?.hashCode() ?: 0)
            result = result * 37 + (process_stats_config?.hashCode() ?: 0)
            result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
            result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
            result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
            result = result * 37 + (android_power_config?.hashCode() ?: 0)
            result = result * 37 + (android_log_config?.hashCode() ?: 0)
            result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
            result = result * 37 + (packages_list_config?.hashCode() ?: 0)
            result = result * 37 + (perf_event_config?.hashCode() ?: 0)
            result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
            result = result * 37 + (track_event_config?.hashCode() ?: 0)
            result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
            result = result * 37 + (chrome_config?.hashCode() ?: 0)
            result = result * 37 + (interceptor_config?.hashCode() ?: 0)
            result = result * 37 + (legacy_config?.hashCode() ?: 0)
            result = result * 37 + (for_testing?.hashCode() ?: 0)
            // Stores the result in the inherited cache field so later calls skip the loop.
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out entirely, so the empty message prints as DataSourceConfig{}. With
     * only target_buffer = 2 and trace_duration_ms = 100 set, the output is
     * DataSourceConfig{target_buffer=2, trace_duration_ms=100}. unknownFields never appears.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        // Only the two String fields, name and legacy_config, go through Internal.sanitize. Enum,
        // number, boolean and nested values are interpolated with their own toString.
        if (name != null) elements += """name=${Internal.sanitize(name)}"""
        if (target_buffer != null) elements += """target_buffer=$target_buffer"""
        if (trace_duration_ms != null) elements += """trace_duration_ms=$trace_duration_ms"""
        if (stop_timeout_ms != null) elements += """stop_timeout_ms=$stop_timeout_ms"""
        if (enable_extra_guardrails != null) elements +=
                """enable_extra_guardrails=$enable_extra_guardrails"""
        if (session_initiator != null) elements += """session_initiator=$session_initiator"""
        if (tracing_session_id != null) elements += """tracing_session_id=$tracing_session_id"""
        if (ftrace_config != null) elements += """ftrace_config=$ftrace_config"""
        if (inode_file_config != null) elements += """inode_file_config=$inode_file_config"""
        if (process_stats_config != null) elements += """process_stats_config=$process_stats_config"""
        if (sys_stats_config != null) elements += """sys_stats_config=$sys_stats_config"""
        if (heapprofd_config != null) elements += """heapprofd_config=$heapprofd_config"""
        if (java_hprof_config != null) elements += """java_hprof_config=$java_hprof_config"""
        if (android_power_config != null) elements += """android_power_config=$android_power_config"""
        if (android_log_config != null) elements += """android_log_config=$android_log_config"""
        if (gpu_counter_config != null) elements += """gpu_counter_config=$gpu_counter_config"""
        if (packages_list_config != null) elements += """packages_list_config=$packages_list_config"""
        if (perf_event_config != null) elements += """perf_event_config=$perf_event_config"""
        if (vulkan_memory_config != null) elements += """vulkan_memory_config=$vulkan_memory_config"""
        if (track_event_config != null) elements += """track_event_config=$track_event_config"""
        if (android_polled_state_config != null) elements +=
                """android_polled_state_config=$android_polled_state_config"""
        if (chrome_config != null) elements += """chrome_config=$chrome_config"""
        if (interceptor_config != null) elements += """interceptor_config=$interceptor_config"""
        if (legacy_config != null) elements += """legacy_config=${Internal.sanitize(legacy_config)}"""
        if (for_testing != null) elements += """for_testing=$for_testing"""
        // Entries keep the order of the if-checks above, which is declaration order, not tag
        // order.
        return elements.joinToString(prefix = """DataSourceConfig{""", separator = """, """, postfix = """}""")
    }

    /**
     * Each constant carries the integer written on the wire: 0 for SESSION_INITIATOR_UNSPECIFIED
     * and 1 for SESSION_INITIATOR_TRUSTED_SYSTEM. Any other integer has no constant and is dealt
     * with where tag 8 is decoded.
     */
    enum class SessionInitiator(override val value: Int) : WireEnum {
        SESSION_INITIATOR_UNSPECIFIED(0),
        SESSION_INITIATOR_TRUSTED_SYSTEM(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SessionInitiator> =
                object : EnumAdapter<SessionInitiator>(SessionInitiator::class, syntax = Syntax.PROTO_2,
                    SESSION_INITIATOR_UNSPECIFIED) {
                    // EnumAdapter calls this hook to turn a decoded integer into a constant. It
                    // defers to find, so find is the single place that maps numbers to constants.
                    override fun fromValue(value: Int): SessionInitiator? = DataSourceConfig.SessionInitiator.find(value)
                }

            /**
             * A static entry point for Java callers that gives the same answer as find, including
             * null for unknown numbers.
             */
            @JvmStatic
            fun fromValue(value: Int): SessionInitiator? = DataSourceConfig.SessionInitiator.find(value)

            /**
             * Returns null for any number other than 0 or 1; for example, find(2) and find(-1)
             * both give null. Adding a constant means adding a branch here as well, or that
             * constant's number will never decode.
             */
            fun find(value: Int): SessionInitiator? = when (value) {
                0 -> DataSourceConfig.SessionInitiator.SESSION_INITIATOR_UNSPECIFIED
                1 -> DataSourceConfig.SessionInitiator.SESSION_INITIATOR_TRUSTED_SYSTEM
                else -> null
            }
        }
    }

    /**
     * Everything in here is shared by all instances: the single ADAPTER that the constructor
     * passes to Message, and the serialization id.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataSourceConfig> = object : ProtoAdapter<DataSourceConfig>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            DataSourceConfig::class, 
            "type.googleapis.com/perfetto.protos.DataSourceConfig", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // Each field starts as null and stays null unless its tag shows up, which means absent
            // fields decode to null rather than a zero value. If a tag appears more than once, the
            // later occurrence overwrites the earlier one, including for nested configs.
            override fun decode(reader: ProtoReader): DataSourceConfig {
                var name: String? = null
                var target_buffer: Int? = null
                var trace_duration_ms: Int? = null
                var stop_timeout_ms: Int? = null
                var enable_extra_guardrails: Boolean? = null
                var session_initiator: DataSourceConfig.SessionInitiator? = null
                var tracing_session_id: Long? = null
                var ftrace_config: FtraceConfig? = null
                var inode_file_config: InodeFileConfig? = null
                var process_stats_config: ProcessStatsConfig? = null
                var sys_stats_config: SysStatsConfig? = null
                var heapprofd_config: HeapprofdConfig? = null
                var java_hprof_config: JavaHprofConfig? = null
                var android_power_config: AndroidPowerConfig? = null
                var android_log_config: AndroidLogConfig? = null
                var gpu_counter_config: GpuCounterConfig? = null
                var packages_list_config: PackagesListConfig? = null
                var perf_event_config: PerfEventConfig? = null
                var vulkan_memory_config: VulkanMemoryConfig? = null
                var track_event_config: TrackEventConfig? = null
                var android_polled_state_config: AndroidPolledStateConfig? = null
                var chrome_config: ChromeConfig? = null
                var interceptor_config: InterceptorConfig? = null
                var legacy_config: String? = null
                var for_testing: TestConfig? = null
                // The token from beginMessage has to be passed back to
                // endMessageAndGetUnknownFields after the loop. That pairing delimits this
                // message's bytes and collects any unknown fields.
                val token = reader.beginMessage()
                while (true) {
                    // Tags can arrive in any order. nextTag returns -1 once this message's bytes
                    // are used up, and that ends the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> name = J.decode(reader)
                        2 -> target_buffer = ProtoAdapter.m.decode(reader)
                        3 -> trace_duration_ms = ProtoAdapter.m.decode(reader)
                        // Tag 4 holds the Long field, while tag 5 has no branch here and is
                        // handled by the else case.
                        4 -> tracing_session_id = ProtoAdapter.w.decode(reader)
                        6 -> enable_extra_guardrails = j.decode(reader)
                        7 -> stop_timeout_ms = ProtoAdapter.m.decode(reader)
                        // If the number is neither 0 nor 1, the enum adapter throws. The catch
                        // re-records it under tag 8 as a varint unknown field and leaves
                        // session_initiator at its previous value, usually null. For example, a
                        // wire value of 5 ends up in unknownFields and is written back out
                        // unchanged on encode.
                        8 -> try {
                            session_initiator = DataSourceConfig.SessionInitiator.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The 100 to 115 range holds nested config messages, each decoded by its
                        // own ADAPTER from a length-delimited slice of the input.
                        100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
                        101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
                        102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
                        103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
                        104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
                        105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
                        106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
                        107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
                        108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
                        109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
                        110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
                        111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
                        112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
                        113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
                        114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
                        115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
                        // legacy_config uses the same adapter as tag 1; tags 1000 and 1001 sit
                        // apart from the 100 range.
                        1000 -> legacy_config = J.decode(reader)
                        1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any tag not matched above, for example 5, 116 or a future field, was stored by
                // readUnknownField, and all of them come back here as one ByteString.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return DataSourceConfig(
                    name = name,
                    target_buffer = target_buffer,
                    trace_duration_ms = trace_duration_ms,
                    stop_timeout_ms = stop_timeout_ms,
                    enable_extra_guardrails = enable_extra_guardrails,
                    session_initiator = session_initiator,
                    tracing_session_id = tracing_session_id,
                    ftrace_config = ftrace_config,
                    inode_file_config = inode_file_config,
                    process_stats_config = process_stats_config,
                    sys_stats_config = sys_stats_config,
                    heapprofd_config = heapprofd_config,
                    java_hprof_config = java_hprof_config,
                    android_power_config = android_power_config,
                    android_log_config = android_log_config,
                    gpu_counter_config = gpu_counter_config,
                    packages_list_config = packages_list_config,
                    perf_event_config = perf_event_config,
                    vulkan_memory_config = vulkan_memory_config,
                    track_event_config = track_event_config,
                    android_polled_state_config = android_polled_state_config,
                    chrome_config = chrome_config,
                    interceptor_config = interceptor_config,
                    legacy_config = legacy_config,
                    for_testing = for_testing,
                    unknownFields = unknownFields
                )
            }

            // Fields are written in a fixed order that differs from tag number order: 7 comes
            // before 6, 8 before 4, 110 right after 105, and 101 near the end. A decoder accepts
            // tags in any order, so the bytes still decode to the same values.
            override fun encode(writer: ProtoWriter, value: DataSourceConfig) {
                J.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.m.encodeWithTag(writer, 2, value.target_buffer)
                ProtoAdapter.m.encodeWithTag(writer, 3, value.trace_duration_ms)
                // encodedSize and the reverse writer list fields in this same order. That keeps
                // the three in step when a field is added or moved.
                ProtoAdapter.m.encodeWithTag(writer, 7, value.stop_timeout_ms)
                j.encodeWithTag(writer, 6, value.enable_extra_guardrails)
                DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
                ProtoAdapter.w.encodeWithTag(writer, 4, value.tracing_session_id)
                FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
                InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
                ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
                SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
                HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
                JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
                AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
                AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
                GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
                PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
                PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
                VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
                TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
                AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
                // chrome_config, tag 101, is written here after the 114 field and not beside 100,
                // so its position in the output follows this list rather than its tag number.
                ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
                InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
                J.encodeWithTag(writer, 1000, value.legacy_config)
                TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
                // Raw unknown bytes go after every known field, so fields this class cannot decode
                // are passed through as they were read.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields in the opposite order.
            override fun encode(writer: ReverseProtoWriter, value: DataSourceConfig) {
                // ReverseProtoWriter puts bytes in front of what it has already written, so this
                // method lists the fields in exactly the reverse of the forward encode. The output
                // ends up in the same byte order: unknown bytes written first here land last. Any
                // reorder in one encode method has to be mirrored in the other.
                writer.writeBytes(value.unknownFields)
                TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
                J.encodeWithTag(writer, 1000, value.legacy_config)
                InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
                ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
                AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
                TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
                VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
                PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
                PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
                GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
                AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
                AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
                JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
                HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
                SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
                ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
                InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
                FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
                ProtoAdapter.w.encodeWithTag(writer, 4, value.tracing_session_id)
                DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
                j.encodeWithTag(writer, 6, value.enable_extra_guardrails)
                ProtoAdapter.m.encodeWithTag(writer, 7, value.stop_timeout_ms)
                ProtoAdapter.m.encodeWithTag(writer, 3, value.trace_duration_ms)
                ProtoAdapter.m.encodeWithTag(writer, 2, value.target_buffer)
                // Written last here, so name comes first in the output, just as in the forward
                // encode.
                J.encodeWithTag(writer, 1, value.name)
            }

            // Must equal the number of bytes that encode produces for the same value. A parent
            // message uses this number as the length prefix when it nests this one, so a mismatch
            // would corrupt the enclosing output.
            override fun encodedSize(value: DataSourceConfig): Int {
                // Starts from the raw unknown bytes because both encode methods copy them out in
                // full.
                var size = value.unknownFields.size
                size += J.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.m.encodedSizeWithTag(2, value.target_buffer)
                size += ProtoAdapter.m.encodedSizeWithTag(3, value.trace_duration_ms)
                size += ProtoAdapter.m.encodedSizeWithTag(7, value.stop_timeout_ms)
                size += j.encodedSizeWithTag(6, value.enable_extra_guardrails)
                size += DataSourceConfig.SessionInitiator.ADAPTER.encodedSizeWithTag(8, value.session_initiator)
                size += ProtoAdapter.w.encodedSizeWithTag(4, value.tracing_session_id)
                size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
                size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
                size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
                size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
                size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
                size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
                size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
                size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
                size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
                size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
                size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
                size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
                size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
                size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114, value.android_polled_state_config)
                size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
                size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
                size += J.encodedSizeWithTag(1000, value.legacy_config)
                size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
                // This is the sum of every field's tagged size plus the unknown bytes. For an
                // empty DataSourceConfig() with no unknown bytes, that starting count is 0.
                return size
            }
        }

        /**
         * The fixed id used when instances pass through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
