/*
 * Binds a FrameLayout root to its single text view. FabListBinding also uses it for its footer.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;

public final class TextRowBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatTextView text;

    public TextRowBinding(FrameLayout rootView, AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static TextRowBinding bind(View rootView) {
        // The passed view must be non-null and a FrameLayout, since it is cast and then searched.
        return new TextRowBinding((FrameLayout) rootView, rootView.findViewById(R.id.text));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
