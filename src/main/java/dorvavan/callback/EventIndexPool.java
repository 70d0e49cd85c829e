/*
 * Hands out integer indices from four fixed, disjoint pools of 154 values each, kept as static
 * FIFO queues filled once in the static initializer. A caller takes an index by polling a queue
 * and gives it back by recycling it into the same queue. A returned value is therefore handed out
 * again only after every index ahead of it. Each method is static synchronized, so takes and
 * recycles from different threads don't interleave.
 */
package dorvavan.callback;

import java.util.LinkedList;
import java.util.Queue;

import logging.Logger;

public abstract class  EventIndexPool {

    // 低位组(0-153)的索引集合
    public final static Queue lowIndexQueue = new LinkedList();

    // 次低位组(256-409)的索引集合
    public final static Queue midLowIndexQueue = new LinkedList();

    // 次高位组(512-665)的索引集合
    public final static Queue midHighIndexQueue = new LinkedList();

    // 高位组(768-921)的索引集合
    public final static Queue highIndexQueue = new LinkedList();

    static {
        // 初始化索引数字
        for (int i = 0; i <= 153; i++) {
            // Queues fill in ascending order, so the first take from the low group returns 0, then
            // 1; after 154 takes it is empty.
            lowIndexQueue.add(i);
        }
        for (int i = 256; i <= 409; i++) {
            midLowIndexQueue.add(i);
        }
        for (int i = 512; i <= 665; i++) {
            midHighIndexQueue.add(i);
        }
        for (int i = 768; i <= 921; i++) {
            highIndexQueue.add(i);
        }
    }

    // 从队列取出一个索引，队列为空时返回-1
    public synchronized static int pollIndex(Queue queue) {
        // The cast and unboxing rely on the queue holding only Integer values.
        Integer index = (Integer) queue.poll();
        if (index != null) {
            return index;
        }
        return -1;
    }

    // 从低位组取
    public synchronized static int takePrimaryIndex() {
        // Only the low and mid-low groups have take shortcuts; the other two are taken by passing
        // their queue to pollIndex.
        return pollIndex(lowIndexQueue);
    }

    // 从次低位组取
    public synchronized static int takeSecondaryIndex() {
        return pollIndex(midLowIndexQueue);
    }

    // 执行回收某个指定索引方法
    public synchronized static void recycleIndex(Queue queue, int index) {
        // Recycling 5 twice leaves a single 5 queued, so one index is never handed out twice. No
        // range check is made, so the caller must pick the index's own group.
        if (queue.contains(index)) {
            return;
        }
        boolean ret = queue.offer(index);
        if (!ret) {
            Logger.error("TimeoutEventIndex", "recycleIndex failed, indexSet = " + queue + ", index = " + index);
        }
    }

    // 回收（次高位组索引置位）
    public synchronized static void recycleMidHighIndex(int index) {
        recycleIndex(midHighIndexQueue, index);
    }

    // 回收（低位组索引置位）
    public synchronized static void recycleLowIndex(int index) {
        recycleIndex(lowIndexQueue, index);
    }

    // 回收（高位组索引置位）
    public synchronized static void recycleHighIndex(int index) {
        recycleIndex(highIndexQueue, index);
    }

    // 回收（次低位组索引置位）
    public synchronized static void recycleMidLowIndex(int index) {
        recycleIndex(midLowIndexQueue, index);
    }

}
