/*
 * Process-wide listener registry. Each call to notifyRefresh passes its refresh type to every
 * registered listener in the order they were added, until they are removed.
 */
package com.jalriza.store.fragment

object RefreshDispatcher {

    private var listeners = mutableListOf<RefreshListener>()

    interface RefreshListener {
        fun onRefresh(refreshType:Int)
    }

    fun addListener(listener: RefreshListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: RefreshListener) {
        listeners.remove(listener)
    }

    fun notifyRefresh(refreshType:Int){
        listeners.forEach { it.onRefresh(refreshType) }
    }
}
