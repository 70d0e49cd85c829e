/*
 * Holds an immutable inode-file configuration message: four optional scalars, a repeated string
 * list, a repeated list of nested MountPointMappingEntry values, and the raw bytes of any fields
 * it does not recognize. The companion ADAPTER is the only route to and from the wire format.
 * Encode writes each present field under tags 1 to 6, decode gathers tags back into the
 * constructor, and redact clears unknown bytes, reaching into nested entries through their own
 * adapter. The nested entry follows the same pattern with tags 1 and 2. Equality and hashing
 * include unknownFields, so values that differ only in retained bytes are unequal.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null scalar means the field was absent: the adapter writes nothing for it, and decode leaves
 * it null unless its tag appears.
 */
class InodeFileConfig(
    val scan_interval_ms: Int? = null,
    val scan_delay_ms: Int? = null,
    val scan_batch_size: Int? = null,
    val do_not_scan: Boolean? = null,
    scan_mount_points: List<String> = emptyList(),
    mount_point_mapping: List<MountPointMappingEntry> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {

    /**
     * The list is copied into one the message owns, so changing the caller's list after
     * construction does not change this message.
     */
    val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points", scan_mount_points)
    val mount_point_mapping: List<MountPointMappingEntry> = immutableCopyOf("mount_point_mapping", mount_point_mapping)

  /**
   * Maps one optional mountpoint string to a list of scan_roots strings; several entries travel as
   * the repeated tag 6 of the outer message.
   */
  class MountPointMappingEntry(
      val mountpoint: String? = null,
      scan_roots: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MountPointMappingEntry, Nothing>(ADAPTER, unknownFields) {

      val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

      // Always throws, so new values must be made with copy or the constructor.
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is MountPointMappingEntry) return false
          // unknownFields takes part in equality, so two entries decoded from bytes carrying
          // different unrecognized tags are unequal even when mountpoint and scan_roots match.
          if (unknownFields != other.unknownFields) return false
          if (mountpoint != other.mountpoint) return false
          if (scan_roots != other.scan_roots) return false
          return true
      }

      override fun hashCode(): Int {
          // hashCode is a cache that starts at 0, so the first call computes it and later calls
          // reuse it. A message whose true hash is 0 is recomputed on every call, which gives the
          // same result because the fields cannot change.
          var result = hashCode
          if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (mountpoint?.hashCode() ?: 0)
              result = result * 37 + scan_roots.hashCode()
              hashCode = result
          }
          return result
      }

      override fun toString(): String {
          val result = mutableListOf<String>()
          // Only non-null or non-empty fields are listed, so an entry with no fields prints as
          // MountPointMappingEntry{}.
          if (mountpoint != null) result += """mountpoint=${sanitize(mountpoint)}"""
          if (scan_roots.isNotEmpty()) result += """scan_roots=${sanitize(scan_roots)}"""
          return result.joinToString(prefix = "MountPointMappingEntry{", separator = ", ", postfix = "}")
      }

      // Omitted arguments keep the current values; the constructor copies the list again, so the
      // copy never shares a mutable list with its source.
      fun copy(
          mountpoint: String? = this.mountpoint,
          scan_roots: List<String> = this.scan_roots,
          unknownFields: ByteString = this.unknownFields
      ): MountPointMappingEntry = MountPointMappingEntry(mountpoint, scan_roots, unknownFields)

      companion object {
        
        @JvmField
        val ADAPTER: ProtoAdapter<MountPointMappingEntry> = object : ProtoAdapter<MountPointMappingEntry>(
          FieldEncoding.LENGTH_DELIMITED, 
          MountPointMappingEntry::class, 
          "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry", 
          Syntax.PROTO_2, 
          null, 
          "perfetto_config.proto"
        ) {
          // This must give exactly the byte count encode produces, because length-delimited
          // framing relies on it. For example, mountpoint "ab" alone costs 1 key byte, 1 length
          // byte and 2 data bytes, which is 4.
          override fun encodedSize(value: MountPointMappingEntry): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.scan_roots)
            return size
          }

          // Fields go out in ascending tag order, with the retained unknown bytes appended after
          // them.
          override fun encode(writer: ProtoWriter, value: MountPointMappingEntry) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so the steps run in the opposite
          // order (unknown bytes, tag 2, then tag 1) to produce the same layout as the forward
          // encode.
          override fun encode(writer: ReverseProtoWriter, value: MountPointMappingEntry) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
          }

          // Each tag 2 appends to scan_roots, while a repeated tag 1 overwrites mountpoint so the
          // last one wins. Unmatched tags are kept by forEachTag and returned as the unknownFields
          // bytes.
          override fun decode(reader: ProtoReader): MountPointMappingEntry {
            var mountpoint: String? = null
            val scan_roots = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
                2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return MountPointMappingEntry(
              mountpoint = mountpoint,
              scan_roots = scan_roots,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped; mountpoint and scan_roots are kept unchanged.
          override fun redact(value: MountPointMappingEntry): MountPointMappingEntry = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field and the unknown bytes must match; list fields compare element by element using
   * each entry's equals.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InodeFileConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (scan_interval_ms != other.scan_interval_ms) return false
      if (scan_delay_ms != other.scan_delay_ms) return false
      if (scan_batch_size != other.scan_batch_size) return false
      if (do_not_scan != other.do_not_scan) return false
      if (scan_mount_points != other.scan_mount_points) return false
      if (mount_point_mapping != other.mount_point_mapping) return false
      return true
  }

  /**
   * Each step multiplies by 37 before adding the next field's hash, so the order of fields
   * matters. Null scalars add 0, and empty lists add the hash of an empty list.
   */
  override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (scan_interval_ms?.hashCode() ?: 0)
          result = result * 37 + (scan_delay_ms?.hashCode() ?: 0)
          result = result * 37 + (scan_batch_size?.hashCode() ?: 0)
          result = result * 37 + (do_not_scan?.hashCode() ?: 0)
          result = result * 37 + scan_mount_points.hashCode()
          result = result * 37 + mount_point_mapping.hashCode()
          hashCode = result
      }
      return result
  }

  override fun toString(): String {
      val result = mutableListOf<String>()
      if (scan_interval_ms != null) result += """scan_interval_ms=$scan_interval_ms"""
      if (scan_delay_ms != null) result += """scan_delay_ms=$scan_delay_ms"""
      if (scan_batch_size != null) result += """scan_batch_size=$scan_batch_size"""
      if (do_not_scan != null) result += """do_not_scan=$do_not_scan"""
      if (scan_mount_points.isNotEmpty()) result += """scan_mount_points=${sanitize(scan_mount_points)}"""
      // Nested entries are shown through their own toString, so each appears as
      // MountPointMappingEntry{...} inside the list.
      if (mount_point_mapping.isNotEmpty()) result += """mount_point_mapping=$mount_point_mapping"""
      return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
      scan_interval_ms: Int? = this.scan_interval_ms,
      scan_delay_ms: Int? = this.scan_delay_ms,
      scan_batch_size: Int? = this.scan_batch_size,
      do_not_scan: Boolean? = this.do_not_scan,
      scan_mount_points: List<String> = this.scan_mount_points,
      mount_point_mapping: List<MountPointMappingEntry> = this.mount_point_mapping,
      unknownFields: ByteString = this.unknownFields
  ): InodeFileConfig = InodeFileConfig(scan_interval_ms, scan_delay_ms, scan_batch_size, do_not_scan,
      scan_mount_points, mount_point_mapping, unknownFields)

  companion object {
    
    @JvmField
    val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InodeFileConfig::class, 
      "type.googleapis.com/perfetto.protos.InodeFileConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each scalar adds a one-byte key plus its value. For example, scan_interval_ms = 1000 costs
      // 1 key byte and 2 varint bytes, which is 3; do_not_scan = true costs 2. A negative INT32
      // takes a 10-byte varint.
      override fun encodedSize(value: InodeFileConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.scan_interval_ms)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.scan_delay_ms)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.scan_batch_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_scan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.scan_mount_points)
        size += MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6, value.mount_point_mapping)
        return size
      }

      // Forward order is tags 1 to 6 ascending; each entry in mount_point_mapping is written as
      // its own length-delimited tag 6 record.
      override fun encode(writer: ProtoWriter, value: InodeFileConfig) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.scan_interval_ms)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.mount_point_mapping)
        writer.writeBytes(value.unknownFields)
      }

      // Exact mirror of the forward encode for the back-to-front writer: unknown bytes first, then
      // tags 6 down to 1.
      override fun encode(writer: ReverseProtoWriter, value: InodeFileConfig) {
        writer.writeBytes(value.unknownFields)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.mount_point_mapping)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.scan_interval_ms)
      }

      // Scalars start as null and lists start empty, so a field missing from the input stays null
      // or empty. A repeated scalar tag keeps its last value, and tags 5 and 6 append in the order
      // they are read.
      override fun decode(reader: ProtoReader): InodeFileConfig {
        var scan_interval_ms: Int? = null
        var scan_delay_ms: Int? = null
        var scan_batch_size: Int? = null
        var do_not_scan: Boolean? = null
        val scan_mount_points = mutableListOf<String>()
        val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_interval_ms = ProtoAdapter.INT32.decode(reader)
            2 -> scan_delay_ms = ProtoAdapter.INT32.decode(reader)
            3 -> scan_batch_size = ProtoAdapter.INT32.decode(reader)
            4 -> do_not_scan = ProtoAdapter.BOOL.decode(reader)
            5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
            // Each tag 6 payload is decoded as a full nested entry, including that entry's own
            // unknown fields.
            6 -> mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InodeFileConfig(
          scan_interval_ms = scan_interval_ms,
          scan_delay_ms = scan_delay_ms,
          scan_batch_size = scan_batch_size,
          do_not_scan = do_not_scan,
          scan_mount_points = scan_mount_points,
          mount_point_mapping = mount_point_mapping,
          unknownFields = unknownFields
        )
      }

      // Each nested entry is passed through its adapter's redact, which clears its unknown bytes;
      // the outer unknown bytes are also cleared, and scalars and scan_mount_points are left as
      // they are.
      override fun redact(value: InodeFileConfig): InodeFileConfig = value.copy(
        mount_point_mapping = value.mount_point_mapping.redactElements(MountPointMappingEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
