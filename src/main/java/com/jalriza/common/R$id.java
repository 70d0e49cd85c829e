/*
 * Holds integer identifiers for two view IDs as static fields.
 */
package com.jalriza.common;

public final class R$id {
    public static int loading = 2131231715;
    public static int tv_hint = 2131232321;

    private R$id() {
    }
}
