/*
 * Binds a list screen with a RelativeLayout root holding an ad view, a header row, a progress bar
 * and a RecyclerView. The header is wrapped in its own ImageRowBinding, so its icon and text are
 * reached through header.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.elnetec.kotlinextensions.ui.ColorProgressBar;
import com.google.android.gms.ads.AdView;

public final class ListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AdView adView;

    /**
     * A nested binding created from the view with id R.id.header.
     */
    public final ImageRowBinding header;

    public final ColorProgressBar progress;

    public final RecyclerView recycler;

    public ListBinding(RelativeLayout rootView, AdView adView,
                        ImageRowBinding header,
                        ColorProgressBar progress, RecyclerView recycler) {
        this.rootView = rootView;
        this.adView = adView;
        this.header = header;
        this.progress = progress;
        this.recycler = recycler;
    }

    public static ListBinding bind(View rootView) {
        // ImageRowBinding.bind casts the header view to RelativeLayout and calls findViewById on
        // it. The header must therefore be present and be a RelativeLayout, or binding fails.
        return new ListBinding((RelativeLayout) rootView, rootView.findViewById(R.id.adView),
                ImageRowBinding.bind(rootView.findViewById(R.id.header)),
                rootView.findViewById(R.id.progress), rootView.findViewById(R.id.recycler));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
