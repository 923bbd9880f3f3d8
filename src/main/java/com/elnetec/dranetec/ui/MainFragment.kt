/*
 * The start screen, listing the videos the view model publishes. onViewCreated injects the
 * providers, loads the ad, wires the list and the button, observes loading and videos, and last
 * asks for the video read permission; a grant hands over to MainFragmentCallback with 1. Tapping a
 * video starts VideoNameNavigationAction for it, and openManualSearch opens the search dialog
 * without a name.
 */
package com.elnetec.dranetec.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di.providers.AppRepository
import app.di.providers.FragmentHolder
import app.di.providers.SettingsStore
import app.dranetec.navigation.MainFragmentDirections
import app.dranetec.navigation.VideoNameNavigationAction
import app.media.viewmodel.VideosViewModel
import app.ui.item.ItemCardBinding
import app.ui.layout.FabListBinding
import app.util.AppUtils
import com.elnetec.dranetec.App
import com.elnetec.dranetec.R
import com.elnetec.dranetec.di.providers.LifecycleProvider
import com.elnetec.dranetec.dtos.LocalVideoItem
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter
import com.elnetec.kotlinextensions.abstracts.AbstractViewBindingAdapter.BindingViewHolder
import com.elnetec.kotlinextensions.recyclerview.clickListeners.forItemClickListenerDSL
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import com.elnetec.kotlinextensions.views.gone
import com.elnetec.kotlinextensions.views.visible
import unnamed.MainFragmentCallback

/** The start destination: the device's videos, newest first, and a button for a typed name. */
class MainFragment : Fragment(R.layout.fragment_main) {
    /**
     * Set by injectMainFragment in onViewCreated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: AppRepository

    lateinit var lifecycleProvider: LifecycleProvider

    lateinit var settingsStore: SettingsStore

    lateinit var fragmentHolder: FragmentHolder

    val binding: FabListBinding by viewBinding(FabListBinding::bind)

    val viewModel: VideosViewModel by viewModels()

    /**
     * Only a grant acts; a denial does nothing further.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) MainFragmentCallback(1, this).invoke()
    }

    /**
     * Rows are compared by id and by full data-class equality; a null size leaves the subtitle
     * empty, and any other size is turned by Formatter into a locale-formatted size such as
     * megabytes.
     */
    private val videoAdapter =
        object : AbstractViewBindingAdapter<LocalVideoItem, BindingViewHolder<ItemCardBinding>, ItemCardBinding>(
            R.layout.item_video, ItemCardBinding::bind, ::BindingViewHolder,
            { old, new -> old.id == new.id }, { old, new -> old == new }
        ) {
            override fun onBind(holder: BindingViewHolder<ItemCardBinding>, item: LocalVideoItem) {
                holder.binding.title.text = item.displayName
                holder.binding.subtitle.text = item.size?.let { Formatter.formatFileSize(holder.itemView.context, it) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).appComponent.FragmentComponentImpl(arguments, this)
            .injectMainFragment(this)
        lifecycleProvider.loadAdView(binding.adView)
        binding.button.setOnClickListener { MainFragmentCallback(0, this).invoke() }
        binding.recycler.adapter = videoAdapter
        videoAdapter.forItemClickListener = forItemClickListenerDSL { _, video, _ ->
            VideoNameNavigationAction(this, video).invoke()
        }
        // Both observers use viewLifecycleOwner, so they stop with this view and are added again
        // when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progress.visible() else binding.progress.gone()
        }
        viewModel.videos.observe(viewLifecycleOwner) { videos ->
            videoAdapter.submitList(videos)
            // The footer shows only for an empty list; a single video hides it.
            if (videos.isEmpty()) binding.footer.root.visible() else binding.footer.root.gone()
        }
        // Answered at once when already granted; the answer loads the videos.
        permissionRequest.launch(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /** Opens the manual search with no name. */
    fun openManualSearch() {
        // The direction carries no movieName, so ManualSubtitleSearchDialog starts with an empty
        // name field.
        AppUtils.findNavController(this).navigate(MainFragmentDirections.ActionManualSearch())
    }
}
