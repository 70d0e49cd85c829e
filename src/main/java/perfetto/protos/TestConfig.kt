/*
 * Models a protobuf message as immutable Kotlin values: five scalar settings plus one nested
 * message with fourteen scalar fields, one per protobuf scalar type. Each class's companion
 * ADAPTER converts instances to and from the wire format. decode walks the tags, fills nullable
 * locals and keeps unrecognized fields as raw bytes. encodedSize and the two encode methods emit
 * only non-null fields plus those saved bytes. The outer adapter hands field 6 to
 * DummyFields.ADAPTER for sizing, encoding, decoding and redaction, and new values come only from
 * the constructor or copy because newBuilder always throws.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the field was absent on the wire, so it is neither
 * encoded nor printed. unknownFields holds the bytes of tags the decoder did not recognize, so
 * re-encoding keeps them. The four Int fields travel as uint32, so a wire value above 2147483647
 * shows up here as a negative Int.
 */
class TestConfig(
  val message_count: Int? = null,
  val max_messages_per_second: Int? = null,
  val seed: Int? = null,
  val message_size: Int? = null,
  val send_batch_on_register: Boolean? = null,
  val dummy_fields: DummyFields? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must build new values with the constructor or with copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Two messages are equal only when the unknown bytes and all six fields match. A decoded message
   * carrying an extra unknown tag therefore differs from one built in code with the same known
   * fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (message_count != other.message_count) return false
    if (max_messages_per_second != other.max_messages_per_second) return false
    if (seed != other.seed) return false
    if (message_size != other.message_size) return false
    if (send_batch_on_register != other.send_batch_on_register) return false
    if (dummy_fields != other.dummy_fields) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode slot, with zero meaning not yet
   * computed. A message whose hash really is zero is recomputed on every call, and since the
   * fields never change it gets the same value each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if the running value is h and message_count is 5, this yields h * 37 + 5, because
      // an Int hashes to itself.
      result = result * 37 + (message_count?.hashCode() ?: 0)
      result = result * 37 + (max_messages_per_second?.hashCode() ?: 0)
      result = result * 37 + (seed?.hashCode() ?: 0)
      result = result * 37 + (message_size?.hashCode() ?: 0)
      result = result * 37 + (send_batch_on_register?.hashCode() ?: 0)
      result = result * 37 + (dummy_fields?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, in declaration order, and unknown fields are never shown.
   * TestConfig(seed = 7, message_size = 64) prints as TestConfig{seed=7, message_size=64}, and a
   * message with no fields set prints as TestConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (message_count != null) result += """message_count=$message_count"""
    if (max_messages_per_second != null) result +=
        """max_messages_per_second=$max_messages_per_second"""
    if (seed != null) result += """seed=$seed"""
    if (message_size != null) result += """message_size=$message_size"""
    if (send_batch_on_register != null) result += """send_batch_on_register=$send_batch_on_register"""
    // The nested message prints through its own toString, so its braces appear inside the outer
    // ones.
    if (dummy_fields != null) result += """dummy_fields=$dummy_fields"""
    return result.joinToString(prefix = "TestConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(seed = 3) returns a new message that
   * differs only in seed and still carries the same unknown bytes. Pass null to clear a field.
   */
  fun copy(
    message_count: Int? = this.message_count,
    max_messages_per_second: Int? = this.max_messages_per_second,
    seed: Int? = this.seed,
    message_size: Int? = this.message_size,
    send_batch_on_register: Boolean? = this.send_batch_on_register,
    dummy_fields: DummyFields? = this.dummy_fields,
    unknownFields: ByteString = this.unknownFields
  ): TestConfig = TestConfig(message_count, max_messages_per_second, seed, message_size,
      send_batch_on_register, dummy_fields, unknownFields)

  /**
   * Nested message with one field per protobuf scalar type, using tags 1 through 14 in declaration
   * order. The Kotlin type shows how each wire type is held; for example, uint64 and fixed64 sit
   * in Long, so unsigned values above Long.MAX_VALUE appear negative. Its shape matches the outer
   * class: nullable fields, retained unknown bytes, and copy in place of a builder.
   */
  class DummyFields(
    val field_uint32: Int? = null,
    val field_int32: Int? = null,
    val field_uint64: Long? = null,
    val field_int64: Long? = null,
    val field_fixed64: Long? = null,
    val field_sfixed64: Long? = null,
    val field_fixed32: Int? = null,
    val field_sfixed32: Int? = null,
    val field_double: Double? = null,
    val field_float: Float? = null,
    val field_sint64: Long? = null,
    val field_sint32: Int? = null,
    val field_string: String? = null,
    val field_bytes: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so use the constructor or copy to derive new values.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Compares the unknown bytes first, then all fourteen fields in tag order. field_bytes is
    // compared by ByteString content, not identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DummyFields) return false
      if (unknownFields != other.unknownFields) return false
      if (field_uint32 != other.field_uint32) return false
      if (field_int32 != other.field_int32) return false
      if (field_uint64 != other.field_uint64) return false
      if (field_int64 != other.field_int64) return false
      if (field_fixed64 != other.field_fixed64) return false
      if (field_sfixed64 != other.field_sfixed64) return false
      if (field_fixed32 != other.field_fixed32) return false
      if (field_sfixed32 != other.field_sfixed32) return false
      if (field_double != other.field_double) return false
      if (field_float != other.field_float) return false
      if (field_sint64 != other.field_sint64) return false
      if (field_sint32 != other.field_sint32) return false
      if (field_string != other.field_string) return false
      if (field_bytes != other.field_bytes) return false
      return true
    }

    // Uses the same cached scheme as the outer hashCode: zero means not yet computed, and the
    // fourteen field hashes are folded in tag order with factor 37 and null as 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (field_uint32?.hashCode() ?: 0)
        result = result * 37 + (field_int32?.hashCode() ?: 0)
        result = result * 37 + (field_uint64?.hashCode() ?: 0)
        result = result * 37 + (field_int64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed64?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed32?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed32?.hashCode() ?: 0)
        result = result * 37 + (field_double?.hashCode() ?: 0)
        result = result * 37 + (field_float?.hashCode() ?: 0)
        result = result * 37 + (field_sint64?.hashCode() ?: 0)
        result = result * 37 + (field_sint32?.hashCode() ?: 0)
        result = result * 37 + (field_string?.hashCode() ?: 0)
        result = result * 37 + (field_bytes?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Absent fields are skipped, so DummyFields(field_int32 = -1) prints as
    // DummyFields{field_int32=-1}. field_string alone goes through sanitize before printing.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (field_uint32 != null) result += """field_uint32=$field_uint32"""
      if (field_int32 != null) result += """field_int32=$field_int32"""
      if (field_uint64 != null) result += """field_uint64=$field_uint64"""
      if (field_int64 != null) result += """field_int64=$field_int64"""
      if (field_fixed64 != null) result += """field_fixed64=$field_fixed64"""
      if (field_sfixed64 != null) result += """field_sfixed64=$field_sfixed64"""
      if (field_fixed32 != null) result += """field_fixed32=$field_fixed32"""
      if (field_sfixed32 != null) result += """field_sfixed32=$field_sfixed32"""
      if (field_double != null) result += """field_double=$field_double"""
      if (field_float != null) result += """field_float=$field_float"""
      if (field_sint64 != null) result += """field_sint64=$field_sint64"""
      if (field_sint32 != null) result += """field_sint32=$field_sint32"""
      if (field_string != null) result += """field_string=${sanitize(field_string)}"""
      if (field_bytes != null) result += """field_bytes=$field_bytes"""
      return result.joinToString(prefix = "DummyFields{", separator = ", ", postfix = "}")
    }

    // The defaults copy every current value, including unknownFields, so copy(field_double = 1.5)
    // changes only that field. redact relies on this by passing only unknownFields =
    // ByteString.EMPTY.
    fun copy(
      field_uint32: Int? = this.field_uint32,
      field_int32: Int? = this.field_int32,
      field_uint64: Long? = this.field_uint64,
      field_int64: Long? = this.field_int64,
      field_fixed64: Long? = this.field_fixed64,
      field_sfixed64: Long? = this.field_sfixed64,
      field_fixed32: Int? = this.field_fixed32,
      field_sfixed32: Int? = this.field_sfixed32,
      field_double: Double? = this.field_double,
      field_float: Float? = this.field_float,
      field_sint64: Long? = this.field_sint64,
      field_sint32: Int? = this.field_sint32,
      field_string: String? = this.field_string,
      field_bytes: ByteString? = this.field_bytes,
      unknownFields: ByteString = this.unknownFields
    ): DummyFields = DummyFields(field_uint32, field_int32, field_uint64, field_int64, field_fixed64,
        field_sfixed64, field_fixed32, field_sfixed32, field_double, field_float, field_sint64,
        field_sint32, field_string, field_bytes, unknownFields)

    // Holds the adapter that every DummyFields passes to Message and that the outer adapter uses
    // for tag 6.
    companion object {
      // @JvmField exposes ADAPTER to Java callers as a static field instead of through a getter.
      @JvmField
      val ADAPTER: ProtoAdapter<DummyFields> = object : ProtoAdapter<DummyFields>(
        FieldEncoding.LENGTH_DELIMITED,
        DummyFields::class,
        "type.googleapis.com/perfetto.protos.TestConfig.DummyFields",
        Syntax.PROTO_2,
        null,
        "perfetto_config.proto"
      ) {
        // Redaction keeps all fourteen fields and drops only the unknown bytes.
        override fun redact(value: DummyFields): DummyFields = value.copy(unknownFields = ByteString.EMPTY)
        // This must count exactly the bytes encode writes, because an enclosing message writes the
        // result as the length prefix of field 6; null fields add 0. Tags below 16 take a one-byte
        // key. So field_sint32 = -1 costs 2 bytes (zigzag gives 1), field_int32 = -1 costs 11
        // (sign-extended to a 10-byte varint), and a set field_fixed32 always costs 5.
        override fun encodedSize(value: DummyFields): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.field_uint32)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.field_int32)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.field_uint64)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.field_int64)
          size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.field_fixed64)
          size += ProtoAdapter.SFIXED64.encodedSizeWithTag(6, value.field_sfixed64)
          size += ProtoAdapter.FIXED32.encodedSizeWithTag(7, value.field_fixed32)
          size += ProtoAdapter.SFIXED32.encodedSizeWithTag(8, value.field_sfixed32)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.field_double)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.field_float)
          size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.field_sint64)
          size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.field_sint32)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.field_string)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.field_bytes)
          return size
        }

        // Writes non-null fields in ascending tag order and appends the unknown bytes last. Adding
        // a field here requires the same change in encodedSize, the reverse encode and decode.
        override fun encode(writer: ProtoWriter, value: DummyFields) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run opposite to the
        // forward encode. Unknown bytes go first, then tags 14 down to 1, which produces the same
        // byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: DummyFields) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
        }

        override fun decode(reader: ProtoReader): DummyFields {
          var field_uint32: Int? = null
          var field_int32: Int? = null
          var field_uint64: Long? = null
          var field_int64: Long? = null
          var field_fixed64: Long? = null
          var field_sfixed64: Long? = null
          var field_fixed32: Int? = null
          var field_sfixed32: Int? = null
          var field_double: Double? = null
          var field_float: Float? = null
          var field_sint64: Long? = null
          var field_sint32: Int? = null
          var field_string: String? = null
          var field_bytes: ByteString? = null
          // forEachTag runs the block for each field key until the message ends, then returns the
          // bytes collected by readUnknownField. If a tag repeats, the later value replaces the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> field_uint32 = ProtoAdapter.UINT32.decode(reader)
              2 -> field_int32 = ProtoAdapter.INT32.decode(reader)
              3 -> field_uint64 = ProtoAdapter.UINT64.decode(reader)
              4 -> field_int64 = ProtoAdapter.INT64.decode(reader)
              5 -> field_fixed64 = ProtoAdapter.FIXED64.decode(reader)
              6 -> field_sfixed64 = ProtoAdapter.SFIXED64.decode(reader)
              7 -> field_fixed32 = ProtoAdapter.FIXED32.decode(reader)
              8 -> field_sfixed32 = ProtoAdapter.SFIXED32.decode(reader)
              9 -> field_double = ProtoAdapter.DOUBLE.decode(reader)
              10 -> field_float = ProtoAdapter.FLOAT.decode(reader)
              11 -> field_sint64 = ProtoAdapter.SINT64.decode(reader)
              12 -> field_sint32 = ProtoAdapter.SINT32.decode(reader)
              13 -> field_string = ProtoAdapter.STRING.decode(reader)
              14 -> field_bytes = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields not seen on the wire stay null, so an empty input decodes to a message with
          // every field null.
          return DummyFields(
            field_uint32 = field_uint32,
            field_int32 = field_int32,
            field_uint64 = field_uint64,
            field_int64 = field_int64,
            field_fixed64 = field_fixed64,
            field_sfixed64 = field_sfixed64,
            field_fixed32 = field_fixed32,
            field_sfixed32 = field_sfixed32,
            field_double = field_double,
            field_float = field_float,
            field_sint64 = field_sint64,
            field_sint32 = field_sint32,
            field_string = field_string,
            field_bytes = field_bytes,
            unknownFields = unknownFields
          )
        }
      }
      // Fixed Java serialization version identifier for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter that every TestConfig passes to Message. Field 6 is encoded, decoded and
   * redacted through DummyFields.ADAPTER.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      TestConfig::class,
      "type.googleapis.com/perfetto.protos.TestConfig",
      Syntax.PROTO_2,
      null,
      "perfetto_config.proto"
    ) {
      // Redacts the nested message through its own adapter, leaving null as null, and drops this
      // message's unknown bytes; the five scalar fields are kept.
      override fun redact(value: TestConfig): TestConfig = value.copy(
        dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
      // Sums the key and value bytes of set fields plus the raw unknown bytes. For example,
      // message_count = 300 alone costs 3 bytes: one key byte and two varint bytes. A set
      // dummy_fields costs its key, a varint length and the nested encodedSize.
      override fun encodedSize(value: TestConfig): Int {
        var size = value.unknownFields.size
        // The four count-like fields use uint32 varints, so a negative Int here is written as a
        // large unsigned value taking 5 bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.message_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_messages_per_second)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seed)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.message_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.send_batch_on_register)
        size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
        return size
      }

      // Writes tags 1 to 6 in ascending order with the unknown bytes last. dummy_fields goes out
      // as a length-delimited nested message whose length comes from
      // DummyFields.ADAPTER.encodedSize.
      override fun encode(writer: ProtoWriter, value: TestConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode for the back-to-front writer: unknown bytes go in first and tag
      // 1 last, yielding identical output.
      override fun encode(writer: ReverseProtoWriter, value: TestConfig) {
        writer.writeBytes(value.unknownFields)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
      }

      // Starts with every field null and overwrites them as tags arrive, so the order of fields on
      // the wire does not matter.
      override fun decode(reader: ProtoReader): TestConfig {
        var message_count: Int? = null
        var max_messages_per_second: Int? = null
        var seed: Int? = null
        var message_size: Int? = null
        var send_batch_on_register: Boolean? = null
        var dummy_fields: DummyFields? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_count = ProtoAdapter.UINT32.decode(reader)
            2 -> max_messages_per_second = ProtoAdapter.UINT32.decode(reader)
            3 -> seed = ProtoAdapter.UINT32.decode(reader)
            4 -> message_size = ProtoAdapter.UINT32.decode(reader)
            5 -> send_batch_on_register = ProtoAdapter.BOOL.decode(reader)
            // A second tag 6 replaces the DummyFields decoded earlier rather than merging the two.
            6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unrecognized tags are preserved in unknownFields, so encoding the result again writes
        // them after the known fields.
        return TestConfig(
          message_count = message_count,
          max_messages_per_second = max_messages_per_second,
          seed = seed,
          message_size = message_size,
          send_batch_on_register = send_batch_on_register,
          dummy_fields = dummy_fields,
          unknownFields = unknownFields
        )
      }
    }
    /**
     * Fixed Java serialization version identifier, matching the nested class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
