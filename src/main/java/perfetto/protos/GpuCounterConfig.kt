/*
 * Holds the GPU counter sampling settings (a sampling period, a list of counter ids and two
 * optional flags) as an immutable Wire message, and converts it to and from protobuf bytes. The
 * ADAPTER in the companion object does all serialization: encode and encodedSize write fields 1 to
 * 4 followed by any unknown bytes, and decode rebuilds an instance while keeping tags it does not
 * recognise. The equals, hashCode, toString and copy methods all cover the same four fields plus
 * unknownFields, so a round trip keeps unrecognised data intact.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

/**
 * A null scalar field means it was not set, and it is left out of the encoding.
 */
class GpuCounterConfig(
    val counter_period_ns: Long? = null,
    counter_ids: List<Int> = emptyList(),
    val instrumented_sampling: Boolean? = null,
    val fix_gpu_clock: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GpuCounterConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list is copied into an immutable one, so later changes to the caller's list do not affect
   * this message.
   */
  val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterConfig) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (counter_period_ns != other.counter_period_ns) return false
    if (counter_ids != other.counter_ids) return false
    if (instrumented_sampling != other.instrumented_sampling) return false
    if (fix_gpu_clock != other.fix_gpu_clock) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message once computed.
    var result = super.hashCode
    // A computed hash of zero cannot be told apart from the not-yet-cached state, so in that case
    // the hash is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (counter_period_ns?.hashCode() ?: 0)
      result = result * 37 + counter_ids.hashCode()
      result = result * 37 + (instrumented_sampling?.hashCode() ?: 0)
      result = result * 37 + (fix_gpu_clock?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (counter_period_ns != null) result += "counter_period_ns=$counter_period_ns"
    // Unset fields and an empty list are omitted. For example, a period of 1000 with ids [1, 2]
    // gives "GpuCounterConfig{counter_period_ns=1000, counter_ids=[1, 2]}".
    if (counter_ids.isNotEmpty()) result += "counter_ids=$counter_ids"
    if (instrumented_sampling != null) result += "instrumented_sampling=$instrumented_sampling"
    if (fix_gpu_clock != null) result += "fix_gpu_clock=$fix_gpu_clock"
    return result.joinToString(prefix = "GpuCounterConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(fix_gpu_clock = true) changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    counter_period_ns: Long? = this.counter_period_ns,
    counter_ids: List<Int> = this.counter_ids,
    instrumented_sampling: Boolean? = this.instrumented_sampling,
    fix_gpu_clock: Boolean? = this.fix_gpu_clock,
    unknownFields: ByteString = this.unknownFields
  ): GpuCounterConfig = GpuCounterConfig(
    counter_period_ns,
    counter_ids,
    instrumented_sampling,
    fix_gpu_clock,
    unknownFields
  )

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GpuCounterConfig> = object :
        ProtoAdapter<GpuCounterConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterConfig::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Passing a null value to encodedSizeWithTag adds zero, so unset fields add nothing to the
      // size.
      override fun encodedSize(value: GpuCounterConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.counter_period_ns)
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.counter_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.instrumented_sampling)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fix_gpu_clock)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: GpuCounterConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the calls run in the opposite order
      // to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GpuCounterConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
      }

      override fun decode(reader: ProtoReader): GpuCounterConfig {
        var counter_period_ns: Long? = null
        val counter_ids = mutableListOf<Int>()
        var instrumented_sampling: Boolean? = null
        var fix_gpu_clock: Boolean? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to
        // close this message and collect the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when {
            // A tag of -1 marks the end of this message.
            tag == -1 -> break
            // For a non-repeated field that appears more than once, the last value read wins.
            tag ==  1 -> counter_period_ns = ProtoAdapter.UINT64.decode(reader)
            // Each occurrence of tag 2 appends to the list, so repeated entries keep their wire
            // order.
            tag ==  2 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
            tag ==  3 -> instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            tag ==  4 -> fix_gpu_clock = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterConfig(
          counter_period_ns = counter_period_ns,
          counter_ids = counter_ids,
          instrumented_sampling = instrumented_sampling,
          fix_gpu_clock = fix_gpu_clock,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are dropped; every known field is kept unchanged.
      override fun redact(value: GpuCounterConfig): GpuCounterConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
