/*
 * Holds one trace event as an immutable message and converts it to and from protobuf bytes through
 * the companion ADAPTER. The event has a category list, a name given either directly or by
 * interned id, an optional slice type and the owning track's uuid. The constructor rejects an
 * event with both name and name_iid set, and copy and decode both build through that constructor,
 * so the check applies to them too. The nested Type enum has its own adapter. Unrecognised type
 * numbers and unknown tags are kept in unknownFields, so they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class TrackEvent(
  categories: List<String> = emptyList(),
  /**
   * Interned id of the event name; at most one of name_iid and name is set.
   */
  @JvmField
  val name_iid: Long? = null,
  /**
   * Event name given directly; at most one of name_iid and name is set.
   */
  @JvmField
  val name: String? = null,
  @JvmField
  val type: Type? = null,
  /**
   * Uuid of the track this event belongs to.
   */
  @JvmField
  val track_uuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Categories of the event.
   */
  @JvmField
  val categories: List<String> = immutableCopyOf("categories", categories)

  /**
   * Throws IllegalArgumentException when both are set, for instance name_iid = 3 together with
   * name = "draw". Because copy and decode also call this constructor, copy(name = ...) on an
   * event that has name_iid fails the same way, as does a byte stream carrying both tag 10 and tag
   * 23.
   */
  init {
    require(countNonNull(name_iid, name) <= 1) {
      "At most one of name_iid, name may be non-null"
    }
  }

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then the category list element by element in order. The same
   * categories in a different order make two events unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (categories != other.categories) return false
    if (name_iid != other.name_iid) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (track_uuid != other.track_uuid) return false
    return true
  }

  /**
   * The result is cached in Message's hashCode field, where 0 means not yet computed. The category
   * list always contributes its list hash, even when empty, while each null scalar contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categories.hashCode()
      result = result * 37 + (name_iid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty categories and null fields are left out, and the category strings and name pass through
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
    if (name_iid != null) result += """name_iid=$name_iid"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=$type"""
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result goes through the constructor again, so
   * categories are copied into a new immutable list and the name rule is checked once more.
   */
  fun copy(
    categories: List<String> = this.categories,
    name_iid: Long? = this.name_iid,
    name: String? = this.name,
    type: Type? = this.type,
    track_uuid: Long? = this.track_uuid,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEvent = TrackEvent(categories, name_iid, name, type, track_uuid, unknownFields)

  enum class Type(
    override val value: Int
  ) : WireEnum {
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2);

    companion object {
      @JvmStatic
      fun fromValue(`value`: Int): Type? = when (value) {
        1 -> TYPE_SLICE_BEGIN
        2 -> TYPE_SLICE_END
        else -> null
      }

      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class, PROTO_2, null) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEvent> = object : ProtoAdapter<TrackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEvent::class, 
      "type.googleapis.com/perfetto.protos.TrackEvent", 
      PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // The order of these sums does not matter, but each tag must match the tag used in encode
      // and decode. The repeated adapter counts one tag-22 record per category, so three
      // categories cost three records.
      override fun encodedSize(`value`: TrackEvent): Int {
        var size = value.unknownFields.size
        size += STRING.asRepeated().encodedSizeWithTag(22, value.categories)
        size += INT64.encodedSizeWithTag(10, value.name_iid)
        size += STRING.encodedSizeWithTag(23, value.name)
        size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += INT64.encodedSizeWithTag(11, value.track_uuid)
        return size
      }

      // Writes categories, type, track_uuid, name_iid and then name, which is not tag order,
      // followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TrackEvent) {
        STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        INT64.encodeWithTag(writer, 11, value.track_uuid)
        INT64.encodeWithTag(writer, 10, value.name_iid)
        STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // This writer prepends, so it emits the same records as the forward encoder in mirrored
      // order. The two sequences must stay exact reverses of each other for the outputs to match.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackEvent) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 23, value.name)
        INT64.encodeWithTag(writer, 10, value.name_iid)
        INT64.encodeWithTag(writer, 11, value.track_uuid)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
      }

      // Each tag-22 record appends to the mutable list, which the constructor then copies into an
      // immutable one. A scalar tag that repeats keeps its last value.
      override fun decode(reader: ProtoReader): TrackEvent {
        val categories = mutableListOf<String>()
        var type: Type? = null
        var name_iid: Long? = null
        var track_uuid: Long? = null
        var name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            22 -> categories.add(STRING.decode(reader))
            23 -> name = STRING.decode(reader)
            // A type number the enum does not know, say 7, leaves type null and is stored as a
            // varint unknown field under tag 9. Encoding the event again therefore still writes 7
            // under tag 9.
            9 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> name_iid = INT64.decode(reader)
            11 -> track_uuid = INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEvent(
          categories = categories,
          name_iid = name_iid,
          name = name,
          type = type,
          track_uuid = track_uuid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; categories, both name fields, type and track_uuid are
      // returned as they were.
      override fun redact(`value`: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
