/*
 * Defines the proto2 message UiState, with two optional unsigned 64-bit timestamps and an optional
 * nested HighlightProcess, and gives each type a companion ADAPTER that sizes, encodes, decodes
 * and redacts it. HighlightProcess holds at most one of pid or cmdline, and this is checked at
 * construction. Its constructor, copy and decoder all build through that constructor, so each of
 * them rejects both values being set. UiState's adapter hands field 3 to the nested adapter for
 * sizing, encoding, decoding and redaction. Null fields are skipped on encode and left out of
 * toString, and unrecognized tags are kept as bytes and written back after the known fields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UiState(
  timeline_start_ts: Long? = null,
  timeline_end_ts: Long? = null,
  highlight_process: UiState.HighlightProcess? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  /**
   * The wire type is uint64 but the value is held as a signed Long, so a wire value of 2^63 or
   * more reads back negative; for example, 2^63 becomes Long.MIN_VALUE.
   */
  val timeline_start_ts: Long? = timeline_start_ts

  val timeline_end_ts: Long? = timeline_end_ts

  val highlight_process: UiState.HighlightProcess? = highlight_process

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin, so use the constructor or copy to make a changed
   * instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  fun copy(
    timeline_start_ts: Long? = this.timeline_start_ts,
    timeline_end_ts: Long? = this.timeline_end_ts,
    highlight_process: UiState.HighlightProcess? = this.highlight_process,
    unknownFields: ByteString = this.unknownFields
  ): UiState = UiState(timeline_start_ts, timeline_end_ts, highlight_process, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    if (unknownFields != other.unknownFields) return false
    if (timeline_start_ts != other.timeline_start_ts) return false
    if (timeline_end_ts != other.timeline_end_ts) return false
    if (highlight_process != other.highlight_process) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with zero meaning not yet computed; each null field
   * contributes 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timeline_start_ts?.hashCode() ?: 0)
      result = result * 37 + (timeline_end_ts?.hashCode() ?: 0)
      result = result * 37 + (highlight_process?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty UiState prints as UiState{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timeline_start_ts != null) result += """timeline_start_ts=$timeline_start_ts"""
    if (timeline_end_ts != null) result += """timeline_end_ts=$timeline_end_ts"""
    if (highlight_process != null) result += """highlight_process=$highlight_process"""
    return result.joinToString(prefix = "UiState{", separator = ", ", postfix = "}")
  }

  /**
   * At most one of these fields is filled.
   */
  class HighlightProcess(
    pid: Int? = null,
    cmdline: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UiState.HighlightProcess, Nothing>(ADAPTER, unknownFields) {
    val pid: Int? = pid

    val cmdline: String? = cmdline

    /**
     * Throws IllegalArgumentException when both are set; for example, pid = 5 with cmdline = "x"
     * fails, while either one alone, or neither, passes.
     */
    init {
      require(countNonNull(pid, cmdline) <= 1) {
        "At most one of pid, cmdline may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * The result goes back through the constructor, so to switch from pid to cmdline the caller
     * must also pass pid = null, or the check above throws.
     */
    fun copy(
      pid: Int? = this.pid,
      cmdline: String? = this.cmdline,
      unknownFields: ByteString = this.unknownFields
    ): HighlightProcess = HighlightProcess(pid, cmdline, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HighlightProcess) return false
      if (unknownFields != other.unknownFields) return false
      if (pid != other.pid) return false
      if (cmdline != other.cmdline) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (pid?.hashCode() ?: 0)
        result = result * 37 + (cmdline?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (pid != null) result += """pid=$pid"""
      // cmdline goes through sanitize before it is printed, while pid is printed as is.
      if (cmdline != null) result += """cmdline=${sanitize(cmdline)}"""
      return result.joinToString(prefix = "HighlightProcess{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HighlightProcess> = object : ProtoAdapter<HighlightProcess>(
        FieldEncoding.LENGTH_DELIMITED, 
        HighlightProcess::class, 
        "type.googleapis.com/perfetto.protos.UiState.HighlightProcess",
        Syntax.PROTO_2, 
        null, 
        "perfetto_trace.proto"
      ) {
        override fun encodedSize(value: HighlightProcess): Int {
          var size = value.unknownFields.size
          // A null field adds zero bytes, and a negative pid, as int32, takes a ten-byte varint on
          // the wire.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cmdline)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HighlightProcess) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written in descending tag order, with unknown bytes first, because the
        // reverse writer prepends, which yields tag 1, tag 2, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: HighlightProcess) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
        }

        override fun decode(reader: ProtoReader): HighlightProcess {
          var pid: Int? = null
          var cmdline: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value, so the last one wins; a message
              // carrying both tag 1 and tag 2 makes the constructor call below throw.
              1 -> pid = ProtoAdapter.INT32.decode(reader)
              2 -> cmdline = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HighlightProcess(
            pid = pid,
            cmdline = cmdline,
            unknownFields = unknownFields
          )
        }

        // pid and cmdline are kept unchanged, and only the unknown bytes are cleared.
        override fun redact(value: HighlightProcess): HighlightProcess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      "type.googleapis.com/perfetto.protos.UiState",
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(value: UiState): Int {
        var size = value.unknownFields.size
        // Timestamps are varint-encoded, so small values take few bytes, and a null timestamp adds
        // nothing.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timeline_start_ts)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeline_end_ts)
        size += HighlightProcess.ADAPTER.encodedSizeWithTag(3, value.highlight_process)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UiState) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timeline_start_ts)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeline_end_ts)
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlight_process)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UiState) {
        writer.writeBytes(value.unknownFields)
        // Tags 3, 2, 1 are written in reverse after the unknown bytes, so the final buffer reads
        // 1, 2, 3 followed by the unknown bytes, the same as the forward encoder.
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlight_process)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeline_end_ts)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timeline_start_ts)
      }

      override fun decode(reader: ProtoReader): UiState {
        var timeline_start_ts: Long? = null
        var timeline_end_ts: Long? = null
        var highlight_process: UiState.HighlightProcess? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Later duplicates of a tag replace earlier ones, and a tag-3 record is parsed in full
            // by the nested adapter, including its one-of check.
            1 -> timeline_start_ts = ProtoAdapter.UINT64.decode(reader)
            2 -> timeline_end_ts = ProtoAdapter.UINT64.decode(reader)
            3 -> highlight_process = HighlightProcess.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UiState(
          timeline_start_ts = timeline_start_ts,
          timeline_end_ts = timeline_end_ts,
          highlight_process = highlight_process,
          unknownFields = unknownFields
        )
      }

      // Timestamps are kept, the nested message is redacted only when present, and a null
      // highlight_process stays null.
      override fun redact(value: UiState): UiState = value.copy(
        highlight_process = value.highlight_process?.let(UiState.HighlightProcess.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
