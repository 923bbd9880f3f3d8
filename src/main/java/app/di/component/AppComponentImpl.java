/*
 * Builds the object graph by hand. An application-level component holds the Application and one
 * lazily created repository. An inner component is built for each fragment and wires providers for
 * that fragment's context, child fragment manager, view lifecycle owner, arguments bundle, helper,
 * lifecycle provider and settings store. Most providers are wrapped in DoubleCheck, so each is
 * created on its first get() and then reused within its component. The fragment component's
 * constructor builds providers in dependency order, and its inject methods read values from them
 * and assign them to the fragment's fields.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.elnetec.dranetec.core.AbstractDialogFragment;
import com.elnetec.dranetec.di.providers.LifecycleProvider;
import com.elnetec.dranetec.ui.MainFragment;
import com.elnetec.dranetec.ui.SettingsFragment;

import app.modules.common.helper.AppHelper;

import app.di.module.FragmentContextFactory;
import app.di.module.FragmentManagerFactory;
import app.di.module.HelperFactory;
import app.di.module.SettingsStoreFactory;
import app.di.module.ViewLifecycleOwnerFactory;

import app.di.providers.AppRepository;
import app.di.providers.AppRepositoryFactory;
import app.di.providers.FragmentHolder;
import app.di.providers.LifecycleProviderFactory;
import app.di.providers.SettingsStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<AppRepository> repositoryProvider;

    public AppComponentImpl(Application applicationParam) {
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // DoubleCheck makes the repository a single instance for this AppComponentImpl. Every
        // FragmentComponentImpl reads this same field, so all injected fragments share one
        // repository.
        this.repositoryProvider =
                DoubleCheck.provider(
                        new AppRepositoryFactory(applicationProvider));
    }

    /**
     * Non-static, so its inject methods can reach the outer repositoryProvider. Each instance is
     * tied to one fragment and its arguments bundle, so cached values belong to that instance
     * alone.
     */
    public final class FragmentComponentImpl implements FragmentComponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;

        public Provider<Bundle> bundleProvider;

        public Provider<Context> contextProvider;

        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<AppHelper> helperProvider;

        public final Fragment fragment;

        public final Bundle arguments;

        public Provider<Fragment> fragmentProvider;

        public Provider<LifecycleProvider> lifecycleProvider;

        public Provider<SettingsStore> settingsProvider;

        public FragmentComponentImpl(Bundle argumentsParam, Fragment fragmentParam) {
            this.fragment = fragmentParam;
            this.arguments = argumentsParam;
            // fragmentProvider must be assigned first, because the context, fragment manager and
            // view lifecycle owner factories below capture it. Nothing is read from the fragment
            // here; those factories run only when get() is first called.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.contextProvider =
                    DoubleCheck.provider(new FragmentContextFactory(fragmentProvider));
            this.fragmentManagerProvider =
                    DoubleCheck.provider(new FragmentManagerFactory(fragmentProvider));
            this.lifecycleOwnerProvider =
                    DoubleCheck.provider(new ViewLifecycleOwnerFactory(fragmentProvider));
            // Missing arguments fall back to the shared null-instance factory.
            this.bundleProvider = argumentsParam == null ? InstanceFactory.createNullable(null) : InstanceFactory.create(argumentsParam);
            // contextProvider has to exist before this line. The helper and the lifecycle provider
            // then share the one cached Context.
            this.helperProvider = DoubleCheck.provider(new HelperFactory(contextProvider));
            this.lifecycleProvider =
                    DoubleCheck.provider(
                            new LifecycleProviderFactory(
                                    contextProvider,
                                    fragmentManagerProvider,
                                    lifecycleOwnerProvider,
                                    bundleProvider,
                                    helperProvider));
            // The factory is a single static instance, but each DoubleCheck wrapper caches its own
            // result. As a result, every fragment component gets its own SettingsStore.
            this.settingsProvider =
                    DoubleCheck.provider(SettingsStoreFactory.InstanceHolder.instance);
        }


        /**
         * Not cached: each call builds a new FragmentHolder from the same fragment and arguments,
         * and the arguments may be null.
         */
        public final FragmentHolder createArgs() {
            return new FragmentHolder(fragment, arguments);
        }


        @Override
        public void injectMainFragment(MainFragment fragment) {
            // Injecting twice through the same component assigns the same repository, lifecycle
            // provider and settings store, but a new FragmentHolder each time.
            fragment.repository = repositoryProvider.get();
            fragment.lifecycleProvider = lifecycleProvider.get();
            fragment.settingsStore = settingsProvider.get();
            fragment.fragmentHolder = createArgs();
        }


        @Override
        public void injectDialogFragment(AbstractDialogFragment fragment) {
            // These are the same three instances that MainFragment gets, stored under this class's
            // own field names.
            fragment.appProvider = repositoryProvider.get();
            fragment.adsProvider = lifecycleProvider.get();
            fragment.adaptersProvider = settingsProvider.get();
            fragment.fragmentHolder = createArgs();
        }


        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            fragment.repository = repositoryProvider.get();
            // Only the repository is assigned; the other dependencies are still resolved.
            lifecycleProvider.get();
            settingsProvider.get();
            createArgs();
        }
    }
}
