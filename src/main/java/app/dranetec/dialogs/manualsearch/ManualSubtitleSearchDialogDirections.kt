/*
 * Builds the navigation request for the load-subtitles action, packing movie name, picked
 * directory and language into the argument bundle. The outer class cannot be instantiated and only
 * groups the type. Callers create ActionLoadSubtitles and pass it to a NavController, which reads
 * getActionId and getArguments.
 */
package app.dranetec.dialogs.manualsearch

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.elnetec.dranetec.R
import com.elnetec.dranetec.dtos.LanguageItem

import androidx.navigation.NavDirections

import java.io.Serializable

class ManualSubtitleSearchDialogDirections private constructor() {
  data class ActionLoadSubtitles(
    val movieName: String,
    val pickedDir: Uri?,
    val languageItem: LanguageItem?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loadSubtitles

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("movieName", this.movieName)
      // The branch is chosen from the declared class, not the value. A null pickedDir therefore
      // still goes through putParcelable and is stored as a null entry under its key.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("pickedDir", this.pickedDir as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("pickedDir", this.pickedDir as Serializable?)
      } else {
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // LanguageItem is read back with getParcelable, so the Parcelable branch applies here as
      // well.
      if (Parcelable::class.java.isAssignableFrom(LanguageItem::class.java)) {
        result.putParcelable("languageItem", this.languageItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LanguageItem::class.java)) {
        result.putSerializable("languageItem", this.languageItem as Serializable?)
      } else {
        throw UnsupportedOperationException(LanguageItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
