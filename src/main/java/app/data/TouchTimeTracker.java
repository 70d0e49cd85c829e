/*
 * Tracks how long each tagged touch point has stayed at the same position. Points are keyed by
 * packed coordinates: the start x and y for kinds 1, 3 and 4, and the end x and y for kind 2.
 * touch updates one point and returns the elapsed time. refresh rebuilds the whole map from a
 * list, carries lastSeen forward where the tag matches, and runs at most once per 60000 Clock
 * units. clear empties the map and lifts that throttle.
 */
package app.data;

import java.util.ArrayList;
import java.util.HashMap;

public final class TouchTimeTracker {
    /**
     * Maps each packed key to the latest point seen there.
     */
    public HashMap cache = new HashMap();
    /**
     * Clock time of the last refresh that ran; 0 means never, so the first refresh always runs.
     */
    public long lastRefresh = 0;

    // Combines the low 16 bits of both values into one map key.
    public static long packKey(int i, int i2) {
        // packKey(1, 2) gives 4294967298, with 1 in the upper word and 2 in the lower word. Inputs
        // equal modulo 65536, such as 0 and 65536, give the same key.
        return ((i & 65535L) << 32) | (i2 & 65535L);
    }

    public final long touch(TouchPoint touchPoint) {
        long packKey;
        // A null or inactive point is neither stored nor timed.
        if (touchPoint == null || !touchPoint.active) {
            return 0L;
        }
        HashMap hashMap = this.cache;
        int i = touchPoint.kind;
        if (i == 1) {
            packKey = packKey(touchPoint.getX(), touchPoint.getY());
        } else {
            if (i != 2) {
                if (i != 3 && i != 4) {
                    packKey = 0;
                } else {
                    packKey = packKey(touchPoint.getX(), touchPoint.getY());
                }
            } else {
                packKey = packKey(touchPoint.getEndX(), touchPoint.getEndY());
            }
        }
        // The new point always replaces the stored one. What differs between the branches is
        // whether its lastSeen is restarted.
        TouchPoint touchPoint2 = (TouchPoint) hashMap.get(Long.valueOf(packKey));
        if (touchPoint2 == null) {
            touchPoint.lastSeen = Clock.now();
            hashMap.put(Long.valueOf(packKey), touchPoint);
            return 0L;
        }
        // A different tag at the same key counts as a new occupant, so its time restarts at zero.
        if (touchPoint2.getTag() != touchPoint.getTag()) {
            touchPoint.lastSeen = Clock.now();
            hashMap.put(Long.valueOf(packKey), touchPoint);
            return 0L;
        }
        // The same tag inherits the first time it was seen, so the elapsed time keeps growing.
        // With a stored lastSeen of 1000 and Clock.now() returning 6000, the result is 5.
        touchPoint.lastSeen = touchPoint2.lastSeen;
        hashMap.put(Long.valueOf(packKey), touchPoint);
        return (Clock.now() - touchPoint2.lastSeen) / 1000;
    }

    public final void clear() {
        this.cache.clear();
        this.lastRefresh = 0L;
    }

    public final void refresh(ArrayList arrayList) {
        if (arrayList == null) {
            return;
        }
        long now = Clock.now();
        long j = this.lastRefresh;
        // An unknown kind keeps the key of the previous point.
        long packKey = 0L;
        // Skips the rebuild while fewer than 60000 Clock units have passed since the last rebuild
        // that ran.
        if (j > 0 && now - j < 60000) {
            return;
        }
        HashMap hashMap = this.cache;
        int size = arrayList.size();
        // First pass: each active point takes its timing from the entry stored at its key. A point
        // with no stored entry keeps the lastSeen it already has.
        for (int i = 0; i < size; i++) {
            TouchPoint touchPoint = (TouchPoint) arrayList.get(i);
            if (touchPoint.active) {
                int i2 = touchPoint.kind;
                packKey = i2 != 1 ? i2 != 2 ? (i2 == 3 || i2 == 4) ? packKey(touchPoint.x, touchPoint.y) : packKey : packKey(touchPoint.getEndX(), touchPoint.getEndY()) : packKey(touchPoint.x, touchPoint.y);
                TouchPoint touchPoint2 = (TouchPoint) hashMap.get(Long.valueOf(packKey));
                if (touchPoint2 != null) {
                    if (touchPoint2.getTag() == touchPoint.getTag()) {
                        touchPoint.lastSeen = touchPoint2.lastSeen;
                    } else {
                        touchPoint.lastSeen = now;
                    }
                }
            }
        }
        // Second pass: the map is replaced by the list's active points. When two points share a
        // key, the later one in the list wins.
        hashMap.clear();
        int size2 = arrayList.size();
        for (int i3 = 0; i3 < size2; i3++) {
            TouchPoint touchPoint3 = (TouchPoint) arrayList.get(i3);
            if (touchPoint3.active) {
                int i4 = touchPoint3.kind;
                packKey = i4 != 1 ? i4 != 2 ? (i4 == 3 || i4 == 4) ? packKey(touchPoint3.getX(), touchPoint3.getY()) : packKey : packKey(touchPoint3.getEndX(), touchPoint3.getEndY()) : packKey(touchPoint3.getX(), touchPoint3.getY());
                hashMap.put(Long.valueOf(packKey), touchPoint3);
            }
        }
        // Recorded only when a rebuild actually runs, so skipped calls do not extend the throttle
        // window.
        this.lastRefresh = now;
    }
}
