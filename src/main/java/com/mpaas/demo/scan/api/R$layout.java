/*
 * Mirrors the three layout IDs of com.mpaas.demo.scan.R here, so either name inflates the same
 * layout.
 */
package com.mpaas.demo.scan.api;

public final class R$layout {
    public static final int activity_custom_scan = com.mpaas.demo.scan.R.layout.activity_custom_scan;
    public static final int mp_scan_demo_activity_scan = com.mpaas.demo.scan.R.layout.mp_scan_demo_activity_scan;
    public static final int view_scan = com.mpaas.demo.scan.R.layout.view_scan;
}
