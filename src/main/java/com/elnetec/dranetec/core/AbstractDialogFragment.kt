/*
 * A base for dialogs inflated from a layout id. onViewCreated builds a fragment component from the
 * app component, with this dialog and its arguments, and injects the four providers, which
 * subclasses then use in their own onViewCreated.
 */
package com.elnetec.dranetec.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.di.providers.AppRepository
import app.di.providers.FragmentHolder
import app.di.providers.SettingsStore
import com.elnetec.dranetec.App
import com.elnetec.dranetec.di.providers.LifecycleProvider

/** The base of every dialog: its layout, its binding and what the fragment component injects. */
abstract class AbstractDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout) {
    abstract val binding: ViewBinding

    /**
     * All four are set by injectDialogFragment; reading one before super.onViewCreated has
     * returned throws UninitializedPropertyAccessException.
     */
    lateinit var appProvider: AppRepository

    lateinit var adsProvider: LifecycleProvider

    lateinit var adaptersProvider: SettingsStore

    lateinit var fragmentHolder: FragmentHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injected here: the view lifecycle owner the providers need exists only once the view does.
        (requireActivity().application as App).appComponent.FragmentComponentImpl(arguments, this)
            .injectDialogFragment(this)
    }
}
