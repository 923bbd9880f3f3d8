/*
 * Builds a new AppHelper from the provided Context on every get(). One helper per fragment comes
 * only from the DoubleCheck wrapper that the component puts around this factory.
 */
package app.di.module;

import android.content.Context;

import app.modules.common.helper.AppHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperFactory implements Factory<AppHelper> {
    public final Provider<Context> contextProvider;

    public HelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppHelper get() {
        // Pulling the context here triggers the context provider, which itself needs the fragment
        // to be attached.
        Context context = contextProvider.get();
        AppHelper helper = new AppHelper(context);
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }


}
