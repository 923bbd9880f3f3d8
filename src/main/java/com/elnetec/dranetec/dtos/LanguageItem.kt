/*
 * Parcels name and then id, and createFromParcel reads them back in that same order; if one side
 * changed its order, ("English", "eng") would come back as ("eng", "English"). Null fields survive
 * the trip.
 */
package com.elnetec.dranetec.dtos

import android.os.Parcel
import android.os.Parcelable

/** A language of the subtitle service: its name and its id (e.g. "English", "eng"). */
data class LanguageItem(val name: String?, val id: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanguageItem> {
            override fun createFromParcel(source: Parcel) = LanguageItem(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<LanguageItem>(size)
        }
    }
}
