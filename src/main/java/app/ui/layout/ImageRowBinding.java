/*
 * Binds a small row with a RelativeLayout root to its icon and text views, looked up once by id in
 * bind().
 */
package app.ui.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;

public final class ImageRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView text;

    public ImageRowBinding(RelativeLayout rootView, AppCompatImageView icon,
                            AppCompatTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public static ImageRowBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a RelativeLayout; a missing icon or text id
        // leaves that field null.
        return new ImageRowBinding((RelativeLayout) rootView, rootView.findViewById(R.id.icon),
                rootView.findViewById(R.id.text));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
