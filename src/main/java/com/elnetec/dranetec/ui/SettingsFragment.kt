package com.elnetec.dranetec.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.providers.AppRepository
import app.ui.layout.DividerRowBinding
import com.elnetec.dranetec.App
import com.elnetec.dranetec.R
import com.elnetec.kotlinextensions.viewBinding.viewBinding

/** The settings: the default language, picked in the language dialog and confirmed. */
class SettingsFragment : Fragment(R.layout.fragment_settings) {
    lateinit var repository: AppRepository

    private val binding by viewBinding(DividerRowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).appComponent.FragmentComponentImpl(arguments, this)
            .injectSettingsFragment(this)
        showDefaultLanguage()
    }

    private fun showDefaultLanguage() {
        binding.subtitle.text = repository.defaultLanguage?.name ?: getString(R.string.no_default_language)
    }
}
