// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): navigation
// that survives a second tap after the destination has already changed.
package com.elnetec.kotlinextensions.fragments

import android.util.Log
import androidx.fragment.app.Fragment

fun Fragment.safeNavigate(navigate: () -> Unit) {
    try {
        navigate()
    } catch (e: IllegalArgumentException) {
        Log.w("safeNavigate", e)
    }
}
