/*
 * Starts the app by hand instead of checking anything: it builds the host, grants video access,
 * serves subtitles and waits until the main screen has read its video list. It then dumps every
 * text on that screen to standard output, and the use block stops the server afterwards.
 */
package com.elnetec.dranetec

import com.elnetec.dranetec.ui.MainFragment
import host.SubtitleServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/**
 * The README's start command (not one of the tests): the app in its host, with the stand-ins over
 * the folders given as -Dvideos, -Ddocuments and -Dsubtitles (empty ones when not given) and the
 * subtitle server on this machine's port 8088. Prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // An unset property gives a new empty temporary directory whose name starts with the
        // property's name, so the app still starts without any -D option.
        val given = { name: String -> File(System.getProperty(name) ?: Files.createTempDirectory(name).toString()) }
        val host = Host(File("."), given("videos"), given("documents"), given("subtitles"))
        host.grantVideos()
        // Port 8088 is OpenSubtitlesClient's default address, so no opensubs.url property has to
        // be set here.
        SubtitleServer(host.subtitles, 8088).use {
            val activity = host.start()
            // Any non-null value passes, an empty list included, so an empty videos folder does
            // not stall the wait.
            waitFor("the video list") { (activity.top as MainFragment).viewModel.videos.value != null }
            println("The app is up. Its main screen shows:")
            texts(activity.window.decorView).forEach { println("  $it") }
        }
    }
}
