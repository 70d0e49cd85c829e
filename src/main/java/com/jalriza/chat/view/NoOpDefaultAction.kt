/*
 * Stateless no-argument callback that does nothing; one shared object instance.
 */
package com.jalriza.chat.view

object NoOpDefaultAction : Function0<Unit> {

    override fun invoke() {}
}
