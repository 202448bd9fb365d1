/*
 * Supplies the balance details fragment with lazily built parts through one Function0 whose kind
 * selects the task. Kinds 0 and 1 forward card button presses to the view model as Orbit intents.
 * Kind 2 builds the list adapter, and while doing so creates kinds 0 and 1 as the card's two
 * callbacks. Kind 3 builds BalanceViewModel from the fragment arguments and app dependencies, and
 * any other kind wraps a kind 3 instance in a LambdaViewModelFactory.
 */
package app.balance;

import androidx.recyclerview.widget.f2_2;

import c7.f6_2;

import app.holder.MultiRoleHolder;

import app.di.AppComponent;
import app.di.ProviderHandle9;
import app.di.ProviderSwitch;

import app.base.DiffCallback;
import app.base.LambdaViewModelFactory;

import app.coroutine.FunctionSet;

import app.types.DelegateBinder;

import app.presentation.binding.InflaterDelegate;
import app.presentation.binding.InstanceOfPredicate;
import app.presentation.binding.ViewHolderFactory;

import app.balance.ui.BalanceAdapterDelegate;
import app.balance.ui.BalanceCardBindingFactory;
import app.balance.ui.BalanceItemMatcher;
import app.balance.ui.ViewGroupInflater;

import circuitbreaker.AgreementRepository;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class BalanceDetailsInitializer extends Lambda implements Function0 {
    public final int kind;
    /**
     * The fragment whose view model, arguments and injected factory the branches read.
     */
    public final BalanceDetailsFragment this$0;

    public BalanceDetailsInitializer(BalanceDetailsFragment balanceDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.this$0 = balanceDetailsFragment;
    }

    /**
     * Kind 0 launches CardPrimaryActionJob and any other kind launches CardSecondaryActionJob;
     * only kinds 0 and 1 reach this method from invoke.
     */
    public final void launchAction() {
        switch (this.kind) {
            case 0:
                BalanceViewModel balanceViewModel = this.this$0.getViewModel();
                SimpleSyntaxExtensionsKt.intent(balanceViewModel, new CardPrimaryActionJob(balanceViewModel, null));
                return;
            default:
                BalanceViewModel balanceViewModel2 = this.this$0.getViewModel();
                SimpleSyntaxExtensionsKt.intent(balanceViewModel2, new CardSecondaryActionJob(balanceViewModel2, null));
                return;
        }
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                launchAction();
                return Unit.INSTANCE;
            case 1:
                launchAction();
                return Unit.INSTANCE;
            case 2:
                // The adapter diffs items with the shared DiffCallback. AdapterDelegatesManager
                // asks the delegates in the order they were added, so the array order decides
                // which delegate handles an item.
                DiffCallback diffCallback = DiffCallback.instance;
                AdapterDelegate[] delegates = new AdapterDelegate[4];
                delegates[0] = new DslViewBindingListAdapterDelegate(ViewHolderFactory.VARIANT_2, new InstanceOfPredicate(2), InflaterDelegate.VARIANT_4, InflaterDelegate.VARIANT_3);
                // The second delegate routes item clicks through a BalanceDetailsObserver of kind
                // 3, which turns the clicked ApplicationItem into a view model intent.
                BalanceDetailsObserver balanceDetailsObserver = new BalanceDetailsObserver(this.this$0, 3);
                ViewHolderFactory viewHolderFactory = ViewHolderFactory.VARIANT_0;
                DelegateBinder delegateBinder = new DelegateBinder(12, balanceDetailsObserver);
                InstanceOfPredicate instanceOfPredicate = new InstanceOfPredicate(0);
                InflaterDelegate inflaterDelegate = InflaterDelegate.VARIANT_0;
                delegates[1] = new DslViewBindingListAdapterDelegate(viewHolderFactory, instanceOfPredicate, delegateBinder, inflaterDelegate);
                delegates[2] = new DslViewBindingListAdapterDelegate(ViewHolderFactory.VARIANT_5, new InstanceOfPredicate(5), InflaterDelegate.VARIANT_8, InflaterDelegate.VARIANT_7);
                // The card delegate receives kinds 0 and 1 of this class as its two action
                // callbacks, tying the card buttons to the primary and secondary jobs.
                delegates[3] = new DslViewBindingListAdapterDelegate(BalanceCardBindingFactory.INSTANCE, new BalanceItemMatcher(3), new BalanceAdapterDelegate(new BalanceDetailsInitializer(this.this$0, 0), new BalanceDetailsInitializer(this.this$0, 1), 0), ViewGroupInflater.INSTANCE);
                return new AsyncListDifferDelegationAdapter(diffCallback, new AdapterDelegatesManager(delegates));
            case 3:
                BalanceDetailsFragment balanceDetailsFragment = this.this$0;
                ProviderHandle9 providerHandle9 = balanceDetailsFragment.viewModelAssistedFactory;
                // If the assisted factory was never injected, this branch throws instead of
                // building a view model.
                if (providerHandle9 == null) {
                    f6_2.R0("viewModelAssistedFactory");
                    throw null;
                }
                // Both values come from the fragment's arguments bundle, under the keys balanceId
                // and balance.
                long j = balanceDetailsFragment.W().getLong("balanceId");
                BalanceModel balanceModel = (BalanceModel) b0.f_2.H(balanceDetailsFragment.W(), "balance", BalanceModel.class);
                ProviderSwitch providerSwitch = providerHandle9.providerSwitch;
                AppComponent appComponent = providerSwitch.appModule;
                AgreementRepository newPaymentApi = AppComponent.newPaymentApi(appComponent);
                FunctionSet functionSet = (FunctionSet) appComponent.functionSetProvider.get();
                AgreementRepository newRetrofitRepository = AppComponent.newRetrofitRepository(appComponent);
                f2_2 recyclerHelper = new f2_2(1);
                MultiRoleHolder createRnRepository = appComponent.createAcquiringHolder();
                // This repository is built around the acquiring holder, and its contextRepository
                // field is assigned afterwards, before the repository is handed to the view model.
                AgreementRepository agreementRepository = new AgreementRepository(createRnRepository);
                agreementRepository.contextRepository = appComponent.newContextRepository();
                return new BalanceViewModel(j, balanceModel, newPaymentApi, functionSet, newRetrofitRepository, recyclerHelper, agreementRepository);
            default:
                // The factory is given a kind 3 instance, so view model creation goes through the
                // construction branch above.
                return new LambdaViewModelFactory(new BalanceDetailsInitializer(this.this$0, 3));
        }
    }
}
