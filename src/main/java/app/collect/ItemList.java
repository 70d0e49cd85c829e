/*
 * Holds a public list, empty at construction, and a check over its elements.
 */
package app.collect;

import java.util.ArrayList;

import kotlin.collections.q_2;

public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }

    public final void failIfNotEmpty() {
        int count = 0;
        // The loop runs only when m returns at least 0. It steps up to that index, passes the
        // element there to a, then throws null, which Java raises as a NullPointerException.
        int lastIndex = q_2.m(this.items);
        if (count <= lastIndex) {
            while (true) {
                Object obj = this.items.get(count);
                if (count != lastIndex) {
                    count++;
                } else {
                    android.support.v4.media.a_2.a(obj);
                    throw null;
                }
            }
        }
    }
}
