/*
 * Stateless no-argument callback that does nothing; as an object, one instance is shared.
 */
package com.jalriza.chat.view

object IdleAction : Function0<Unit> {

    override fun invoke() {}
}
