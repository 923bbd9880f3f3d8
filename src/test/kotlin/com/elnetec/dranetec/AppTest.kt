/*
 * Starts the app on a fresh Host under Robolectric and checks the bottom navigation: its two tabs,
 * the injected start screen, the settings screen with no default language, and the switch back.
 */
package com.elnetec.dranetec

import app.ui.layout.MainBinding
import com.elnetec.dranetec.ui.MainFragment
import com.elnetec.dranetec.ui.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun startShowsTheMainScreenAndSwitchesToSettingsAndBack() {
        val host = Host(folder.root)
        val activity = host.start()
        val binding = MainBinding.bind(activity.findViewById(R.id.root))
        assertEquals(listOf("Videos", "Settings"), (0 until binding.bnv.menu.size()).map { binding.bnv.menu.getItem(it).title })

        val main = activity.top as MainFragment
        // A non-null lifecycleProvider shows that onViewCreated ran the injection.
        assertNotNull(main.lifecycleProvider)
        assertTrue(main.binding.button.isShown)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)

        binding.bnv.selectedItemId = R.id.settingsFragment
        // Each tab switch needs idle, so the queued fragment transaction has run before top is
        // read.
        idle()
        val settings = activity.top as SettingsFragment
        assertEquals(listOf("Default language", "None"), texts(settings.requireView()))

        binding.bnv.selectedItemId = R.id.mainFragment
        idle()
        assertTrue(activity.top is MainFragment)
    }
}
