/*
 * Keeps up to COUNT integer parameters in an array indexed by id, and bit id of the set mask
 * records which ones have been assigned. The named getters return a default whenever their bit is
 * clear.
 */
package net.lorralin

/**
 * HTTP2的连接协商信息，按id保存已设置的参数值
 */
class Settings {

    private var set: Int = 0
    private val values = IntArray(Settings.COUNT)

    /**
     * 获取某个id的值
     */
    operator fun get(id: Int): Int {
        // Returns the stored slot even when isSet(id) is false, which gives 0 for an unassigned
        // id; an id outside 0 to 9 throws.
        return values[id]
    }

    /**
     * 获取头表大小
     */
    fun getHeaderTableSize(): Int = if (set and (1 shl 1) != 0) values[1] else -1

    /**
     * 获取最大帧大小
     */
    fun getMaxFrameSize(): Int = if (set and (1 shl 5) != 0) values[5] else 16384

    /**
     * 获取最大并发连接
     */
    fun getMaxConcurrentStreams(): Int = if (set and (1 shl 4) != 0) values[4] else Int.MAX_VALUE

    /**
     * 获取流量窗口大小
     */
    fun getInitialWindowSize(defaultValue: Int): Int = if (set and (1 shl 7) != 0) values[7] else defaultValue

    fun isSet(id: Int): Boolean = set and (1 shl id) != 0

    /**
     * 合并当前Settings与给定的Settings
     */
    fun merge(other: Settings) {
        // Only the ids marked in other are copied and marked here; ids that other never set keep
        // this object's values.
        other.values.forEachIndexed { index, value ->
            if (other.isSet(index)) {
                this[index] = value
            }
        }
    }

    operator fun set(id: Int, value: Int): Settings {
        // Out-of-range ids are ignored without error, and returning this lets calls be chained.
        if (id in 0..values.lastIndex) {
            set = set or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * 设置过的参数数量
     */
    fun size(): Int = Integer.bitCount(set)

    companion object {
        const val COUNT = 10
    }
}
