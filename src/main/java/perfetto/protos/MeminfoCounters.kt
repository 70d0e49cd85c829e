/*
 * Defines the numbered counter identifiers and translates between an integer wire value and its
 * constant. ADAPTER plugs the enum into Wire encoding and decoding, handing every lookup to
 * fromValue so the mapping lives in one table. Numbers outside 0 to 33 resolve to null rather than
 * a constant.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Each constant's value is the number written on the wire, and it must match the branch that
 * returns it in fromValue.
 */
enum class MeminfoCounters(
  override val `value`: Int
) : WireEnum {
  MEMINFO_UNSPECIFIED(0),

  MEMINFO_MEM_TOTAL(1),

  MEMINFO_MEM_FREE(2),

  MEMINFO_MEM_AVAILABLE(3),

  MEMINFO_BUFFERS(4),

  MEMINFO_CACHED(5),

  MEMINFO_SWAP_CACHED(6),

  MEMINFO_ACTIVE(7),

  MEMINFO_INACTIVE(8),

  MEMINFO_ACTIVE_ANON(9),

  MEMINFO_INACTIVE_ANON(10),

  MEMINFO_ACTIVE_FILE(11),

  MEMINFO_INACTIVE_FILE(12),

  MEMINFO_UNEVICTABLE(13),

  MEMINFO_MLOCKED(14),

  MEMINFO_SWAP_TOTAL(15),

  MEMINFO_SWAP_FREE(16),

  MEMINFO_DIRTY(17),

  MEMINFO_WRITEBACK(18),

  MEMINFO_ANON_PAGES(19),

  MEMINFO_MAPPED(20),

  MEMINFO_SHMEM(21),

  MEMINFO_SLAB(22),

  MEMINFO_SLAB_RECLAIMABLE(23),

  MEMINFO_SLAB_UNRECLAIMABLE(24),

  MEMINFO_KERNEL_STACK(25),

  MEMINFO_PAGE_TABLES(26),

  MEMINFO_COMMIT_LIMIT(27),

  MEMINFO_COMMITED_AS(28),

  MEMINFO_VMALLOC_TOTAL(29),

  MEMINFO_VMALLOC_USED(30),

  MEMINFO_VMALLOC_CHUNK(31),

  MEMINFO_CMA_TOTAL(32),

  MEMINFO_CMA_FREE(33);

  companion object {
    /**
     * MEMINFO_UNSPECIFIED (value 0) is passed as the proto2 identity constant for this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MeminfoCounters> = object : EnumAdapter<MeminfoCounters>(
      MeminfoCounters::class,
      Syntax.PROTO_2,
      MEMINFO_UNSPECIFIED
    ) {
      // Delegates to the companion lookup, so a new constant needs only one new branch there.
      override fun fromValue(`value`: Int): MeminfoCounters? = MeminfoCounters.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MeminfoCounters? = when (value) {
      0 -> MEMINFO_UNSPECIFIED
      1 -> MEMINFO_MEM_TOTAL
      2 -> MEMINFO_MEM_FREE
      3 -> MEMINFO_MEM_AVAILABLE
      4 -> MEMINFO_BUFFERS
      5 -> MEMINFO_CACHED
      6 -> MEMINFO_SWAP_CACHED
      7 -> MEMINFO_ACTIVE
      8 -> MEMINFO_INACTIVE
      9 -> MEMINFO_ACTIVE_ANON
      10 -> MEMINFO_INACTIVE_ANON
      11 -> MEMINFO_ACTIVE_FILE
      12 -> MEMINFO_INACTIVE_FILE
      13 -> MEMINFO_UNEVICTABLE
      14 -> MEMINFO_MLOCKED
      15 -> MEMINFO_SWAP_TOTAL
      16 -> MEMINFO_SWAP_FREE
      17 -> MEMINFO_DIRTY
      18 -> MEMINFO_WRITEBACK
      19 -> MEMINFO_ANON_PAGES
      20 -> MEMINFO_MAPPED
      21 -> MEMINFO_SHMEM
      22 -> MEMINFO_SLAB
      23 -> MEMINFO_SLAB_RECLAIMABLE
      24 -> MEMINFO_SLAB_UNRECLAIMABLE
      25 -> MEMINFO_KERNEL_STACK
      26 -> MEMINFO_PAGE_TABLES
      27 -> MEMINFO_COMMIT_LIMIT
      28 -> MEMINFO_COMMITED_AS
      29 -> MEMINFO_VMALLOC_TOTAL
      30 -> MEMINFO_VMALLOC_USED
      31 -> MEMINFO_VMALLOC_CHUNK
      32 -> MEMINFO_CMA_TOTAL
      33 -> MEMINFO_CMA_FREE
      else -> null
    }
  }
}
