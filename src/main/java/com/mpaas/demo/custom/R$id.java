/*
 * Mirrors the view ID constants of com.mpaas.demo.scan.R in this package. Each field copies the ID
 * with the same name, so a lookup by either name finds the same view.
 */
package com.mpaas.demo.custom;

public final class R$id {
    /**
     * Entries are kept in alphabetical order, and each one needs a field with the same name in the
     * source class.
     */
    public static final int back = com.mpaas.demo.scan.R.id.back;
    public static final int custom_ui_btn = com.mpaas.demo.scan.R.id.custom_ui_btn;
    public static final int finder_view = com.mpaas.demo.scan.R.id.finder_view;
    public static final int gallery = com.mpaas.demo.scan.R.id.gallery;
    public static final int ray_view = com.mpaas.demo.scan.R.id.ray_view;
    public static final int scan_title = com.mpaas.demo.scan.R.id.scan_title;
    public static final int scan_view = com.mpaas.demo.scan.R.id.scan_view;
    public static final int standard_ui_btn = com.mpaas.demo.scan.R.id.standard_ui_btn;
    public static final int surface_view = com.mpaas.demo.scan.R.id.surface_view;
    public static final int tip_tv = com.mpaas.demo.scan.R.id.tip_tv;
    public static final int torch = com.mpaas.demo.scan.R.id.torch;
}
