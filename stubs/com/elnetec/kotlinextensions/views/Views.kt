// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): view visibility.
package com.elnetec.kotlinextensions.views

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
