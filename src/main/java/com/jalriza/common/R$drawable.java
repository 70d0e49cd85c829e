/*
 * Holds integer identifiers for five drawable resources as static fields; the private constructor
 * blocks instances.
 */
package com.jalriza.common;

public final class R$drawable {
    public static int bg_dialog = 2131165375;
    public static int ic_glide_load_error = 2131165626;
    public static int ic_load = 2131165666;
    public static int request_loading_anim = 2131165933;
    public static int shape_color_4c4c4c_radius_8 = 2131165958;

    private R$drawable() {
    }
}
