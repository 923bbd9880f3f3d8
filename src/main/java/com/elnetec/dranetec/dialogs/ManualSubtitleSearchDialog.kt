/*
 * Collects a movie name, a language and a folder, then navigates with ActionLoadSubtitles. The
 * stored default language prefills the language field, the language dialog's result arrives under
 * "languageReq", and the folder comes from the system tree picker; submit checks the fields in
 * order and navigates only when all are present.
 */
package com.elnetec.dranetec.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import app.dranetec.dialogs.manualsearch.ChooseLanguageAction
import app.dranetec.dialogs.manualsearch.DownloadLocationClearer
import app.dranetec.dialogs.manualsearch.ManualSearchResultListener
import app.dranetec.dialogs.manualsearch.ManualSubtitleSearchDialogDirections
import app.ui.layout.ManualSearchBinding
import app.util.AppUtils
import com.elnetec.dranetec.R
import com.elnetec.dranetec.core.AbstractDialogFragment
import com.elnetec.dranetec.dtos.LanguageItem
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import unnamed.DownloadLocationPicker

/** A movie name, a language and a folder: what the subtitle search needs. */
class ManualSubtitleSearchDialog : AbstractDialogFragment(R.layout.dialog_manual_search) {
    override val binding: ManualSearchBinding by viewBinding(ManualSearchBinding::bind)

    var languageItem: LanguageItem? = null

    @JvmField
    var selectedUri: Uri? = null

    /**
     * A cancelled picker delivers null and changes nothing; otherwise the same tree uri goes to
     * DownloadLocationPicker with 0 and then with 1.
     */
    private val pickFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            DownloadLocationPicker(0, this).invoke(uri)
            DownloadLocationPicker(1, this).invoke(uri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no movieName key the name field starts empty, as when the dialog is
        // opened from MainFragment.openManualSearch.
        AppUtils.setText(binding.movieNameInput, arguments?.getString("movieName") ?: "")
        appProvider.defaultLanguage?.let { language ->
            languageItem = language
            AppUtils.setText(binding.languageInput, language.name)
        }
        // Bound to viewLifecycleOwner, so the listener is dropped with this view and registered
        // again for each new one.
        parentFragmentManager.setFragmentResultListener("languageReq", viewLifecycleOwner, ManualSearchResultListener(this))
        binding.languageInput.setOnClickListener { ChooseLanguageAction(this).invoke() }
        binding.downloadLocationInput.setOnClickListener { pickFolder.launch(null) }
        binding.downloadLocationLayout.setEndIconOnClickListener { DownloadLocationClearer(this).invoke() }
        binding.submit.setOnClickListener { submit() }
    }

    private fun submit() {
        val movieName = binding.movieNameInput.text.toString()
        val required = getString(R.string.required)
        // The first failing check wins, and only that field gets an error: a blank name with no
        // language marks just the name. The folder needs both a picked uri and non-empty text, so
        // emptying the text blocks submit even while selectedUri is still set.
        when {
            movieName.isBlank() -> binding.movieNameInput.error = required
            languageItem == null -> binding.languageInput.error = required
            selectedUri == null || AppUtils.isNullOrEmpty(binding.downloadLocationInput.text) ->
                binding.downloadLocationInput.error = required
            else -> findNavController().navigate(
                ManualSubtitleSearchDialogDirections.ActionLoadSubtitles(movieName, selectedUri, languageItem)
            )
        }
    }
}
