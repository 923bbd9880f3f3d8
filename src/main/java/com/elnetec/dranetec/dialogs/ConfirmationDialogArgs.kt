/*
 * Reads the confirmation dialog's four optional texts out of a navigation Bundle.
 */
package com.elnetec.dranetec.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments both ActionConfirmation directions write; null texts fall back to the defaults. */
data class ConfirmationDialogArgs(
    val message: String?,
    val leftText: String?,
    val rightText: String?,
    val subtitle: String?
) : NavArgs {
    companion object {
        /**
         * The bundle keys differ from the property names: title fills message, cancelText fills
         * leftText and confirmationText fills rightText; a missing key gives null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ConfirmationDialogArgs(
            bundle.getString("title"),
            bundle.getString("cancelText"),
            bundle.getString("confirmationText"),
            bundle.getString("subtitle")
        )
    }
}
