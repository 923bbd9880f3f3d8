/*
 * Supplies the Context of the fragment held by the given provider, reading it anew on every get();
 * the caller's DoubleCheck wrapper is what caches it.
 */
package app.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentContextFactory implements Factory<Context> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentContextFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        Fragment fragment = fragmentProvider.get();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // get() only succeeds while the fragment is attached.
        Context context = fragment.requireContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }


}
