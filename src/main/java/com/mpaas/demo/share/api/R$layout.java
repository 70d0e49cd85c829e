/*
 * Re-exports the activity_share layout ID from com.mpaas.demo.share.R in this package.
 */
package com.mpaas.demo.share.api;

public final class R$layout {
    public static final int activity_share = com.mpaas.demo.share.R.layout.activity_share;
}
