/*
 * Re-exports the beep raw resource ID from com.mpaas.demo.scan.R in this package.
 */
package com.mpaas.demo.custom;

public final class R$raw {
    public static final int beep = com.mpaas.demo.scan.R.raw.beep;
}
