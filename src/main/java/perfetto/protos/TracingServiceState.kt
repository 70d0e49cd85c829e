/*
 * Models a tracing service's state as immutable proto2 messages: a top-level message with repeated
 * producers and data sources, two session counters and a version string, plus the two nested
 * message types. Each class pairs value behaviour (equals, cached hashCode, toString, copy) with a
 * companion ProtoAdapter that sizes, encodes forward or in reverse, decodes tag by tag and
 * redacts. The top-level adapter hands each repeated element to the nested adapters, so nested and
 * outer encodings must agree on field numbers. Bytes under unrecognized tags are kept as
 * unknownFields and written back on encode. New values come only from constructors or copy.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional: a null scalar means the field was absent on the wire, and an empty list
 * means no elements were present.
 */
class TracingServiceState(
  producers: List<Producer> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  val num_sessions: Int? = null,
  val num_sessions_started: Int? = null,
  val tracing_service_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list passed in is not stored as-is; the property holds what immutableCopyOf returns for
   * it, and equals, hashCode and encoding all read that value.
   */
  val producers: List<Producer> = immutableCopyOf("producers", producers)

  val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  /**
   * Always throws, so callers that need a modified message must use copy with named arguments
   * instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracingServiceState) return false
    if (unknownFields != other.unknownFields) return false
    if (producers != other.producers) return false
    if (data_sources != other.data_sources) return false
    if (num_sessions != other.num_sessions) return false
    if (num_sessions_started != other.num_sessions_started) return false
    if (tracing_service_version != other.tracing_service_version) return false
    return true
  }

  /**
   * The computed value is cached in the inherited hashCode field, with 0 meaning "not yet
   * computed"; this only works because every property is a val. If the mix happens to come out as
   * 0, it is simply recomputed on each call, which still returns the same value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + producers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (num_sessions?.hashCode() ?: 0)
      result = result * 37 + (num_sessions_started?.hashCode() ?: 0)
      result = result * 37 + (tracing_service_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out, so a message holding only num_sessions = 2 prints
   * as TracingServiceState{num_sessions=2}, and an empty one prints as TracingServiceState{}. The
   * string field goes through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (num_sessions != null) result += """num_sessions=$num_sessions"""
    if (num_sessions_started != null) result += """num_sessions_started=$num_sessions_started"""
    if (tracing_service_version != null) result +=
        """tracing_service_version=${sanitize(tracing_service_version)}"""
    return result.joinToString(prefix = "TracingServiceState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. Lists pass through the
   * constructor again, so they are copied into fresh immutable lists.
   */
  fun copy(
    producers: List<Producer> = this.producers,
    data_sources: List<DataSource> = this.data_sources,
    num_sessions: Int? = this.num_sessions,
    num_sessions_started: Int? = this.num_sessions_started,
    tracing_service_version: String? = this.tracing_service_version,
    unknownFields: ByteString = this.unknownFields
  ): TracingServiceState = TracingServiceState(producers, data_sources, num_sessions,
      num_sessions_started, tracing_service_version, unknownFields)

  /**
   * Nested message with two optional fields: a descriptor message under tag 1 and an int32 under
   * tag 2.
   */
  class DataSource(
    val ds_descriptor: DataSourceDescriptor? = null,
    val producer_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (ds_descriptor != other.ds_descriptor) return false
      if (producer_id != other.producer_id) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode. For example, with both fields null, each
    // step adds 0, so the result is unknownFields.hashCode() multiplied by 37 twice.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ds_descriptor?.hashCode() ?: 0)
        result = result * 37 + (producer_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ds_descriptor != null) result += """ds_descriptor=$ds_descriptor"""
      if (producer_id != null) result += """producer_id=$producer_id"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    fun copy(
      ds_descriptor: DataSourceDescriptor? = this.ds_descriptor,
      producer_id: Int? = this.producer_id,
      unknownFields: ByteString = this.unknownFields
    ): DataSource = DataSource(ds_descriptor, producer_id, unknownFields)

    companion object {
      // The adapter declares length-delimited encoding, the type URL, proto2 syntax and the source
      // .proto file name; both this type and its enclosing message use it for every size, encode,
      // decode and redact step.
      @JvmField
      val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.DataSource", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Must agree byte for byte with both encode methods, since a parent message writes this
        // value as the length prefix. Null fields add nothing, and raw unknown bytes are counted
        // at their stored size.
        override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          size += DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, value.ds_descriptor)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.producer_id)
          return size
        }

        // Known fields are written in ascending tag order and the preserved unknown bytes come
        // last.
        override fun encode(writer: ProtoWriter, `value`: DataSource) {
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end, so the calls run in the opposite
        // order. Unknown bytes are written first so that they land last, matching the forward
        // encoding.
        override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
        }

        // forEachTag walks every tag in the message and returns the bytes collected by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one,
        // including for the descriptor message under tag 1, which is replaced rather than merged.
        override fun decode(reader: ProtoReader): DataSource {
          var ds_descriptor: DataSourceDescriptor? = null
          var producer_id: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ds_descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
              2 -> producer_id = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            ds_descriptor = ds_descriptor,
            producer_id = producer_id,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into the descriptor through its own adapter and drops unknown bytes;
        // producer_id is kept as it is.
        override fun redact(`value`: DataSource): DataSource = value.copy(
          ds_descriptor = value.ds_descriptor?.let(DataSourceDescriptor.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // A fixed serialization version for the class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message with two optional int32 fields (tags 1 and 3) and two optional strings (tags 2
   * and 4).
   */
  class Producer(
    val id: Int? = null,
    val name: String? = null,
    val uid: Int? = null,
    val sdk_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Producer) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (uid != other.uid) return false
      if (sdk_version != other.sdk_version) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + (sdk_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (uid != null) result += """uid=$uid"""
      if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
      return result.joinToString(prefix = "Producer{", separator = ", ", postfix = "}")
    }

    fun copy(
      id: Int? = this.id,
      name: String? = this.name,
      uid: Int? = this.uid,
      sdk_version: String? = this.sdk_version,
      unknownFields: ByteString = this.unknownFields
    ): Producer = Producer(id, name, uid, sdk_version, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Producer::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.Producer", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each non-null field adds its tag plus its value bytes, so a producer with only id set
        // costs one tag byte plus the varint of id, plus any unknown bytes.
        override fun encodedSize(`value`: Producer): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_version)
          return size
        }

        // Forward order is tags 1 to 4, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Producer) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: tags run 4 down to 1 after the unknown bytes, so the
        // finished output reads in the same order.
        override fun encode(writer: ReverseProtoWriter, `value`: Producer) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        }

        // Any tag other than 1 to 4 is neither dropped nor rejected; it is kept in unknownFields
        // and re-emitted when the message is encoded. If a tag repeats, the last value wins.
        override fun decode(reader: ProtoReader): Producer {
          var id: Int? = null
          var name: String? = null
          var uid: Int? = null
          var sdk_version: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> uid = ProtoAdapter.INT32.decode(reader)
              4 -> sdk_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Producer(
            id = id,
            name = name,
            uid = uid,
            sdk_version = sdk_version,
            unknownFields = unknownFields
          )
        }

        // None of the four fields is cleared, so redaction only removes the unknown bytes, and
        // name and uid survive unchanged.
        override fun redact(`value`: Producer): Producer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter for the top-level message, which delegates each list element to the Producer
   * or DataSource adapter.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracingServiceState> = object : ProtoAdapter<TracingServiceState>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracingServiceState::class, 
      "type.googleapis.com/perfetto.protos.TracingServiceState", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // asRepeated sizes each element as its own tag-1 or tag-2 record with its own length prefix.
      // For example, two producers add two tag headers, two length prefixes and two
      // Producer.encodedSize values.
      override fun encodedSize(`value`: TracingServiceState): Int {
        var size = value.unknownFields.size
        size += Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.producers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_sessions)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_sessions_started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracing_service_version)
        return size
      }

      // Every list element is written as a separate occurrence of its tag, in list order, before
      // the scalars and the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TracingServiceState) {
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order again: unknown bytes first, then tags 5 down to 1, so list elements still
      // appear in their original order in the finished bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TracingServiceState) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
      }

      // Each occurrence of tag 1 or tag 2 appends one decoded element, so list order follows wire
      // order even when the two tags are interleaved. Scalar tags 3 to 5 keep their last
      // occurrence.
      override fun decode(reader: ProtoReader): TracingServiceState {
        val producers = mutableListOf<Producer>()
        var data_sources = mutableListOf<DataSource>()
        var num_sessions: Int? = null
        var num_sessions_started: Int? = null
        var tracing_service_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> producers.add(Producer.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            3 -> num_sessions = ProtoAdapter.INT32.decode(reader)
            4 -> num_sessions_started = ProtoAdapter.INT32.decode(reader)
            5 -> tracing_service_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are handed to the constructor, which replaces them with
        // immutable copies, so later changes to the local lists cannot reach the returned message.
        return TracingServiceState(
          producers = producers,
          data_sources = data_sources,
          num_sessions = num_sessions,
          num_sessions_started = num_sessions_started,
          tracing_service_version = tracing_service_version,
          unknownFields = unknownFields
        )
      }

      // redactElements runs the nested adapter's redact on every element, which strips their
      // unknown bytes and redacts each descriptor. The outer counters and the version string are
      // kept, and the outer unknown bytes are dropped.
      override fun redact(`value`: TracingServiceState): TracingServiceState = value.copy(
        producers = value.producers.redactElements(Producer.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the top-level class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
