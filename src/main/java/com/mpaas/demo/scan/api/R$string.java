/*
 * Mirrors the string resource IDs of com.mpaas.demo.scan.R in this package. Every field copies the
 * ID with the same name there, so either name loads the same text.
 */
package com.mpaas.demo.scan.api;

public final class R$string {
    public static final int camera_no_permission = com.mpaas.demo.scan.R.string.camera_no_permission;
    public static final int camera_open_error = com.mpaas.demo.scan.R.string.camera_open_error;
    public static final int confirm = com.mpaas.demo.scan.R.string.confirm;
    public static final int custom_title = com.mpaas.demo.scan.R.string.custom_title;
    /**
     * This string ID has the same name as a view ID in R$id but is a separate resource, so the two
     * values cannot stand in for each other.
     */
    public static final int custom_ui_btn = com.mpaas.demo.scan.R.string.custom_ui_btn;
    public static final int scan_failure = com.mpaas.demo.scan.R.string.scan_failure;
    public static final int scan_tip = com.mpaas.demo.scan.R.string.scan_tip;
    public static final int scan_title = com.mpaas.demo.scan.R.string.scan_title;
    public static final int standard_title = com.mpaas.demo.scan.R.string.standard_title;
    public static final int standard_ui_btn = com.mpaas.demo.scan.R.string.standard_ui_btn;
}
