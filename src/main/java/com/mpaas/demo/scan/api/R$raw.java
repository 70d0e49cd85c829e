/*
 * Re-exports the beep raw resource ID from com.mpaas.demo.scan.R in this package.
 */
package com.mpaas.demo.scan.api;

public final class R$raw {
    public static final int beep = com.mpaas.demo.scan.R.raw.beep;
}
