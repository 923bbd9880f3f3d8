// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): the row click
// listener of AbstractViewBindingAdapter.
package com.elnetec.kotlinextensions.recyclerview.clickListeners

import android.view.View

fun interface ForItemClickListener<T> {
    fun onItemClick(view: View, item: T, position: Int)
}

fun <T> forItemClickListenerDSL(onClick: (view: View, item: T, position: Int) -> Unit) =
    ForItemClickListener<T> { view, item, position -> onClick(view, item, position) }
