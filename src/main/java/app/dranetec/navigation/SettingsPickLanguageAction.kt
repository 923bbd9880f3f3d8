/*
 * Navigates from the settings fragment along R.id.action_pickDefaultLanguage, with an empty
 * argument bundle, when invoked as a plain function.
 */
package app.dranetec.navigation

import androidx.navigation.ActionOnlyNavDirections

import com.elnetec.dranetec.R
import com.elnetec.dranetec.ui.SettingsFragment

import app.util.AppUtils

class SettingsPickLanguageAction(val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_pickDefaultLanguage))
    }
}
