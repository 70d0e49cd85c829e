/*
 * Keeps the countdown seconds left across rebinding screen instances.
 */
package com.jalriza.main.view

object ReBindingManager {

    var remainNum = 0

}
