// Host stand-in for the device's media store (part of the device, not of this app): a content
// provider for authority "media" that lists the video files of a folder and tells its observers
// when the folder changes. Registered by the README's start command and by the tests, never by the
// app.
package host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.FileObserver
import android.provider.MediaStore.Video.Media
import java.io.File

class FolderMediaStore(private val folder: File) : ContentProvider() {
    private val observer = object : FileObserver(folder, CREATE or DELETE or MOVED_TO or MOVED_FROM or CLOSE_WRITE) {
        override fun onEvent(event: Int, path: String?) {
            context?.contentResolver?.notifyChange(Media.EXTERNAL_CONTENT_URI, null)
        }
    }

    override fun onCreate(): Boolean {
        observer.startWatching()
        return true
    }

    override fun shutdown() = observer.stopWatching()

    /** The folder's videos with the asked columns, ordered by one column ("date_added DESC"). */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(Media._ID, Media.DISPLAY_NAME, Media.SIZE, Media.DATE_ADDED)
        // Unlike MediaStore, selection and selectionArgs are ignored, so every video file in the
        // folder is returned.
        var rows = folder.listFiles().orEmpty().filter { it.extension.lowercase() in VIDEOS }.map { file ->
            mapOf(
                Media._ID to file.name.hashCode().toLong(), Media.DISPLAY_NAME to file.name,
                Media.SIZE to file.length(), Media.DATE_ADDED to file.lastModified() / 1000
            )
        }
        if (sortOrder != null) {
            // Sorts by a single column only, whereas MediaStore takes any SQL ORDER BY clause.
            val column = sortOrder.substringBefore(" ")
            rows = rows.sortedBy { it[column] as Comparable<Any>? }
            if (sortOrder.endsWith(" DESC", true)) rows = rows.reversed()
        }
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun getType(uri: Uri) = "vnd.android.cursor.dir/video"

    override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) =
        throw UnsupportedOperationException()

    companion object {
        val VIDEOS = setOf("mp4", "mkv", "avi", "mov", "webm", "3gp")
    }
}
