/*
 * Builds a LifecycleProvider on demand by taking one value from each of five injected providers
 * and passing them to its constructor. The fields hold providers rather than values, so nothing is
 * resolved when the factory is created. Each get() call asks every provider again and constructs a
 * fresh LifecycleProvider.
 */
package app.di.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.elnetec.dranetec.di.providers.LifecycleProvider;

import app.modules.common.helper.AppHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Supplies a new LifecycleProvider built from the injected dependencies. */
public final class LifecycleProviderFactory implements Factory<LifecycleProvider> {
  /**
   * Kept as a provider so the Context is looked up only when get() runs, not when the factory is
   * constructed.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<Bundle> bundleProvider;

  public final Provider<AppHelper> helperProvider;

  public LifecycleProviderFactory(
      Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Bundle> bundleProvider,
      Provider<AppHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.bundleProvider = bundleProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public LifecycleProvider get() {
    // Arguments go in the order the LifecycleProvider constructor declares them; each call returns
    // a new instance rather than a cached one.
    return new LifecycleProvider(
        contextProvider.get(),
        fragmentManagerProvider.get(),
        lifecycleOwnerProvider.get(),
        bundleProvider.get(),
        helperProvider.get());
  }
}
