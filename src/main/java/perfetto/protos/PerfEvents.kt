/*
 * Models perf-event configuration as immutable Wire proto2 messages, each with a ProtoAdapter in
 * its companion that sizes, encodes, decodes and redacts it. Timebase is the composite message:
 * its adapter hands nested fields to the Tracepoint, RawEvent, Counter and PerfClock adapters. Its
 * constructor enforces two one-of groups, so decoding input that sets two members of a group fails
 * there. Every message keeps the tags it does not recognize in unknownFields, and encode writes
 * them back, so bytes from newer schemas survive a round trip. Equality and hashing cover the
 * declared fields plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Top-level container with no declared fields: anything decoded into it lands in unknownFields,
 * and equality, hashing and copy depend on those bytes alone.
 */
class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come from the constructor or copy rather than a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    // Two instances with different unrecognized bytes are unequal even though toString prints both
    // as "PerfEvents{}".
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * With no declared fields, the hash comes only from unknownFields and is not cached the way the
   * nested messages cache theirs.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    return "PerfEvents{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): PerfEvents = PerfEvents(unknownFields)

  /**
   * Holds two optional proto2 strings on tags 1 and 2; each stays null when absent from the input.
   */
  class Tracepoint(
    val name: String? = null,
    val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    override fun hashCode(): Int {
      // super.hashCode caches the result in the base Message, with 0 meaning not yet computed, so
      // a message whose combined hash really is 0 recomputes on every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each field is folded in with multiplier 37 and null contributes 0, so equal messages
        // always produce the same value.
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (filter?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Strings go through sanitize so that a name containing separators cannot make the
      // output ambiguous.
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      // Only non-null fields are listed, so a name "x" with no filter prints Tracepoint{name=x},
      // and an empty message prints Tracepoint{}.
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    // Returns a new instance, and any omitted argument keeps this instance's value, including its
    // unknownFields.
    fun copy(
      name: String? = this.name,
      filter: String? = this.filter,
      unknownFields: ByteString = this.unknownFields
    ): Tracepoint = Tracepoint(name, filter, unknownFields)

    companion object {
      // Codec for Tracepoint, registered with its type URL and proto2 syntax; LENGTH_DELIMITED is
      // how it is framed when nested inside another message.
      @JvmField
      val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(value: Tracepoint): Int {
          // Starts from the raw unknown bytes and adds each field's tag-plus-value size, with a
          // null field adding 0 because it is not written. This must match what encode writes,
          // since enclosing messages use it as the length prefix.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Tracepoint) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          // Unknown bytes go last, after the known tags in ascending order.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
        // exact opposite order of the forward encoder to produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, value: Tracepoint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          // forEachTag reads to the end of this message and returns the bytes of every skipped
          // tag; if a known tag repeats, the later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> filter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Only unrecognized bytes are dropped; name and filter are kept as they are.
        override fun redact(value: Tracepoint): Tracepoint = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four optional numeric fields on tags 1 to 4, encoded as one uint32 followed by three uint64
   * values.
   */
  class RawEvent(
    val type: Int? = null,
    val config: Long? = null,
    val config1: Long? = null,
    val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (config1?.hashCode() ?: 0)
        result = result * 37 + (config2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Numbers print without escaping, so type 1 with config 0 gives RawEvent{type=1, config=0}.
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: Int? = this.type,
      config: Long? = this.config,
      config1: Long? = this.config1,
      config2: Long? = this.config2,
      unknownFields: ByteString = this.unknownFields
    ): RawEvent = RawEvent(type, config, config1, config2, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(value: RawEvent): Int {
          var size = value.unknownFields.size
          // type is sized and read as uint32 but held in a signed Int, so a wire value of 2^31 or
          // more reads back negative; the config fields likewise hold uint64 in a Long.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.config)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.config1)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        override fun encode(writer: ProtoWriter, value: RawEvent) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: RawEvent) {
          writer.writeBytes(value.unknownFields)
          // Mirrors the forward encoder: unknown bytes first, then tags 4 down to 1.
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
        }

        override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A tag missing from the input leaves its local null, which the constructor stores
              // unchanged.
              1 -> type = ProtoAdapter.UINT32.decode(reader)
              2 -> config = ProtoAdapter.UINT64.decode(reader)
              3 -> config1 = ProtoAdapter.UINT64.decode(reader)
              4 -> config2 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // Keeps all four numeric values and removes only the unrecognized bytes.
        override fun redact(value: RawEvent): RawEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a rate as frequency or period, a source as counter, tracepoint or raw_event, plus an
   * optional timestamp_clock and name.
   */
  class Timebase(
    val frequency: Long? = null,
    val period: Long? = null,
    val counter: Counter? = null,
    val tracepoint: Tracepoint? = null,
    val raw_event: RawEvent? = null,
    val timestamp_clock: PerfClock? = null,
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    init {
      // countNonNull counts its non-null arguments. With frequency=4000 and period=null the count
      // is 1 and the check passes, while setting both gives 2 and require throws
      // IllegalArgumentException. The check runs for the constructor, copy and decode alike.
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      // Same rule for the three source fields, and leaving all three null is allowed.
      require(countNonNull(counter, tracepoint, raw_event) <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (raw_event != other.raw_event) return false
      if (timestamp_clock != other.timestamp_clock) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (frequency?.hashCode() ?: 0)
        result = result * 37 + (period?.hashCode() ?: 0)
        result = result * 37 + (counter?.hashCode() ?: 0)
        result = result * 37 + (tracepoint?.hashCode() ?: 0)
        result = result * 37 + (raw_event?.hashCode() ?: 0)
        result = result * 37 + (timestamp_clock?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      // Nested messages print through their own toString, for example
      // tracepoint=Tracepoint{name=x}.
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (raw_event != null) result += """raw_event=$raw_event"""
      if (timestamp_clock != null) result += """timestamp_clock=$timestamp_clock"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    fun copy(
      frequency: Long? = this.frequency,
      period: Long? = this.period,
      counter: Counter? = this.counter,
      tracepoint: Tracepoint? = this.tracepoint,
      raw_event: RawEvent? = this.raw_event,
      timestamp_clock: PerfClock? = this.timestamp_clock,
      name: String? = this.name,
      unknownFields: ByteString = this.unknownFields
    ): Timebase = Timebase(frequency, period, counter, tracepoint, raw_event, timestamp_clock, name, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(value: Timebase): Int {
          var size = value.unknownFields.size
          // Tags do not follow declaration order: period is 1, frequency 2, tracepoint 3, counter
          // 4, raw_event 5, name 10 and timestamp_clock 11. Each call here must use the same tag
          // that decode switches on.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.frequency)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.raw_event)
          size += PerfClock.ADAPTER.encodedSizeWithTag(11, value.timestamp_clock)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Timebase) {
          // Known fields are written starting with tags 11 and 10, with unknown bytes last; decode
          // matches fields by tag, not by position.
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestamp_clock)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Timebase) {
          // Exact reverse of the forward encoder's sequence, so both writers yield identical
          // bytes.
          writer.writeBytes(value.unknownFields)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestamp_clock)
        }

        override fun decode(reader: ProtoReader): Timebase {
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var raw_event: RawEvent? = null
          var timestamp_clock: PerfClock? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> frequency = ProtoAdapter.UINT64.decode(reader)
              1 -> period = ProtoAdapter.UINT64.decode(reader)
              // An enum number with no Counter constant makes the adapter throw
              // EnumConstantNotFoundException. The catch stores the number as a varint unknown
              // field under tag 4 instead of failing, so a counter of 7 leaves counter null but is
              // written again on encode.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              5 -> raw_event = RawEvent.ADAPTER.decode(reader)
              // Same fallback for timestamp_clock: a value of 9 stays in unknownFields under tag
              // 11 and the field stays null.
              11 -> try {
                timestamp_clock = PerfClock.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              10 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The constructor's one-of checks run here, so input that carries both frequency and
          // period, or two source fields, makes decode throw instead of returning.
          return Timebase(
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            raw_event = raw_event,
            timestamp_clock = timestamp_clock,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Nested messages are not redacted; only this level's unknown bytes are cleared.
        override fun redact(value: Timebase): Timebase = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Counter numbers 3 through 9 are unassigned, and any number not listed below has no constant.
   */
  enum class Counter(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_COUNTER(0),

    SW_CPU_CLOCK(1),

    SW_PAGE_FAULTS(2),

    HW_CPU_CYCLES(10),

    HW_INSTRUCTIONS(11);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class, 
        PROTO_2, 
        UNKNOWN_COUNTER
        ) {
        // Delegates to the companion lookup; a null result is what makes the adapter raise
        // EnumConstantNotFoundException during decode.
        override fun fromValue(value: Int): Counter? = Counter.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * Clock selector whose numbers run contiguously from 0 to 4.
   */
  enum class PerfClock(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_PERF_CLOCK(0),

    PERF_CLOCK_REALTIME(1),

    PERF_CLOCK_MONOTONIC(2),

    PERF_CLOCK_MONOTONIC_RAW(3),

    PERF_CLOCK_BOOTTIME(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PerfClock> = object : EnumAdapter<PerfClock>(
        PerfClock::class, 
        PROTO_2, 
        UNKNOWN_PERF_CLOCK
        ) {
        override fun fromValue(value: Int): PerfClock? = PerfClock.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): PerfClock? = when (value) {
        0 -> UNKNOWN_PERF_CLOCK
        1 -> PERF_CLOCK_REALTIME
        2 -> PERF_CLOCK_MONOTONIC
        3 -> PERF_CLOCK_MONOTONIC_RAW
        4 -> PERF_CLOCK_BOOTTIME
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      "type.googleapis.com/perfetto.protos.PerfEvents", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // With no declared fields, the size is just the number of stored unknown bytes.
      override fun encodedSize(value: PerfEvents): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PerfEvents) {
        // Writes the captured bytes back unchanged; the reverse writer below does the same, since
        // there is only one chunk to order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PerfEvents {
        // Every tag is treated as unknown, so the whole message body is kept as raw bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Clears everything this message holds, giving a value equal to PerfEvents().
      override fun redact(value: PerfEvents): PerfEvents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
