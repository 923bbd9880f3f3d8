// Host stand-in for the device's document storage (part of the device, not of this app): one
// folder served through the documents contract, as the system's documents provider serves it, so
// that a picked tree uri, its display name, DocumentFile.fromTreeUri, createFile and writing the new
// file work. A plain content provider: DocumentsProvider answers only the Bundle form of query,
// and Robolectric's resolver passes the app's query on in its column-list form.
// Registered by the README's start command and by the tests, never by the app.
package host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/** Document ids are paths below [folder]; the folder itself is [ROOT]. */
class FolderDocuments(private val folder: File) : ContentProvider() {
    override fun onCreate() = true

    private fun file(documentId: String) = if (documentId == ROOT) folder else File(folder, documentId.removePrefix("$ROOT/"))

    /** A document, or with "/children" at the end of its uri the documents in it. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val documentId = DocumentsContract.getDocumentId(uri)
        // Children come sorted by name; selection and sortOrder are ignored.
        val ids = if (uri.lastPathSegment == "children") file(documentId).list().orEmpty().sorted().map { "$documentId/$it" } else listOf(documentId)
        return MatrixCursor(projection ?: COLUMNS).apply {
            ids.map(::file).forEachIndexed { index, file ->
                newRow().add(Document.COLUMN_DOCUMENT_ID, ids[index]).add(Document.COLUMN_DISPLAY_NAME, file.name)
                    .add(Document.COLUMN_SIZE, file.length())
                    .add(Document.COLUMN_MIME_TYPE, if (file.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
            }
        }
    }

    /** DocumentsContract.createDocument: a new empty file, named as asked, in the parent document. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Only createDocument is handled here. Other calls, such as deleteDocument, fall through
        // to ContentProvider.call, which returns null, whereas DocumentsProvider carries them out.
        if (method != DocumentsContract.METHOD_CREATE_DOCUMENT) return super.call(method, arg, extras)
        val parent = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        val documentId = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(Document.COLUMN_DISPLAY_NAME)
        // If the name is already taken, the existing file is kept and its uri returned, unlike the
        // system's storage provider, which picks a new unique name.
        file(documentId).createNewFile()
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, documentId)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * Gives null for every uri, unlike DocumentsProvider, which answers with the document's mime
     * type.
     */
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) =
        throw UnsupportedOperationException()

    companion object {
        const val AUTHORITY = "host.documents"
        const val ROOT = "root"
        val COLUMNS = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE)

        /** The uri the system folder picker answers with for the whole folder. */
        val TREE: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, ROOT)
    }
}
