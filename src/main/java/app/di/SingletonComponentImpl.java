/*
 * Application-wide Hilt component that owns the singleton bindings and makes the activity-retained
 * and service component builders. Its constructor creates one ComponentProvider per binding, each
 * holding this component and a numeric index. It wraps each in CachedProviders, except index 0,
 * which goes into a LazyProvider. Child components reach bindings through these fields, as
 * MainActivityInjector does with providerO.
 */
package app.di;

import builders.ActivityRetainedComponentBuilderImpl;

import collections.FrozenCollection;
import collections.FrozenSet;

import com.google.android.gms.internal.measurement.i4_2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import providers.CachedProviders;
import providers.InstanceProvider;
import providers.LazyProvider;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final ApplicationContextModule applicationModule;
    public final InstanceProvider providerC;
    public final InstanceProvider providerD;
    public final InstanceProvider providerE;
    public final InstanceProvider providerF;
    public final InstanceProvider providerG;
    public final InstanceProvider providerH;
    public final InstanceProvider providerI;
    public final InstanceProvider providerJ;
    public final InstanceProvider providerK;
    public final InstanceProvider providerL;
    public final InstanceProvider providerM;
    public final InstanceProvider providerN;
    /**
     * Index 11; MainActivityInjector casts its value to PlayerHolder.
     */
    public final InstanceProvider providerO;
    public final InstanceProvider providerP;
    public final InstanceProvider providerQ;
    public final InstanceProvider providerR;
    public final InstanceProvider providerS;
    public final InstanceProvider providerT;
    public final InstanceProvider providerU;
    public final InstanceProvider providerV;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationContextModule;
        // Every provider receives this while the constructor is still assigning fields, so any
        // field not yet assigned is still null at that point.
        this.providerC = CachedProviders.cached(new ComponentProvider(this, 3));
        // Field letters do not follow the indices: C is 3, D is 2, K is 1, L is 0, N is 12, O is
        // 11, R is 16 and S is 15, while E to J take 4 to 9 and M, P, Q, T, U, V take 10, 13, 14,
        // 17, 18, 19.
        ComponentProvider dProvider = new ComponentProvider(this, 2);

        ComponentProvider eProvider = new ComponentProvider(this, 4);
        this.providerD = CachedProviders.cached(dProvider);
        ComponentProvider fProvider = new ComponentProvider(this, 5);
        this.providerE = CachedProviders.cached(eProvider);
        ComponentProvider gProvider = new ComponentProvider(this, 6);
        this.providerF = CachedProviders.cached(fProvider);
        ComponentProvider hProvider = new ComponentProvider(this, 7);
        this.providerG = CachedProviders.cached(gProvider);
        ComponentProvider iProvider = new ComponentProvider(this, 8);
        this.providerH = CachedProviders.cached(hProvider);
        ComponentProvider jProvider = new ComponentProvider(this, 9);
        this.providerI = CachedProviders.cached(iProvider);
        ComponentProvider kProvider = new ComponentProvider(this, 1);
        this.providerJ = CachedProviders.cached(jProvider);
        ComponentProvider lProvider = new ComponentProvider(this, 0);

        // providerL alone skips CachedProviders: the LazyProvider starts with its instance set to
        // UNSET and holds the index 0 provider as its delegate.
        LazyProvider lazyProvider = new LazyProvider();
        lazyProvider.instance = LazyProvider.UNSET;
        lazyProvider.delegate = lProvider;
        this.providerK = CachedProviders.cached(kProvider);
        this.providerL = lazyProvider;
        ComponentProvider lProvider2 = new ComponentProvider(this, 10);
        ComponentProvider mProvider = lProvider2;
        this.providerM = CachedProviders.cached(mProvider);
        ComponentProvider nProvider = new ComponentProvider(this, 12);
        this.providerN = CachedProviders.cached(nProvider);
        ComponentProvider oProvider = new ComponentProvider(this, 11);
        this.providerO = CachedProviders.cached(oProvider);
        ComponentProvider pProvider = new ComponentProvider(this, 13);
        this.providerP = CachedProviders.cached(pProvider);
        ComponentProvider qProvider = new ComponentProvider(this, 14);
        this.providerQ = CachedProviders.cached(qProvider);
        ComponentProvider rProvider = new ComponentProvider(this, 16);
        this.providerR = CachedProviders.cached(rProvider);
        ComponentProvider sProvider = new ComponentProvider(this, 15);
        this.providerS = CachedProviders.cached(sProvider);
        ComponentProvider tProvider = new ComponentProvider(this, 17);
        this.providerT = CachedProviders.cached(tProvider);
        ComponentProvider uProvider = new ComponentProvider(this, 18);
        this.providerU = CachedProviders.cached(uProvider);
        ComponentProvider vProvider = new ComponentProvider(this, 19);
        this.providerV = CachedProviders.cached(vProvider);
    }

    /**
     * The PreferencesManager binding (index 6), as BootReceiver reads it.
     */
    public final InstanceProvider getPreferencesManagerProvider() {
        return this.providerG;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int flags = FrozenCollection.FLAGS;
        // Every call returns the same FrozenSet.EMPTY, so the set handed back is always empty.
        return FrozenSet.EMPTY;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder and sets its singletonComponent field to this component
        // directly rather than through a constructor.
        ActivityRetainedComponentBuilderImpl activityRetainedComponentBuilderImpl = new ActivityRetainedComponentBuilderImpl();
        activityRetainedComponentBuilderImpl.singletonComponent = this.self;
        return activityRetainedComponentBuilderImpl;
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new i4_2 holding this component, typed as the
        // ServiceComponentBuilder the method declares.
        return new i4_2(this.self);
    }
}
