package app.di.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.elnetec.dranetec.di.providers.LifecycleProvider;

import app.helpers.AppHelper;

/** Supplies a new LifecycleProvider built from the injected dependencies. */
public final class LifecycleProviderFactory implements q.a.b {
  public final s.a.a<Context> contextProvider;

  public final s.a.a<FragmentManager> fragmentManagerProvider;

  public final s.a.a<p.s.o_2> lifecycleOwnerProvider;

  public final s.a.a<Bundle> bundleProvider;

  public final s.a.a<AppHelper> settingsProvider;

  /**
   * Only the providers are stored here, so no dependency is resolved until get() runs.
   */
  public LifecycleProviderFactory(
      s.a.a<Context> contextProvider,
      s.a.a<FragmentManager> fragmentManagerProvider,
      s.a.a<p.s.o_2> lifecycleOwnerProvider,
      s.a.a<Bundle> bundleProvider,
      s.a.a<AppHelper> settingsProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.bundleProvider = bundleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Every call fetches all five dependencies anew and returns a fresh LifecycleProvider. The
    // argument order must match that constructor's parameter order.
    return new LifecycleProvider(
        contextProvider.get(),
        fragmentManagerProvider.get(),
        lifecycleOwnerProvider.get(),
        bundleProvider.get(),
        settingsProvider.get());
  }
}
