/*
 * A no-op action for places that need a () -> Unit callback.
 */
package com.jalriza.square.view

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
