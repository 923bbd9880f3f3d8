/*
 * Creates a new SettingsStore on every get() and keeps no state of its own, so one shared factory
 * instance serves every caller.
 */
package app.di.module;

import app.di.providers.SettingsStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
    @Override
    public SettingsStore get() {
        SettingsStore settingsStore = new SettingsStore();
        Preconditions.checkNotNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return settingsStore;
    }


    /**
     * The nested holder class is initialized only on its first access, which creates the shared
     * factory lazily and once.
     */
    public static final class InstanceHolder {
        public static final SettingsStoreFactory instance = new SettingsStoreFactory();
    }
}
