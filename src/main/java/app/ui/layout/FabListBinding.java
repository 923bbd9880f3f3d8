/*
 * Binds a list screen whose root is a ConstraintLayout, holding a RecyclerView, a progress bar, an
 * extended floating button, an ad view and a footer row. The footer is not a plain view: bind()
 * finds its view and wraps it in a TextRowBinding, so its text is reached through footer.text.
 */
package app.ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.elnetec.kotlinextensions.ui.ColorProgressBar;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AdView adView;

    public final ExtendedFloatingActionButton button;

    /**
     * A nested binding built from the view with id R.id.footer, not the view itself.
     */
    public final TextRowBinding footer;

    public final ColorProgressBar progress;

    public final RecyclerView recycler;

    public FabListBinding(ConstraintLayout rootView,
                           AdView adView,
                           ExtendedFloatingActionButton button,
                           TextRowBinding footer,
                           ColorProgressBar progress,
                           RecyclerView recycler) {
        this.rootView = rootView;
        this.adView = adView;
        this.button = button;
        this.footer = footer;
        this.progress = progress;
        this.recycler = recycler;
    }

    public static FabListBinding bind(View rootView) {
        // The footer's view must exist, because TextRowBinding.bind calls findViewById on it and a
        // null footer view throws NullPointerException. The other lookups only yield null for a
        // missing id.
        return new FabListBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.adView),
                rootView.findViewById(R.id.button),
                TextRowBinding.bind(rootView.findViewById(R.id.footer)),
                rootView.findViewById(R.id.progress), rootView.findViewById(R.id.recycler));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, not the footer's root.
        return rootView;
    }

}
