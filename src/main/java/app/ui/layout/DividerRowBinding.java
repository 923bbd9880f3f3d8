/*
 * Binds a row layout with a RelativeLayout root to a divider, an icon and two texts. bind() casts
 * the root and resolves each child once by id, so later code uses the final fields directly.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.elnetec.kotlinextensions.basehelpers.DividerView;

public final class DividerRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final DividerView divider;

    /**
     * Looked up through R.id.dialogIcon, so it is null in a row layout that does not define that
     * id.
     */
    public final AppCompatImageView dialogIcon;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public DividerRowBinding(RelativeLayout rootView,
                              DividerView divider,
                              AppCompatImageView dialogIcon,
                              AppCompatTextView title,
                              AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.dialogIcon = dialogIcon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static DividerRowBinding bind(View rootView) {
        // The root must be a RelativeLayout or the cast throws ClassCastException. The other four
        // views come from findViewById and can be null when their ids are absent.
        return new DividerRowBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.divider), rootView.findViewById(R.id.dialogIcon),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.subtitle));
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root.
        return rootView;
    }

}
