/*
 * Provides typed navigation requests from the main fragment: a confirmation action and a manual
 * search action. Each writes its properties into a new Bundle under keys named after the
 * properties.
 */
package app.dranetec.navigation

import android.os.Bundle

import com.elnetec.dranetec.R

import androidx.navigation.NavDirections

class MainFragmentDirections private constructor() {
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

  data class ActionManualSearch(
    val movieName: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_manualSearch

    override fun getArguments(): Bundle {
      val result = Bundle()
      // An omitted movieName is stored as a null entry, not left out.
      result.putString("movieName", this.movieName)
      return result
    }
  }

  companion object
}
