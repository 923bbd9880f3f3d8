/*
 * Empties the dialog's download location input and removes any error shown on it.
 */
package app.dranetec.dialogs.manualsearch

import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog

import app.util.AppUtils

//ManualSubtitleSearchDialog
class DownloadLocationClearer(val dialog: ManualSubtitleSearchDialog) : () -> Unit {
    override fun invoke() {
        AppUtils.setText(dialog.binding.downloadLocationInput, "")
        // Clearing the error as well keeps an old message off the now empty field.
        dialog.binding.downloadLocationInput.error = null
    }
}
