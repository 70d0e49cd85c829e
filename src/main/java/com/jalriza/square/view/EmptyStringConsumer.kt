/*
 * A no-op String callback that ignores whatever string it receives.
 */
package com.jalriza.square.view

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
        // 空实现
    }
}
