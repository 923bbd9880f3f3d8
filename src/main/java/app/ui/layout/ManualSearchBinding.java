/*
 * Holds direct references to the views of the manual search layout so callers need no repeated
 * lookups; bind finds each child once by id, and getRoot returns the LinearLayout passed in.
 * ManualSubtitleSearchDialog gets it through viewBinding and reads the inputs when submit is
 * tapped.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetec.dranetec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the manual subtitle search: name, language and folder fields and a submit button.
 * The folder field's layout carries the clear icon.
 */
public final class ManualSearchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextInputEditText movieNameInput;

    public final TextInputEditText languageInput;

    public final TextInputEditText downloadLocationInput;

    public final TextInputLayout downloadLocationLayout;

    public final MaterialButton submit;

    public ManualSearchBinding(LinearLayout rootView, TextInputEditText movieNameInput,
                               TextInputEditText languageInput,
                               TextInputEditText downloadLocationInput,
                               TextInputLayout downloadLocationLayout, MaterialButton submit) {
        this.rootView = rootView;
        this.movieNameInput = movieNameInput;
        this.languageInput = languageInput;
        this.downloadLocationInput = downloadLocationInput;
        this.downloadLocationLayout = downloadLocationLayout;
        this.submit = submit;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException; findViewById yields
     * null for an id the layout lacks, and that field then holds null.
     */
    public static ManualSearchBinding bind(View rootView) {
        return new ManualSearchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.movieNameInput), rootView.findViewById(R.id.languageInput),
                rootView.findViewById(R.id.downloadLocationInput),
                rootView.findViewById(R.id.downloadLocationLayout), rootView.findViewById(R.id.submit));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
