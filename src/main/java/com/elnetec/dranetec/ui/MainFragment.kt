package com.elnetec.dranetec.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di.providers.AppRepository
import app.di.providers.FragmentHolder
import app.di.providers.SettingsStore
import app.dranetec.navigation.MainFragmentDirections
import app.media.viewmodel.VideosViewModel
import app.ui.layout.FabListBinding
import app.util.AppUtils
import com.elnetec.dranetec.App
import com.elnetec.dranetec.R
import com.elnetec.dranetec.di.providers.LifecycleProvider
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import unnamed.MainFragmentCallback

/** The start destination: the device's videos, newest first, and a button for a typed name. */
class MainFragment : Fragment(R.layout.fragment_main) {
    lateinit var repository: AppRepository

    lateinit var lifecycleProvider: LifecycleProvider

    lateinit var settingsStore: SettingsStore

    lateinit var fragmentHolder: FragmentHolder

    val binding: FabListBinding by viewBinding(FabListBinding::bind)

    val controller: VideosViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).appComponent.FragmentComponentImpl(arguments, this)
            .injectHomeFragment(this)
        lifecycleProvider.loadAdView(binding.adView)
        binding.button.setOnClickListener { MainFragmentCallback(0, this).invoke() }
    }

    /** Opens the manual search with no name. */
    fun runAction() {
        AppUtils.findNavController(this).navigate(MainFragmentDirections.ActionManualSearch())
    }
}
