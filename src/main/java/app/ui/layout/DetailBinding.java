/*
 * Wraps an inflated detail layout whose root is a RelativeLayout, keeping one final field for each
 * view that the bound layout's ids resolve to. bind() is the only place that looks anything up: it
 * casts the root and calls findViewById once for every other field. After that, callers reach
 * every view through plain field access, and getRoot() returns the RelativeLayout. The object
 * never changes after construction.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a detail screen, with an ad view, a dialog card, positive, negative and cancel buttons,
 * and title and message texts.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * The same view that was passed to bind(), cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Resolved by id like every other field, so it is null when the layout has no R.id.adView.
     */
    public final AdView adView;

    public final LinearLayout container;

    public final MaterialCardView dialog;

    public final MaterialButton positive;

    public final MaterialButton negative;

    public final AppCompatTextView title;

    public final AppCompatTextView message;

    /**
     * Closes the dialog without a result; shown only beside a custom negative text.
     */
    public final MaterialButton cancelButton;

    /**
     * Stores each argument unchanged without checking for null, so bind() decides which views are
     * present.
     */
    public DetailBinding(RelativeLayout rootView, AdView adView,
                          LinearLayout container, MaterialCardView dialog,
                          MaterialButton positive, MaterialButton negative,
                          AppCompatTextView title,
                          AppCompatTextView message, MaterialButton cancelButton) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.dialog = dialog;
        this.positive = positive;
        this.negative = negative;
        this.title = title;
        this.message = message;
        this.cancelButton = cancelButton;
    }

    public static DetailBinding bind(View rootView) {
        // findViewById matches descendants at any depth, so views nested inside container or
        // dialog are still found from the root. The cast fails with ClassCastException if the root
        // is not a RelativeLayout, while an id the layout lacks simply yields null.
        return new DetailBinding((RelativeLayout) rootView, rootView.findViewById(R.id.adView),
                rootView.findViewById(R.id.container), rootView.findViewById(R.id.dialog),
                rootView.findViewById(R.id.positive), rootView.findViewById(R.id.negative),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.message),
                rootView.findViewById(R.id.cancelButton));
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root, the view a caller would attach or hand to a fragment.
        return rootView;
    }

}
