/*
 * Defines protobuf messages that describe a GPU's performance counters: a top-level descriptor
 * holding a list of counter specs, a list of counter blocks, sampling-period limits and a flag,
 * plus two enums for units and groups. Every message is immutable. Copy builds a changed instance,
 * and newBuilder always throws. Each class's companion ADAPTER converts it to and from proto2 wire
 * bytes: decode reads tags until -1, sends each known tag to a field and keeps the others as raw
 * bytes, while encodedSize and both encode methods walk the same tags. The descriptor's adapter
 * hands fields 1 and 2 to the spec and block adapters, and the spec adapter uses the enum adapters
 * for its unit and group lists.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message. Besides the known fields, the constructor takes the raw bytes of fields it
 * does not recognise, and the adapter writes them back out, so a decode-then-encode round trip
 * keeps them.
 */
public class GpuCounterDescriptor(
  specs: List<GpuCounterSpec> = emptyList(),
  blocks: List<GpuCounterBlock> = emptyList(),
  min_sampling_period_ns: Long? = null,
  max_sampling_period_ns: Long? = null,
  supports_instrumented_sampling: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Holds specs in the order their tag-1 entries were met while decoding, and encode writes them
   * back in that same order.
   */
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  /**
   * Carried as UINT64 on the wire but held in a signed Long, so a wire value above Long.MAX_VALUE
   * appears here as a negative number. Null means the field was absent.
   */
  public val min_sampling_period_ns: Long? = min_sampling_period_ns

  public val max_sampling_period_ns: Long? = max_sampling_period_ns

  /**
   * Null, true and false are three separate states: null is not encoded at all, while false is
   * still written under tag 5.
   */
  public val supports_instrumented_sampling: Boolean? = supports_instrumented_sampling

  /**
   * Always throws AssertionError, so copy is the only way to derive a changed message from an
   * existing one.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(blocks = emptyList()) replaces only
   * blocks and carries unknownFields over too.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    min_sampling_period_ns: Long? = this.min_sampling_period_ns,
    max_sampling_period_ns: Long? = this.max_sampling_period_ns,
    supports_instrumented_sampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks, min_sampling_period_ns,
      max_sampling_period_ns, supports_instrumented_sampling, unknownFields)

  /**
   * Compares unknownFields before the known fields. Two messages with identical known fields but
   * different unrecognised bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field's hash, and a null field adds 0. For example, a running value of 5
   * followed by a field hash of 2 gives 5*37+2 = 187.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + (min_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (max_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (supports_instrumented_sampling?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, skipping nulls and empty lists, and never shows
   * unknownFields. A descriptor with only supports_instrumented_sampling = true prints
   * GpuCounterDescriptor{supports_instrumented_sampling=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null) result += """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null) result += """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null)
      result += """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Categories a counter can belong to. Value is the number on the wire, and UNCLASSIFIED (0) is
   * the default handed to the enum adapter.
   */
  public enum class GpuCounterGroup(
    public override val `value`: Int
  ) : WireEnum {
    UNCLASSIFIED(0),

    SYSTEM(1),

    VERTICES(2),

    FRAGMENTS(3),

    PRIMITIVES(4),

    MEMORY(5),

    COMPUTE(6);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object :
          EnumAdapter<GpuCounterGroup>(
          GpuCounterGroup::class, Syntax.PROTO_2, UNCLASSIFIED) {
        // Delegates to the companion's fromValue, so the table there is the one place that maps
        // numbers to constants.
        public override fun fromValue(`value`: Int): GpuCounterGroup? = GpuCounterGroup.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (`value`) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Units for counter values. Declaration order does not follow the wire numbers: PRIMITIVE (38)
   * and FRAGMENT (39) are declared right after TRIANGLE (27). From PRIMITIVE through PERCENT the
   * ordinal therefore differs from value, and only value is used on the wire.
   */
  public enum class MeasureUnit(
    public override val `value`: Int
  ) : WireEnum {
    NONE(0),

    BIT(1),

    KILOBIT(2),

    MEGABIT(3),

    GIGABIT(4),

    TERABIT(5),

    PETABIT(6),

    BYTE(7),

    KILOBYTE(8),

    MEGABYTE(9),

    GIGABYTE(10),

    TERABYTE(11),

    PETABYTE(12),

    HERTZ(13),

    KILOHERTZ(14),

    MEGAHERTZ(15),

    GIGAHERTZ(16),

    TERAHERTZ(17),

    PETAHERTZ(18),

    NANOSECOND(19),

    MICROSECOND(20),

    MILLISECOND(21),

    SECOND(22),

    MINUTE(23),

    HOUR(24),

    VERTEX(25),

    PIXEL(26),

    TRIANGLE(27),

    PRIMITIVE(38),

    FRAGMENT(39),

    /**
     * MILLIWATT has ordinal 30 but wire value 28, because the two higher-numbered constants above
     * are declared before it.
     */
    MILLIWATT(28),

    WATT(29),

    KILOWATT(30),

    JOULE(31),

    VOLT(32),

    AMPERE(33),

    CELSIUS(34),

    FAHRENHEIT(35),

    KELVIN(36),

    PERCENT(37),

    INSTRUCTION(40);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object :
          EnumAdapter<MeasureUnit>(MeasureUnit::class,
          Syntax.PROTO_2, NONE) {
        // Uses the same lookup as the companion fromValue, so unlisted numbers reach the adapter
        // as null.
        public override fun fromValue(`value`: Int): MeasureUnit? = MeasureUnit.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (`value`) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        38 -> PRIMITIVE
        39 -> FRAGMENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  /**
   * Describes one counter. Its peak may be given as an integer or as a floating value, but the
   * init block allows at most one of them. The three list fields hold enum constants only; numbers
   * the enums lack never enter these lists.
   */
  public class GpuCounterSpec(
    counter_id: Int? = null,
    name: String? = null,
    description: String? = null,
    int_peak_value: Long? = null,
    double_peak_value: Double? = null,
    numerator_units: List<GpuCounterDescriptor.MeasureUnit> = emptyList(),
    denominator_units: List<GpuCounterDescriptor.MeasureUnit> = emptyList(),
    select_by_default: Boolean? = null,
    groups: List<GpuCounterDescriptor.GpuCounterGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GpuCounterDescriptor.GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    /**
     * Held in a signed Int though carried as UINT32, so a wire value of 4294967295 reads back as
     * -1.
     */
    public val counter_id: Int? = counter_id

    public val name: String? = name

    public val description: String? = description

    /**
     * Together with double_peak_value this acts as one choice between an integer peak and a
     * floating peak.
     */
    public val int_peak_value: Long? = int_peak_value

    public val double_peak_value: Double? = double_peak_value

    public val numerator_units: List<GpuCounterDescriptor.MeasureUnit> =
        immutableCopyOf("numerator_units", numerator_units)

    public val denominator_units: List<GpuCounterDescriptor.MeasureUnit> =
        immutableCopyOf("denominator_units", denominator_units)

    public val select_by_default: Boolean? = select_by_default

    public val groups: List<GpuCounterDescriptor.GpuCounterGroup> = immutableCopyOf("groups", groups)

    /**
     * Runs in every construction path, including copy and decode, once all fields are assigned.
     * Passing int_peak_value = 100 with double_peak_value = 1.5 makes require throw
     * IllegalArgumentException. For the same reason, a decoder that meets both tag 5 and tag 6 in
     * one message throws from here.
     */
    init {
      require(countNonNull(int_peak_value, double_peak_value) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes through the constructor, so copy(double_peak_value = 2.0) on a spec that already has
     * int_peak_value set fails the init check unless int_peak_value = null is passed in the same
     * call.
     */
    public fun copy(
      counter_id: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      int_peak_value: Long? = this.int_peak_value,
      double_peak_value: Double? = this.double_peak_value,
      numerator_units: List<GpuCounterDescriptor.MeasureUnit> = this.numerator_units,
      denominator_units: List<GpuCounterDescriptor.MeasureUnit> = this.denominator_units,
      select_by_default: Boolean? = this.select_by_default,
      groups: List<GpuCounterDescriptor.GpuCounterGroup> = this.groups,
      unknownFields: ByteString = this.unknownFields
    ): GpuCounterSpec = GpuCounterSpec(counter_id, name, description, int_peak_value, double_peak_value, numerator_units, denominator_units, select_by_default, groups, unknownFields)

    /**
     * Includes unknownFields, so specs that differ only in unrecognised bytes compare unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the outer message over its ten inputs, in
     * declaration order. Reordering these lines changes the hash values but not equality.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (counter_id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + (int_peak_value?.hashCode() ?: 0)
        result = result * 37 + (double_peak_value?.hashCode() ?: 0)
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + (select_by_default?.hashCode() ?: 0)
        result = result * 37 + groups.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Passes the two strings through sanitize before joining. Numbers, booleans and enum lists are
     * printed as they are, and empty lists are left out.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result += """double_peak_value=$double_peak_value"""
      if (numerator_units.isNotEmpty()) result += """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result += """denominator_units=$denominator_units"""
      if (select_by_default != null) result += """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Marked LENGTH_DELIMITED because a spec travels as a nested message inside the descriptor's
       * tag 1. The type URL and proto file name identify it to the library.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterDescriptor.GpuCounterSpec> = object :
          ProtoAdapter<GpuCounterDescriptor.GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED,

        GpuCounterDescriptor.GpuCounterSpec::class,
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec",
        Syntax.PROTO_2,

        null,
        "perfetto_config.proto"
      ) {
        // Clears only unknownFields. Every known field, names and descriptions included, survives
        // redaction.
        override fun redact(value: GpuCounterDescriptor.GpuCounterSpec): GpuCounterDescriptor.GpuCounterSpec = value.copy(unknownFields = ByteString.EMPTY)
        // Adds up the tagged size of each field, and a null value or empty list adds nothing. A
        // spec holding only counter_id = 1 takes 2 bytes: one for tag 1 with varint type and one
        // for the value. A name of "ab" then adds 4 bytes: tag, length byte and two characters.
        public override fun encodedSize(`value`: GpuCounterDescriptor.GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.counter_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.int_peak_value)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.double_peak_value)
          size += GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodedSizeWithTag(7,
              value.numerator_units)
          size += GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodedSizeWithTag(8,
              value.denominator_units)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.select_by_default)
          size += GpuCounterDescriptor.GpuCounterGroup.Companion.ADAPTER.asRepeated().encodedSizeWithTag(10,
              value.groups)
          return size
        }

        // Writes fields in a fixed order with the two peak values last, after field 10, and the
        // raw unknown bytes at the end. The reverse encoder mirrors these calls exactly, so both
        // writers produce the same byte layout.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor.GpuCounterSpec): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.numerator_units)
          GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.denominator_units)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterDescriptor.GpuCounterGroup.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              value.groups)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter places each write in front of those already made. The calls therefore
        // run from the last field back to the first, and unknownFields is written first so that it
        // ends up at the tail.
        public override fun encode(writer: ReverseProtoWriter,
            `value`: GpuCounterDescriptor.GpuCounterSpec): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          GpuCounterDescriptor.GpuCounterGroup.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              value.groups)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.denominator_units)
          GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.numerator_units)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
        }

        // Each scalar tag overwrites its local, so a tag repeated in the input keeps its last
        // value, while list tags append. The constructor, and with it the peak check, runs only
        // after endMessageAndGetUnknownFields closes the token opened by beginMessage.
        public override fun decode(reader: ProtoReader): GpuCounterDescriptor.GpuCounterSpec {
          var counter_id: Int? = null
          var name: String? = null
          var description: String? = null
          var int_peak_value: Long? = null
          var double_peak_value: Double? = null
          val numerator_units = mutableListOf<GpuCounterDescriptor.MeasureUnit>()
          val denominator_units = mutableListOf<GpuCounterDescriptor.MeasureUnit>()
          var select_by_default: Boolean? = null
          val groups = mutableListOf<GpuCounterDescriptor.GpuCounterGroup>()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once this message's bytes are used up, which is the only exit
            // from the loop.
            if (tag == -1) break
            when (tag) {
              1 -> counter_id = ProtoAdapter.UINT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> description = ProtoAdapter.STRING.decode(reader)
              5 -> int_peak_value = ProtoAdapter.INT64.decode(reader)
              6 -> double_peak_value = ProtoAdapter.DOUBLE.decode(reader)
              // Enum values this version does not know are kept as unknown fields.
              7 -> try {
                  GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.tryDecode(reader, numerator_units)}
              catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // The rejected number is stored again as a varint under its own tag. Re-encoding
                // the message then writes it back even though the list itself does not hold it.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> try {
                  GpuCounterDescriptor.MeasureUnit.Companion.ADAPTER.tryDecode(reader,
                  denominator_units)}
              catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              9 -> select_by_default = ProtoAdapter.BOOL.decode(reader)
              10 -> try {
                  GpuCounterDescriptor.GpuCounterGroup.Companion.ADAPTER.tryDecode(reader, groups)}
              catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Must come after the loop. It ends the message that beginMessage started and returns
          // the bytes of every tag passed to readUnknownField or addUnknownField.
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return GpuCounterDescriptor.GpuCounterSpec(
            counter_id = counter_id,
            name = name,
            description = description,
            int_peak_value = int_peak_value,
            double_peak_value = double_peak_value,
            numerator_units = numerator_units,
            denominator_units = denominator_units,
            select_by_default = select_by_default,
            groups = groups,
            unknownFields = unknownFields
          )
        }
      }

      /**
       * Fixed value used when a Message instance goes through Java serialization.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Groups counters: besides its own id, capacity, name and description, it lists counter ids as
   * plain UINT32 numbers, and nothing here checks them against the counter_id of any spec.
   */
  public class GpuCounterBlock(
    block_id: Int? = null,
    block_capacity: Int? = null,
    name: String? = null,
    description: String? = null,
    counter_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GpuCounterDescriptor.GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    public val block_id: Int? = block_id

    public val block_capacity: Int? = block_capacity

    public val name: String? = name

    public val description: String? = description

    /**
     * Kept in wire order, with duplicates allowed, because decode appends every tag-5 value it
     * meets.
     */
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      block_id: Int? = this.block_id,
      block_capacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields
    ): GpuCounterBlock = GpuCounterBlock(block_id, block_capacity, name, description, counter_ids,
        unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (block_id?.hashCode() ?: 0)
        result = result * 37 + (block_capacity?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + counter_ids.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterDescriptor.GpuCounterBlock> = object :
          ProtoAdapter<GpuCounterDescriptor.GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED,

        GpuCounterDescriptor.GpuCounterBlock::class,
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock",
        Syntax.PROTO_2,

        null,
        "perfetto_config.proto"
      ) {
        // Drops only unknownFields and keeps every other field unchanged.
        override fun redact(value: GpuCounterDescriptor.GpuCounterBlock): GpuCounterDescriptor.GpuCounterBlock = value.copy(unknownFields = ByteString.EMPTY)
        // Each list element is counted with its own tag, without packing. Block_id = 2 with
        // counter_ids = [1, 2] therefore comes to 2 bytes for field 1 plus 2 bytes per id, 6 bytes
        // in all.
        public override fun encodedSize(`value`: GpuCounterDescriptor.GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.block_id)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.block_capacity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)
          return size
        }

        // Writes tags 1 to 5 in ascending order and then the unknown bytes. The reverse encoder
        // below emits the same layout.
        public override fun encode(writer: ProtoWriter,
            `value`: GpuCounterDescriptor.GpuCounterBlock): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        // Calls run from tag 5 down to tag 1 with unknownFields first, so the reverse writer's
        // output matches the forward one.
        public override fun encode(writer: ReverseProtoWriter,
            `value`: GpuCounterDescriptor.GpuCounterBlock): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
        }

        // Each tag 5 adds one id to counter_ids, and scalar tags seen twice keep the later value.
        // Any other tag number goes to the unknown bytes.
        public override fun decode(reader: ProtoReader): GpuCounterDescriptor.GpuCounterBlock {
          var block_id: Int? = null
          var block_capacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counter_ids = mutableListOf<Int>()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> block_id = ProtoAdapter.UINT32.decode(reader)
              2 -> block_capacity = ProtoAdapter.UINT32.decode(reader)
              3 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> description = ProtoAdapter.STRING.decode(reader)
              // Decodes a single UINT32 per tag into a signed Int, so ids above Int.MAX_VALUE
              // appear negative.
              5 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return GpuCounterDescriptor.GpuCounterBlock(
            block_id = block_id,
            block_capacity = block_capacity,
            name = name,
            description = description,
            counter_ids = counter_ids,
            unknownFields = unknownFields
          )
        }
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry point for whole descriptors. Nested specs and blocks are delegated to their own
   * adapters, which run inside this adapter's beginMessage/endMessage pair.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED,

      GpuCounterDescriptor::class,
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor",
      Syntax.PROTO_2,

      null,
      "perfetto_config.proto"
    ) {
      // Empties only this message's unknownFields. The specs and blocks lists are passed through
      // as they are, each keeping its own unknownFields.
      override fun redact(value: GpuCounterDescriptor): GpuCounterDescriptor = value.copy(unknownFields = ByteString.EMPTY)
      // Through asRepeated, each spec and block adds its tag, its length prefix and its full
      // nested size, so the total covers the whole message tree.
      public override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterDescriptor.GpuCounterSpec.Companion.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.specs)
        size += GpuCounterDescriptor.GpuCounterBlock.Companion.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.blocks)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)
        return size
      }

      // Writes the specs, then the blocks, then the three scalars in tag order, and finally the
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor): Unit {
        GpuCounterDescriptor.GpuCounterSpec.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.specs)
        GpuCounterDescriptor.GpuCounterBlock.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.blocks)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder call for call, in reverse, so both writers produce identical
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterDescriptor): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        GpuCounterDescriptor.GpuCounterBlock.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.blocks)
        GpuCounterDescriptor.GpuCounterSpec.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.specs)
      }

      // Tags 1 and 2 hand the reader to the nested adapters. A spec that fails its own peak check
      // therefore makes the whole descriptor decode fail. Scalars seen twice keep the later value.
      public override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterDescriptor.GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterDescriptor.GpuCounterBlock>()
        var min_sampling_period_ns: Long? = null
        var max_sampling_period_ns: Long? = null
        var supports_instrumented_sampling: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> specs.add(GpuCounterDescriptor.GpuCounterSpec.Companion.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterDescriptor.GpuCounterBlock.Companion.ADAPTER.decode(reader))
            // UINT64 is read into a signed Long, so wire values above Long.MAX_VALUE come back
            // negative.
            3 -> min_sampling_period_ns = ProtoAdapter.UINT64.decode(reader)
            4 -> max_sampling_period_ns = ProtoAdapter.UINT64.decode(reader)
            5 -> supports_instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must run after the loop to close the token from beginMessage and collect any tags the
        // loop skipped.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          min_sampling_period_ns = min_sampling_period_ns,
          max_sampling_period_ns = max_sampling_period_ns,
          supports_instrumented_sampling = supports_instrumented_sampling,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
