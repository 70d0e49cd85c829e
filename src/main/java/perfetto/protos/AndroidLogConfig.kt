/*
 * Holds an immutable proto2 message for Android log capture settings (log buffer ids, a minimum
 * priority and tag filters), plus a Wire ProtoAdapter that reads and writes it. The adapter writes
 * log_ids as tag 1, min_prio as tag 3 and filter_tags as tag 4. Any other tag, and any enum number
 * the enums cannot map, is kept in unknownFields, so re-encoding a decoded message returns those
 * bytes. Use copy to change fields, because newBuilder always throws.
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

class AndroidLogConfig(
    log_ids: List<AndroidLogId> = emptyList(),
    min_prio: AndroidLogPriority? = null,
    filter_tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidLogConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Keeps a read-only copy, so later edits to the caller's list do not show through this
     * message.
     */
    val log_ids: List<AndroidLogId> = immutableCopyOf("log_ids", log_ids)

    val min_prio: AndroidLogPriority? = min_prio

    val filter_tags: List<String> = immutableCopyOf("filter_tags",
        filter_tags)

    /**
     * Builders exist only in javaInterop builds, so every call throws.
     */
    override fun  newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        log_ids: List<AndroidLogId> = this.log_ids,
        min_prio: AndroidLogPriority? = this.min_prio,
        filter_tags: List<String> = this.filter_tags,
        unknownFields: ByteString = this.unknownFields
    ): AndroidLogConfig = AndroidLogConfig(
        log_ids = log_ids,
        min_prio = min_prio,
        filter_tags = filter_tags,
        unknownFields = unknownFields
    )

    /**
     * unknownFields count too, so two configs with the same fields but different retained unknown
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidLogConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (log_ids != other.log_ids) return false
        if (min_prio != other.min_prio) return false
        if (filter_tags != other.filter_tags) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not yet computed; if the real hash is
     * 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + log_ids.hashCode()
            result = result * 37 + (min_prio?.hashCode() ?: 0)
            result = result * 37 + filter_tags.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-default fields are listed, so an empty config prints as "AndroidLogConfig{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (log_ids.isNotEmpty()) result += """log_ids=${log_ids}"""
        if (min_prio != null) result += """min_prio=${min_prio}"""
        if (filter_tags.isNotEmpty()) result += """filter_tags=${sanitize(filter_tags)}"""
        return result.joinToString(prefix = "AndroidLogConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidLogConfig> = object : ProtoAdapter<AndroidLogConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            AndroidLogConfig::class, 
            "type.googleapis.com/perfetto.protos.AndroidLogConfig", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // Only the retained unknown bytes are dropped; all three known fields are kept as they
            // are.
            override fun redact(value: AndroidLogConfig): AndroidLogConfig = value.copy(unknownFields = ByteString.EMPTY)
            // Null min_prio and empty lists add 0 bytes. Repeated fields are unpacked: log_ids
            // [LID_SYSTEM, LID_CRASH] costs 2 × (1 tag byte + 1 varint byte) = 4, and filter_tags
            // ["ab"] costs 1 + 1 length byte + 2 = 4.
            override fun encodedSize(value: AndroidLogConfig): Int {
                var size = value.unknownFields.size
                size += AndroidLogId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_ids)
                size += AndroidLogPriority.ADAPTER.encodedSizeWithTag(3, value.min_prio)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.filter_tags)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AndroidLogConfig) {
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.min_prio)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields go in reverse order to
            // give the same byte layout as the forward encode: tag 1, tag 3, tag 4, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: AndroidLogConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.min_prio)
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
            }

            // Reads tags until nextTag returns -1 at the end of the message, collecting values
            // into locals, and only then builds the immutable message.
            override fun decode(reader: ProtoReader): AndroidLogConfig {
                val log_ids = mutableListOf<AndroidLogId>()
                var min_prio: AndroidLogPriority? = null
                val filter_tags = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // Enum values this build does not know are kept as unknown fields
                    when (tag) {
                        -1 -> break
                        // Each tag 1 occurrence appends to log_ids, so repeated entries pile up in
                        // wire order.
                        1 -> try {
                            AndroidLogId.ADAPTER.tryDecode(reader, log_ids)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 3 appears more than once, the last value read wins.
                        3 -> try {
                            min_prio = AndroidLogPriority.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Strings are appended in the order they arrive, and duplicates are kept.
                        4 -> filter_tags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AndroidLogConfig(
                    log_ids = log_ids,
                    min_prio = min_prio,
                    filter_tags = filter_tags,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
        }

        /**
         * Fixes the Java serialization version of this Message subclass.
         */
        private const val serialVersionUID: Long = 0L
    }
}
