/*
 * Robolectric tests of the subtitles dialog against a local SubtitleServer. They check that
 * matching files are listed, that a tapped one is saved into the picked documents folder, and what
 * the header says when nothing matches or the service is down. Each test starts a server over the
 * host's subtitles folder and points the client at it through the opensubs.url system property.
 * stopServer closes the server and clears the property after every test, so no later test reaches
 * a stopped port.
 */
package com.elnetec.dranetec

import android.os.Bundle
import app.ui.layout.ListBinding
import com.elnetec.dranetec.dialogs.SubtitlesDialog
import com.elnetec.dranetec.dtos.LanguageItem
import host.FolderDocuments
import host.SubtitleServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubtitlesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Stays null until startServer runs, so stopServer does nothing for a test that starts no
     * server.
     */
    private var server: SubtitleServer? = null

    @After
    fun stopServer() {
        server?.close()
        System.clearProperty("opensubs.url")
    }

    /** The results for [movieName] in English, as the manual search opens them, once the search is done. */
    private fun results(host: Host, movieName: String): Pair<MainActivity, ListBinding> {
        val activity = host.start()
        // The subtitles dialog is reached from the manual search destination, the same route
        // ManualSearchTest takes through submit.
        activity.navController.navigate(R.id.action_manualSearch)
        idle()
        activity.navController.navigate(R.id.action_loadSubtitles, Bundle().apply {
            putString("movieName", movieName)
            putParcelable("pickedDir", FolderDocuments.TREE)
            putParcelable("languageItem", LanguageItem("English", "eng"))
        })
        idle()
        val binding = ListBinding.bind((activity.top as SubtitlesDialog).requireView())
        // The bar is hidden once the search ends, whether it found results, found nothing or
        // failed, so both tests can read the header afterwards.
        waitFor("the search") { !binding.progress.isShown }
        return activity to binding
    }

    private fun startServer(host: Host) {
        // Must run before results, so that the client used by the search reads this server's port.
        server = SubtitleServer(host.subtitles).also { System.setProperty("opensubs.url", it.url) }
    }

    @Test
    fun listsTheMatchesAndSavesTheTappedOne() {
        val host = Host(folder.root)
        File(host.subtitles, "eng").mkdir()
        File(host.subtitles, "spa").mkdir()
        // writeText replaces the 1500 bytes written by host.file, so only this file has known
        // content to compare after saving.
        host.file(File(host.subtitles, "eng"), "Holiday.srt", 1500).writeText("1\n00:00:01,000 --> 00:00:02,000\nHello\n")
        // Matched because the query holiday.mp4 contains HOLIDAY.mp4, the name without .srt,
        // ignoring case. Holiday.srt matches because the query contains Holiday, while Other.srt
        // and the Spanish file do not appear.
        host.file(File(host.subtitles, "eng"), "HOLIDAY.mp4.srt", 1500)
        host.file(File(host.subtitles, "eng"), "Other.srt", 1500)
        host.file(File(host.subtitles, "spa"), "Holiday.srt", 1500)
        startServer(host)
        val (_, binding) = results(host, "holiday.mp4")
        waitFor("two rows") { binding.recycler.childCount == 2 }
        // The rows are in the server's name order: "HOLIDAY" sorts before "Holiday" because 'O'
        // comes before 'o'.
        assertEquals(listOf("HOLIDAY.mp4.srt", "eng"), texts(binding.recycler.getChildAt(0)).take(2))
        assertEquals(listOf("Holiday.srt", "eng"), texts(binding.recycler.getChildAt(1)).take(2))

        binding.recycler.getChildAt(1).performClick()
        // The click does not finish the save by itself, so the test waits for the header text
        // instead of asserting right away.
        waitFor("the saved file") { binding.header.text.text.toString() == "Saved Holiday.srt" }
        // The copy is written to host.documents, the folder behind FolderDocuments.TREE, and holds
        // the downloaded bytes unchanged.
        assertEquals("1\n00:00:01,000 --> 00:00:02,000\nHello\n", File(host.documents, "Holiday.srt").readText())
        assertEquals("Saved", texts(binding.recycler.getChildAt(1)).last())
    }

    @Test
    fun saysWhenNothingMatchesOrTheServiceIsDown() {
        val host = Host(folder.root)
        startServer(host)
        // An empty subtitles folder makes the server answer with an empty list, which the dialog
        // reports as no matches.
        assertEquals("No subtitles found for Holiday", results(host, "Holiday").second.header.text.text.toString())

        // With the server stopped, the client's connection fails, so the same query now reports a
        // failure instead of no results.
        server!!.close()
        assertEquals("The search for Holiday failed", results(host, "Holiday").second.header.text.text.toString())
    }
}
