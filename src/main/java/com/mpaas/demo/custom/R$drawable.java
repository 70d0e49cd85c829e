/*
 * Mirrors the drawable resource IDs of com.mpaas.demo.scan.R in this package. Each field takes the
 * value of the field with the same name there, so both names point at one drawable.
 */
package com.mpaas.demo.custom;

/**
 * R$drawable is the binary name a nested class drawable inside R would get, so bytecode that names
 * R.drawable in this package loads this class.
 */
public final class R$drawable {
    /**
     * A drawable added here needs a field with the same name in com.mpaas.demo.scan.R, or this
     * class will not compile.
     */
    public static final int icon_back = com.mpaas.demo.scan.R.drawable.icon_back;
    public static final int icon_torch_off = com.mpaas.demo.scan.R.drawable.icon_torch_off;
    public static final int icon_torch_on = com.mpaas.demo.scan.R.drawable.icon_torch_on;
    public static final int scan_from_gallery_normal = com.mpaas.demo.scan.R.drawable.scan_from_gallery_normal;
    public static final int scan_from_gallery_pressed = com.mpaas.demo.scan.R.drawable.scan_from_gallery_pressed;
    public static final int scan_ray = com.mpaas.demo.scan.R.drawable.scan_ray;
    public static final int scan_window_corner_left_bottom = com.mpaas.demo.scan.R.drawable.scan_window_corner_left_bottom;
    public static final int scan_window_corner_left_top = com.mpaas.demo.scan.R.drawable.scan_window_corner_left_top;
    public static final int scan_window_corner_right_bottom = com.mpaas.demo.scan.R.drawable.scan_window_corner_right_bottom;
    public static final int scan_window_corner_right_top = com.mpaas.demo.scan.R.drawable.scan_window_corner_right_top;
    public static final int selector_scan_from_gallery = com.mpaas.demo.scan.R.drawable.selector_scan_from_gallery;
    public static final int selector_torch = com.mpaas.demo.scan.R.drawable.selector_torch;
}
