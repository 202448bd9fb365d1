/*
 * One object stands for every listed screen component interface, so a single instance can be
 * passed wherever any of those types is expected. It keeps eighteen public final references set
 * once by the constructor: the app component and seventeen view-model factory providers, taken in
 * the same order as the fields. Its one method forwards Hilt's internal factory-factory request to
 * the app component, so fragments injected here share the app-level view-model wiring.
 */
package graph;

import javax.inject.Provider;

import agreement.NorlaRoComponent;
import app.address.flow.LocationSelectionAction;
import app.binding2.TicketCreationComponent;
import app.competition.CompetitionMarker;
import app.di.AppComponent;
import app.orderdetails.OrderDetailsMarker;
import app.orders.map.OrdersMapEffect;
import appinfo.AppInfoComponent;
import applications.ApplicationsComponent;
import auth.AuthComponent;
import awaitingresults.CompetitionAwaitingResultsComponent;
import balances.BalanceDetailsComponent;
import companies.CompaniesComponent;
import competitioncontainer.CompetitionContainerComponent;
import competitionfinished.CompetitionFinishedComponent;
import competitionregistration.CompetitionRegistrationComponent;
import competitiontickets.CompetitionTicketsComponent;
import conditions.CompetitionConditionsComponent;
import contacts.ContactsComponent;
import devices.DeviceTrustingComponent;
import home.HomeComponent;
import infomessage.InfoMessageComponent;
import more.MoreComponent;
import news.NewsComponent;
import newsdetails.NewsDetailsComponent;
import orders.OrdersComponent;
import pincreate.PinCreateComponent;
import pininput.PinInputComponent;
import ticketdetails.TicketDetailsComponent;
import ticketfilters.TicketFiltersComponent;
import tickets.TicketsComponent;
import ui.userorders.hilt.UserOrdersFragmentInjector;
import taxinjection.TaxPermissionInjector;
import talbenex.confirm.TalbeNexCallbacks;
import startup.OrdersMapEvent;

/**
 * The fragment component: one object that is every screen's component type, holding the app component
 * it was built from and the providers of the screens' view model factories. BaseInjectableFragment
 * reads these fields when it injects a screen (its injectFragmentOnce branches name which one).
 */
public final class FragmentComponentImpl implements TicketCreationComponent, TicketDetailsComponent,
        TicketFiltersComponent, TicketsComponent, NorlaRoComponent, AppInfoComponent, ApplicationsComponent,
        AuthComponent, PinCreateComponent, PinInputComponent, BalanceDetailsComponent, CompaniesComponent,
        CompetitionAwaitingResultsComponent, CompetitionMarker, CompetitionConditionsComponent,
        CompetitionContainerComponent, CompetitionFinishedComponent, CompetitionRegistrationComponent,
        CompetitionTicketsComponent, ContactsComponent, DeviceTrustingComponent, HomeComponent,
        InfoMessageComponent, MoreComponent, NewsDetailsComponent, NewsComponent, OrderDetailsMarker,
        OrdersComponent, LocationSelectionAction, OrdersMapEffect, UserOrdersFragmentInjector,
        TaxPermissionInjector, TalbeNexCallbacks, OrdersMapEvent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * This is the app component the fragment component hangs off. Only the factory-factory request
     * below goes through it here.
     */
    public final AppComponent appComponent;
    /**
     * Provider<?> leaves the element type open, so code reading any of these fields must cast what
     * get() returns to that screen's factory type.
     */
    public final Provider<?> ticketDetailsFactoryProvider;
    /**
     * A factory exists only once get() is called on its provider. Whether repeated calls give the
     * same instance depends on how the provider was built.
     */
    public final Provider<?> ticketFiltersFactoryProvider;
    public final Provider<?> norlaRoFactoryProvider;
    public final Provider<?> authFactoryProvider;
    public final Provider<?> pinInputFactoryProvider;
    public final Provider<?> balanceDetailsFactoryProvider;
    public final Provider<?> competitionAwaitingResultsFactoryProvider;
    public final Provider<?> competitionFactoryProvider;
    public final Provider<?> competitionConditionsFactoryProvider;
    public final Provider<?> competitionContainerFactoryProvider;
    public final Provider<?> competitionFinishedFactoryProvider;
    public final Provider<?> competitionRegistrationFactoryProvider;
    public final Provider<?> competitionTicketsFactoryProvider;
    public final Provider<?> deviceTrustingFactoryProvider;
    public final Provider<?> infoMessageFactoryProvider;
    public final Provider<?> newsDetailsFactoryProvider;
    /**
     * This is the last of the seventeen providers. Constructor parameters follow this same field
     * order, after the app component.
     */
    public final Provider<?> ordersLocationSelectionFactoryProvider;

    /** Built by the activity component's fragment component builder, which hands in each screen's factory provider. */
    public FragmentComponentImpl(AppComponent appComponent, Provider<?> ticketDetailsFactoryProvider,
            Provider<?> ticketFiltersFactoryProvider, Provider<?> norlaRoFactoryProvider,
            Provider<?> authFactoryProvider, Provider<?> pinInputFactoryProvider,
            Provider<?> balanceDetailsFactoryProvider, Provider<?> competitionAwaitingResultsFactoryProvider,
            Provider<?> competitionFactoryProvider, Provider<?> competitionConditionsFactoryProvider,
            Provider<?> competitionContainerFactoryProvider, Provider<?> competitionFinishedFactoryProvider,
            Provider<?> competitionRegistrationFactoryProvider, Provider<?> competitionTicketsFactoryProvider,
            Provider<?> deviceTrustingFactoryProvider, Provider<?> infoMessageFactoryProvider,
            Provider<?> newsDetailsFactoryProvider, Provider<?> ordersLocationSelectionFactoryProvider) {
        // Arguments are stored as given, with no null checks. Because seventeen parameters share
        // one type, swapping two of them still compiles but hands a screen another screen's
        // factory provider.
        this.appComponent = appComponent;
        this.ticketDetailsFactoryProvider = ticketDetailsFactoryProvider;
        this.ticketFiltersFactoryProvider = ticketFiltersFactoryProvider;
        this.norlaRoFactoryProvider = norlaRoFactoryProvider;
        this.authFactoryProvider = authFactoryProvider;
        this.pinInputFactoryProvider = pinInputFactoryProvider;
        this.balanceDetailsFactoryProvider = balanceDetailsFactoryProvider;
        this.competitionAwaitingResultsFactoryProvider = competitionAwaitingResultsFactoryProvider;
        this.competitionFactoryProvider = competitionFactoryProvider;
        this.competitionConditionsFactoryProvider = competitionConditionsFactoryProvider;
        this.competitionContainerFactoryProvider = competitionContainerFactoryProvider;
        this.competitionFinishedFactoryProvider = competitionFinishedFactoryProvider;
        this.competitionRegistrationFactoryProvider = competitionRegistrationFactoryProvider;
        this.competitionTicketsFactoryProvider = competitionTicketsFactoryProvider;
        this.deviceTrustingFactoryProvider = deviceTrustingFactoryProvider;
        this.infoMessageFactoryProvider = infoMessageFactoryProvider;
        this.newsDetailsFactoryProvider = newsDetailsFactoryProvider;
        // Construction calls no provider's get(), so no factory is built until a screen asks for
        // one.
        this.ordersLocationSelectionFactoryProvider = ordersLocationSelectionFactoryProvider;
    }

    /** Hilt's view-model factory of the fragments injected through this component: the app component's. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating here means this component has no view-model factory-factory of its own; any
        // change to the app component's one reaches these fragments too.
        return appComponent.getHiltInternalFactoryFactory();
    }
}
