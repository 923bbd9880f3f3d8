/*
 * Supplies the fragment's child FragmentManager, looked up on every get(); caching is left to the
 * DoubleCheck wrapper in the component.
 */
package app.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentManagerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        Fragment fragment = fragmentProvider.get();
        // The child manager, not the parent one, is returned, so fragments managed through it are
        // nested inside this fragment. getChildFragmentManager throws IllegalStateException before
        // the fragment is attached.
        FragmentManager manager = fragment.getChildFragmentManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }


}
