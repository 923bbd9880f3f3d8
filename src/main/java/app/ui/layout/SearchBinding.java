/*
 * Binds a search screen with a RelativeLayout root holding a text input, its surrounding
 * TextInputLayout, a button and a RecyclerView. Each child is found once by id in bind() and is
 * then reached through final fields.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final MaterialButton btn;

    public final RecyclerView list;

    /**
     * The editable field itself; searchLayout is the separate container view found by its own id.
     */
    public final TextInputEditText search;

    public final TextInputLayout searchLayout;

    public SearchBinding(RelativeLayout rootView, MaterialButton btn,
                          RecyclerView list, TextInputEditText search,
                          TextInputLayout searchLayout) {
        this.rootView = rootView;
        this.btn = btn;
        this.list = list;
        this.search = search;
        this.searchLayout = searchLayout;
    }

    public static SearchBinding bind(View rootView) {
        // All four children are searched for from the root, so the edit text is found even when it
        // sits inside searchLayout. A missing id yields null, while a root that is not a
        // RelativeLayout throws ClassCastException.
        return new SearchBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn),
                rootView.findViewById(R.id.list), rootView.findViewById(R.id.search),
                rootView.findViewById(R.id.searchLayout));
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root.
        return rootView;
    }

}
