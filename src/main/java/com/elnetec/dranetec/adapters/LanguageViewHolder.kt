/*
 * Each bind overwrites both texts, so a recycled row never keeps the previous language; a null
 * name or id shows as empty.
 */
package com.elnetec.dranetec.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.layout.TextPairBinding
import com.elnetec.dranetec.dtos.LanguageItem

/** A row of the language list: the name, then the id. */
class LanguageViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LanguageItem) {
        binding.key.text = item.name
        binding.value.text = item.id
    }
}
