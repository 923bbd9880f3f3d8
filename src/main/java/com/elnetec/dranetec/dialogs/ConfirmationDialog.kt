/*
 * Shows a confirmation built from navigation arguments, together with a banner ad. It reports the
 * choice under the "update" fragment result key as a Boolean in "onUpdated", true for the right
 * button and false for the left. Each of these buttons navigates up after setting its result.
 */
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
import app.ui.layout.DetailBinding

class ConfirmationDialog : AbstractDialogFragment(R.layout.dialog_confirmation) {

    override val binding: DetailBinding by viewBinding(DetailBinding::bind)

    private val args by navArgs<ConfirmationDialogArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adsProvider.apply {
            loadAdView(binding.adView)
        }
        with(binding) {
            title.text = args.message
            // A null label falls back to the cancel or submit string.
            negative.text = args.leftText ?: getString(R.string.cancel)
            positive.text = args.rightText ?: getString(R.string.submit)
            val subtitleText = args.subtitle
            // A null or empty subtitle hides the message view entirely.
            if (subtitleText.isNullOrEmpty()) {
                message.gone()
            } else {
                message.visible()
                message.text = subtitleText
            }

            // The extra cancel button appears only when the left label is custom. For example,
            // leftText "Later" shows it, while a null leftText or the cancel string hides it,
            // because the left button then already reads as cancel.
            if (negative.text.toString() == getString(R.string.cancel)) {
                cancelButton.gone()
            } else {
                cancelButton.visible()
            }

            // This closes without setting a result, unlike negative (left), which reports false.
            cancelButton.setOnClickListener {
                safeNavigate { findNavController().navigateUp() }
            }

            negative.setOnClickListener {
                // The result is set before navigating up, so one click both reports the choice and
                // closes the dialog.
                setFragmentResult("update", bundleOf("onUpdated" to false))
                safeNavigate { findNavController().navigateUp() }
            }
            positive.setOnClickListener {
                setFragmentResult("update", bundleOf("onUpdated" to true))
                safeNavigate { findNavController().navigateUp() }
            }

        }
    }

}
