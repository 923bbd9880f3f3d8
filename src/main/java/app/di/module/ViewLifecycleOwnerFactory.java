/*
 * Supplies the LifecycleOwner of the fragment's view, read afresh on each get(); the component
 * caches the first result through DoubleCheck.
 */
package app.di.module;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewLifecycleOwnerFactory implements Factory<LifecycleOwner> {
    public final Provider<Fragment> fragmentProvider;

    public ViewLifecycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LifecycleOwner get() {
        Fragment fragment = fragmentProvider.get();
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // the first get() must come after the view exists.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Preconditions.checkNotNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }


}
