/*
 * Holds an optional process id and thread id as an immutable protobuf message, with unrecognized
 * bytes kept in unknownFields. The nested ADAPTER writes pid under tag 1 and tid under tag 2 as
 * signed 32-bit varints and reads them back; decode gathers them into locals and builds one
 * instance. Changes go through copy, because newBuilder always throws.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Describes a thread by its process and thread ids.
 */
public class ThreadDescriptor(
  pid: Int? = null,
  tid: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ThreadDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Null means the tag was absent. The id is encoded as INT32, so a negative id takes ten bytes on
   * the wire while a small positive id takes one.
   */
  public val pid: Int? = pid

  public val tid: Int? = tid

  /**
   * Always throws, so copy is the only way to get a changed descriptor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two descriptors with the same ids but different
   * unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThreadDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (pid != other.pid) return false
    if (tid != other.tid) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. With
   * unknown-field hash h, pid = 1 and tid = 2, it comes to (h*37+1)*37+2 = h*1369+39; a missing id
   * adds 0 in its place.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pid?.hashCode() ?: 0)
      result = result * 37 + (tid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the ids that are set: pid = 5 alone gives ThreadDescriptor{pid=5}, and neither
   * gives ThreadDescriptor{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (pid != null) result += """pid=$pid"""
    if (tid != null) result += """tid=$tid"""
    return result.joinToString(prefix = "ThreadDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, so copy(tid = 9) keeps pid and the unknown
   * bytes.
   */
  public fun copy(
    pid: Int? = this.pid,
    tid: Int? = this.tid,
    unknownFields: ByteString = this.unknownFields,
  ): ThreadDescriptor = ThreadDescriptor(pid, tid, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ThreadDescriptor> = object :
        ProtoAdapter<ThreadDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      ThreadDescriptor::class, 
      "type.googleapis.com/perfetto.protos.ThreadDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Adds a tag and varint size for each non-null id to the unknown bytes' size, and must match
      // what encode writes. For pid = 5 and tid null, the result is the unknown size plus 2.
      public override fun encodedSize(`value`: ThreadDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.tid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ThreadDescriptor) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tid)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse because this writer builds from the end, giving the same bytes as the
      // forward encode: pid, then tid, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ThreadDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tid)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
      }

      public override fun decode(reader: ProtoReader): ThreadDescriptor {
        var pid: Int? = null
        var tid: Int? = null
        // A repeated tag overwrites the earlier value, so the last pid or tid on the wire wins;
        // any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pid = ProtoAdapter.INT32.decode(reader)
            2 -> tid = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ThreadDescriptor(
          pid = pid,
          tid = tid,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; pid and tid are kept.
      public override fun redact(`value`: ThreadDescriptor): ThreadDescriptor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
