/*
 * Takes fragment results for the manual search dialog and stores the parcelable under
 * "onLanguageReq" on the dialog. When that value is present, it hands a LanguageFieldUpdater to
 * AppUtils.runAction.
 */
package app.dranetec.dialogs.manualsearch

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog
import com.elnetec.dranetec.dtos.LanguageItem

import app.util.AppUtils

//ManualSubtitleSearchDialog
class ManualSearchResultListener(val dialog: ManualSubtitleSearchDialog) : FragmentResultListener {
    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        // Every result key is handled the same way. A bundle without this entry overwrites the
        // dialog's languageItem with null.
        dialog.languageItem = bundle.getParcelable<LanguageItem>("onLanguageReq")
        // Copying the property into a local val allows a smart cast after the null check.
        val item = dialog.languageItem
        if (item != null) {
            AppUtils.runAction(LanguageFieldUpdater(item, this))
        }
    }
}
