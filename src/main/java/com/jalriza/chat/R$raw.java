/*
 * Holds the handle of a raw resource, which is opened as a stream through
 * Resources.openRawResource or given to media loading calls.
 */
package com.jalriza.chat;

public final class R$raw {
    public static int bubble = 2131755008;

    private R$raw() {
    }
}
