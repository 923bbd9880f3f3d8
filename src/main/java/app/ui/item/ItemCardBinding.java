/*
 * Holds typed references to the views of a card item layout, so callers avoid repeated lookups.
 * bind() receives an already inflated view whose root is a MaterialCardView and finds the other
 * views by id. The root is stored twice, as root and as card. Fields are final and are set only
 * through the constructor.
 */
package app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCardBinding implements ViewBinding {
    /**
     * Same object as card: bind passes the root view for both parameters.
     */
    public final MaterialCardView root;

    public final MaterialCardView card;

    public final MaterialTextView title;

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final MaterialTextView subtitle;

    public ItemCardBinding(MaterialCardView root, MaterialCardView card,
                                MaterialTextView title, AppCompatImageView icon,
                                ConstraintLayout container, MaterialTextView subtitle) {
        this.root = root;
        this.card = card;
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
    }

    public static ItemCardBinding bind(View rootView) {
        // The root cast throws ClassCastException if the layout root is not a MaterialCardView.
        // findViewById searches the whole subtree and returns null for an id it cannot find; that
        // null is stored as is.
        return new ItemCardBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.icon),
                rootView.findViewById(R.id.container), rootView.findViewById(R.id.subtitle));
    }

    @Override
    public View getRoot() {
        // Returns the root card, the same object as card.
        return root;
    }

}
