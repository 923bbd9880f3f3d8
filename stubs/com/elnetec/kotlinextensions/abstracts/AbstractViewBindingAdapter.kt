// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): a list adapter
// whose rows are view bindings.
package com.elnetec.kotlinextensions.abstracts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elnetec.kotlinextensions.recyclerview.clickListeners.ForItemClickListener

/**
 * Inflates [layout] for each row, binds it with [bind] and wraps it with [holder]; [onBind] fills a
 * row. A tap on a row goes to [forItemClickListener] with the row's item.
 */
abstract class AbstractViewBindingAdapter<T : Any, VH : RecyclerView.ViewHolder, VB : ViewBinding>(
    @LayoutRes private val layout: Int,
    private val bind: (View) -> VB,
    private val holder: (VB) -> VH,
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
) : ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame(oldItem, newItem)
}) {
    var forItemClickListener: ForItemClickListener<T>? = null

    abstract fun onBind(holder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        holder(bind(LayoutInflater.from(parent.context).inflate(layout, parent, false)))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        onBind(holder, item)
        holder.itemView.setOnClickListener { view ->
            forItemClickListener?.onItemClick(view, item, holder.bindingAdapterPosition)
        }
    }

    /** A row holder for adapters that need nothing but the row's binding. */
    open class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
