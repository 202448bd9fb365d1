/*
 * Injects dependencies into about thirty fragment screens through one shared base class, where the
 * final variantIndex picks the concrete subclass for each switch. Attaching runs super.onAttach,
 * then wraps the host context in a FragmentContextWrapper if none exists yet, then
 * injectFragmentOnce fills the subclass's fields from the component that generatedComponent
 * returns. That component comes from one ComponentManager per fragment, created lazily under
 * componentLock by double-checked locking, and every branch shares it. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand the wrapped context, a wrapped
 * inflater and a wrapped ViewModel factory to the rest of the fragment. The variant index must
 * match the runtime subclass, because each injection branch casts this to one fragment class.
 */
package app.binding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import agreement.NorlaRoComponent;

import appinfo.AppInfoComponent;
import applications.ApplicationsComponent;
import auth.AuthComponent;
import awaitingresults.CompetitionAwaitingResultsComponent;

import balances.BalanceDetailsComponent;
import app.base.BaseFragment;

import companies.CompaniesComponent;
import app.competition.CompetitionMarker;
import competitioncontainer.CompetitionContainerComponent;
import competitionfinished.CompetitionFinishedComponent;
import competitionregistration.CompetitionRegistrationComponent;
import competitiontickets.CompetitionTicketsComponent;
import conditions.CompetitionConditionsComponent;
import contacts.ContactsComponent;
import app.orders.OrdersController;

import devices.DeviceTrustingComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import factory.AgreementSigningViewModelFactory;
import app.di.AppComponent;
import graph.AuthViewModelFactory;
import graph.BalanceDetailsViewModelFactory;
import graph.CompetitionAwaitingResultsViewModelFactory;
import graph.CompetitionConditionsViewModelFactory;
import graph.CompetitionContainerViewModelFactory;
import graph.CompetitionFinishedViewModelFactory;
import graph.CompetitionRegistrationViewModelFactory;
import graph.CompetitionTicketsViewModelFactory;
import graph.CompetitionViewModelFactory;
import graph.DeviceTrustingViewModelFactory;
import graph.FragmentComponentImpl;
import di.ViewModelAssistedFactory;
import graph.NewsDetailsViewModelFactory;
import app.di.ComponentHolder;
import graph.PinInputViewModelFactory;
import graph.TicketDetailsViewModelFactory;
import graph.TicketFiltersViewModelFactory;

import home.HomeComponent;

import inflation.LayoutInflaters;
import infomessage.InfoMessageComponent;

import app.address.flow.LocationSelectionAction;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import maps.MapController;
import more.MoreComponent;

import deeplink.DeepLinkNavigator;
import news.NewsComponent;
import newsdetails.NewsDetailsComponent;
import notification.NotificationChannelCreator;

import app.orderdetails.OrderDetailsEmbeddedFragment;
import app.orderdetails.OrderDetailsMarker;
import orders.OrdersComponent;
import app.orders.map.OrdersMapEffect;

import pincreate.PinCreateComponent;
import pininput.PinInputComponent;

import support.InjectionSupport;

import ticketdetails.TicketDetailsComponent;
import ticketfilters.TicketFiltersComponent;
import tickets.TicketsComponent;

import viewmodels.AppContainer;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment;
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment;
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment;
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment;
import ru.zalsavel.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment;
import ru.zalsavel.feature_competition.presentation.competition.CompetitionFragment;
import ru.zalsavel.feature_competition.presentation.conditions.CompetitionConditionsFragment;
import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerFragment;
import ru.zalsavel.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.zalsavel.feature_competition.presentation.registration.CompetitionRegistrationFragment;
import ru.zalsavel.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.zalsavel.feature_contacts.presentation.ContactsFragment;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.zalsavel.feature_home.presentation.HomeFragment;
import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;
import ru.zalsavel.feature_more_impl.presentation.MoreFragment;
import ru.zalsavel.feature_news.presentation.details.NewsDetailsFragment;
import ru.zalsavel.feature_news.presentation.list.NewsFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

/**
 * Shared injection base for the app's fragments; {@link #variantIndex} selects
 * which concrete fragment is being attached and injected.
 */
public abstract class BaseInjectableFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, built at most once by the inject...Context methods while it
     * is still null. getContext returns it instead of the raw context, and onAttach(Activity)
     * compares the activity it unwraps to with the newly attaching one.
     */
    public FragmentContextWrapper fragmentContext;
    /**
     * Records what InjectionSupport.isContextAvailable said when the wrapper was built. getContext
     * ORs it with super.getContext() != null, so once it is true the wrapper keeps being returned
     * even when the host context has become null, such as after detach.
     */
    public boolean contextInjected;
    /**
     * The one component manager for this fragment, shared by every variant branch. It is volatile
     * so that the unlocked null test in the double-checked getters sees an instance that another
     * thread has fully constructed and published.
     */
    public volatile ComponentManager componentManager;
    /**
     * Monitor that guards the creation of componentManager. It is final and assigned in the
     * constructor, so every thread synchronizes on the same object.
     */
    public final Object componentLock;
    /**
     * Turned true at the start of the first injectFragmentOnce call. Later calls, from a reattach
     * or from both onAttach overloads, then skip the work, so fields are injected once per
     * instance.
     */
    public boolean injected;
    /**
     * Chooses the branch in every switch: 0 to 28 each name one screen, and any other value,
     * including 29 and negatives, takes the default branch for the orders map screen. It is fixed
     * at construction and must agree with the runtime subclass, or the casts of this in
     * injectFragmentOnce throw ClassCastException.
     */
    public final int variantIndex;

    /**
     * Passes the layout resource to BaseFragment and fixes the variant. fragmentContext and
     * componentManager stay null until attach or first use creates them.
     */
    public BaseInjectableFragment(int layoutId, int variantIndex2) {
        super(layoutId);
        variantIndex = variantIndex2;
        // Created here, before any method can run, so the lazy getters never synchronize on a null
        // lock, which would throw NullPointerException.
        componentLock = new Object();
        // Starts false; the first injectFragmentOnce call flips it and does the injection.
        injected = false;
    }

    /**
     * Lazy getter used by componentManagerFor for variant 14. It reads the volatile field without
     * locking, and only when it is null takes componentLock and checks again, so two threads
     * racing on first use still end up with one ComponentManager. Every getter below and the
     * inline branches of componentManagerFor repeat this pattern on the same field, so whichever
     * runs first fixes the instance for the whole fragment.
     */
    private final ComponentManager competitionConditionsComponentManager() {
        // Fast path: in this class the field is only assigned while it is null, so once it is set
        // every later call returns without locking.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // Second check inside the lock: a thread that waited on the monitor finds the
                // winner's instance and does not replace it with a second one.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // Returns the shared field rather than a local, so every caller sees the same manager no
        // matter which thread created it.
        return componentManager;
    }

    /**
     * Lazy getter for variant 15. It uses the same double-checked creation on the shared field, so
     * it returns the instance that any other getter may already have made.
     */
    private final ComponentManager competitionContainerComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 16, the same double-checked creation of the shared componentManager.
     */
    private final ComponentManager competitionFinishedComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 17. The null test is repeated under componentLock so only one
     * ComponentManager is stored.
     */
    private final ComponentManager competitionRegistrationComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 18, the same unlocked check, locked recheck and single creation.
     */
    private final ComponentManager competitionTicketsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 19. createComponentManager runs only while the field is null and the
     * lock is held.
     */
    private final ComponentManager contactsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 20, the same double-checked creation as the other getters.
     */
    private final ComponentManager deviceTrustingComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 21. It writes the same field as every other getter, so the instance
     * does not depend on the variant.
     */
    private final ComponentManager homeComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 22, the same double-checked creation on componentManager.
     */
    private final ComponentManager infoMessageComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 23. The volatile read outside the lock keeps later calls lock-free.
     */
    private final ComponentManager moreComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 24, the same double-checked creation as above.
     */
    private final ComponentManager newsDetailsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 25, the last variant that componentManagerFor routes to a named
     * helper; 26 onward inline the same code.
     */
    private final ComponentManager newsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 0, reached the first time generatedComponent is called from
     * injectFragmentOnce during attach.
     */
    private final ComponentManager ticketCreationComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 1, the same double-checked creation of the shared manager.
     */
    private final ComponentManager ticketDetailsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 2. The recheck under the lock prevents a second
     * createComponentManager call.
     */
    private final ComponentManager ticketFiltersComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 3, the same double-checked creation as the other getters.
     */
    private final ComponentManager ticketsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 4, the same unlocked check followed by a locked recheck.
     */
    private final ComponentManager norlaRoComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 5, the same double-checked creation of componentManager.
     */
    private final ComponentManager appInfoComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 6. Once the field is set, calls return without taking componentLock.
     */
    private final ComponentManager applicationsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 7, the same double-checked creation as above.
     */
    private final ComponentManager authComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 8, the same pattern on the shared field.
     */
    private final ComponentManager pinCreateComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 9, the same double-checked creation.
     */
    private final ComponentManager pinInputComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 10. Only the thread holding componentLock while the field is null
     * creates the manager.
     */
    private final ComponentManager balanceDetailsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 11, the same double-checked creation as the other getters.
     */
    private final ComponentManager companiesComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 12, the same unlocked check and locked recheck.
     */
    private final ComponentManager competitionAwaitingResultsComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Lazy getter for variant 13, the same double-checked creation of the one ComponentManager.
     */
    private final ComponentManager competitionComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Attach path that takes an Activity. Every branch calls super, checks that an existing
     * wrapper belongs to this same activity, builds the wrapper if there is none, then injects.
     * For example, on a first attach fragmentContext is null, so the condition is true and passes;
     * on a later attach to a different activity the existing wrapper unwraps to the old activity,
     * so false goes to InjectionSupport.checkState with the retained-fragment message.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Starts true and is cleared only when the same-activity condition holds. Branches 1 and
        // default pass !z, which equals the condition that the other branches compute directly
        // into their own boolean.
        boolean z = true;
        switch (this.variantIndex) {
            case 0:
                // Super runs before the check and the wrapper, so BaseFragment's own attach work
                // is done before any injection starts.
                super.onAttach(activity);
                // True when no wrapper exists yet or when the existing wrapper unwraps to this
                // same activity. The short-circuit OR skips unwrapActivity when fragmentContext is
                // null.
                boolean z2 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Builds the wrapper only if none exists, so a reattach to the same activity keeps
                // the old wrapper.
                injectTicketCreationContext();
                // Field injection comes after the wrapper. On a repeat attach it returns at once,
                // because injected is already true.
                injectFragmentOnce();
                return;
            case 1:
                super.onAttach(activity);
                // Variant 1 writes the same test the other way round: z becomes false exactly when
                // there is no wrapper or it unwraps to this activity, so checkState(!z) gets the
                // same value as the other branches.
                if (this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity) {
                    z = false;
                }
                // Same outcome as the z2 form: a wrapper tied to a different activity makes the
                // checked value false.
                InjectionSupport.checkState(!z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectTicketDetailsContext();
                injectFragmentOnce();
                return;
            case 2:
                super.onAttach(activity);
                boolean z3 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectTicketFiltersContext();
                injectFragmentOnce();
                return;
            case 3:
                super.onAttach(activity);
                boolean z4 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z4, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectTicketsContext();
                injectFragmentOnce();
                return;
            // Variants 4 to 28 repeat the variant 0 sequence and differ only in which
            // inject...Context method they call. All of those methods have identical bodies.
            case 4:
                super.onAttach(activity);
                boolean z5 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z5, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectNorlaRoContext();
                injectFragmentOnce();
                return;
            case 5:
                super.onAttach(activity);
                boolean z6 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z6, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectAppInfoContext();
                injectFragmentOnce();
                return;
            case 6:
                super.onAttach(activity);
                boolean z7 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z7, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectApplicationsContext();
                injectFragmentOnce();
                return;
            case 7:
                super.onAttach(activity);
                boolean z8 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z8, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectAuthContext();
                injectFragmentOnce();
                return;
            case 8:
                super.onAttach(activity);
                boolean z9 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z9, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectPinCreateContext();
                injectFragmentOnce();
                return;
            case 9:
                super.onAttach(activity);
                boolean z10 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectPinInputContext();
                injectFragmentOnce();
                return;
            case 10:
                super.onAttach(activity);
                boolean z11 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z11, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectBalanceDetailsContext();
                injectFragmentOnce();
                return;
            case 11:
                super.onAttach(activity);
                boolean z12 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z12, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompaniesContext();
                injectFragmentOnce();
                return;
            case 12:
                super.onAttach(activity);
                boolean z13 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z13, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionAwaitingResultsContext();
                injectFragmentOnce();
                return;
            case 13:
                super.onAttach(activity);
                boolean z14 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z14, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionContext();
                injectFragmentOnce();
                return;
            case 14:
                super.onAttach(activity);
                boolean z15 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z15, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionConditionsContext();
                injectFragmentOnce();
                return;
            case 15:
                super.onAttach(activity);
                boolean z16 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z16, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionContainerContext();
                injectFragmentOnce();
                return;
            case 16:
                super.onAttach(activity);
                boolean z17 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z17, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionFinishedContext();
                injectFragmentOnce();
                return;
            case 17:
                super.onAttach(activity);
                boolean z18 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z18, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionRegistrationContext();
                injectFragmentOnce();
                return;
            case 18:
                super.onAttach(activity);
                boolean z19 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z19, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectCompetitionTicketsContext();
                injectFragmentOnce();
                return;
            case 19:
                super.onAttach(activity);
                boolean z20 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z20, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectContactsContext();
                injectFragmentOnce();
                return;
            case 20:
                super.onAttach(activity);
                boolean z21 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z21, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectDeviceTrustingContext();
                injectFragmentOnce();
                return;
            case 21:
                super.onAttach(activity);
                boolean z22 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z22, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectHomeContext();
                injectFragmentOnce();
                return;
            case 22:
                super.onAttach(activity);
                boolean z23 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z23, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectInfoMessageContext();
                injectFragmentOnce();
                return;
            case 23:
                super.onAttach(activity);
                boolean z24 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z24, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectMoreContext();
                injectFragmentOnce();
                return;
            case 24:
                super.onAttach(activity);
                boolean z25 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z25, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectNewsDetailsContext();
                injectFragmentOnce();
                return;
            case 25:
                super.onAttach(activity);
                boolean z26 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z26, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectNewsContext();
                injectFragmentOnce();
                return;
            case 26:
                super.onAttach(activity);
                boolean z27 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z27, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectOrderDetailsEmbeddedContext();
                injectFragmentOnce();
                return;
            case 27:
                super.onAttach(activity);
                boolean z28 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z28, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectOrdersContext();
                injectFragmentOnce();
                return;
            case 28:
                super.onAttach(activity);
                boolean z29 = this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity;
                InjectionSupport.checkState(z29, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectOrdersLocationSelectionContext();
                injectFragmentOnce();
                return;
            // Any variantIndex outside 0 to 28 lands here and is treated as the orders map screen,
            // whether it is 29 or -1.
            default:
                super.onAttach(activity);
                // Same inverted test as in case 1: z is cleared for a first attach or the same
                // activity.
                if (this.fragmentContext == null || ComponentManager.unwrapActivity(this.fragmentContext) == activity) {
                    z = false;
                }
                InjectionSupport.checkState(!z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is created before injection, as in every other branch, so the orders
                // map fields are set on a fragment that already has its wrapped context.
                injectOrdersMapContext();
                injectFragmentOnce();
                return;
        }
    }

    /** The fragment's arguments (requireArguments, under its compiled name): they must be set. */
    public final android.os.Bundle W() {
        return requireArguments();
    }

    /**
     * Attach path that takes a Context. It has the same order as the Activity overload (super,
     * then wrapper, then injection) but no same-activity check. When both overloads run during one
     * attach, the second finds the wrapper already set and injected already true, so nothing is
     * built or injected twice.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variantIndex) {
            case 0:
                // Super first, so BaseFragment's attach logic runs before this fragment's context
                // is wrapped.
                super.onAttach(context);
                // Creates the wrapper only if fragmentContext is null, from super.getContext() at
                // this moment.
                injectTicketCreationContext();
                // Injection is last; it reaches the component through generatedComponent, which
                // creates the ComponentManager on first use.
                injectFragmentOnce();
                return;
            case 1:
                super.onAttach(context);
                injectTicketDetailsContext();
                injectFragmentOnce();
                return;
            case 2:
                super.onAttach(context);
                injectTicketFiltersContext();
                injectFragmentOnce();
                return;
            case 3:
                super.onAttach(context);
                injectTicketsContext();
                injectFragmentOnce();
                return;
            case 4:
                super.onAttach(context);
                injectNorlaRoContext();
                injectFragmentOnce();
                return;
            case 5:
                super.onAttach(context);
                injectAppInfoContext();
                injectFragmentOnce();
                return;
            case 6:
                super.onAttach(context);
                injectApplicationsContext();
                injectFragmentOnce();
                return;
            case 7:
                super.onAttach(context);
                injectAuthContext();
                injectFragmentOnce();
                return;
            case 8:
                super.onAttach(context);
                injectPinCreateContext();
                injectFragmentOnce();
                return;
            case 9:
                super.onAttach(context);
                injectPinInputContext();
                injectFragmentOnce();
                return;
            case 10:
                super.onAttach(context);
                injectBalanceDetailsContext();
                injectFragmentOnce();
                return;
            case 11:
                super.onAttach(context);
                injectCompaniesContext();
                injectFragmentOnce();
                return;
            case 12:
                super.onAttach(context);
                injectCompetitionAwaitingResultsContext();
                injectFragmentOnce();
                return;
            case 13:
                super.onAttach(context);
                injectCompetitionContext();
                injectFragmentOnce();
                return;
            case 14:
                super.onAttach(context);
                injectCompetitionConditionsContext();
                injectFragmentOnce();
                return;
            case 15:
                super.onAttach(context);
                injectCompetitionContainerContext();
                injectFragmentOnce();
                return;
            case 16:
                super.onAttach(context);
                injectCompetitionFinishedContext();
                injectFragmentOnce();
                return;
            case 17:
                super.onAttach(context);
                injectCompetitionRegistrationContext();
                injectFragmentOnce();
                return;
            case 18:
                super.onAttach(context);
                injectCompetitionTicketsContext();
                injectFragmentOnce();
                return;
            case 19:
                super.onAttach(context);
                injectContactsContext();
                injectFragmentOnce();
                return;
            case 20:
                super.onAttach(context);
                injectDeviceTrustingContext();
                injectFragmentOnce();
                return;
            case 21:
                super.onAttach(context);
                injectHomeContext();
                injectFragmentOnce();
                return;
            case 22:
                super.onAttach(context);
                injectInfoMessageContext();
                injectFragmentOnce();
                return;
            case 23:
                super.onAttach(context);
                injectMoreContext();
                injectFragmentOnce();
                return;
            case 24:
                super.onAttach(context);
                injectNewsDetailsContext();
                injectFragmentOnce();
                return;
            case 25:
                super.onAttach(context);
                injectNewsContext();
                injectFragmentOnce();
                return;
            case 26:
                super.onAttach(context);
                injectOrderDetailsEmbeddedContext();
                injectFragmentOnce();
                return;
            case 27:
                super.onAttach(context);
                injectOrdersContext();
                injectFragmentOnce();
                return;
            case 28:
                super.onAttach(context);
                injectOrdersLocationSelectionContext();
                injectFragmentOnce();
                return;
            // Default covers every index not matched above, so any out-of-range variant is set up
            // as the orders map screen.
            default:
                super.onAttach(context);
                injectOrdersMapContext();
                injectFragmentOnce();
                return;
        }
    }

    /**
     * Every branch, checked one by one, does the same thing: it takes super's inflater for this
     * saved state and returns it wrapped by LayoutInflaters.wrap together with this fragment, so
     * views the fragment inflates use the wrapped inflater. The switch therefore changes nothing
     * here; to treat one screen differently, only its own case would need to change.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variantIndex) {
            case 0:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 1:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 2:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 3:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 4:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 5:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 6:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 7:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 8:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 9:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 10:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 11:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 12:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 13:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 14:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 15:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 16:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 17:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 18:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 19:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 20:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 21:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 22:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 23:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 24:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 25:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 26:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 27:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            case 28:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
            // Default also wraps, so an out-of-range variant gets the same inflater as all the
            // others.
            default:
                return LayoutInflaters.wrap(super.onGetLayoutInflater(bundle), this);
        }
    }

    /**
     * Builds a new ComponentManager bound to this fragment; all thirty branches are identical.
     * Within this class it is called only from the lazy getters while componentLock is held and
     * the field is null, so one fragment keeps one manager; a direct call returns an extra
     * instance that is never stored.
     */
    public final ComponentManager createComponentManager() {
        switch (this.variantIndex) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            case 6:
                return new ComponentManager(this);
            case 7:
                return new ComponentManager(this);
            case 8:
                return new ComponentManager(this);
            case 9:
                return new ComponentManager(this);
            case 10:
                return new ComponentManager(this);
            case 11:
                return new ComponentManager(this);
            case 12:
                return new ComponentManager(this);
            case 13:
                return new ComponentManager(this);
            case 14:
                return new ComponentManager(this);
            case 15:
                return new ComponentManager(this);
            case 16:
                return new ComponentManager(this);
            case 17:
                return new ComponentManager(this);
            case 18:
                return new ComponentManager(this);
            case 19:
                return new ComponentManager(this);
            case 20:
                return new ComponentManager(this);
            case 21:
                return new ComponentManager(this);
            case 22:
                return new ComponentManager(this);
            case 23:
                return new ComponentManager(this);
            case 24:
                return new ComponentManager(this);
            case 25:
                return new ComponentManager(this);
            case 26:
                return new ComponentManager(this);
            case 27:
                return new ComponentManager(this);
            case 28:
                return new ComponentManager(this);
            // Same construction for any index beyond 28.
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Sets up the wrapped context for variant 0. When no wrapper exists, it wraps
     * super.getContext() together with this fragment and records isContextAvailable for that
     * context. It does nothing once fragmentContext is set, so repeated calls from onAttach and
     * getContext are harmless. A null super context at this point is passed to the wrapper as it
     * is.
     */
    public final void injectTicketCreationContext() {
        if (this.fragmentContext == null) {
            // Reads super.getContext(), not this class's getContext. The override calls back into
            // this method while fragmentContext is still null, so using it here would recurse
            // without end.
            Context context = super.getContext();
            // Storing the wrapper is what makes every later call of any inject...Context method
            // return immediately, since they all test this same field.
            this.fragmentContext = new FragmentContextWrapper(context, this);
            // Computed after the wrapper is stored. getContext later uses it as the fallback for
            // returning the wrapper when super.getContext() is null.
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 1's context setup. Its body matches injectTicketCreationContext line for line and
     * writes the same fields, so whichever of these methods runs first builds the wrapper.
     */
    public final void injectTicketDetailsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 6's context setup: a wrapper is built only if none exists, and the availability flag
     * is recorded.
     */
    public final void injectApplicationsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 7's context setup, the same idempotent wrapper creation from super.getContext().
     */
    public final void injectAuthContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 8's context setup. A second call finds fragmentContext set and returns.
     */
    public final void injectPinCreateContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 9's context setup, the same null-guarded wrapper creation.
     */
    public final void injectPinInputContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 10's context setup, the same as the other inject...Context methods.
     */
    public final void injectBalanceDetailsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 11's context setup. The wrapper is built once and then reused by getContext.
     */
    public final void injectCompaniesContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 12's context setup, the same null-guarded creation.
     */
    public final void injectCompetitionAwaitingResultsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 13's context setup, the same idempotent wrapper creation.
     */
    public final void injectCompetitionContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 14's context setup. It reads the raw context from super to avoid re-entering
     * getContext.
     */
    public final void injectCompetitionConditionsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 2's context setup, the same as injectTicketCreationContext.
     */
    public final void injectTicketFiltersContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 15's context setup, the same null-guarded creation.
     */
    public final void injectCompetitionContainerContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 16's context setup; once the wrapper exists this does nothing.
     */
    public final void injectCompetitionFinishedContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 17's context setup, the same idempotent wrapper creation.
     */
    public final void injectCompetitionRegistrationContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Entry point of the GeneratedComponentManager interface. Each branch asks componentManagerFor
     * for the shared manager and returns that manager's component, so the first call creates the
     * manager. injectFragmentOnce casts the result to the branch's component type and then to
     * FragmentComponentImpl, so the returned object must be of both types for the fragment's
     * variant.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variantIndex) {
            case 0:
                return componentManagerFor().generatedComponent();
            case 1:
                return componentManagerFor().generatedComponent();
            case 2:
                return componentManagerFor().generatedComponent();
            case 3:
                return componentManagerFor().generatedComponent();
            case 4:
                return componentManagerFor().generatedComponent();
            case 5:
                return componentManagerFor().generatedComponent();
            case 6:
                return componentManagerFor().generatedComponent();
            case 7:
                return componentManagerFor().generatedComponent();
            case 8:
                return componentManagerFor().generatedComponent();
            case 9:
                return componentManagerFor().generatedComponent();
            case 10:
                return componentManagerFor().generatedComponent();
            case 11:
                return componentManagerFor().generatedComponent();
            case 12:
                return componentManagerFor().generatedComponent();
            case 13:
                return componentManagerFor().generatedComponent();
            case 14:
                return componentManagerFor().generatedComponent();
            case 15:
                return componentManagerFor().generatedComponent();
            case 16:
                return componentManagerFor().generatedComponent();
            case 17:
                return componentManagerFor().generatedComponent();
            case 18:
                return componentManagerFor().generatedComponent();
            case 19:
                return componentManagerFor().generatedComponent();
            case 20:
                return componentManagerFor().generatedComponent();
            case 21:
                return componentManagerFor().generatedComponent();
            case 22:
                return componentManagerFor().generatedComponent();
            case 23:
                return componentManagerFor().generatedComponent();
            case 24:
                return componentManagerFor().generatedComponent();
            case 25:
                return componentManagerFor().generatedComponent();
            case 26:
                return componentManagerFor().generatedComponent();
            case 27:
                return componentManagerFor().generatedComponent();
            case 28:
                return componentManagerFor().generatedComponent();
            default:
                // Default uses the same shared manager, so out-of-range variants get the same
                // component source as every other branch.
                return componentManagerFor().generatedComponent();
        }
    }

    /**
     * Variant 18's context setup, the same null-guarded wrapper creation.
     */
    public final void injectCompetitionTicketsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 19's context setup, the same as the other inject...Context methods.
     */
    public final void injectContactsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 20's context setup; it also records the availability flag that getContext falls back
     * on.
     */
    public final void injectDeviceTrustingContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Every branch, in all thirty cases, passes this fragment and super's default factory to
     * AppContainer.wrapFactory, so ViewModels created through the fragment's default provider go
     * through the returned factory. No branch returns super's factory unwrapped.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variantIndex) {
            case 0:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return AppContainer.wrapFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Variant 21's context setup, the same idempotent wrapper creation.
     */
    public final void injectHomeContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 22's context setup, the same null-guarded creation.
     */
    public final void injectInfoMessageContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 23's context setup, the same as injectTicketCreationContext.
     */
    public final void injectMoreContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 3's context setup. The wrapper is built once and then reused.
     */
    public final void injectTicketsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 24's context setup, the same idempotent wrapper creation.
     */
    public final void injectNewsDetailsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 25's context setup, the same null-guarded creation.
     */
    public final void injectNewsContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Maps variantIndex to its lazy getter. Variants 26, 27, 28 and default inline the same
     * double-checked creation instead of calling a helper. Every path reads and writes the single
     * componentManager field, so the result does not depend on the branch: the first caller
     * creates it and every later call returns that same instance.
     */
    public final ComponentManager componentManagerFor() {
        switch (this.variantIndex) {
            case 0:
                return ticketCreationComponentManager();
            case 1:
                return ticketDetailsComponentManager();
            case 2:
                return ticketFiltersComponentManager();
            case 3:
                return ticketsComponentManager();
            case 4:
                return norlaRoComponentManager();
            case 5:
                return appInfoComponentManager();
            case 6:
                return applicationsComponentManager();
            case 7:
                return authComponentManager();
            case 8:
                return pinCreateComponentManager();
            case 9:
                return pinInputComponentManager();
            case 10:
                return balanceDetailsComponentManager();
            case 11:
                return companiesComponentManager();
            case 12:
                return competitionAwaitingResultsComponentManager();
            case 13:
                return competitionComponentManager();
            case 14:
                return competitionConditionsComponentManager();
            case 15:
                return competitionContainerComponentManager();
            case 16:
                return competitionFinishedComponentManager();
            case 17:
                return competitionRegistrationComponentManager();
            case 18:
                return competitionTicketsComponentManager();
            case 19:
                return contactsComponentManager();
            case 20:
                return deviceTrustingComponentManager();
            case 21:
                return homeComponentManager();
            case 22:
                return infoMessageComponentManager();
            case 23:
                return moreComponentManager();
            case 24:
                return newsDetailsComponentManager();
            case 25:
                return newsComponentManager();
            case 26:
                // Inline form for variant 26: an unlocked read of the volatile field, then a
                // recheck under componentLock before creating.
                if (this.componentManager == null) {
                    Object lock = this.componentLock;
                    synchronized (lock) {
                        // The recheck keeps a thread that was blocked on the lock from replacing
                        // an instance created meanwhile.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 27:
                // Inline form for variant 27, the same double-checked creation as variant 26.
                if (this.componentManager == null) {
                    Object lock2 = this.componentLock;
                    synchronized (lock2) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 28:
                // Inline form for variant 28, the same pattern on the same field.
                if (this.componentManager == null) {
                    Object lock3 = this.componentLock;
                    synchronized (lock3) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                // Inline form for the default branch, reached by every index outside 0 to 28.
                if (this.componentManager == null) {
                    Object lock4 = this.componentLock;
                    synchronized (lock4) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void injectOrderDetailsEmbeddedContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    public final void injectOrdersContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Returns the wrapper instead of the host context. Each branch returns null when there is no
     * host context and contextInjected is false, such as before the first attach; otherwise it
     * makes sure the wrapper exists and returns it. For example, after super.onAttach the host
     * context is non-null, the inject call finds fragmentContext already set, and the same wrapper
     * comes back on every call.
     */
    @Override
    public final Context getContext() {
        // Stays null unless the branch's condition holds; that null is what callers get while
        // there is no host context.
        FragmentContextWrapper wrapper = null;
        switch (this.variantIndex) {
            case 0:
                // Either a live host context or the flag recorded when the wrapper was built is
                // enough. The inject call then creates the wrapper if this is the first access.
                if (super.getContext() != null || this.contextInjected) {
                    injectTicketCreationContext();
                    wrapper = this.fragmentContext;
                }
                // If the condition failed, this is null even when a wrapper was built earlier.
                return wrapper;
            case 1:
                if (super.getContext() != null || this.contextInjected) {
                    injectTicketDetailsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 2:
                if (super.getContext() != null || this.contextInjected) {
                    injectTicketFiltersContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 3:
                if (super.getContext() != null || this.contextInjected) {
                    injectTicketsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 4:
                if (super.getContext() != null || this.contextInjected) {
                    injectNorlaRoContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 5:
                if (super.getContext() != null || this.contextInjected) {
                    injectAppInfoContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 6:
                if (super.getContext() != null || this.contextInjected) {
                    injectApplicationsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 7:
                if (super.getContext() != null || this.contextInjected) {
                    injectAuthContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 8:
                if (super.getContext() != null || this.contextInjected) {
                    injectPinCreateContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 9:
                if (super.getContext() != null || this.contextInjected) {
                    injectPinInputContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 10:
                if (super.getContext() != null || this.contextInjected) {
                    injectBalanceDetailsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 11:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompaniesContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 12:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionAwaitingResultsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 13:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 14:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionConditionsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 15:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionContainerContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 16:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionFinishedContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 17:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionRegistrationContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 18:
                if (super.getContext() != null || this.contextInjected) {
                    injectCompetitionTicketsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 19:
                if (super.getContext() != null || this.contextInjected) {
                    injectContactsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 20:
                if (super.getContext() != null || this.contextInjected) {
                    injectDeviceTrustingContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 21:
                if (super.getContext() != null || this.contextInjected) {
                    injectHomeContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 22:
                if (super.getContext() != null || this.contextInjected) {
                    injectInfoMessageContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 23:
                if (super.getContext() != null || this.contextInjected) {
                    injectMoreContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 24:
                if (super.getContext() != null || this.contextInjected) {
                    injectNewsDetailsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 25:
                if (super.getContext() != null || this.contextInjected) {
                    injectNewsContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 26:
                if (super.getContext() != null || this.contextInjected) {
                    injectOrderDetailsEmbeddedContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 27:
                if (super.getContext() != null || this.contextInjected) {
                    injectOrdersContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            case 28:
                if (super.getContext() != null || this.contextInjected) {
                    injectOrdersLocationSelectionContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
            // Default branch: the orders map screen's wrapper, under the same condition as every
            // other variant.
            default:
                if (super.getContext() != null || this.contextInjected) {
                    injectOrdersMapContext();
                    wrapper = this.fragmentContext;
                }
                return wrapper;
        }
    }

    /**
     * Variant 28's context setup, the same idempotent wrapper creation.
     */
    public final void injectOrdersLocationSelectionContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Context setup for the default variant; onAttach, getContext and the orders map branch all
     * call it.
     */
    public final void injectOrdersMapContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 4's context setup, the same null-guarded creation.
     */
    public final void injectNorlaRoContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /**
     * Variant 5's context setup, the same as injectTicketCreationContext.
     */
    public final void injectAppInfoContext() {
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new FragmentContextWrapper(context, this);
            this.contextInjected = InjectionSupport.isContextAvailable(super.getContext());
        }
    }

    /** Injects the concrete fragment's members from its component, only on the first call. */
    public final void injectFragmentOnce() {
        // Each branch is guarded by injected, casts generatedComponent() to that screen's
        // component type and this to that screen's fragment class, then writes the fields shown.
        // The casts throw ClassCastException when variantIndex does not match the runtime subclass
        // or its component.
        switch (this.variantIndex) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the component is fetched, so a call that comes in
                    // while this one runs, or after it has thrown, does not inject again.
                    this.injected = true;
                    TicketCreationComponent component = (TicketCreationComponent) generatedComponent();
                    TicketCreationFragment fragment = (TicketCreationFragment) this;
                    // The component is cast again to FragmentComponentImpl to reach its providers
                    // and its appComponent.
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    // Builds a new OrdersController for each fragment from a
                    // NotificationChannelCreator given the application context from the app-level
                    // component and the constant 19.
                    fragment.helper = new OrdersController(new NotificationChannelCreator((Context) fragmentComponent.appComponent.applicationContextProvider.get(), 19));
                    // The router receives the fragment itself, which is why it is built after the
                    // fragment cast.
                    fragment.router = new app.tickets.creation.TicketCreationRouter(fragment);
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    TicketDetailsComponent component = (TicketDetailsComponent) generatedComponent();
                    TicketDetailsFragment fragment = (TicketDetailsFragment) this;
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    // The view model factory comes from this component's
                    // ticketDetailsFactoryProvider.
                    fragment.viewModelFactory = (TicketDetailsViewModelFactory) fragmentComponent.ticketDetailsFactoryProvider.get();
                    // Built the same way as the helper in variant 0: application context from
                    // appComponent and the constant 19.
                    fragment.ordersController = new OrdersController(new NotificationChannelCreator((Context) fragmentComponent.appComponent.applicationContextProvider.get(), 19));
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Fetches the component; the next line sets the filters fragment's
                    // viewModelFactory from ticketFiltersFactoryProvider.
                    TicketFiltersComponent component = (TicketFiltersComponent) generatedComponent();
                    ((TicketFiltersFragment) this).viewModelFactory = (TicketFiltersViewModelFactory) ((FragmentComponentImpl) component).ticketFiltersFactoryProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    TicketsComponent component = (TicketsComponent) generatedComponent();
                    // Only getClass() is called on the component, so this branch assigns no field.
                    // The call does dereference the component, so a null component throws
                    // NullPointerException.
                    component.getClass();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    // The next line stores the value from norlaRoFactoryProvider in
                    // viewModelFactory, cast to AgreementSigningViewModelFactory.
                    NorlaRoComponent component = (NorlaRoComponent) generatedComponent();
                    ((NorlaRoFragment) this).viewModelFactory = (AgreementSigningViewModelFactory) ((FragmentComponentImpl) component).norlaRoFactoryProvider.get();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    AppInfoComponent component = (AppInfoComponent) generatedComponent();
                    AppInfoFragment fragment = (AppInfoFragment) this;
                    // As in variant 3, nothing is assigned. The AppInfoFragment cast on the
                    // previous line still runs and fails on a mismatched subclass.
                    component.getClass();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    ApplicationsComponent component = (ApplicationsComponent) generatedComponent();
                    ApplicationsFragment fragment = (ApplicationsFragment) this;
                    ((FragmentComponentImpl) component).getClass();
                    // A new OrdersController made with the constant 12; variants 21, 23 and 27
                    // build their companyToolbarHelper the same way.
                    fragment.companyToolbarHelper = new OrdersController(12);
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills the auth fragment's viewModelFactory from
                    // authFactoryProvider.
                    AuthComponent component = (AuthComponent) generatedComponent();
                    ((AuthFragment) this).viewModelFactory = (AuthViewModelFactory) ((FragmentComponentImpl) component).authFactoryProvider.get();
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    PinCreateComponent component = (PinCreateComponent) generatedComponent();
                    PinCreateFragment fragment = (PinCreateFragment) this;
                    // No field is assigned for variant 8; only the component and fragment casts
                    // and getClass run.
                    component.getClass();
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelFactory from pinInputFactoryProvider.
                    PinInputComponent component = (PinInputComponent) generatedComponent();
                    ((PinInputFragment) this).viewModelFactory = (PinInputViewModelFactory) ((FragmentComponentImpl) component).pinInputFactoryProvider.get();
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    BalanceDetailsComponent component = (BalanceDetailsComponent) generatedComponent();
                    BalanceDetailsFragment fragment = (BalanceDetailsFragment) this;
                    // Variant 10 sets three fields from two sources: this component's factory
                    // provider and the app-level component.
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    fragment.viewModelFactory = (BalanceDetailsViewModelFactory) fragmentComponent.balanceDetailsFactoryProvider.get();
                    // The deep-link navigator comes from appComponent's deepLinkNavigatorProvider,
                    // not from the fragment component.
                    fragment.deepLinkNavigator = (DeepLinkNavigator) fragmentComponent.appComponent.deepLinkNavigatorProvider.get();
                    // The BalancesNavigator is given the fragment itself.
                    fragment.navigator = new navigation.BalancesNavigator(fragment);
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    CompaniesComponent component = (CompaniesComponent) generatedComponent();
                    CompaniesFragment fragment = (CompaniesFragment) this;
                    // No field is assigned for variant 11.
                    component.getClass();
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills assistedFactory from
                    // competitionAwaitingResultsFactoryProvider.
                    CompetitionAwaitingResultsComponent component = (CompetitionAwaitingResultsComponent) generatedComponent();
                    ((CompetitionAwaitingResultsFragment) this).assistedFactory = (CompetitionAwaitingResultsViewModelFactory) ((FragmentComponentImpl) component).competitionAwaitingResultsFactoryProvider.get();
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    // Here the component is cast to CompetitionMarker; the next line fills
                    // assistedFactory from competitionFactoryProvider.
                    CompetitionMarker component = (CompetitionMarker) generatedComponent();
                    ((CompetitionFragment) this).assistedFactory = (CompetitionViewModelFactory) ((FragmentComponentImpl) component).competitionFactoryProvider.get();
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    CompetitionConditionsComponent component = (CompetitionConditionsComponent) generatedComponent();
                    CompetitionConditionsFragment fragment = (CompetitionConditionsFragment) this;
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    // View model factory from this component's
                    // competitionConditionsFactoryProvider.
                    fragment.viewModelFactory = (CompetitionConditionsViewModelFactory) fragmentComponent.competitionConditionsFactoryProvider.get();
                    // Deep-link navigator from the app-level provider, as in variants 10 and 21.
                    fragment.deepLinkNavigator = (DeepLinkNavigator) fragmentComponent.appComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills assistedFactory from
                    // competitionContainerFactoryProvider.
                    CompetitionContainerComponent component = (CompetitionContainerComponent) generatedComponent();
                    ((CompetitionContainerFragment) this).assistedFactory = (CompetitionContainerViewModelFactory) ((FragmentComponentImpl) component).competitionContainerFactoryProvider.get();
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelFactory from
                    // competitionFinishedFactoryProvider.
                    CompetitionFinishedComponent component = (CompetitionFinishedComponent) generatedComponent();
                    ((CompetitionFinishedFragment) this).viewModelFactory = (CompetitionFinishedViewModelFactory) ((FragmentComponentImpl) component).competitionFinishedFactoryProvider.get();
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    CompetitionRegistrationComponent component = (CompetitionRegistrationComponent) generatedComponent();
                    CompetitionRegistrationFragment fragment = (CompetitionRegistrationFragment) this;
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    // View model factory from competitionRegistrationFactoryProvider.
                    fragment.viewModelFactory = (CompetitionRegistrationViewModelFactory) fragmentComponent.competitionRegistrationFactoryProvider.get();
                    // The value from the same deepLinkNavigatorProvider is cast here to
                    // app.deeplink.DeepLinkHandler instead of DeepLinkNavigator as in variants 10,
                    // 14 and 21, so the provided object must be of that type.
                    fragment.deepLinkNavigator = (app.deeplink.DeepLinkHandler) fragmentComponent.appComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelFactory from competitionTicketsFactoryProvider.
                    CompetitionTicketsComponent component = (CompetitionTicketsComponent) generatedComponent();
                    ((CompetitionTicketsFragment) this).viewModelFactory = (CompetitionTicketsViewModelFactory) ((FragmentComponentImpl) component).competitionTicketsFactoryProvider.get();
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    ContactsComponent component = (ContactsComponent) generatedComponent();
                    ContactsFragment fragment = (ContactsFragment) this;
                    // No field is assigned for variant 19.
                    component.getClass();
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelFactory from deviceTrustingFactoryProvider.
                    DeviceTrustingComponent component = (DeviceTrustingComponent) generatedComponent();
                    ((DeviceTrustingFragment) this).viewModelFactory = (DeviceTrustingViewModelFactory) ((FragmentComponentImpl) component).deviceTrustingFactoryProvider.get();
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    HomeComponent component = (HomeComponent) generatedComponent();
                    HomeFragment fragment = (HomeFragment) this;
                    FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
                    // getClass() only dereferences the component before the two assignments that
                    // follow.
                    fragmentComponent.getClass();
                    // The toolbar helper uses the same constant 12 as variants 6, 23 and 27.
                    fragment.companyToolbarHelper = new OrdersController(12);
                    // Navigator from the app-level component, shared with variants 10, 14 and 17.
                    fragment.deepLinkNavigator = (DeepLinkNavigator) fragmentComponent.appComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelAssistedFactory from
                    // infoMessageFactoryProvider.
                    InfoMessageComponent component = (InfoMessageComponent) generatedComponent();
                    ((InfoMessageFragment) this).viewModelAssistedFactory = (ViewModelAssistedFactory) ((FragmentComponentImpl) component).infoMessageFactoryProvider.get();
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    MoreComponent component = (MoreComponent) generatedComponent();
                    MoreFragment fragment = (MoreFragment) this;
                    ((FragmentComponentImpl) component).getClass();
                    // The same companyToolbarHelper construction as variant 6.
                    fragment.companyToolbarHelper = new OrdersController(12);
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    // The next line fills viewModelFactory from newsDetailsFactoryProvider.
                    NewsDetailsComponent component = (NewsDetailsComponent) generatedComponent();
                    ((NewsDetailsFragment) this).viewModelFactory = (NewsDetailsViewModelFactory) ((FragmentComponentImpl) component).newsDetailsFactoryProvider.get();
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    NewsComponent component = (NewsComponent) generatedComponent();
                    NewsFragment fragment = (NewsFragment) this;
                    // No field is assigned for variant 25.
                    component.getClass();
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    OrderDetailsMarker component = (OrderDetailsMarker) generatedComponent();
                    OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment) this;
                    // The component is cast to OrderDetailsMarker, but nothing is assigned for
                    // variant 26.
                    component.getClass();
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    OrdersComponent component = (OrdersComponent) generatedComponent();
                    OrdersFragment fragment = (OrdersFragment) this;
                    ((FragmentComponentImpl) component).getClass();
                    // The same companyToolbarHelper construction as variants 6, 21 and 23.
                    fragment.companyToolbarHelper = new OrdersController(12);
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast to LocationSelectionAction; the next line stores the
                    // value from ordersLocationSelectionFactoryProvider in locationProvider, cast
                    // to ComponentHolder.
                    LocationSelectionAction component = (LocationSelectionAction) generatedComponent();
                    ((OrdersLocationSelectionFragment) this).locationProvider = (ComponentHolder) ((FragmentComponentImpl) component).ordersLocationSelectionFactoryProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    OrdersMapEffect component = (OrdersMapEffect) generatedComponent();
                    OrdersMapFragment fragment = (OrdersMapFragment) this;
                    // Both map fields come from the app-level component, which is reached through
                    // the fragment component.
                    AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
                    // The factory for the map fragment comes from
                    // AppComponent.provideComponentHolder, given this app component.
                    fragment.supportMapFragmentFactory = AppComponent.provideComponentHolder(appComponent);
                    // A new MapController is built from the application context, not from the
                    // fragment's wrapped context.
                    fragment.mapController = new MapController((Context) appComponent.applicationContextProvider.get());
                }
                return;
        }
    }
}
