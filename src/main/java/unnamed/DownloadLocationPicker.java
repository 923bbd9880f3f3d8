/*
 * Serves as a one-argument callback for the ManualSubtitleSearchDialog held in payload. Variant 0
 * stores the argument as the dialog's selectedUri. Variant 1 treats the argument as a picked
 * document-tree Uri, looks up the display name of that document through the content resolver,
 * writes the name into the dialog's download-location field and clears the field's error. Both
 * variants return Unit, and any other variant throws a NullPointerException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog;
import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadLocationPicker extends Lambda implements Function1
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object invoke(java.lang.Object argument)
    {
        int currentVariant = this.variant;
        if (currentVariant != 0)
        {
            if (currentVariant != 1)
            {
                throw null;
            }

            Uri uri = (Uri) argument;
            if (uri == null)
            {
                // A null Uri is reported by name in a NullPointerException.
                Intrinsics.checkNotNullParameter(uri, "it");
                throw null;
            }

            // The tree Uri is wrapped as a DocumentFile, and the Uri this DocumentFile returns is
            // the one queried for the name.
            DocumentFile documentFile = DocumentFile.fromTreeUri(((ManualSubtitleSearchDialog) this.payload).requireContext(), uri);
            Context context = ((ManualSubtitleSearchDialog) this.payload).requireContext();
            Uri documentUri = documentFile.getUri();
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = null;
            String name;

            // Reads the display name of the picked document; a failed query yields no name.
            try
            {
                // Only the display-name column is requested, so column 0 holds it; a null cursor
                // would make moveToFirst throw, which the catch below treats as a failed query.
                cursor = resolver.query(documentUri, new String[]{"_display_name"}, null, null, null);
                // An empty result or a null name in the row yields no name.
                if (cursor.moveToFirst() && !cursor.isNull(0))
                {
                    name = cursor.getString(0);
                } else
                {
                    name = null;
                }
            } catch (Exception e)
            {
                Log.w("DocumentFile", "Failed query: " + e);
                name = null;
            } finally
            {
                // Runs whether or not the query succeeded; a null cursor is skipped.
                if (cursor != null)
                {
                    cursor.close();
                }
            }

            if (name == null)
            {
                // A missing name becomes an empty string, so null is never passed to setText.
                name = "";
            }

            TextInputEditText locationInput = ((ManualSubtitleSearchDialog) this.payload).getBinding().downloadLocationInput;
            AppUtils.setText(locationInput, name);
            // Any error shown earlier on the field is removed once a location has been chosen.
            locationInput.setError(null);
            return Unit.INSTANCE;
        } else
        {
            ((ManualSubtitleSearchDialog) this.payload).selectedUri = (Uri) argument;
            return Unit.INSTANCE;
        }
    }

    public DownloadLocationPicker(int variant, java.lang.Object payload) {
        super(1);
        this.variant = variant;
        this.payload = payload;
    }
}
