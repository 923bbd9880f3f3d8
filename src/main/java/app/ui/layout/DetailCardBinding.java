/*
 * Keeps typed references to the views of a detail card layout whose root is a MaterialCardView.
 * bind() casts the root and fills every child field through findViewById, so each text and icon
 * can then be set through direct field access. Fields are final and never reassigned.
 */
package app.ui.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DetailCardBinding implements ViewBinding {
    /**
     * The same object that bind() received, cast to MaterialCardView.
     */
    public final MaterialCardView rootView;

    public final AppCompatImageView icon;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public final MaterialTextView date;

    public final MaterialTextView status;

    public final MaterialTextView amount;

    /**
     * Assigns the arguments as given; it adds no lookups and no null checks of its own.
     */
    public DetailCardBinding(MaterialCardView rootView,
                                AppCompatImageView icon, MaterialTextView title,
                                MaterialTextView subtitle,
                                MaterialTextView date,
                                MaterialTextView status,
                                MaterialTextView amount) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.status = status;
        this.amount = amount;
    }

    public static DetailCardBinding bind(View rootView) {
        // Each child is resolved by its own id anywhere under the root. A missing id gives null
        // rather than an exception, while a root that is not a MaterialCardView throws
        // ClassCastException.
        return new DetailCardBinding((MaterialCardView) rootView, rootView.findViewById(R.id.icon),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.subtitle),
                rootView.findViewById(R.id.date), rootView.findViewById(R.id.status),
                rootView.findViewById(R.id.amount));
    }

    @Override
    public View getRoot() {
        // Returns the card root that bind() cast.
        return rootView;
    }

}
