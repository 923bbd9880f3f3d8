package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a detail screen, with an ad view, a dialog card, positive and negative buttons, and
 * title and message texts.
 */
public final class DetailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AdView adView;

    public final LinearLayout container;

    public final MaterialCardView dialog;

    public final MaterialButton positive;

    public final MaterialButton negative;

    public final AppCompatTextView title;

    public final AppCompatTextView message;

    /**
     * positive and negative share a type, as do title and message, so passing either pair in
     * swapped order still compiles.
     */
    public DetailBinding(RelativeLayout rootView, AdView adView,
                          LinearLayout container, MaterialCardView dialog,
                          MaterialButton positive, MaterialButton negative,
                          AppCompatTextView title,
                          AppCompatTextView message) {
        this.rootView = rootView;
        this.adView = adView;
        this.container = container;
        this.dialog = dialog;
        this.positive = positive;
        this.negative = negative;
        this.title = title;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
