package app.modules.common.helper

import android.content.Context

/** Holds the fragment's context for the providers built from it. */
class AppHelper(val context: Context)
