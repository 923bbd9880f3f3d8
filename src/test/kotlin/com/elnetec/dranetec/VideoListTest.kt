package com.elnetec.dranetec

import android.Manifest
import android.content.pm.PackageManager
import com.elnetec.dranetec.ui.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class VideoListTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun rows(activity: MainActivity) = texts((activity.top as MainFragment).binding.recycler)

    @Test
    fun listsTheVideosNewestFirstAndFollowsTheFolder() {
        val host = Host(folder.root)
        host.file(host.videos, "older.mp4", 0).apply {
            // setLength makes the file 3,000,000,000 bytes long without writing data, and moving
            // its date ten minutes back keeps it older than the other files.
            RandomAccessFile(this, "rw").use { it.setLength(3_000_000_000) }
            setLastModified(System.currentTimeMillis() - 600_000)
        }
        host.file(host.videos, "newer.mkv", 3000, age = 1)
        host.file(host.videos, "notes.txt", 10)
        host.grantVideos()
        val activity = host.start()
        waitFor("two videos") { rows(activity).size == 4 }
        // Sizes use decimal units with two decimals: 3000 bytes show as 3.00 kB and 3,000,000,000
        // bytes as 3.00 GB.
        assertEquals(listOf("newer.mkv", "3.00 kB", "older.mp4", "3.00 GB"), rows(activity))
        assertFalse((activity.top as MainFragment).binding.footer.root.isShown)

        // The folder observer of the media store fires on this new file, and the list updates with
        // no further action from the test.
        host.file(host.videos, "newest.webm", 1000)
        waitFor("the added video") { rows(activity).take(2) == listOf("newest.webm", "1.00 kB") }
    }

    @Test
    fun anEmptyFolderShowsTheFooter() {
        val host = Host(folder.root)
        host.grantVideos()
        val activity = host.start()
        val main = activity.top as MainFragment
        waitFor("the footer") { main.binding.footer.root.isShown }
        assertEquals("No videos on this device", main.binding.footer.text.text.toString())
        assertFalse(main.binding.progress.isShown)
    }

    @Test
    fun loadsOnceThePermissionAskedForIsGranted() {
        val host = Host(folder.root)
        host.file(host.videos, "movie.mp4", 1000)
        val activity = host.start()
        // Without the permission the list stays empty right after start.
        assertTrue(rows(activity).isEmpty())

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        host.grantVideos()
        // Robolectric does not answer the request by itself, so the test delivers the granted
        // result that the activity would receive.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the video") { rows(activity) == listOf("movie.mp4", "1.00 kB") }
    }
}
