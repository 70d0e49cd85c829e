/*
 * Keeps a fixed pool of bitmap slots that are filled from encoded image bytes or from a drawn
 * overlay and found again by name or by index. put takes a never-used or released slot from
 * findFreeSlot. When every slot is in use, put calls findEvictionIndex, which releases the oldest
 * slots by lastUsed. findByName and put refresh lastUsed with the nanosecond clock from now().
 * When expiring is set, findByName also releases entries older than timeoutNanos. recycleAll frees
 * every bitmap but leaves the slots' names and in-use flags as they are.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class BitmapCache {
    /**
     * Number of oldest slots released by one eviction; it is also the length of the candidates
     * scratch array.
     */
    public final int candidateCount;
    /**
     * Scratch array that findEvictionIndex rebuilds on each call, kept sorted from oldest to
     * newest lastUsed.
     */
    public final Slot[] candidates;
    public final int capacity;
    public CacheConfig config;
    /**
     * When true, findByName treats entries older than timeoutNanos as gone, and put stamps
     * loadedAt.
     */
    public boolean expiring;
    /**
     * Maximum entry age in nanoseconds, compared against differences of System.nanoTime.
     */
    public long timeoutNanos;
    public final Slot[] slots;
    public Paint paint = null;
    public Path path = null;

    public static Paint getPaint(BitmapCache bitmapCache) {
        return bitmapCache.paint;
    }

    public static Paint setPaint(BitmapCache bitmapCache, Paint paint) {
        bitmapCache.paint = paint;
        return paint;
    }

    public static Path setPath(BitmapCache bitmapCache, Path path) {
        bitmapCache.path = path;
        return path;
    }

    public static Path getPath(BitmapCache bitmapCache) {
        return bitmapCache.path;
    }

    public BitmapCache(int i, int i2, boolean z, long j, CacheConfig cacheConfig) {
        this.capacity = i;
        this.candidateCount = i2;
        this.config = cacheConfig;
        this.expiring = z;
        // Converts the timeout from milliseconds to the nanosecond scale that now() uses, so 5000
        // becomes 5,000,000,000.
        this.timeoutNanos = j * 1000000;
        // With a capacity of zero or less both arrays stay null, and the loops bounded by capacity
        // in findFreeSlot, findByName, getBitmap and recycleAll do nothing.
        if (i > 0) {
            this.slots = new Slot[i];
            this.candidates = new Slot[i2];
            return;
        }
        this.candidates = null;
        this.slots = null;
    }

    // Collects the least recently used slots, releases them and returns the first one's index.
    public int findEvictionIndex() {
        int i = 0;
        // put calls this only after findFreeSlot returns -1, so every slot exists and is in use
        // here. Clearing the array first drops the picks of the previous eviction.
        for (int i2 = 0; i2 < this.candidateCount; i2++) {
            this.candidates[i2] = null;
        }
        // Insertion step. A slot older than a candidate takes that candidate's place, and the
        // displaced candidate is carried on to the next position. The last position accepts a slot
        // only if it is older than the current occupant. With candidateCount 2 and lastUsed values
        // 30, 10, 20, the array ends as [10, 20].
        for (int i3 = 0; i3 < this.capacity; i3++) {
            Slot slot = this.slots[i3];
            int i4 = 0;
            while (true) {
                int i5 = this.candidateCount;
                if (i4 < i5) {
                    Slot slot2 = this.candidates[i4];
                    if (slot2 == null) {
                        this.candidates[i4] = slot;
                        break;
                    }
                    if (i4 < i5 - 1) {
                        if (slot2.lastUsed > slot.lastUsed) {
                            Slot[] slotArr = this.candidates;
                            Slot slot3 = slotArr[i4];
                            slotArr[i4] = slot;
                            slot = slot3;
                        }
                        i4++;
                    } else {
                        if (slot2.lastUsed <= slot.lastUsed) {
                            break;
                        }
                        // The loop then rechecks this position, finds the new occupant no newer
                        // than slot, and stops.
                        this.candidates[i4] = slot;
                    }
                } else {
                    break;
                }
            }
        }
        // Every candidate is marked free, but only the oldest one's index is returned. The other
        // released slots are picked up by later calls to findFreeSlot.
        int i6 = -1;
        while (true) {
            int i7 = this.candidateCount;
            if (i < i7) {
                Slot slot4 = this.candidates[i];
                if (slot4 != null) {
                    slot4.inUse = false;
                    if (i6 < 0) {
                        i6 = slot4.index;
                    }
                }
                i++;
            } else {
                return i6;
            }
        }
    }

    /**
     * Returns the index of a live, named entry with a bitmap, or -1. A null or empty name always
     * returns -1.
     */
    public int findByName(String str) {
        if (str != null && !str.equals("")) {
            for (int i = 0; i < this.capacity; i++) {
                Slot slot = this.slots[i];
                if (slot != null) {
                    String str2 = slot.name;
                    if (str2 != null && str2.equals(str)) {
                        // The first slot with this name decides the result; a released match ends
                        // the search instead of trying later slots.
                        if (!this.slots[i].inUse) {
                            return -1;
                        }
                        // An expired entry is released here so that put can reuse its slot.
                        if (this.expiring && now() - this.slots[i].loadedAt > this.timeoutNanos) {
                            this.slots[i].inUse = false;
                            return -1;
                        }
                        // recycleAll nulls bitmaps without releasing slots, so this check is what
                        // hides those entries.
                        if (this.slots[i].bitmap == null) {
                            return -1;
                        }
                        // Refreshing lastUsed on a hit keeps the entry from being chosen by
                        // findEvictionIndex.
                        this.slots[i].lastUsed = now();
                        return i;
                    }
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Returns the filled slot's index, or -1. If z is true and bArr is present, bArr is decoded;
     * otherwise bArr2 is decoded when present. A non-null list replaces any decoded bitmap with a
     * blank square ARGB_4444 bitmap of config.spec.size and draws into it. The slot is marked in
     * use and given the name str only if it ends up holding a bitmap or an overlay.
     */
    public synchronized int put(byte[] bArr, byte[] bArr2, boolean z, List list, String str) {
        OutOfMemoryError e;
        int findFreeSlot = -1;
        if (bArr == null && bArr2 == null && list == null) {
            return -1;
        }
        try {
            findFreeSlot = findFreeSlot();
            if (findFreeSlot < 0) {
                findFreeSlot = findEvictionIndex();
            }
            if (findFreeSlot >= 0 && this.slots != null) {
                Slot slot = this.slots[findFreeSlot];
                // The previous bitmap is recycled before any new data is decoded, so a Bitmap
                // obtained earlier from getBitmap for this index becomes unusable.
                if (slot != null && slot.bitmap != null && !this.slots[findFreeSlot].bitmap.isRecycled()) {
                    this.slots[findFreeSlot].bitmap.recycle();
                    this.slots[findFreeSlot].bitmap = null;
                }
                if (this.slots[findFreeSlot].overlay != null) {
                    this.slots[findFreeSlot].overlay.clear();
                    this.slots[findFreeSlot].overlay = null;
                }
                if (!z || bArr == null) {
                    if (bArr2 != null) {
                        try {
                            try {
                                this.slots[findFreeSlot].bitmap = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length);
                            } catch (OutOfMemoryError e2) {
                                e = e2;
                            }
                        } catch (Throwable th) {
                            ErrorLogger.log(th, "BitmapManager", "setBitmapData");
                        }
                    }
                } else {
                    try {
                        try {
                            this.slots[findFreeSlot].bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                        } catch (OutOfMemoryError e3) {
                            e = e3;
                        }
                    } catch (Throwable th2) {
                        ErrorLogger.log(th2, "BitmapManager", "setBitmapData");
                    }
                }
                if (list != null) {
                    Slot[] slotArr = this.slots;
                    slotArr[findFreeSlot].bitmap = Bitmap.createBitmap(this.config.spec.size, this.config.spec.size, Bitmap.Config.ARGB_4444);
                    drawOverlay(slots[findFreeSlot].bitmap, list);
                }
                Slot slot2 = this.slots[findFreeSlot];
                // On this early return the slot keeps its released state and its old name, so
                // findByName still returns -1 for it and the next put can take it.
                if (slot2.bitmap == null && slot2.overlay == null) {
                    return -1;
                }
                Slot slot3 = this.slots[findFreeSlot];
                if (slot3 != null) {
                    slot3.inUse = true;
                    slot3.name = str;
                    slot3.lastUsed = now();
                    // loadedAt is stamped only when expiring is set, which is also the only case
                    // in which findByName reads it.
                    if (this.expiring) {
                        this.slots[findFreeSlot].loadedAt = now();
                    }
                }
                return findFreeSlot;
            }
            return -1;
        } catch (Throwable th3) {
            ErrorLogger.log(th3, "BitmapManager", "setBitmapData");
        }
        // Reached only after a throw. Returns -1.
        return -1;
    }

    /**
     * Returns null for an index outside the capacity or for a slot never allocated. It does not
     * check inUse, so a released slot still yields its bitmap until put overwrites it.
     */
    public Bitmap getBitmap(int i) {
        if (i >= 0 && i < this.capacity) {
            Slot slot = this.slots[i];
            return slot == null ? null : slot.bitmap;
        }
        return null;
    }

    /**
     * Draws into bitmap through a CanvasPainter. The stroke Paint and the Path are created on the
     * first draw and kept on this cache for later calls. Each list element is passed in order to
     * android.support.v4.media.a_2.a.
     */
    public final void drawOverlay(Bitmap bitmap, final List list) {
        CanvasRenderer canvasRenderer = new CanvasRenderer() {
            @Override
            public void draw(Canvas canvas) {
                if (BitmapCache.getPaint(BitmapCache.this) == null) {
                    BitmapCache.setPaint(BitmapCache.this, new Paint());
                    BitmapCache.getPaint(BitmapCache.this).setStyle(Paint.Style.STROKE);
                    BitmapCache.getPaint(BitmapCache.this).setDither(true);
                    BitmapCache.getPaint(BitmapCache.this).setAntiAlias(true);
                    BitmapCache.getPaint(BitmapCache.this).setStrokeJoin(Paint.Join.ROUND);
                    BitmapCache.getPaint(BitmapCache.this).setStrokeCap(Paint.Cap.ROUND);
                }
                if (BitmapCache.getPath(BitmapCache.this) == null) {
                    BitmapCache.setPath(BitmapCache.this, new Path());
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    android.support.v4.media.a_2.a(list.get(i));
                }
            }
        };
        CanvasPainter canvasPainter = new CanvasPainter(null);
        canvasPainter.setBitmap(bitmap);
        canvasPainter.render(canvasRenderer);
    }

    /**
     * Returns the first empty entry, allocating a Slot there with its index set. If there is none,
     * returns the lowest released slot, or -1 when all slots are in use. An empty entry wins even
     * over an earlier released slot: with [in use, released, null], the result is 2.
     */
    public int findFreeSlot() {
        int i = -1;
        for (int i2 = 0; i2 < this.capacity; i2++) {
            Slot[] slotArr = this.slots;
            if (slotArr[i2] == null) {
                slotArr[i2] = new Slot();
                this.slots[i2].index = i2;
                return i2;
            }
            if (!slotArr[i2].inUse && i < 0) {
                i = i2;
            }
        }
        return i;
    }

    /**
     * Only the bitmaps are freed. Names and inUse flags stay, so findByName returns -1 for these
     * entries because of its null-bitmap check.
     */
    public void recycleAll() {
        for (int i = 0; i < this.capacity; i++) {
            Slot slot = this.slots[i];
            if (slot != null) {
                if (slot.bitmap != null && !this.slots[i].bitmap.isRecycled()) {
                    this.slots[i].bitmap.recycle();
                }
                this.slots[i].bitmap = null;
            }
        }
    }

    /**
     * System.nanoTime has an arbitrary origin, so only differences between two calls, as taken in
     * findByName, carry meaning.
     */
    public final long now() {
        return System.nanoTime();
    }

    /**
     * One pool entry. index is set once when findFreeSlot allocates it. inUse, name, lastUsed and
     * loadedAt are rewritten by put.
     */
    public class Slot {
        public Bitmap bitmap = null;
        public String name = "";
        public boolean inUse = false;
        public long lastUsed = 0;
        public int index = -1;
        public long loadedAt = 0;
        public List overlay = null;
    }
}
