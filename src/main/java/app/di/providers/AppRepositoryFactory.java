/*
 * A Dagger Factory that asks the Application provider on every get, so each request yields a
 * distinct AppRepository over the same preferences file.
 */
package app.di.providers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Supplies a new AppRepository built from the injected Application. */
public final class AppRepositoryFactory implements Factory<AppRepository> {
  public final Provider<Application> applicationProvider;

  public AppRepositoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRepository get() {
    // Each call builds a new AppRepository; no instance is cached between calls.
    return new AppRepository(applicationProvider.get());
  }
}
