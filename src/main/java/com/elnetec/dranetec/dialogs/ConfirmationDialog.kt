package com.elnetec.dranetec.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elnetec.kotlinextensions.fragments.safeNavigate
import com.elnetec.kotlinextensions.viewBinding.viewBinding
import com.elnetec.kotlinextensions.views.gone
import com.elnetec.kotlinextensions.views.visible
import com.elnetec.dranetec.R
import com.elnetec.dranetec.core.AbstractDialogFragment
import com.elnetec.dranetec.databinding.DialogConfirmationBinding

class ConfirmationDialog : AbstractDialogFragment(R.layout.dialog_confirmation) {

    override val binding: DialogConfirmationBinding by viewBinding(DialogConfirmationBinding::bind)

    private val args by navArgs<ConfirmationDialogArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adsProvider.apply {
            loadAdView(binding.adView)
        }
        with(binding) {
            title.text = args.message
            leftButton.text = args.leftText ?: getString(R.string.cancel)
            rightButton.text = args.rightText ?: getString(R.string.submit)
            val subtitleText = args.subtitle
            // An empty subtitle hides the view just as null does.
            if (subtitleText.isNullOrEmpty()) {
                subtitle.gone()
            } else {
                subtitle.visible()
                subtitle.text = subtitleText
            }

            // This compares displayed text, so a custom leftText equal to the cancel string also
            // hides the extra cancel button.
            if (leftButton.text.toString() == getString(R.string.cancel)) {
                cancelButton.gone()
            } else {
                cancelButton.visible()
            }

            // This closes without setting a result, unlike leftButton, which reports false.
            cancelButton.setOnClickListener {
                safeNavigate { findNavController().navigateUp() }
            }

            leftButton.setOnClickListener {
                // Both buttons use key "update". Left sends false and right sends true under
                // "onUpdated".
                setFragmentResult("update", bundleOf("onUpdated" to false))
                safeNavigate { findNavController().navigateUp() }
            }
            rightButton.setOnClickListener {
                setFragmentResult("update", bundleOf("onUpdated" to true))
                safeNavigate { findNavController().navigateUp() }
            }

        }
    }

}
