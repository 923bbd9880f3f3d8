/*
 * Stands in for the device: it creates three folders under a temporary root and registers content
 * providers that serve videos and documents from them, so the app's media queries and folder
 * writes touch real files. The top-level helpers advance the main looper, poll for a condition,
 * and read the nav controller, the top fragment and the visible texts.
 */
package com.elnetec.dranetec

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import host.FolderDocuments
import host.FolderMediaStore
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController
import java.io.File
import java.time.Duration

/**
 * The device around the app: its media store over [videos], its document storage over [documents];
 * [subtitles] is for a subtitle server.
 */
class Host(
    root: File,
    val videos: File = File(root, "videos"),
    val documents: File = File(root, "documents"),
    val subtitles: File = File(root, "subtitles")
) {
    init {
        listOf(videos, documents, subtitles).forEach { it.mkdirs() }
        // "media" is the MediaStore authority, so the app's video queries reach FolderMediaStore.
        ContentProviderController.of(FolderMediaStore(videos)).create("media")
        ContentProviderController.of(FolderDocuments(documents)).create(FolderDocuments.AUTHORITY)
    }

    /** A file in [folder] whose modification time orders it: a larger [age] is older. */
    fun file(folder: File, name: String, size: Int, age: Long = 0) = File(folder, name).apply {
        writeBytes(ByteArray(size) { 'x'.code.toByte() })
        // age is in minutes: an age of 3 sets the time 180,000 ms before now, making the file
        // older than one with age 0.
        setLastModified(System.currentTimeMillis() - age * 60_000)
    }

    fun grantVideos() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)

    /**
     * setup takes the activity through create, start and resume until it is visible, and idle then
     * runs the queued navigation.
     */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** Runs the main looper while background work (queries, debounce, HTTP) finishes. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

fun waitFor(what: String, condition: () -> Boolean) {
    // At most 200 rounds with a 25 ms sleep each, about 5 seconds of real time, before the test
    // fails.
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController

/** The fragment or dialog on top of the navigation. */
val MainActivity.top: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.last()

/** The texts shown below [view], in order. */
fun texts(view: View): List<String> = when {
    // Only the view's own visibility is checked, but a hidden parent returns at once, so its
    // children count as hidden too.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
