/*
 * Shows the languages from the languages.json asset in a searchable list and returns the picked
 * one as a fragment result under "languageReq", then closes. The asset is parsed once, and that
 * full list stays the base for every debounced search. The button only closes the dialog and
 * ignores rapid repeat clicks.
 */
package com.elnetec.dranetec.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter
import com.elnetec.kotlinextensions.recyclerview.clickListeners.forItemClickListenerDSL
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import com.elnetec.dranetec.R
import com.elnetec.dranetec.adapters.LanguageViewHolder
import com.elnetec.dranetec.core.AbstractDialogFragment
import com.elnetec.dranetec.dtos.LanguageItem
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.layout.SearchBinding
import app.ui.layout.TextPairBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ChooseLanguageDialog : AbstractDialogFragment(R.layout.dialog_choose_language) {


    override val binding: SearchBinding by viewBinding(SearchBinding::bind)
    private val languageAdapter: AbstractViewBindingAdapter<LanguageItem, LanguageViewHolder, TextPairBinding> by lazy { adaptersProvider.languageAdapter }

    /**
     * Ignores clicks that follow the previous accepted click within [interval] milliseconds.
     */
    class DebouncedClickListener(private val interval: Long, private val dialog: ChooseLanguageDialog) : View.OnClickListener {

        /**
         * Starts at 0, so the first click is always accepted.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val current = System.currentTimeMillis()

            // With an interval of 1000, a click at t is accepted, a click at t+500 is ignored
            // without moving lastClickTime, and a click at t+1200 is accepted.
            if (current - lastClickTime > interval) {
                dialog.dismiss()
                lastClickTime = current
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btn.setOnClickListener(DebouncedClickListener(1000, this))
        binding.list.adapter = languageAdapter
        // Each entry of languages.json is a string of two space separated parts
        val languages = resources.assets.open("languages.json").use {
            // Each element is cast to String and split on spaces, and any parts after the second
            // are dropped.
            appProvider.gson.fromJson(it.bufferedReader().readText(), List::class.java).map { language ->
                (language as String).split(" ").let { parts ->
                    LanguageItem(parts[0], parts[1])
                }
            }
        }
        languageAdapter.submitList(languages)
        languageAdapter.forItemClickListener = forItemClickListenerDSL { _, item, _ ->
            setFragmentResult("languageReq", bundleOf("onLanguageReq" to item))
            dismiss()
        }
        val compositeDisposable = adsProvider.compositeDisposable
        // textChanges also emits the current text on subscribe, so an empty query arrives after
        // 300 ms, and since every name contains "", the full list is shown again.
        val searchObservable = binding.search.textChanges().debounce(300, TimeUnit.MILLISECONDS)
        val searchQueryObservable = searchObservable.map { it.toString() }

        // debounce emits on a background scheduler, so results are moved to the main thread before
        // they touch the adapter.
        searchQueryObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ query ->

            val modifiedList =
                languages.filter { it.name.toString().contains(query, ignoreCase = true) }

            languageAdapter.submitList(modifiedList)

        }, {
            it.printStackTrace()
        }).also { compositeDisposable.add(it) }
    }

}
