/*
 * Holds five optional Chrome tracing settings in an immutable value and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. Decoding reads tags 1 to 5 into local
 * variables and then builds one instance. Encoding writes the same tags back, in forward or
 * reverse order, and carries unrecognized data along in unknownFields. The nested ClientPriority
 * enum maps wire numbers to constants, and its own adapter handles tag 4. Instances are compared,
 * hashed and printed by field value, and the hash is cached after its first use.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, so a field that was absent stays distinguishable from one set
 * explicitly; unknownFields keeps the bytes of unrecognized tags so they are written back
 * unchanged.
 */
class ChromeConfig(
  val trace_config: String? = null,
  val privacy_filtering_enabled: Boolean? = null,
  val convert_to_legacy_json: Boolean? = null,
  val client_priority: ClientPriority? = null,
  val json_agent_label_filter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
  enum class ClientPriority(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    BACKGROUND(1),
    USER_INITIATED(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
          ClientPriority::class,
          Syntax.PROTO_2,
          UNKNOWN
      ) {
        // Delegates to the companion fromValue; its null result for an unlisted number is what
        // makes decoding raise EnumConstantNotFoundException, which the outer decode handles.
        override fun fromValue(`value`: Int): ClientPriority? = ClientPriority.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ClientPriority? = when (value) {
        0 -> UNKNOWN
        1 -> BACKGROUND
        2 -> USER_INITIATED
        else -> null
      }
    }
  }

  /**
   * Always throws, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(client_priority = null) clears one field
   * and keeps the other four and the unknown bytes.
   */
  fun copy(
    trace_config: String? = this.trace_config,
    privacy_filtering_enabled: Boolean? = this.privacy_filtering_enabled,
    convert_to_legacy_json: Boolean? = this.convert_to_legacy_json,
    client_priority: ClientPriority? = this.client_priority,
    json_agent_label_filter: String? = this.json_agent_label_filter,
    unknownFields: ByteString = this.unknownFields
  ): ChromeConfig = ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
      client_priority, json_agent_label_filter, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChromeConfig) return false
    // Unknown bytes take part in equality, so two configs with the same five fields differ if one
    // was decoded with extra unrecognized tags.
    if (unknownFields != other.unknownFields) return false
    if (trace_config != other.trace_config) return false
    if (privacy_filtering_enabled != other.privacy_filtering_enabled) return false
    if (convert_to_legacy_json != other.convert_to_legacy_json) return false
    if (client_priority != other.client_priority) return false
    if (json_agent_label_filter != other.json_agent_label_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet, so a value whose hash really is 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running result by 37 before adding the next field, and a null
      // field adds 0, so swapping the values of two fields changes the hash.
      result = result * 37 + (trace_config?.hashCode() ?: 0)
      result = result * 37 + (privacy_filtering_enabled?.hashCode() ?: 0)
      result = result * 37 + (convert_to_legacy_json?.hashCode() ?: 0)
      result = result * 37 + (client_priority?.hashCode() ?: 0)
      result = result * 37 + (json_agent_label_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and the string fields go through sanitize. With
    // only client_priority = BACKGROUND set, the result is
    // ChromeConfig{client_priority=BACKGROUND}; with nothing set, it is ChromeConfig{}.
    if (trace_config != null) result += """trace_config=${sanitize(trace_config)}"""
    if (privacy_filtering_enabled != null) result += """privacy_filtering_enabled=$privacy_filtering_enabled"""
    if (convert_to_legacy_json != null) result += """convert_to_legacy_json=$convert_to_legacy_json"""
    if (client_priority != null) result += """client_priority=$client_priority"""
    if (json_agent_label_filter != null)
        result += """json_agent_label_filter=${sanitize(json_agent_label_filter)}"""
    return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChromeConfig::class, 
      "type.googleapis.com/perfetto.protos.ChromeConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the unknown bytes are dropped; all five declared fields are kept as they are.
      override fun redact(value: ChromeConfig): ChromeConfig = value.copy(unknownFields = ByteString.EMPTY)
      // A field that is null writes nothing, and the unknown bytes follow the known tags.
      override fun encode(writer: ProtoWriter, value: ChromeConfig) {
        STRING.encodeWithTag(writer, 1, value.trace_config)
        BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ChromeConfig.ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, value: ChromeConfig) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        ChromeConfig.ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        STRING.encodeWithTag(writer, 1, value.trace_config)
      }

      // Must agree byte for byte with both encode methods; null fields add 0, and unknown bytes
      // count at their raw length.
      override fun encodedSize(value: ChromeConfig): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.trace_config)
        size += BOOL.encodedSizeWithTag(2, value.privacy_filtering_enabled)
        size += BOOL.encodedSizeWithTag(3, value.convert_to_legacy_json)
        size += ChromeConfig.ClientPriority.ADAPTER.encodedSizeWithTag(4, value.client_priority)
        size += STRING.encodedSizeWithTag(5, value.json_agent_label_filter)
        return size
      }

      override fun decode(reader: ProtoReader): ChromeConfig {
        var trace_config: String? = null
        var privacy_filtering_enabled: Boolean? = null
        var convert_to_legacy_json: Boolean? = null
        var client_priority: ChromeConfig.ClientPriority? = null
        var json_agent_label_filter: String? = null
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields below
        // to collect the unknown fields read in between.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; when a tag appears twice the later
          // value overwrites the earlier one, and unlisted tags are copied into the unknown
          // fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> trace_config = STRING.decode(reader)
            2 -> privacy_filtering_enabled = BOOL.decode(reader)
            3 -> convert_to_legacy_json = BOOL.decode(reader)
            // An enum number outside 0..2 on tag 4, say 7, leaves client_priority null and stores
            // 7 as a varint unknown field under tag 4, so re-encoding writes it back.
            4 -> try {
              client_priority = ChromeConfig.ClientPriority.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> json_agent_label_filter = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChromeConfig(
          trace_config = trace_config,
          privacy_filtering_enabled = privacy_filtering_enabled,
          convert_to_legacy_json = convert_to_legacy_json,
          client_priority = client_priority,
          json_agent_label_filter = json_agent_label_filter,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
