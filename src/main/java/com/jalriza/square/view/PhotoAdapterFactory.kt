/*
 * Builds a new PhotoAdapter on every call, so no instance is shared.
 */
package com.jalriza.square.view

import com.jalriza.business.adapter.PhotoAdapter

object PhotoAdapterFactory : () -> PhotoAdapter {
    override fun invoke(): PhotoAdapter {
        return PhotoAdapter()
    }
}
