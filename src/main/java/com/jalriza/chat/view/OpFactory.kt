/*
 * Creates a new AvatarAdapter on every invocation, never reusing one.
 */
package com.jalriza.chat.view

import app.chat.AvatarAdapter

object OpFactory : Function0<AvatarAdapter> {

    override fun invoke(): AvatarAdapter = AvatarAdapter()
}
