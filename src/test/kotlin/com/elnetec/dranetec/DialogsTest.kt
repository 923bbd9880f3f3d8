/*
 * Drives the settings language flow and the confirmation dialog under Robolectric through the real
 * navigation. The helpers open the settings tab, pick a language by typing its name into the
 * language dialog's search and tapping the first row, and bind the confirmation dialog on top; the
 * answers reach the fragments under the fragment result keys the app uses.
 */
package com.elnetec.dranetec

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dranetec.navigation.MainFragmentDirections
import app.ui.layout.DetailBinding
import app.ui.layout.DividerRowBinding
import app.ui.layout.MainBinding
import app.ui.layout.SearchBinding
import com.elnetec.dranetec.dialogs.ChooseLanguageDialog
import com.elnetec.dranetec.dialogs.ConfirmationDialog
import com.elnetec.dranetec.ui.MainFragment
import com.elnetec.dranetec.ui.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun settings(host: Host): MainActivity {
        val activity = host.start()
        MainBinding.bind(activity.findViewById(R.id.root)).bnv.selectedItemId = R.id.settingsFragment
        idle()
        return activity
    }

    private fun defaultLanguageRow(activity: MainActivity) =
        DividerRowBinding.bind((activity.top as SettingsFragment).requireView()).subtitle.text.toString()

    private fun pickLanguage(activity: MainActivity, name: String) {
        DividerRowBinding.bind(activity.top.requireView()).root.performClick()
        idle()
        val dialog = activity.top as ChooseLanguageDialog
        val binding = SearchBinding.bind(dialog.requireView())
        binding.search.setText(name)
        // Each row shows two texts, the name and then the id, so a size of 2 means exactly one row
        // is left, such as "Spanish", "spa".
        waitFor("the filtered list") { texts(binding.list).firstOrNull() == name && texts(binding.list).size == 2 }
        binding.list.getChildAt(0).performClick()
        idle()
    }

    private fun confirmation(activity: MainActivity) = DetailBinding.bind((activity.top as ConfirmationDialog).requireView())

    @Test
    fun languageListFiltersAndCancelCloses() {
        val activity = settings(Host(folder.root))
        DividerRowBinding.bind(activity.top.requireView()).root.performClick()
        idle()
        val binding = SearchBinding.bind(activity.top.requireView())
        // take(4) checks the first two rows without depending on the rest of the list.
        assertEquals(listOf("English", "eng", "Spanish", "spa"), texts(binding.list).take(4))
        binding.search.setText("an")
        // The list updates after a delay, so the test polls with waitFor until English is gone
        // before it checks the order.
        waitFor("the filtered list") { !texts(binding.list).contains("English") }
        assertEquals(listOf("Spanish", "spa", "German", "ger", "Italian", "ita"), texts(binding.list).take(6))

        binding.btn.performClick()
        idle()
        assertTrue(activity.top is SettingsFragment)
    }

    @Test
    fun settingsSaveTheConfirmedLanguageOnly() {
        val host = Host(folder.root)
        var activity = settings(host)
        pickLanguage(activity, "Spanish")
        var dialog = confirmation(activity)
        // With no custom texts the dialog shows the built message and the default Cancel and
        // Submit labels, and it hides the extra cancel button and the message line.
        assertEquals("Set Spanish as default language?", dialog.title.text.toString())
        assertEquals(listOf("Cancel", "Submit"), listOf(dialog.negative.text.toString(), dialog.positive.text.toString()))
        assertFalse(dialog.cancelButton.isShown)
        assertFalse(dialog.message.isShown)
        // The negative answer stores nothing, so the row still shows None.
        dialog.negative.performClick()
        idle()
        assertEquals("None", defaultLanguageRow(activity))

        pickLanguage(activity, "German")
        confirmation(activity).positive.performClick()
        idle()
        assertEquals("German", defaultLanguageRow(activity))

        // A new activity on the same host reads the preferences again, which proves that the
        // confirmed German was persisted.
        activity.finish()
        activity = settings(host)
        assertEquals("German", defaultLanguageRow(activity))
    }

    @Test
    fun confirmationWithCustomTextsShowsTheExtraCancelThatSendsNothing() {
        val activity = Host(folder.root).start()
        val results = mutableListOf<Boolean>()
        val main: Fragment = activity.top as MainFragment
        // Records every onUpdated value sent under "update"; an empty list afterwards means no
        // result was sent.
        main.parentFragmentManager.setFragmentResultListener("update", main) { _, bundle: Bundle -> results += bundle.getBoolean("onUpdated") }
        activity.navController.navigate(MainFragmentDirections.ActionConfirmation("Delete?", "Keep", "Delete", "It can't be undone"))
        idle()
        val dialog = confirmation(activity)
        // texts skips hidden views, so this list also proves that the extra Cancel is visible when
        // custom texts and a subtitle are given.
        assertEquals(listOf("Delete?", "It can't be undone", "Cancel", "Keep", "Delete"), texts(dialog.root))
        dialog.cancelButton.performClick()
        idle()
        assertTrue(activity.top is MainFragment)
        assertEquals(emptyList<Boolean>(), results)

        // The second navigation leaves out the subtitle, and the positive button then sends true.
        activity.navController.navigate(MainFragmentDirections.ActionConfirmation("Delete?", "Keep", "Delete"))
        idle()
        confirmation(activity).positive.performClick()
        idle()
        assertEquals(listOf(true), results)
    }
}
