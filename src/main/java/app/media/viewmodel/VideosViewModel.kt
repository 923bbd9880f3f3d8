/*
 * Loads the device's external videos from MediaStore into LiveData, newest first, and keeps the
 * list current by watching for changes. loadVideos is the entry point: it queries only while the
 * inherited contentChanged flag is true, reads the cursor on the IO dispatcher and publishes the
 * result on the main thread. After a load it registers one observer, if none exists yet. The
 * observer's callback sets the flag and calls loadVideos again, so each change triggers a full
 * re-query.
 */
package app.media.viewmodel

import android.app.Application
import android.content.ContentUris
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.observer.ContentChangeObserver
import com.elnetec.dranetec.core.AbstractAVM
import com.elnetec.dranetec.dtos.LocalVideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideosViewModel(application: Application) : AbstractAVM(application) {

    /**
     * Written only from the coroutine in loadVideos; exposed read-only through videos.
     */
    private val videoData = MutableLiveData<List<LocalVideoItem>>()
    val videos: LiveData<List<LocalVideoItem>> = videoData


    val filteredVideos = MutableLiveData<List<LocalVideoItem>>()

    /**
     * Returns every row with its id, name, Uri and size; a null cursor yields an empty list. The
     * loading flag is posted true for the duration of the read.
     */
    private suspend fun queryVideos(): List<LocalVideoItem> {
        loading.postValue(true)
        val videos = mutableListOf<LocalVideoItem>()
        // Cursor work runs off the main thread; execution returns to the caller's dispatcher after
        // this block.
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE)
            contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")?.use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                // the size column may be missing, in which case sizes stay null
                val sizeIndex = try {
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                } catch (e: Exception) {
                    null
                }
                // One LocalVideoItem per row, kept in DATE_ADDED descending order.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    // A null name stays null instead of being read as a string.
                    val displayName = if (cursor.isNull(nameIndex)) {
                        null
                    } else {
                        cursor.getString(nameIndex)
                    }
                    val size = sizeIndex?.let { index ->
                        if (cursor.isNull(index)) {
                            null
                        } else {
                            cursor.getLong(index)
                        }
                    }
                    // The item's Uri is the collection Uri with the row id appended, so id 42 ends
                    // in /42.
                    videos += LocalVideoItem(
                        id, displayName, ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        ), size
                    )
                }
            }
        }
        // Cleared so that a later loadVideos call does nothing until the observer sets it again.
        contentChanged = false
        loading.postValue(false)
        return videos
    }

    /**
     * Repeated calls without a change in between skip the query entirely.
     */
    fun loadVideos(){
        if (contentChanged){
           viewModelScope.launch {
                // Assigning value directly is allowed because viewModelScope runs on the main
                // thread; queryVideos switches to IO itself.
                videoData.value = queryVideos()
               // Created once, after the first load; later reloads reuse the same observer.
               if (contentObserver == null){
                   // Handler() binds to the current thread's looper, here the main one, so the
                   // callback and its reload start there.
                   contentObserver = ContentChangeObserver(LoadedCallback(this@VideosViewModel), Handler()).also {
                       // Passing true also reports changes to Uris below the collection, such as a
                       // single video's Uri.
                       contentResolver.registerContentObserver(
                           MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            true, it)
                   }
               }
           }
        }
    }



}
