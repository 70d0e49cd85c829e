/*
 * Models power-related tracing settings as an immutable proto2 Wire message: an unsigned poll
 * interval, a repeated list of BatteryCounters enum values and two optional flags, plus unknown
 * bytes kept from parsing. The companion ADAPTER computes sizes, writes fields in tag order 1 to 4
 * followed by the unknown bytes, reads them back and redacts. The nested BatteryCounters enum maps
 * the numbers 0 to 4 to constants, and its own adapter is used through asRepeated for field 2, so
 * each list entry is written under its own tag 2.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AndroidPowerConfig(
  val battery_poll_ms: Int? = null,
  battery_counters: List<AndroidPowerConfig.BatteryCounters> = emptyList(),
  val collect_power_rails: Boolean? = null,
  val collect_energy_estimation_breakdown: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list, such as the mutable list that decode builds, do not reach the message.
   */
  val battery_counters: List<AndroidPowerConfig.BatteryCounters> =
      immutableCopyOf("battery_counters", battery_counters)

  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPowerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (battery_poll_ms != other.battery_poll_ms) return false
    if (battery_counters != other.battery_counters) return false
    if (collect_power_rails != other.collect_power_rails) return false
    if (collect_energy_estimation_breakdown != other.collect_energy_estimation_breakdown) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not computed; each field is folded in
   * with factor 37 in declaration order, with nulls counting as 0 and the list using its
   * element-wise hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + battery_poll_ms.hashCode()
      result = result * 37 + battery_counters.hashCode()
      result = result * 37 + collect_power_rails.hashCode()
      result = result * 37 + collect_energy_estimation_breakdown.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (battery_poll_ms != null) result += """battery_poll_ms=$battery_poll_ms"""
    // An empty list is treated like an unset field and left out of the string.
    if (battery_counters.isNotEmpty()) result += """battery_counters=$battery_counters"""
    if (collect_power_rails != null) result += """collect_power_rails=$collect_power_rails"""
    if (collect_energy_estimation_breakdown != null) result +=
        """collect_energy_estimation_breakdown=$collect_energy_estimation_breakdown"""
    return result.joinToString(prefix = "AndroidPowerConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left unnamed keep this instance's values, e.g. copy(collect_power_rails = true)
   * changes only that flag; the list goes through the constructor and is copied again.
   */
  fun copy(
    battery_poll_ms: Int? = this.battery_poll_ms,
    battery_counters: List<AndroidPowerConfig.BatteryCounters> = this.battery_counters,
    collect_power_rails: Boolean? = this.collect_power_rails,
    collect_energy_estimation_breakdown: Boolean? = this.collect_energy_estimation_breakdown,
    unknownFields: ByteString = this.unknownFields
  ): AndroidPowerConfig = AndroidPowerConfig(battery_poll_ms, battery_counters, collect_power_rails,
      collect_energy_estimation_breakdown, unknownFields)

  /**
   * Each constant carries its proto number in value, and fromValue is the reverse lookup.
   */
  enum class BatteryCounters(
    override val value: Int
  ) : WireEnum {
    BATTERY_COUNTER_UNSPECIFIED(0),

    BATTERY_COUNTER_CHARGE(1),

    BATTERY_COUNTER_CAPACITY_PERCENT(2),

    BATTERY_COUNTER_CURRENT(3),

    BATTERY_COUNTER_CURRENT_AVG(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BatteryCounters> = object : EnumAdapter<BatteryCounters>(
        BatteryCounters::class, 
        PROTO_2, 
        BATTERY_COUNTER_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): BatteryCounters? = BatteryCounters.fromValue(value)
      }

      /**
       * Returns null for any number other than 0 to 4, e.g. 7, which the enum adapter turns into
       * an EnumConstantNotFoundException during decoding.
       */
      @JvmStatic
      fun fromValue(value: Int): BatteryCounters? = when (value) {
        0 -> BATTERY_COUNTER_UNSPECIFIED
        1 -> BATTERY_COUNTER_CHARGE
        2 -> BATTERY_COUNTER_CAPACITY_PERCENT
        3 -> BATTERY_COUNTER_CURRENT
        4 -> BATTERY_COUNTER_CURRENT_AVG
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object :
        ProtoAdapter<AndroidPowerConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidPowerConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidPowerConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: AndroidPowerConfig): Int {
        var size = value.unknownFields.size
        // Null optional fields and an empty list add no bytes, so a message with nothing set costs
        // only its unknown bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.battery_poll_ms)
        size += AndroidPowerConfig.BatteryCounters.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.battery_counters)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.collect_power_rails)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.collect_energy_estimation_breakdown)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AndroidPowerConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
        AndroidPowerConfig.BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.battery_counters)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.collect_energy_estimation_breakdown)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields last to first.
      override fun encode(writer: ReverseProtoWriter, value: AndroidPowerConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.collect_energy_estimation_breakdown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        AndroidPowerConfig.BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.battery_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
      }

      override fun decode(reader: ProtoReader): AndroidPowerConfig {
        var battery_poll_ms: Int? = null
        // Entries are appended in the order they arrive, so repeated tag 2 occurrences build up
        // the list rather than replace it.
        val battery_counters = mutableListOf<AndroidPowerConfig.BatteryCounters>()
        var collect_power_rails: Boolean? = null
        var collect_energy_estimation_breakdown: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Scalar tags overwrite on repeat, so the last occurrence wins.
            1 -> battery_poll_ms = ProtoAdapter.UINT32.decode(reader)
            // A known number becomes a list entry; an out-of-range number, e.g. 9, is stored as a
            // varint under tag 2 in unknownFields and left out of the list, and on re-encode it is
            // written after all known fields.
            2 -> try {
              AndroidPowerConfig.BatteryCounters.ADAPTER.tryDecode(reader, battery_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Values outside the enum are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> collect_power_rails = ProtoAdapter.BOOL.decode(reader)
            4 -> collect_energy_estimation_breakdown = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidPowerConfig(
          battery_poll_ms = battery_poll_ms,
          battery_counters = battery_counters,
          collect_power_rails = collect_power_rails,
          collect_energy_estimation_breakdown = collect_energy_estimation_breakdown,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes, including any out-of-range counter numbers kept from decoding, are
      // removed; all known fields stay.
      override fun redact(value: AndroidPowerConfig): AndroidPowerConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
