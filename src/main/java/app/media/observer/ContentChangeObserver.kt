/*
 * Passes each content change notice, delivered through the given handler, to the listener as
 * selfChange.
 */
package app.media.observer

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(private val listener: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        listener(selfChange)
    }
}
