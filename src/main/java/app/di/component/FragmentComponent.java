/*
 * Declares one injection method per fragment type; each fragment calls its own method from
 * onViewCreated, and its lateinit fields are set from then on.
 */
package app.di.component;

import com.elnetec.dranetec.core.AbstractDialogFragment;
import com.elnetec.dranetec.ui.MainFragment;
import com.elnetec.dranetec.ui.SettingsFragment;

/** Injects a fragment once its view exists. */
public interface FragmentComponent {
    void injectMainFragment(MainFragment fragment);

    void injectDialogFragment(AbstractDialogFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);
}
