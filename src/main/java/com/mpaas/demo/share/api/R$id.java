/*
 * Mirrors three view IDs of com.mpaas.demo.share.R in this package, with each field copying the
 * source ID of the same name.
 */
package com.mpaas.demo.share.api;

public final class R$id {
    public static final int share_get_instructions_btn = com.mpaas.demo.share.R.id.share_get_instructions_btn;
    public static final int share_share_btn = com.mpaas.demo.share.R.id.share_share_btn;
    public static final int title_atb = com.mpaas.demo.share.R.id.title_atb;
}
