/*
 * Holds integer identifiers for two animation resources as static fields.
 */
package com.jalriza.common;

public final class R$anim {
    public static int in_from_right = 2130772024;
    public static int in_from_right_close = 2130772025;

    private R$anim() {
    }
}
