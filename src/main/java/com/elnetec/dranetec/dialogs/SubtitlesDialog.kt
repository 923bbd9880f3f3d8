/*
 * Lists the subtitles for the movie name and language from its arguments and saves a tapped one
 * into the picked folder. The search and each save run on Dispatchers.IO inside
 * viewLifecycleOwner's scope, so they stop with the view, and their results come back to the main
 * thread to update the header and the list. Saved file names go into the saved set, which the row
 * binder reads to show each row's status.
 */
package com.elnetec.dranetec.dialogs

import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import app.ui.layout.DetailCardBinding
import app.ui.layout.ListBinding
import com.bribebex.opensubs.OpenSubtitleItem
import com.bribebex.opensubs.OpenSubtitlesClient
import com.elnetec.dranetec.R
import com.elnetec.dranetec.core.AbstractDialogFragment
import com.elnetec.dranetec.dtos.LanguageItem
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter.BindingViewHolder
import com.elnetec.kotlinextensions.recyclerview.clickListeners.forItemClickListenerDSL
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import com.elnetec.kotlinextensions.views.gone
import com.elnetec.kotlinextensions.views.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SubtitleItemComparator

/** The subtitles found for movieName in languageItem; a tap saves one into pickedDir. */
class SubtitlesDialog : AbstractDialogFragment(R.layout.dialog_subtitles) {
    override val binding: ListBinding by viewBinding(ListBinding::bind)

    private val client = OpenSubtitlesClient()

    /** The file names saved so far, marked in their rows. */
    private val saved = mutableSetOf<String>()

    @Suppress("UNCHECKED_CAST")
    private val subtitleAdapter =
        object : AbstractViewBindingAdapter<OpenSubtitleItem, BindingViewHolder<DetailCardBinding>, DetailCardBinding>(
            R.layout.item_subtitle, DetailCardBinding::bind, ::BindingViewHolder,
            SubtitleItemComparator.FIRST as (OpenSubtitleItem, OpenSubtitleItem) -> Boolean,
            SubtitleItemComparator.SECOND as (OpenSubtitleItem, OpenSubtitleItem) -> Boolean
        ) {
            override fun onBind(holder: BindingViewHolder<DetailCardBinding>, item: OpenSubtitleItem) = with(holder.binding) {
                title.text = item.fileName
                subtitle.text = item.languageId
                date.text = item.addDate
                amount.text = Formatter.formatFileSize(root.context, item.size)
                // The status is keyed by file name, so every row that shares a saved name shows as
                // saved too.
                status.setText(if (item.fileName in saved) R.string.saved else R.string.tap_to_save)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val movieName = arguments.getString("movieName").orEmpty()
        // Both are required: a missing pickedDir or languageItem throws NullPointerException here,
        // while a missing movieName becomes empty.
        val pickedDir = arguments.getParcelable<Uri>("pickedDir")!!
        val language = arguments.getParcelable<LanguageItem>("languageItem")!!
        adsProvider.loadAdView(binding.adView)
        binding.header.text.text = movieName
        binding.recycler.adapter = subtitleAdapter
        subtitleAdapter.forItemClickListener = forItemClickListenerDSL { _, item, position ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Any Exception from the download or the write counts as a failure; an unreachable
                // server, for example, gives the save_failed header and leaves saved unchanged.
                val done = try {
                    withContext(Dispatchers.IO) { save(item, pickedDir) }
                } catch (e: Exception) {
                    false
                }
                if (done) saved += item.fileName
                binding.header.text.text = getString(if (done) R.string.saved_file else R.string.save_failed, item.fileName)
                // Rebinding only the tapped row refreshes its status text from saved.
                subtitleAdapter.notifyItemChanged(position)
            }
        }
        binding.progress.visible()
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed search becomes null: submitList(null) empties the list and the header
            // reports search_failed; an empty result reports no_subtitles, and any other result
            // leaves the header showing the movie name.
            val found = try {
                withContext(Dispatchers.IO) { client.search(movieName, language.id.orEmpty()) }
            } catch (e: Exception) {
                null
            }
            binding.progress.gone()
            subtitleAdapter.submitList(found)
            when {
                found == null -> binding.header.text.text = getString(R.string.search_failed, movieName)
                found.isEmpty() -> binding.header.text.text = getString(R.string.no_subtitles, movieName)
            }
        }
    }

    /** Writes the item's file into the picked folder; false when the folder takes no new file. */
    private fun save(item: OpenSubtitleItem, pickedDir: Uri): Boolean {
        // The download comes first, so a failed download creates no empty file; a tree uri that
        // DocumentFile cannot open, or a file it cannot create, returns false.
        val bytes = client.download(item)
        val file = DocumentFile.fromTreeUri(requireContext(), pickedDir)
            ?.createFile("application/x-subrip", item.fileName) ?: return false
        // use closes the stream even when write throws; a null stream throws here, and the
        // caller's catch turns that into false.
        requireContext().contentResolver.openOutputStream(file.uri)!!.use { it.write(bytes) }
        return true
    }
}
