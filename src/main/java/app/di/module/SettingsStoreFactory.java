package app.di.module;

import app.di.providers.SettingsStore;

import dagger.internal.Factory;

import g.e.b.c.y.y;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
    @Override
    public SettingsStore get() {
        SettingsStore settingsStore = new SettingsStore();
        y.b(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return settingsStore;
    }


    /**
     * A single shared factory, created on first access. The store itself is new on every get().
     */
    public static final class InstanceHolder {
        public static final SettingsStoreFactory instance = new SettingsStoreFactory();
    }
}
