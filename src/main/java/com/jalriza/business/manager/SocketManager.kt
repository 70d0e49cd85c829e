/*
 * Interface with one method, reconnectToLoadUnRead, which takes a Boolean isEnable flag.
 */
package com.jalriza.business.manager

interface SocketManager {
    fun reconnectToLoadUnRead(isEnable: Boolean)
}
