/*
 * Holds an immutable list of package name filter strings as a protobuf message, along with the raw
 * bytes of any fields it did not recognise. The companion ADAPTER turns the list into repeated
 * tag-1 strings, sizes, encodes, decodes and redacts it. Unknown bytes are carried through each of
 * those steps. Equality, hashing and copy all take both the list and the unknown bytes into
 * account.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PackagesListConfig(
  package_name_filter: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PackagesListConfig, Nothing>(ADAPTER, unknownFields) {
  val package_name_filter: List<String> = immutableCopyOf("package_name_filter", package_name_filter)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, since no builder exists for this class, so copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackagesListConfig) return false
    // Retained unknown bytes count toward equality, so two messages with the same filters but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (package_name_filter != other.package_name_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown-field hash is multiplied by 37 and then the list hash is added. A combined
      // result that happens to equal 0 gets recomputed on every call.
      result = result * 37 + package_name_filter.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, which gives "PackagesListConfig{}".
    if (package_name_filter.isNotEmpty()) result += """package_name_filter=${sanitize(package_name_filter)}"""
    return result.joinToString(prefix = "PackagesListConfig{", separator = ", ", postfix = "}")
  }

  fun copy(package_name_filter: List<String> = this.package_name_filter, unknownFields: ByteString =
      this.unknownFields): PackagesListConfig = PackagesListConfig(package_name_filter, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PackagesListConfig> = object : ProtoAdapter<PackagesListConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackagesListConfig::class, 
      "type.googleapis.com/perfetto.protos.PackagesListConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the unknown bytes are dropped, and the filter strings survive redaction unchanged.
      override fun redact(value: PackagesListConfig): PackagesListConfig = value.copy(unknownFields = ByteString.EMPTY)
      override fun encodedSize(value: PackagesListConfig): Int {
        // The size starts with the unknown bytes because both encode paths write them out
        // verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.package_name_filter)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PackagesListConfig) {
        // Each string is written as its own tag-1 field, and an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.package_name_filter)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from back to front, so writing the unknown bytes first places
      // them after the filters, matching the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: PackagesListConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.package_name_filter)
      }

      override fun decode(reader: ProtoReader): PackagesListConfig {
        val token = reader.beginMessage()
        val package_name_filter = mutableListOf<String>()
        while (true) {
          // -1 marks the end of the message. Every tag-1 occurrence appends one string in arrival
          // order, and any other tag is kept as an unknown field and returned by
          // endMessageAndGetUnknownFields.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> package_name_filter.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PackagesListConfig(
          package_name_filter = package_name_filter,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }

}
