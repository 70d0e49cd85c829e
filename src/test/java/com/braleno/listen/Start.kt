package com.braleno.listen

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/** The README's start command: the app from LauncherActivity, printing the screen it reaches. */
fun main() {
    val result = JUnitCore().run(StartScreen::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        println("\n== The screen reached ==\n" + AppStart.screen(AppStart.launch()))
    }
}
