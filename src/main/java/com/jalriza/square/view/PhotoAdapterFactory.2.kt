package com.jalriza.square.view

import com.jalriza.business.adapter.PhotoAdapter

internal object PhotoAdapterFactory : () -> PhotoAdapter {
    /**
     * Returns a new PhotoAdapter on every call, never a shared one.
     */
    override fun invoke(): PhotoAdapter = PhotoAdapter()
}
