/*
 * Binds the main activity layout: a ConstraintLayout root holding a bottom navigation view and a
 * fragment container. inflate() creates the layout from R.layout.activity_main and passes it to
 * bind(), so activity code can build the whole binding in one call.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView bnv;

    public final FragmentContainerView fragment;

    /**
     * The same object as rootView: bind() passes the root view for both parameters.
     */
    public final ConstraintLayout root;

    public MainBinding(ConstraintLayout rootView,
                                   BottomNavigationView bnv,
                                   FragmentContainerView fragment,
                                   ConstraintLayout root) {
        this.rootView = rootView;
        this.bnv = bnv;
        this.fragment = fragment;
        this.root = root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created unattached and the root's
        // layout params from XML are not generated for any parent; the caller attaches it, for
        // instance through getRoot().
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainBinding bind(View rootView) {
        // The root must be a ConstraintLayout; bnv and fragment come from findViewById and are
        // null if the layout lacks those ids.
        return new MainBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.bnv),
                rootView.findViewById(R.id.fragment), (ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
