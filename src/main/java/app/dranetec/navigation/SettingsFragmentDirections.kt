/*
 * Provides a typed confirmation request for the settings fragment, built the same way as the main
 * fragment's: four strings go into a new Bundle under their property names.
 */
package app.dranetec.navigation

import android.os.Bundle

import com.elnetec.dranetec.R

import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  data class ActionConfirmation(
    val title: String = " ",
    val cancelText: String? = null,
    val confirmationText: String? = null,
    val subtitle: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_confirmation

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("cancelText", this.cancelText)
      result.putString("confirmationText", this.confirmationText)
      result.putString("subtitle", this.subtitle)
      return result
    }
  }

  companion object
}
