package app.di.providers;

import android.app.Application;

/** Supplies a new AppRepository built from the injected Application. */
public final class ApplicationProviderFactory implements q.a.b {
  public final s.a.a<Application> applicationProvider;

  public ApplicationProviderFactory(s.a.a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new AppRepository; no instance is cached between calls.
    return new AppRepository(applicationProvider.get());
  }
}
