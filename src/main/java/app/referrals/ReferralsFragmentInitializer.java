/*
 * Zero-argument initializer bound to a ReferralsFragment whose kind selects a task: kind 0 reads
 * the line number from the fragment arguments, kinds 1 and 2 start a refresh or a load intent on
 * the view model, kind 3 assembles the ReferralsViewModel and its repository chain, and any other
 * kind returns a factory that builds the view model through a kind-3 instance.
 */
package app.referrals;

import circuitbreaker.AgreementRepository;

import android.os.BaseBundle;

import api.ReferralApi;

import app.ticket.cache.CacheRegistry;

import cache.factory.CacheFactory;

import store.CacheStore;

import app.di.AppComponent;
import di.AssistedViewModelFactory;

import app.base.LambdaViewModelFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import lambdas.ReflectionSupport;

import app.competition.ReplenishmentMappersKt;

import requests.RequestHolder;

import kotlin.jvm.internal.Intrinsics;

import mapping.ServiceTypeMapper;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReferralsFragmentInitializer extends Lambda implements Function0 {
    public final int kind;
    public final ReferralsFragment fragment;

    public ReferralsFragmentInitializer(ReferralsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 1 starts the refresh coroutine; every other kind reaching here, which from invoke is
     * kind 2, starts the load coroutine with the fragment's view model.
     */
    public final void launchAction() {
        int kind = this.kind;
        ReferralsFragment referralsFragment = this.fragment;
        switch (kind) {
            case 1:
                SimpleSyntaxExtensionsKt.intent(referralsFragment.getViewModel(), new RefreshReferralsCoroutine(2, null));
                return;
            default: {
                ReferralsViewModel viewModel = referralsFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new LoadReferralsCoroutine(viewModel, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        ReferralsFragment referralsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                BaseBundle baseBundle = referralsFragment.getArguments();
                if (baseBundle != null) {
                    // Bundle.getInt yields 0 when the key is absent, so null is returned only when
                    // the fragment has no arguments at all.
                    obj = Integer.valueOf(baseBundle.getInt("REFERRALS_LINE_ARG_KEY"));
                }
                return obj;
            }
            case 1:
                launchAction();
                return unit;
            case 2:
                launchAction();
                return unit;
            case 3: {
                AssistedViewModelFactory assistedFactory = referralsFragment.assistedFactory;
                if (assistedFactory == null) {
                    // The injected factory must be set before the view model is built; if it is
                    // not, this throws rather than building with a missing dependency.
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                Integer num = (Integer) referralsFragment.referralsLine.getValue();
                int line = num != null ? num.intValue() : 1;
                AppComponent component = assistedFactory.root.holder.component;
                ReferralApi referralApi = AppComponent.newReferralApi(component);
                ReplenishmentMappersKt replenishmentMapper = new ReplenishmentMappersKt();
                ServiceTypeMapper firstMapper = new ServiceTypeMapper();
                ServiceTypeMapper secondMapper = new ServiceTypeMapper();
                ServiceTypeMapper thirdMapper = new ServiceTypeMapper();
                CacheRegistry cacheHolder = (CacheRegistry) component.cacheHolderProvider.get();
                Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
                CacheFactory cacheFactory = CacheFactory.INSTANCE;
                // The store is requested from the registry by its Kotlin class, with CacheFactory
                // handed over for the case where the registry has to create it.
                CacheStore cacheStore = (CacheStore) cacheHolder.getOrCreate(ReflectionSupport.factory.getOrCreateKotlinClass(CacheStore.class), cacheFactory);
                RequestHolder requestHolder = new RequestHolder(referralApi, replenishmentMapper, firstMapper, secondMapper, thirdMapper, cacheStore);
                AgreementRepository repository = new AgreementRepository(requestHolder);
                // The context repository is assigned here, after construction, so it is in place
                // before the view model receives the repository.
                repository.contextRepository = component.newContextRepository();
                return new ReferralsViewModel(repository, line);
            }
            default: {
                ReferralsFragmentInitializer referralsFragmentInitializer = new ReferralsFragmentInitializer(referralsFragment, 3);
                // Wrapping a kind-3 initializer defers building the view model until the factory
                // is asked for it.
                return new LambdaViewModelFactory(referralsFragmentInitializer);
            }
        }
    }
}
