package com.elnetec.dranetec

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's start command (not one of the tests): the app in its host. Prints what the main
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val host = Host(File("."))
        val activity = host.start()
        println("The app is up. Its main screen shows:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
