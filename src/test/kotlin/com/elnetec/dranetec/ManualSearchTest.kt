/*
 * Robolectric tests of the manual subtitle search dialog. The first test checks how the dialog is
 * filled when it is opened from a tapped video and when it is opened from the main button. The
 * second checks that submit rejects each empty field in turn and, once all three are set,
 * navigates to the subtitles dialog with their values. Each test builds a Host over a JUnit
 * temporary folder, starts MainActivity and drives views with performClick. After every navigation
 * or activity result it calls idle(), so that activity.top already names the new fragment before
 * the next step reads it.
 */
package com.elnetec.dranetec

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.di.providers.AppRepository
import app.ui.layout.ManualSearchBinding
import app.ui.layout.SearchBinding
import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog
import com.elnetec.dranetec.dtos.LanguageItem
import com.elnetec.dranetec.ui.MainFragment
import com.google.android.material.R as MaterialR
import host.FolderDocuments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ManualSearchTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Casts the current top fragment, so it fails unless the search dialog is showing; the binding
     * is rebuilt from the dialog's view on every call.
     */
    private fun dialog(activity: MainActivity) = ManualSearchBinding.bind((activity.top as ManualSubtitleSearchDialog).requireView())

    /**
     * Always three strings in the order name, language, download location, so assertions compare
     * whole lists such as listOf("Holiday", "Spanish", "").
     */
    private fun fields(binding: ManualSearchBinding) =
        listOf(binding.movieNameInput, binding.languageInput, binding.downloadLocationInput).map { it.text.toString() }

    @Test
    fun aTappedVideoOrTheButtonOpensTheSearch() {
        val host = Host(folder.root)
        host.file(host.videos, "holiday.mp4", 100)
        host.grantVideos()
        // Saved before the activity starts, so both openings below fill the language field with
        // French.
        AppRepository(RuntimeEnvironment.getApplication()).defaultLanguage = LanguageItem("French", "fre")
        val activity = host.start()
        val main = activity.top as MainFragment
        // Rows appear asynchronously, so the click waits until the recycler holds exactly the one
        // video row.
        waitFor("the video") { main.binding.recycler.childCount == 1 }
        main.binding.recycler.getChildAt(0).performClick()
        idle()
        // A tapped video gives its file name as the movie name and leaves the download location
        // empty.
        assertEquals(listOf("holiday.mp4", "French", ""), fields(dialog(activity)))

        // Closes the first dialog so that the button opens a new one; idle() lets the back
        // navigation finish before the click.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        main.binding.button.performClick()
        idle()
        // Opened from the button, the name stays empty, but the default language is still applied.
        assertEquals(listOf("", "French", ""), fields(dialog(activity)))
    }

    @Test
    fun submitAsksForEachFieldThenOpensTheResults() {
        val host = Host(folder.root)
        File(host.documents, "Subtitles").mkdir()
        val activity = host.start()
        (activity.top as MainFragment).binding.button.performClick()
        idle()
        val binding = dialog(activity)
        // Each submit marks the first empty field, taken in the order name, language, then
        // download location, so the test fills them one at a time.
        binding.submit.performClick()
        assertEquals("Required", binding.movieNameInput.error)
        binding.movieNameInput.setText("Holiday")
        binding.submit.performClick()
        assertEquals("Required", binding.languageInput.error)

        binding.languageInput.performClick()
        idle()
        // The second row of the language list is the one the assertion below expects: Spanish,
        // with code spa.
        SearchBinding.bind(activity.top.requireView()).list.getChildAt(1).performClick()
        idle()
        assertEquals(listOf("Holiday", "Spanish", ""), fields(binding))
        // Choosing a value clears the error set on that field by the earlier submit.
        assertNull(binding.languageInput.error)
        binding.submit.performClick()
        assertEquals("Required", binding.downloadLocationInput.error)

        val tree = FolderDocuments.TREE
        binding.downloadLocationInput.performClick()
        // The click must start the system folder picker for a result; Robolectric records it, and
        // receiveResult answers it as if the user had picked the tree.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        // The field shows the picked folder's display name, documents, and not the tree uri.
        assertEquals(listOf("Holiday", "Spanish", "documents"), fields(binding))
        assertNull(binding.downloadLocationInput.error)
        // The end icon clears the field, so the picker is run again below before the final submit.
        binding.downloadLocationLayout.findViewById<View>(MaterialR.id.text_input_end_icon).performClick()
        assertEquals("", binding.downloadLocationInput.text.toString())

        binding.downloadLocationInput.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        binding.submit.performClick()
        idle()
        // With all fields set, submit opens the subtitles dialog, and its arguments carry the
        // name, the tree uri and the whole LanguageItem, including its code.
        val arguments = activity.top.requireArguments()
        assertEquals(R.id.subtitlesDialog, activity.navController.currentDestination?.id)
        assertEquals("Holiday", arguments.getString("movieName"))
        assertEquals(tree, arguments.getParcelable<Uri>("pickedDir"))
        assertEquals(LanguageItem("Spanish", "spa"), arguments.getParcelable<LanguageItem>("languageItem"))
    }
}
