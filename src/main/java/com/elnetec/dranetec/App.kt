/*
 * The lazy delegate builds AppComponentImpl on first access and returns that same instance
 * afterwards.
 */
package com.elnetec.dranetec

import android.app.Application
import app.di.component.AppComponentImpl

class App : Application() {
    /** The one component of the app; every fragment component is made from it. */
    val appComponent by lazy { AppComponentImpl(this) }
}
