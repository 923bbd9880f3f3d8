/*
 * Binds a two-text row in a LinearLayout root, finding the key and value views once by id so that
 * callers can set both directly.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;

public final class TextPairBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView key;

    public final AppCompatTextView value;

    public TextPairBinding(LinearLayout rootView, AppCompatTextView key,
                            AppCompatTextView value) {
        this.rootView = rootView;
        this.key = key;
        this.value = value;
    }

    public static TextPairBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout; a missing key or value id
        // leaves that field null.
        return new TextPairBinding((LinearLayout) rootView, rootView.findViewById(R.id.key),
                rootView.findViewById(R.id.value));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
