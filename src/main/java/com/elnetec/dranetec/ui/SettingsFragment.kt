/*
 * Shows and changes the stored default language in two steps. Tapping the row opens the language
 * dialog through SettingsPickLanguageAction; its "languageReq" result is held in pickedLanguage
 * and leads to a confirmation, and only a true "onUpdated" in the "update" result writes the pick
 * to the repository and refreshes the row.
 */
package com.elnetec.dranetec.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.di.providers.AppRepository
import app.dranetec.navigation.SettingsFragmentDirections
import app.dranetec.navigation.SettingsPickLanguageAction
import app.ui.layout.DividerRowBinding
import com.elnetec.dranetec.App
import com.elnetec.dranetec.R
import com.elnetec.dranetec.dtos.LanguageItem
import com.elnetec.kotlinextensions.viewBinding.viewBinding

/** The settings: the default language, picked in the language dialog and confirmed. */
class SettingsFragment : Fragment(R.layout.fragment_settings) {
    lateinit var repository: AppRepository

    private val binding by viewBinding(DividerRowBinding::bind)

    /**
     * Lives only in memory between the two results: a cancelled confirmation leaves it unsaved,
     * and the next pick overwrites it.
     */
    private var pickedLanguage: LanguageItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).appComponent.FragmentComponentImpl(arguments, this)
            .injectSettingsFragment(this)
        showDefaultLanguage()
        binding.root.setOnClickListener { SettingsPickLanguageAction(this).invoke() }
        setFragmentResultListener("languageReq") { _, bundle ->
            pickedLanguage = bundle.getParcelable("onLanguageReq")
            // The language dialog is still on top: it is popped here, so the confirmation replaces it.
            findNavController().navigate(
                SettingsFragmentDirections.ActionConfirmation(getString(R.string.set_default_language, pickedLanguage?.name)),
                NavOptions.Builder().setPopUpTo(R.id.settingsFragment, false).build()
            )
        }
        setFragmentResultListener("update") { _, bundle ->
            if (bundle.getBoolean("onUpdated")) {
                // A null pick would store JSON null, which reads back as null and shows the
                // no-default text.
                repository.defaultLanguage = pickedLanguage
                showDefaultLanguage()
            }
        }
    }

    private fun showDefaultLanguage() {
        // A stored German shows German, and with nothing stored the row shows the
        // no_default_language string.
        binding.subtitle.text = repository.defaultLanguage?.name ?: getString(R.string.no_default_language)
    }
}
