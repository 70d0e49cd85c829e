/*
 * Stateless no-argument callback that does nothing; one shared object instance.
 */
package com.jalriza.chat.view

object NoOpAction2 : Function0<Unit> {

    override fun invoke() {}
}
