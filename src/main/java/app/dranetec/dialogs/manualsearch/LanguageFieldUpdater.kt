/*
 * Writes a chosen language item's name into the dialog's language input, reaching the dialog
 * through the result listener that created it.
 */
package app.dranetec.dialogs.manualsearch

import com.elnetec.dranetec.dtos.LanguageItem

import app.util.AppUtils

//ManualSubtitleSearchDialog
class LanguageFieldUpdater(val item: LanguageItem, val listener: ManualSearchResultListener) : () -> Unit {
    override fun invoke() {
        // A null or empty name leaves both the text and the error untouched.
        if (!AppUtils.isNullOrEmpty(item.name)) {
            AppUtils.setText(listener.dialog.binding.languageInput, item.name)
            listener.dialog.binding.languageInput.error = null
        }
    }
}
