/*
 * A base for view models that read through the application's ContentResolver; subclasses set
 * loading and contentChanged, and they may keep a registered observer in contentObserver.
 */
package com.elnetec.dranetec.core

import android.app.Application
import android.content.ContentResolver
import android.database.ContentObserver
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** A view model over the device's content: loading state and the observer of its changes. */
abstract class AbstractAVM(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()

    val contentResolver: ContentResolver = application.contentResolver

    /** True until the content is loaded, and again whenever it changes. */
    var contentChanged = true

    var contentObserver: ContentObserver? = null

    /**
     * Only the observer held in contentObserver is unregistered, once the view model is cleared;
     * null means there is nothing to undo.
     */
    override fun onCleared() {
        contentObserver?.let { contentResolver.unregisterContentObserver(it) }
    }
}
