/*
 * Gives a group of fragments their Hilt setup through one abstract base. On attach it wraps the
 * host context, and on first use it builds a single fragment component manager. It then fills each
 * fragment's fields once from the shared component. Both onAttach overloads call
 * ensureContextWrapperN and then injectFragment, which reaches the component through c() and
 * getComponentManager0. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * then hand out the wrapped context, a wrapped inflater and a Hilt view model factory. The state
 * these paths share is contextWrapper, contextCreated, injected and the volatile componentManager,
 * created under componentLock.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import telrivel.TelriVelFragment_GeneratedInjector;

import bankcard.BankCardRequisiteCreationFragment_GeneratedInjector;

import app.base.BaseFragment;

import c7.f6_2;

import companyterms.CompanyTermsFragment_GeneratedInjector;

import app.di.AppComponent;
import app.referrals.ReferralsSideEffect;
import di.RequisiteFormViewModelFactory;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsEventsKt;
import di.UserOrdersNavigator;
import di.WithdrawalRouter;
import di.SolsaDexVerificationNavigator;

import email.EmailEditingFragment_GeneratedInjector;

import fullname.FullNameEditingFragment_GeneratedInjector;

import profile.ProfileFragment_GeneratedInjector;

import profileheader.HeaderBinder;

import referrals.ReferralsFragment_GeneratedInjector;

import referralscommon.ReferralsCommonFragment_GeneratedInjector;

import referralslines.ReferralsLinesFragment_GeneratedInjector;

import referralsterms.ReferralsTermsFragment_GeneratedInjector;

import app.replenishment.ReplenishmentCommand;
import replenishment.ReplenishmentFragment_GeneratedInjector;

import talsarix.TalsaRixFragment_GeneratedInjector;

import requisites.RequisitesFragment_GeneratedInjector;

import tin.TinEditingFragment_GeneratedInjector;

import app.userorders.UserOrdersFragment2;
import userorders.UserOrdersFragment2_GeneratedInjector;

import withdrawal.WithdrawalFragment_GeneratedInjector;

import solsadex.SolsaDexVerificationFragment_GeneratedInjector;

import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;
import ru.zalsavel.feature_profile_impl.email.EmailEditingFragment;
import ru.zalsavel.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment;
import ru.zalsavel.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;
import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.zalsavel.feature_terms_impl.terms.presentation.auth.TelriVelFragment;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for eighteen fragment types that share one attach, context and injection path, with
 * injectorIndex choosing the branch in every switch. Index mapping: 0 OrdersScheduleFragment, 1
 * UserOrdersFragment2, 2 SolsaDexVerificationFragment, 3 EmailEditingFragment, 4
 * FullNameEditingFragment, 5 ProfileFragment, 6 TinEditingFragment, 7 ReferralsCommonFragment, 8
 * ReferralsLinesFragment, 9 ReferralsFragment, 10 ReferralsTermsFragment, 11
 * ReplenishmentFragment, 12 TalsaRixFragment, 13 BankCardTalsaRixFragment, 14
 * RequisitesFragment, 15 TelriVelFragment, 16 CompanyTermsFragment. Any other value, including
 * negatives and 17 or more, falls to WithdrawalFragment. A subclass must pass the index of its own
 * type, because injectFragment casts this to that type and a mismatch throws ClassCastException on
 * attach.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the Hilt wrapper once the first ensureContextWrapperN call finds it null, and
     * getContext returns it from then on. The onAttach(Activity) check also reads it: findActivity
     * unwraps it to the activity it was built over. No code in this class sets it back to null, so
     * one wrapper serves the instance for its whole life.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds f6_2.r0's result for the host context at the moment the wrapper was built, and stays
     * false until then. getContext reads it only when super.getContext() is null. True lets the
     * cached wrapper be returned; false makes getContext return null.
     */
    public boolean contextCreated;
    /**
     * Guard for injectFragment. The matching branch sets it true at the start, before any cast or
     * provider call, so the body for an index runs at most once per instance even when attach
     * reaches injectFragment more than once.
     */
    public boolean injected;
    /**
     * Null until the first call that goes through getComponentManager0. It is volatile because the
     * lazy getters read it outside the lock. A thread that sees it non-null then also sees the
     * fully built FragmentComponentManager stored by the thread that created it.
     */
    public volatile FragmentComponentManager componentManager;

    // Selects which concrete fragment this instance injects.
    public final int injectorIndex;
    /**
     * A separate monitor per instance, used by every synchronized block in this class. Only
     * manager creation contends for it, never code that happens to lock on the fragment object.
     */
    public final Object componentLock;

    /**
     * contentLayoutId goes straight to BaseFragment. injectorIndex is final, so the branch taken
     * in attach, inflation, context lookup and injection is fixed at construction. injected starts
     * false so that the first attach performs injection.
     */
    public HiltFragmentBase(int contentLayoutId, int injectorIndex) {
        super(contentLayoutId);
        this.injectorIndex = injectorIndex;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Each branch calls the superclass first. It then passes f6_2.r a condition and a message
     * about retained fragments. The condition holds when no wrapper exists yet, or when the
     * wrapper's unwrapped activity is this same activity. Example: a fragment first attached to
     * activity A builds its wrapper over A. If the same instance is later attached to activity B,
     * findActivity returns A and the condition is false. The wrapper step and injection follow in
     * that order.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The branches differ only in which numbered ensureContextWrapper method they call, and
        // those methods have identical bodies. Any index therefore attaches the same way; only
        // injectFragment's own switch gives per-fragment behaviour.
        switch (injectorIndex) {
            case 0:
                super.onAttach(activity);
                // contextWrapper == null short-circuits the comparison, so on the first attach
                // findActivity is not called and the condition is true.
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs before injectFragment, so by the time any field is filled, getContext
                // already has a wrapper to return.
                ensureContextWrapper0();
                injectFragment();
                break;

            case 1:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper1();
                injectFragment();
                break;

            case 2:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper2();
                injectFragment();
                break;

            case 3:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper3();
                injectFragment();
                break;

            case 4:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper4();
                injectFragment();
                break;

            case 5:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper5();
                injectFragment();
                break;

            case 6:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper6();
                injectFragment();
                break;

            case 7:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper7();
                injectFragment();
                break;

            case 8:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper8();
                injectFragment();
                break;

            case 9:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper9();
                injectFragment();
                break;

            case 10:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper10();
                injectFragment();
                break;

            case 11:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper11();
                injectFragment();
                break;

            case 12:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper12();
                injectFragment();
                break;

            case 13:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper13();
                injectFragment();
                break;

            case 14:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper14();
                injectFragment();
                break;

            case 15:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper15();
                injectFragment();
                break;

            case 16:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 16 attaches like every other index; its difference is in injectFragment,
                // where the router is built locally rather than taken from a provider slot.
                ensureContextWrapper16();
                injectFragment();
                break;

            default:
                super.onAttach(activity);
                f6_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Taken for index 17 and for any value the cases above do not list. This matches
                // the WithdrawalFragment fallback in injectFragment.
                ensureContextWrapper17();
                injectFragment();
                break;
        }
    }

    /**
     * Returns a brand-new FragmentComponentManager bound to this fragment on every call, whatever
     * the index. The lazy getters call it at most once per instance, under componentLock, and
     * store the result. A direct call from elsewhere would therefore yield a second manager, not
     * the stored one.
     */
    public final FragmentComponentManager createComponentManager() {
        // Every branch builds the same object; the switch only mirrors the per-index layout of the
        // rest of the class.
        switch (injectorIndex) {
            case 0:
                return new FragmentComponentManager(this);

            case 1:
                return new FragmentComponentManager(this);

            case 2:
                return new FragmentComponentManager(this);

            case 3:
                return new FragmentComponentManager(this);

            case 4:
                return new FragmentComponentManager(this);

            case 5:
                return new FragmentComponentManager(this);

            case 6:
                return new FragmentComponentManager(this);

            case 7:
                return new FragmentComponentManager(this);

            case 8:
                return new FragmentComponentManager(this);

            case 9:
                return new FragmentComponentManager(this);

            case 10:
                return new FragmentComponentManager(this);

            case 11:
                return new FragmentComponentManager(this);

            case 12:
                return new FragmentComponentManager(this);

            case 13:
                return new FragmentComponentManager(this);

            case 14:
                return new FragmentComponentManager(this);

            case 15:
                return new FragmentComponentManager(this);

            case 16:
                return new FragmentComponentManager(this);

            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Runs the same steps as the Activity overload, without the retained-fragment check. If one
     * attach runs both overloads, the first builds the wrapper and the second finds contextWrapper
     * set and skips it. injected likewise keeps the injection body from running a second time.
     */
    @Override
    public final void onAttach(Context context) {
        // Both overloads use the same numbered helper for a given index, so the Context path and
        // the Activity path end in the same wrapper and the same injection branch.
        switch (injectorIndex) {
            case 0:
                super.onAttach(context);
                ensureContextWrapper0();
                injectFragment();
                break;

            case 1:
                super.onAttach(context);
                ensureContextWrapper1();
                injectFragment();
                break;

            case 2:
                super.onAttach(context);
                ensureContextWrapper2();
                injectFragment();
                break;

            case 3:
                super.onAttach(context);
                ensureContextWrapper3();
                injectFragment();
                break;

            case 4:
                super.onAttach(context);
                ensureContextWrapper4();
                injectFragment();
                break;

            case 5:
                super.onAttach(context);
                ensureContextWrapper5();
                injectFragment();
                break;

            case 6:
                super.onAttach(context);
                ensureContextWrapper6();
                injectFragment();
                break;

            case 7:
                super.onAttach(context);
                ensureContextWrapper7();
                injectFragment();
                break;

            case 8:
                super.onAttach(context);
                ensureContextWrapper8();
                injectFragment();
                break;

            case 9:
                super.onAttach(context);
                ensureContextWrapper9();
                injectFragment();
                break;

            case 10:
                super.onAttach(context);
                ensureContextWrapper10();
                injectFragment();
                break;

            case 11:
                super.onAttach(context);
                ensureContextWrapper11();
                injectFragment();
                break;

            case 12:
                super.onAttach(context);
                ensureContextWrapper12();
                injectFragment();
                break;

            case 13:
                super.onAttach(context);
                ensureContextWrapper13();
                injectFragment();
                break;

            case 14:
                super.onAttach(context);
                ensureContextWrapper14();
                injectFragment();
                break;

            case 15:
                super.onAttach(context);
                ensureContextWrapper15();
                injectFragment();
                break;

            case 16:
                super.onAttach(context);
                ensureContextWrapper16();
                injectFragment();
                break;

            default:
                super.onAttach(context);
                // Default branch, matching the Activity overload: ensureContextWrapper17 serves
                // index 17 and every unlisted value.
                ensureContextWrapper17();
                injectFragment();
                break;
        }
    }

    /**
     * Builds the wrapper only while none exists, so repeated attaches and later getContext calls
     * reuse one object. It reads super.getContext() rather than this.getContext() for a reason:
     * the override below calls back into this method, so going through it while contextWrapper is
     * still null would recurse without end.
     */
    public final void ensureContextWrapper0() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            // For a fragment, Hilt's createContextWrapper returns a FragmentContextWrapper, which
            // the cast relies on. The wrapper pairs the host context with this fragment, so
            // lookups made through the context can reach the fragment's component.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // This is the only place contextCreated is assigned, and it is assigned in the same
            // step as contextWrapper. A true value therefore always comes with a wrapper that
            // getContext can return.
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    /**
     * The body matches ensureContextWrapper0. Each switch branch calls only its own numbered
     * helper, so a change to how the wrapper is built must be made in all of these methods, or
     * some indexes will behave differently.
     */
    public final void ensureContextWrapper1() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper2() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper3() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper4() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper5() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper6() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper7() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper8() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    /**
     * Serves ReferralsFragment at index 9. As in every helper, the null check makes a second call
     * a no-op once the wrapper exists.
     */
    public final void ensureContextWrapper9() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper10() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper11() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper12() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper13() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper14() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    public final void ensureContextWrapper15() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    /**
     * Serves CompanyTermsFragment at index 16. Its router lambda captures the fragment itself, not
     * this context, so the wrapper plays no part in that injection.
     */
    public final void ensureContextWrapper16() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    /**
     * Serves the default branch: WithdrawalFragment, index 17 and any unlisted value, in onAttach
     * and getContext alike.
     */
    public final void ensureContextWrapper17() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            contextCreated = f6_2.r0(super.getContext());
        }
    }

    /**
     * Takes the superclass inflater and returns a clone whose context is a fresh Hilt wrapper
     * around that inflater's context. Views inflated through the clone can then reach this
     * fragment's component. Each call builds a new wrapper; the cached contextWrapper is not used
     * here.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The same two steps run for every index; no branch depends on injection having happened.
        switch (injectorIndex) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext leaves the superclass inflater as it was and returns a separate
                // one bound to the wrapper.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }

            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Returns the fragment's one component manager and creates it on the first call. Indexes 0 to
     * 13 go through lazyComponentManagerN. Index 14 upward, default included, run the same
     * double-checked code inline. All paths read and write the single componentManager field, so
     * an instance ends up with one manager whatever its index.
     */
    public final FragmentComponentManager getComponentManager0() {
        switch (injectorIndex) {
            case 0:
                return lazyComponentManager0();

            case 1:
                return lazyComponentManager1();

            case 2:
                return lazyComponentManager2();

            case 3:
                return lazyComponentManager3();

            case 4:
                return lazyComponentManager4();

            case 5:
                return lazyComponentManager5();

            case 6:
                return lazyComponentManager6();

            case 7:
                return lazyComponentManager7();

            case 8:
                return lazyComponentManager8();

            case 9:
                return lazyComponentManager9();

            case 10:
                return lazyComponentManager10();

            case 11:
                return lazyComponentManager11();

            case 12:
                return lazyComponentManager12();

            case 13:
                return lazyComponentManager13();

            case 14:
                // The first, unlocked read makes later calls cheap once the manager exists. The
                // second read, inside the lock, stops two threads that both saw null from each
                // building a manager. Example: threads T1 and T2 both see null. T1 takes the lock
                // and creates the manager; T2 then enters, sees non-null and skips creation.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                // Returns the volatile field itself, so a thread that lost the race returns the
                // instance the winner stored.
                return componentManager;

            case 15:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            case 16:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;

            // Index 17 and unlisted values share this inline path with 14 to 16.
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Index 0's lazy getter. Its double-checked body matches the inline code for 14 upward, and
     * both write the same field, so a manager created through either form is seen by the other.
     */
    private final FragmentComponentManager lazyComponentManager0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Index 1's lazy getter, same body. createComponentManager is called only inside the lock,
     * after the second null check has passed.
     */
    private final FragmentComponentManager lazyComponentManager1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Index 5's lazy getter. ProfileFragment's injection reaches it through c() on the first
     * attach.
     */
    private final FragmentComponentManager lazyComponentManager5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager6() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager7() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager8() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Index 9's lazy getter. The component it leads to must supply providerSlot25 for
     * ReferralsFragment.
     */
    private final FragmentComponentManager lazyComponentManager9() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager10() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager11() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager lazyComponentManager12() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Index 13's lazy getter, the last of the separate methods; later indexes inline the same
     * logic in getComponentManager0.
     */
    private final FragmentComponentManager lazyComponentManager13() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the generated component of this fragment's manager, by the same path for every
     * index. injectFragment casts the result to injector and AppComponent types.
     * generatedComponent() below follows the identical path, so both name the same manager.
     */
    public final Object c() {
        switch (injectorIndex) {
            case 0:
                return getComponentManager0().generatedComponent();
            case 1:
                return getComponentManager0().generatedComponent();
            case 2:
                return getComponentManager0().generatedComponent();
            case 3:
                return getComponentManager0().generatedComponent();
            case 4:
                return getComponentManager0().generatedComponent();
            case 5:
                return getComponentManager0().generatedComponent();
            case 6:
                return getComponentManager0().generatedComponent();
            case 7:
                return getComponentManager0().generatedComponent();
            case 8:
                return getComponentManager0().generatedComponent();
            case 9:
                return getComponentManager0().generatedComponent();
            case 10:
                return getComponentManager0().generatedComponent();
            case 11:
                return getComponentManager0().generatedComponent();
            case 12:
                return getComponentManager0().generatedComponent();
            case 13:
                return getComponentManager0().generatedComponent();
            case 14:
                return getComponentManager0().generatedComponent();
            case 15:
                return getComponentManager0().generatedComponent();
            case 16:
                return getComponentManager0().generatedComponent();
            default:
                return getComponentManager0().generatedComponent();
        }
    }

    /**
     * Runs its body at most once per instance, guarded by injected, and both onAttach overloads
     * call it. The object from c() is cast to the per-fragment injector interface and, where a
     * field is filled, also to AppComponent. The shared component must therefore satisfy every
     * one of these types, or attach fails with ClassCastException.
     */
    public final void injectFragment() {
        // Each branch casts the component to its fragment's injector type and this to the fragment
        // class, then fills that fragment's fields. The injector type differs per index, but the
        // casts to AppComponent show one component object serves them all.
        switch (injectorIndex) {
            case 0:
                if (!injected) {
                    // The flag is set before the casts and provider calls. An exception thrown
                    // further down still leaves injected true, so a later attach does not retry
                    // the body.
                    injected = true;
                    OrdersScheduleFragment_GeneratedInjector injector = (OrdersScheduleFragment_GeneratedInjector)this.c();
                    OrdersScheduleFragment fragment = (OrdersScheduleFragment)this;
                }
                break;

            case 1:
                if (!injected) {
                    injected = true;
                    UserOrdersFragment2_GeneratedInjector injector = (UserOrdersFragment2_GeneratedInjector)this.c();
                    UserOrdersFragment2 fragment = (UserOrdersFragment2)this;
                    // The value from providerSlot22 is cast to UserOrdersNavigator and stored in
                    // viewModelFactory. The slot must hold an object of that type, or this line
                    // throws ClassCastException.
                    fragment.viewModelFactory = (UserOrdersNavigator)((AppComponent)injector).providerSlot22.get();
                }
                break;

            case 2:
                if (!injected) {
                    injected = true;
                    SolsaDexVerificationFragment_GeneratedInjector injector = (SolsaDexVerificationFragment_GeneratedInjector)this.c();
                    SolsaDexVerificationFragment fragment = (SolsaDexVerificationFragment)this;
                    // navigator receives whatever providerSlot23.get() returns, cast to
                    // SolsaDexVerificationNavigator. Whether that is a new or a shared instance is
                    // up to the provider.
                    fragment.navigator = (SolsaDexVerificationNavigator)((AppComponent)injector).providerSlot23.get();
                }
                break;

            case 3:
                if (!injected) {
                    injected = true;
                    EmailEditingFragment_GeneratedInjector injector = (EmailEditingFragment_GeneratedInjector)this.c();
                    EmailEditingFragment fragment = (EmailEditingFragment)this;
                }
                break;

            case 4:
                if (!injected) {
                    injected = true;
                    FullNameEditingFragment_GeneratedInjector injector = (FullNameEditingFragment_GeneratedInjector)this.c();
                    FullNameEditingFragment fragment = (FullNameEditingFragment)this;
                }
                break;

            case 5:
                if (!injected) {
                    injected = true;
                    ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector)this.c();
                    ProfileFragment fragment = (ProfileFragment)this;
                    AppComponent impl = (AppComponent)injector;
                    // A new HeaderBinder is built for each injection, which happens once per
                    // instance, so each ProfileFragment gets its own binder. It is set through
                    // setHeaderBinder, not by direct field access.
                    fragment.setHeaderBinder(new HeaderBinder());
                }
                break;

            case 6:
                if (!injected) {
                    injected = true;
                    TinEditingFragment_GeneratedInjector injector = (TinEditingFragment_GeneratedInjector)this.c();
                    TinEditingFragment fragment = (TinEditingFragment)this;
                }
                break;

            case 7:
                if (!injected) {
                    injected = true;
                    ReferralsCommonFragment_GeneratedInjector injector = (ReferralsCommonFragment_GeneratedInjector)this.c();
                    ReferralsCommonFragment fragment = (ReferralsCommonFragment)this;
                }
                break;

            case 8:
                if (!injected) {
                    injected = true;
                    ReferralsLinesFragment_GeneratedInjector injector = (ReferralsLinesFragment_GeneratedInjector)this.c();
                    ReferralsLinesFragment fragment = (ReferralsLinesFragment)this;
                }
                break;

            case 9:
                if (!injected) {
                    injected = true;
                    ReferralsFragment_GeneratedInjector injector = (ReferralsFragment_GeneratedInjector)this.c();
                    ReferralsFragment fragment = (ReferralsFragment)this;
                    // filterState must be assigned before the next statement, which reads it back
                    // and casts it to ReceiverHolder to reach providerSwitch. With the two
                    // statements swapped, filterState would still be null and the field access
                    // would throw NullPointerException.
                    fragment.filterState = (ReferralsSideEffect)((AppComponent)injector).providerSlot25.get();
                    // The view model's assisted factory reaches the component through the same switch.
                    fragment.assistedFactory = new di.AssistedViewModelFactory(new di.FactoryRoot(((app.di.ReceiverHolder) fragment.filterState).providerSwitch));
                }
                break;

            case 10:
                if (!injected) {
                    injected = true;
                    ReferralsTermsFragment_GeneratedInjector injector = (ReferralsTermsFragment_GeneratedInjector)this.c();
                    ReferralsTermsFragment fragment = (ReferralsTermsFragment)this;
                }
                break;

            case 11:
                if (!injected) {
                    injected = true;
                    ReplenishmentFragment_GeneratedInjector injector = (ReplenishmentFragment_GeneratedInjector)this.c();
                    // Index 11 reads providerSlot26 and no other slot.
                    ReplenishmentFragment fragment = (ReplenishmentFragment)this;
                    // viewModelFactory is taken from providerSlot26 and must be a ReplenishmentCommand.
                    fragment.viewModelFactory = (ReplenishmentCommand)((AppComponent)injector).providerSlot26.get();
                }
                break;

            case 12:
                if (!injected) {
                    injected = true;
                    TalsaRixFragment_GeneratedInjector injector = (TalsaRixFragment_GeneratedInjector)this.c();
                    // Index 12 reads providerSlot29 for its only injected field.
                    TalsaRixFragment fragment = (TalsaRixFragment)this;
                    // viewModelFactory is taken from providerSlot29 and must be a
                    // RequisiteFormViewModelFactory.
                    fragment.viewModelFactory = (RequisiteFormViewModelFactory)((AppComponent)injector).providerSlot29.get();
                }
                break;

            case 13:
                if (!injected) {
                    injected = true;
                    // The injector type cast here is
                    // BankCardRequisiteCreationFragment_GeneratedInjector, while this is cast to
                    // BankCardTalsaRixFragment. The component must implement the former for attach
                    // to succeed at index 13.
                    BankCardRequisiteCreationFragment_GeneratedInjector injector = (BankCardRequisiteCreationFragment_GeneratedInjector)this.c();
                    BankCardTalsaRixFragment fragment = (BankCardTalsaRixFragment)this;
                }
                break;

            case 14:
                if (!injected) {
                    injected = true;
                    RequisitesFragment_GeneratedInjector injector = (RequisitesFragment_GeneratedInjector)this.c();
                    RequisitesFragment fragment = (RequisitesFragment)this;
                }
                break;

            case 15:
                if (!injected) {
                    injected = true;
                    TelriVelFragment_GeneratedInjector injector = (TelriVelFragment_GeneratedInjector)this.c();
                    TelriVelFragment fragment = (TelriVelFragment)this;
                }
                break;

            case 16:
                if (!injected) {
                    injected = true;
                    CompanyTermsFragment_GeneratedInjector injector = (CompanyTermsFragment_GeneratedInjector)this.c();
                    // The router assigned next is a lambda that captures this fragment. Each event
                    // it receives goes to handleEvent together with the fragment that owns the
                    // router. No provider slot is read for this index.
                    CompanyTermsFragment fragment = (CompanyTermsFragment)this;
                    // router carries out the screen's events through its handleEvent. The default branch
                    // below uses slot 32 for a WithdrawalRouter.
                    fragment.router = event -> CompanyTermsEventsKt.handleEvent(fragment, event);
                }
                break;

            default:
                if (!injected) {
                    injected = true;
                    WithdrawalFragment_GeneratedInjector injector = (WithdrawalFragment_GeneratedInjector)this.c();
                    WithdrawalFragment fragment = (WithdrawalFragment)this;
                    // Both casts to AppComponent reach the same injector object. router is filled
                    // before viewModelFactory, but neither assignment reads the other, so their
                    // order carries no dependency.
                    fragment.router = (WithdrawalRouter)((AppComponent)injector).providerSlot32.get();
                    AppComponent appComponent = (AppComponent) injector;
                    // Builds a new WithdrawalViewModelFactory for each injection from two
                    // repositories fetched now. One comes from
                    // AppComponent.provideWithdrawalRepository for this component; the other is
                    // unwrapped from the RequisiteRepository that requisitesStoreProvider
                    // supplies. Both are resolved at attach time, not when the view model is later
                    // created.
                    fragment.viewModelFactory = new withdrawal2.WithdrawalViewModelFactory(
                            AppComponent.provideWithdrawalRepository(appComponent),
                            ((requisites.RequisiteRepository) appComponent.requisitesStoreProvider.get()).getRepository());
                }
                break;
        }
    }

    /**
     * Returns null only when the host context is gone and no wrapper was ever marked created:
     * super.getContext() null and contextCreated false. Otherwise it ensures the wrapper and
     * returns it. Example: after an attach that set contextCreated true, a detach makes
     * super.getContext() null, yet the check passes and the cached wrapper is returned. With
     * contextCreated false, that same state returns null.
     */
    @Override
    public final Context getContext() {
        // Every branch applies the same rule through its own numbered helper, so the result does
        // not depend on which fragment this is.
        switch (injectorIndex) {
            case 0:
                // When super.getContext() is non-null the flag is not read. The following ensure
                // call can then build the wrapper itself, so getContext may be the first caller to
                // create it.
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                // If contextCreated is true, a wrapper already exists. The ensure call then does
                // nothing and the cached wrapper is returned even without a host.
                ensureContextWrapper0();
                return contextWrapper;

            case 1:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper1();
                return contextWrapper;

            case 2:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper2();
                return contextWrapper;

            case 3:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper3();
                return contextWrapper;

            case 4:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper4();
                return contextWrapper;

            case 5:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper5();
                return contextWrapper;

            case 6:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper6();
                return contextWrapper;

            case 7:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper7();
                return contextWrapper;

            case 8:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper8();
                return contextWrapper;

            case 9:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper9();
                return contextWrapper;

            case 10:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper10();
                return contextWrapper;

            case 11:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper11();
                return contextWrapper;

            case 12:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper12();
                return contextWrapper;

            case 13:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper13();
                return contextWrapper;

            case 14:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper14();
                return contextWrapper;

            case 15:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper15();
                return contextWrapper;

            case 16:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper16();
                return contextWrapper;

            default:
                if (super.getContext() == null && !contextCreated) {
                    return null;
                }
                ensureContextWrapper17();
                return contextWrapper;
        }
    }

    /**
     * Hands this fragment and the superclass factory to Hilt's
     * DefaultViewModelFactories.getFragmentFactory. ViewModelProvider uses the returned factory
     * when no factory is given explicitly. Hilt view models are built through it, and others fall
     * back to the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The same call runs for every index; the result depends on the fragment and its
        // superclass, not on injectorIndex.
        switch (injectorIndex) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /** Hilt's name for the component of this fragment (see c()). */
    @Override
    public final Object generatedComponent() {
        // Goes through the same lazy getter as c(), so it can be the call that first creates
        // componentManager.
        return getComponentManager0().generatedComponent();
    }

    /** Hilt's name for the component manager of this fragment (see getComponentManager0()). */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Returns the manager itself, not its component. It is the same instance that c() and
        // generatedComponent() use, created here on first call if needed.
        return getComponentManager0();
    }
}
