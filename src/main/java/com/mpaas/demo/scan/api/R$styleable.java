/*
 * Re-exports the scan attribute array and its shadowColor index from com.mpaas.demo.scan.R.
 */
package com.mpaas.demo.scan.api;

public final class R$styleable {
    public static final int[] scan = com.mpaas.demo.scan.R.styleable.scan;
    public static final int scan_shadowColor = com.mpaas.demo.scan.R.styleable.scan_shadowColor;
}
