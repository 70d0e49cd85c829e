/*
 * Re-exports the shadowColor attribute ID from com.mpaas.demo.scan.R under this package.
 */
package com.mpaas.demo.custom;

public final class R$attr {
    public static final int shadowColor = com.mpaas.demo.scan.R.attr.shadowColor;
}
