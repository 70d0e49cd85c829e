/*
 * Holds the settings for the sys-stats data source as an immutable protobuf message. It has four
 * optional periods in milliseconds, three lists of counter choices, and any unrecognized bytes
 * kept in unknownFields. Values are changed by calling copy, because newBuilder always throws. The
 * nested ADAPTER writes the message as wire bytes under tags 1 to 7 and reads it back; decode
 * collects values into locals and builds one instance at the end. Both encode paths must produce
 * the same bytes, and encodedSize must match them. StatCounters maps the numbers 0 to 4 used in
 * the stat list and has its own adapter.
 */
package perfetto.protos

import be.Internal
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

/**
 * Controls the sys-stats data source.
 */
public class SysStatsConfig(
  meminfo_period_ms: Int? = null,
  meminfo_counters: List<MeminfoCounters> = emptyList(),
  vmstat_period_ms: Int? = null,
  vmstat_counters: List<VmstatCounters> = emptyList(),
  stat_period_ms: Int? = null,
  stat_counters: List<StatCounters> = emptyList(),
  devfreq_period_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * A period is null when its tag was absent on the wire, which is distinct from an explicit 0. It
   * travels as an unsigned 32-bit varint, so a wire value above Int.MAX_VALUE shows up here as a
   * negative Int.
   */
  public val meminfo_period_ms: Int? = meminfo_period_ms

  public val vmstat_period_ms: Int? = vmstat_period_ms

  public val stat_period_ms: Int? = stat_period_ms

  public val devfreq_period_ms: Int? = devfreq_period_ms

  /**
   * Lists are never null. An absent repeated tag decodes to an empty list, and an empty list
   * writes no bytes, so absent and empty cannot be told apart after a round trip.
   */
  public val meminfo_counters: List<MeminfoCounters> =
      Internal.immutableCopyOf("meminfo_counters", meminfo_counters)

  public val vmstat_counters: List<VmstatCounters> =
      Internal.immutableCopyOf("vmstat_counters", vmstat_counters)

  public val stat_counters: List<StatCounters> =
      Internal.immutableCopyOf("stat_counters", stat_counters)

  /**
   * Always throws, so callers must use copy to get a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then every declared field. Lists match only with the same
   * elements in the same order, so two configs that differ only in unrecognized bytes are not
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SysStatsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (meminfo_period_ms != other.meminfo_period_ms) return false
    if (meminfo_counters != other.meminfo_counters) return false
    if (vmstat_period_ms != other.vmstat_period_ms) return false
    if (vmstat_counters != other.vmstat_counters) return false
    if (stat_period_ms != other.stat_period_ms) return false
    if (stat_counters != other.stat_counters) return false
    if (devfreq_period_ms != other.devfreq_period_ms) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call. Each step multiplies the running value
   * by 37 and adds the next field's hash, and a null period adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (meminfo_period_ms?.hashCode() ?: 0)
      result = result * 37 + meminfo_counters.hashCode()
      result = result * 37 + (vmstat_period_ms?.hashCode() ?: 0)
      result = result * 37 + vmstat_counters.hashCode()
      result = result * 37 + (stat_period_ms?.hashCode() ?: 0)
      result = result * 37 + stat_counters.hashCode()
      result = result * 37 + (devfreq_period_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only periods that are set and lists that are non-empty, and never shows unknownFields; a
   * config with just stat_period_ms = 1000 prints SysStatsConfig{stat_period_ms=1000}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (meminfo_period_ms != null) result += """meminfo_period_ms=$meminfo_period_ms"""
    if (meminfo_counters.isNotEmpty()) result += """meminfo_counters=$meminfo_counters"""
    if (vmstat_period_ms != null) result += """vmstat_period_ms=$vmstat_period_ms"""
    if (vmstat_counters.isNotEmpty()) result += """vmstat_counters=$vmstat_counters"""
    if (stat_period_ms != null) result += """stat_period_ms=$stat_period_ms"""
    if (stat_counters.isNotEmpty()) result += """stat_counters=$stat_counters"""
    if (devfreq_period_ms != null) result += """devfreq_period_ms=$devfreq_period_ms"""
    return result.joinToString(prefix = "SysStatsConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(stat_period_ms = 500) keeps all other
   * fields and the unknown bytes unchanged.
   */
  public fun copy(
    meminfo_period_ms: Int? = this.meminfo_period_ms,
    meminfo_counters: List<MeminfoCounters> = this.meminfo_counters,
    vmstat_period_ms: Int? = this.vmstat_period_ms,
    vmstat_counters: List<VmstatCounters> = this.vmstat_counters,
    stat_period_ms: Int? = this.stat_period_ms,
    stat_counters: List<StatCounters> = this.stat_counters,
    devfreq_period_ms: Int? = this.devfreq_period_ms,
    unknownFields: ByteString = this.unknownFields,
  ): SysStatsConfig = SysStatsConfig(meminfo_period_ms, meminfo_counters, vmstat_period_ms,
      vmstat_counters, stat_period_ms, stat_counters, devfreq_period_ms, unknownFields)

  /**
   * Choices for the stat_counters list, each carrying its wire number in value.
   */
  public enum class StatCounters(
    override val `value`: Int,
  ) : WireEnum {
    STAT_UNSPECIFIED(0),
    STAT_CPU_TIMES(1),
    STAT_IRQ_COUNTS(2),
    STAT_SOFTIRQ_COUNTS(3),
    STAT_FORK_COUNT(4),
    ;

    public companion object {
      /**
       * Reads and writes StatCounters as varints, using fromValue below for the number lookup,
       * with STAT_UNSPECIFIED given as the identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<StatCounters> = object : EnumAdapter<StatCounters>(
          StatCounters::class, Syntax.PROTO_2, STAT_UNSPECIFIED) {
        public override fun fromValue(`value`: Int): StatCounters? = StatCounters.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 4, such as 7; through the adapter this becomes
       * EnumConstantNotFoundException, which SysStatsConfig's decode catches.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): StatCounters? = when (value) {
        0 -> STAT_UNSPECIFIED
        1 -> STAT_CPU_TIMES
        2 -> STAT_IRQ_COUNTS
        3 -> STAT_SOFTIRQ_COUNTS
        4 -> STAT_FORK_COUNT
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Message adapter for tags 1 to 7: the periods use UINT32, and the three lists use their
     * element types' adapters as repeated fields.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SysStatsConfig> = object : ProtoAdapter<SysStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      SysStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.SysStatsConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Must count exactly the bytes that encode writes: the unknown bytes plus each field's tag
      // and payload, where null periods and empty lists add 0.
      public override fun encodedSize(`value`: SysStatsConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.meminfo_period_ms)
        size += MeminfoCounters.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meminfo_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vmstat_period_ms)
        size += VmstatCounters.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vmstat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stat_period_ms)
        size += StatCounters.ADAPTER.asRepeated().encodedSizeWithTag(6, value.stat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.devfreq_period_ms)
        return size
      }

      // Writes the fields in tag order and appends the unknown bytes last, so re-encoding a
      // decoded message keeps its unrecognized data.
      public override fun encode(writer: ProtoWriter, `value`: SysStatsConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes as the forward encode, but the steps run in reverse because this
      // writer fills its buffer from the end. Changing the order here would move the unknown bytes
      // to the front.
      public override fun encode(writer: ReverseProtoWriter, `value`: SysStatsConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
      }

      public override fun decode(reader: ProtoReader): SysStatsConfig {
        var meminfo_period_ms: Int? = null
        val meminfo_counters = mutableListOf<MeminfoCounters>()
        var vmstat_period_ms: Int? = null
        val vmstat_counters = mutableListOf<VmstatCounters>()
        var stat_period_ms: Int? = null
        val stat_counters = mutableListOf<StatCounters>()
        var devfreq_period_ms: Int? = null
        // forEachTag runs the block once per field on the wire and returns the bytes of every
        // field passed to readUnknownField or addUnknownField. A repeated period tag overwrites,
        // so the last value wins, while list tags append in wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meminfo_period_ms = ProtoAdapter.UINT32.decode(reader)
            // An enum number with no matching constant is not dropped. It is stored as an unknown
            // varint under the same tag, so encode writes it out again after the known fields.
            2 -> try {
              MeminfoCounters.ADAPTER.tryDecode(reader, meminfo_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> vmstat_period_ms = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              VmstatCounters.ADAPTER.tryDecode(reader, vmstat_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> stat_period_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> try {
              StatCounters.ADAPTER.tryDecode(reader, stat_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> devfreq_period_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SysStatsConfig(
          meminfo_period_ms = meminfo_period_ms,
          meminfo_counters = meminfo_counters,
          vmstat_period_ms = vmstat_period_ms,
          vmstat_counters = vmstat_counters,
          stat_period_ms = stat_period_ms,
          stat_counters = stat_counters,
          devfreq_period_ms = devfreq_period_ms,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; all seven declared fields pass through unchanged.
      public override fun redact(`value`: SysStatsConfig): SysStatsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
