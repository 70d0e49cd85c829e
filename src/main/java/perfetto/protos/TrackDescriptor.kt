/*
 * Holds one track's descriptor as an immutable message and converts it to and from protobuf bytes
 * through the ADAPTER in its companion object. Sizing, both encoders and the decoder walk the same
 * four fields under tags 1, 2, 4 and 9. The nested thread is handed to ThreadDescriptor.ADAPTER.
 * Bytes under any other tag are kept in unknownFields, so decoding and re-encoding keeps them.
 * equals, hashCode, toString and copy each cover the same four fields, so a new field must be
 * added to each of them and to the adapter.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class TrackDescriptor(
  /**
   * The uuid of this track.
   */
  @JvmField
  val uuid: Long? = null,
  /**
   * The name of this track.
   */
  @JvmField
  val name: String? = null,
  /**
   * Thread associated with this track.
   */
  @JvmField
  val thread: ThreadDescriptor? = null,
  /**
   * Whether merging this track with system tracks is disallowed.
   */
  @JvmField
  val disallow_merging_with_system_tracks: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance has to come from copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two descriptors are equal only when unknownFields and all four fields match. A decoded message
   * that carried an extra unknown tag therefore differs from one built with the same field values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    if (thread != other.thread) return false
    if (disallow_merging_with_system_tracks !=
        other.disallow_merging_with_system_tracks) return false
    return true
  }

  /**
   * The result is cached in Message's hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call. Each step multiplies the running value
   * by 37 before adding the next field, and a null field counts as 0. Swapping the values of two
   * fields therefore changes the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (thread?.hashCode() ?: 0)
      result = result * 37 +
          (disallow_merging_with_system_tracks?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, and name passes through sanitize. For example, uuid = 5 with
   * everything else null prints TrackDescriptor{uuid=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=$uuid"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (thread != null) result += """thread=$thread"""
    if (disallow_merging_with_system_tracks != null) result +=
        """disallow_merging_with_system_tracks=$disallow_merging_with_system_tracks"""
    return result.joinToString(prefix = "TrackDescriptor{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value. For example, copy(name = "gpu") keeps uuid,
   * thread, the merging flag and unknownFields and replaces only the name.
   */
  fun copy(
    uuid: Long? = this.uuid,
    name: String? = this.name,
    thread: ThreadDescriptor? = this.thread,
    disallow_merging_with_system_tracks: Boolean? = this.disallow_merging_with_system_tracks,
    unknownFields: ByteString = this.unknownFields,
  ): TrackDescriptor = TrackDescriptor(uuid, name, thread, disallow_merging_with_system_tracks,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackDescriptor> = object :
        ProtoAdapter<TrackDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackDescriptor", 
      PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Null fields add nothing, so an instance with only uuid set costs the uuid record plus the
      // unknown bytes. This total must agree with what both encode methods write.
      override fun encodedSize(`value`: TrackDescriptor): Int {
        var size = value.unknownFields.size
        size += INT64.encodedSizeWithTag(1, value.uuid)
        size += STRING.encodedSizeWithTag(2, value.name)
        size += ThreadDescriptor.ADAPTER.encodedSizeWithTag(4, value.thread)
        size += BOOL.encodedSizeWithTag(9,
            value.disallow_merging_with_system_tracks)
        return size
      }

      // Writes the fields in tag order, with the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: TrackDescriptor) {
        INT64.encodeWithTag(writer, 1, value.uuid)
        STRING.encodeWithTag(writer, 2, value.name)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        BOOL.encodeWithTag(writer, 9, value.disallow_merging_with_system_tracks)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run in exactly the reverse of the
      // forward encoder's order. That makes the resulting bytes match, and any change to one order
      // must be mirrored in the other.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackDescriptor) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 9, value.disallow_merging_with_system_tracks)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        STRING.encodeWithTag(writer, 2, value.name)
        INT64.encodeWithTag(writer, 1, value.uuid)
      }

      // Fields start as null and are set as their tags arrive, and if a tag repeats, the later
      // value replaces the earlier one. forEachTag returns the bytes that readUnknownField
      // collected for unmatched tags.
      override fun decode(reader: ProtoReader): TrackDescriptor {
        var uuid: Long? = null
        var name: String? = null
        var thread: ThreadDescriptor? = null
        var disallow_merging_with_system_tracks: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = INT64.decode(reader)
            2 -> name = STRING.decode(reader)
            4 -> thread = ThreadDescriptor.ADAPTER.decode(reader)
            9 -> disallow_merging_with_system_tracks = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackDescriptor(
          uuid = uuid,
          name = name,
          thread = thread,
          disallow_merging_with_system_tracks =
              disallow_merging_with_system_tracks,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the nested thread through its own adapter. uuid, name
      // and the merging flag pass through unchanged.
      override fun redact(`value`: TrackDescriptor): TrackDescriptor =
          value.copy(
        thread = value.thread?.let(ThreadDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
