/*
 * Builds one adapter for LanguageItem rows on the item_language layout; its two lambdas compare
 * items by id and by full data-class equality, and onBind hands each item to
 * LanguageViewHolder.bind.
 */
package app.di.providers

import app.ui.layout.TextPairBinding
import com.elnetec.dranetec.R
import com.elnetec.dranetec.adapters.LanguageViewHolder
import com.elnetec.dranetec.dtos.LanguageItem
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter

/** The adapters of the dialogs; each fragment component has its own store. */
class SettingsStore {
    val languageAdapter =
        object : AbstractViewBindingAdapter<LanguageItem, LanguageViewHolder, TextPairBinding>(
            R.layout.item_language, TextPairBinding::bind, ::LanguageViewHolder,
            { old, new -> old.id == new.id }, { old, new -> old == new }
        ) {
            override fun onBind(holder: LanguageViewHolder, item: LanguageItem) = holder.bind(item)
        }
}
