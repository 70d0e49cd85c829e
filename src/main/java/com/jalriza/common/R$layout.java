/*
 * Holds identifiers of the two layouts that DataBinderMapperImpl maps to bindings.
 */
package com.jalriza.common;

public final class R$layout {
    public static int app_dialog_emoticon = 2131427453;
    public static int app_dialog_loading = 2131427454;

    private R$layout() {
    }
}
