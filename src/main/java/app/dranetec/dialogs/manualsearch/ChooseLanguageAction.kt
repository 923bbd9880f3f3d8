/*
 * Navigates from the manual subtitle search dialog along R.id.action_chooseLanguage when invoked
 * as a plain function.
 */
package app.dranetec.dialogs.manualsearch

import androidx.navigation.ActionOnlyNavDirections

import com.elnetec.dranetec.R
import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog

import app.util.AppUtils

//ManualSubtitleSearchDialog
class ChooseLanguageAction(val dialog: ManualSubtitleSearchDialog) : () -> Unit {
    override fun invoke() {
        // ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives
        // nothing.
        AppUtils.findNavController(dialog).navigate(ActionOnlyNavDirections(R.id.action_chooseLanguage))
    }
}
