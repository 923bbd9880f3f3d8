// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): a fragment's
// view binding as a property delegate.
package com.elnetec.kotlinextensions.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Binds the fragment's current view on each read, so it is valid only while the view exists. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) =
    ReadOnlyProperty<Fragment, T> { fragment, _ -> bind(fragment.requireView()) }
