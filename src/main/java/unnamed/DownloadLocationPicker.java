package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;

import com.elnetec.dranetec.dialogs.ManualSubtitleSearchDialog;
import com.google.android.material.textfield.TextInputEditText;

import f.p_2;
import f.x.b.l_2;
import f.x.c.i;

/**
 * Variant 0 stores the given Uri, even null, as the dialog's selectedUri. Variant 1 shows the
 * picked document's display name in the download location field.
 */
public final class DownloadLocationPicker extends i implements l_2
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object b(java.lang.Object argument)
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
                // A null Uri goes to h.a, then a NullPointerException is thrown.
                f.x.c.h.a("it");
                throw null;
            }

            p.m.a.b documentFile = (p.m.a.b) p.m.a.a.a(((ManualSubtitleSearchDialog) this.payload).J(), uri);
            Context context = documentFile.a;
            Uri documentUri = documentFile.b;
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = null;
            String name;

            // Reads the display name of the picked document; a failed query yields no name.
            try
            {
                cursor = resolver.query(documentUri, new String[]{"_display_name"}, (String) null, (java.lang.String[]) null, (String) null);
                // No row or a null column leaves the name null. A null cursor makes moveToFirst
                // throw, which the catch below turns into no name.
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
                // Runs whether or not the query succeeded, so it also receives a null cursor.
                o.a.a.a.a.a(cursor);
            }

            // A missing name is shown as an empty field rather than the text "null".
            if (name == null)
            {
                name = "";
            }

            f.x.c.h.a(name, "DocumentFile.fromTreeUri…ontext(), it)?.name ?: \"\"");
            TextInputEditText locationInput = ((ManualSubtitleSearchDialog) this.payload).getBinding().downloadLocationInput;
            f.x.c.h.a(locationInput, "binding.downloadLocationInput");
            o.a.a.a.a.a(locationInput, name);
            EditText errorInput = ((ManualSubtitleSearchDialog) this.payload).getBinding().downloadLocationInput;
            f.x.c.h.a(errorInput, "binding.downloadLocationInput");
            // The same location field has its error cleared once a location is filled in.
            errorInput.setError((CharSequence) null);
            return p_2.a;
        } else
        {
            ((ManualSubtitleSearchDialog) this.payload).selectedUri = (Uri) argument;
            return p_2.a;
        }
    }

    public DownloadLocationPicker(int variant, java.lang.Object payload) {
        super(1);
        this.variant = variant;
        this.payload = payload;
    }
}
