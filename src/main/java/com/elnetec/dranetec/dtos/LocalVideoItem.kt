package com.elnetec.dranetec.dtos

import android.net.Uri

/** A video of the device's media store; size is in bytes, null when the store has none. */
data class LocalVideoItem(val id: Long, val displayName: String?, val uri: Uri, val size: Long?)
