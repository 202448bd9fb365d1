/*
 * Wraps several one-argument callbacks in one Function1 class, chosen by an integer kind from 0 to
 * 13, so a single object can stand in wherever such a callback is expected. The constructor
 * records, per kind, the owner class, method name and JVM signature that Kotlin's
 * function-reference support reads, while the superclass keeps the receiver object. Every call
 * enters through invoke, which switches on kind and casts the argument to the type that kind
 * expects. It then either handles the value inline or delegates to handleLink or handleSideEffect,
 * which switch on kind again to cast the receiver.
 */
package ticketdetails;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.z2_2;
import androidx.core.os.BundleKt;

import analytics.AnalyticsEvents;

import app.balance.presentation.BalanceViewModel;
import app.competition.ReplenishmentMappersKt;
import app.competition2.CompetitionConditionsViewModel;
import app.orderdetails.ConfirmationState;
import app.orderdetails.OrderDetailsInitializer;
import app.orderdetails.OrderDetailsLambda;
import app.orderdetails.NavigatedToPersistentSheet;
import app.orderdetails.NavigatedToTurnGps;
import app.orderdetails.NavigatedToSolsaDexVerification;
import app.orderdetails.NavigatedToSolsaDexVerificationExplanation;
import app.orderdetails.OrderDetailsEmbeddedFragment;
import app.orderdetails.OrderDetailsSheet;
import app.orderdetails.ShownLocationProviderNotFound;
import app.ui.messages.SnackbarHelper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import competition.viewmodel.CompetitionRegistrationViewModel;

import kotlin.jvm.functions.Function1;
import events.EventFactory;
import events.EventParameterSetter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

import services.ServiceFinder;

import streams.StreamObserver;

import taxi.protaxi.R;

import ui.items2.BannerItem;
import ui.items2.HomeMenuBarItem;
import ui.items2.TaxiSystemBannerItem;

import util.InputValidator;

import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0–2 open a link in a TicketDetailsFragment. Kinds 3–4 log a competition analytics event
 * and then open a deeplink. Kinds 5–7 open the link of a balance-screen item, kinds 8–9 handle
 * order-details side effects, kinds 10–11 resolve a service name, and kinds 12–13 forward to a
 * StreamObserver. Any other value lands in the last branch of each switch.
 */
public final class TicketDetailsActionAdapter extends FunctionReferenceImpl implements Function1 {

    /**
     * Picks both the receiver type expected and the branch taken in invoke, handleLink and
     * handleSideEffect; it is set once in the constructor, so an instance keeps acting as the same
     * reference.
     */
    public final int kind;

    /**
     * Arity 1 matches Function1 and the flags are 0. The receiver must be an instance of the class
     * ownerOf gives for this kind, because the handlers cast it without any check.
     */
    public TicketDetailsActionAdapter(int kind, Object receiver) {
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    // Owner, name and signature of the referenced method for each kind.
    private static Class ownerOf(int kind) {
        // Kind 0 and any kind above 13 fall to the default and report TicketDetailsFragment, which
        // lines up with the openLink name and signature that the other two lookups give them.
        switch (kind) {
            case 1:
                return TicketDetailsFragment.class;
            case 2:
                return TicketDetailsFragment.class;
            case 3:
                return CompetitionConditionsViewModel.class;
            case 4:
                return CompetitionRegistrationViewModel.class;
            case 5:
                return BalanceViewModel.class;
            case 6:
                return BalanceViewModel.class;
            case 7:
                return BalanceViewModel.class;
            case 8:
                return OrderDetailsEmbeddedFragment.class;
            case 9:
                return OrderDetailsFragment.class;
            case 10:
                return ServiceFinder.class;
            case 11:
                return ServiceFinder.class;
            case 12:
                return StreamObserver.class;
            case 13:
                return StreamObserver.class;
            default:
                return TicketDetailsFragment.class;
        }
    }

    /**
     * Names line up with ownerOf case by case; for example, kinds 8 and 9 both give
     * handleSideEffect but on different owners, OrderDetailsEmbeddedFragment and
     * OrderDetailsFragment.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "openLink";
            case 2:
                return "openLink";
            case 3:
                return "onLinkClicked";
            case 4:
                return "onLinkClicked";
            case 5:
                return "onTaxiSystemBannerClicked";
            case 6:
                return "onHomeMenuBarItemClicked";
            case 7:
                return "onBannerListItemClicked";
            case 8:
                return "handleSideEffect";
            case 9:
                return "handleSideEffect";
            case 10:
                return "findService";
            case 11:
                return "findService";
            case 12:
                return "onNext";
            case 13:
                return "onError";
            default:
                return "openLink";
        }
    }

    /**
     * Signatures use JVM descriptor form, with parameter types in parentheses and the return type
     * after them, V meaning void. So kinds 10 and 11, taking a String and returning a
     * ComponentName, are the only kinds here that declare a result.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "openLink(Ljava/lang/String;)V";
            case 2:
                return "openLink(Ljava/lang/String;)V";
            case 3:
                return "onLinkClicked(Ljava/lang/String;)V";
            case 4:
                return "onLinkClicked(Ljava/lang/String;)V";
            case 5:
                return "onTaxiSystemBannerClicked(Lru/zalsavel/feature_home/presentation/delegate/model/TaxiSystemBannerItem;)V";
            case 6:
                return "onHomeMenuBarItemClicked(Lru/zalsavel/feature_home/presentation/delegate/model/HomeMenuBarItem;)V";
            case 7:
                return "onBannerListItemClicked(Lru/zalsavel/feature_home/presentation/delegate/model/BannerItem;)V";
            case 8:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/details/OrderDetailsEffect;)V";
            case 9:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/details/OrderDetailsEffect;)V";
            case 10:
                return "findService(Ljava/lang/String;)Landroid/content/ComponentName;";
            case 11:
                return "findService(Ljava/lang/String;)Landroid/content/ComponentName;";
            case 12:
                return "onNext(Ljava/lang/Object;)V";
            case 13:
                return "onError(Ljava/lang/Throwable;)V";
            default:
                return "openLink(Ljava/lang/String;)V";
        }
    }

    /**
     * Reached from invoke for kinds 8 and 9. Kind 8 treats the receiver as an
     * OrderDetailsEmbeddedFragment, and every other kind falls to the default branch and treats it
     * as an OrderDetailsFragment. Each branch tests the state's concrete type in turn and does
     * nothing for a state that matches none of them.
     */
    public final void handleSideEffect(ConfirmationState confirmationState) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 8:
                {
                    // A null state is rejected here, reported as parameter p0, before the receiver
                    // is touched.
                    Intrinsics.checkNotNullParameter(confirmationState, "p0");
                    OrderDetailsEmbeddedFragment orderDetailsEmbeddedFragment = (OrderDetailsEmbeddedFragment) receiver;
                    KProperty[] bindingProperties = OrderDetailsEmbeddedFragment.bindingProperties;
                    orderDetailsEmbeddedFragment.getClass();
                    // The resolution's IntentSender is wrapped in an IntentSenderRequest with no
                    // fill-in intent and zero flag mask and values. It is then launched through
                    // verificationResultLauncher, so the outcome comes back to that launcher.
                    if (confirmationState instanceof NavigatedToTurnGps) {
                        IntentSender intentSender = ((NavigatedToTurnGps) confirmationState).resolution.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                        orderDetailsEmbeddedFragment.verificationResultLauncher.launch(intentSenderRequest);
                    } else if (confirmationState instanceof NavigatedToPersistentSheet) {
                        // BottomSheetBehavior.from throws IllegalArgumentException if the embedded
                        // layout's root carries no BottomSheetBehavior in its layout parameters,
                        // so that root must be a bottom sheet.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(orderDetailsEmbeddedFragment.getBinding().layoutOrderDetailsEmbedded.root);
                        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                        int state = behavior.getState();
                        // Collapse the sheet (4) unless it is already collapsed or expanded (3).
                        if (state != 4 && state != 3) {
                            View view = orderDetailsEmbeddedFragment.getBinding().getRoot();
                            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                            // The state is set at once only when the root has been laid out and no
                            // new layout is pending. Otherwise the step is left to a z2_2
                            // layout-change listener given the behavior, so nothing is applied to
                            // a view whose size is not final.
                            if (view.isLaidOut() && !view.isLayoutRequested()) {
                                behavior.setState(4);
                            } else {
                                view.addOnLayoutChangeListener(new z2_2(4, behavior));
                            }
                        }
                    } else if (confirmationState instanceof NavigatedToSolsaDexVerificationExplanation) {
                        // orderDetailsController must be set before this state arrives; while it
                        // is still null the call raises Kotlin's
                        // UninitializedPropertyAccessException naming orderDetailsCommon.
                        OrderDetailsSheet orderDetailsCommon = orderDetailsEmbeddedFragment.orderDetailsController;
                        if (orderDetailsCommon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderDetailsCommon");
                            throw null;
                        }
                        orderDetailsCommon.showTimesheetDialog(new OrderDetailsInitializer(orderDetailsEmbeddedFragment, 0));
                    } else if (confirmationState instanceof NavigatedToSolsaDexVerification) {
                        // Sends a one-entry bundle whose bidId key holds the state's bidId. This
                        // branch uses the global action id and the fragment's own
                        // getNavController; the non-embedded branch uses a fragment-specific
                        // action and NavHostFragment.findNavController.
                        Pair[] pairs = new Pair[1];
                        NavigatedToSolsaDexVerification verification = (NavigatedToSolsaDexVerification) confirmationState;
                        NavController navigator = orderDetailsEmbeddedFragment.getNavController();
                        pairs[0] = new Pair("bidId", verification.bidId);
                        navigator.navigate(R.id.action_global_solsaDexVerificationFragment,
                                BundleKt.bundleOf(pairs));
                    } else if (confirmationState instanceof ShownLocationProviderNotFound) {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so this state must arrive while the fragment has a host
                        // activity.
                        FragmentActivity host = orderDetailsEmbeddedFragment.requireActivity();
                        String message = orderDetailsEmbeddedFragment.getString(R.string.core_location_provider_not_found);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.showDefaultMessage(host, message);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(confirmationState, "p0");
                    // This branch mirrors kind 8 for OrderDetailsFragment, but launches through
                    // resultLauncher, reads the sheet from viewModelFactory and has no
                    // persistent-sheet case.
                    OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) receiver;
                    KProperty[] bindingProperties = OrderDetailsFragment.bindingProperties;
                    orderDetailsFragment.getClass();
                    if (confirmationState instanceof NavigatedToTurnGps) {
                        IntentSender intentSender = ((NavigatedToTurnGps) confirmationState).resolution.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                        orderDetailsFragment.resultLauncher.launch(intentSenderRequest);
                    } else if (confirmationState instanceof NavigatedToSolsaDexVerificationExplanation) {
                        // viewModelFactory holds the OrderDetailsSheet in this fragment; if it is
                        // null, the same uninitialized-property error as in the embedded branch is
                        // raised.
                        OrderDetailsSheet orderDetailsCommon = orderDetailsFragment.viewModelFactory;
                        if (orderDetailsCommon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderDetailsCommon");
                            throw null;
                        }
                        orderDetailsCommon.showTimesheetDialog(new OrderDetailsLambda(orderDetailsFragment, 0));
                    } else if (confirmationState instanceof NavigatedToSolsaDexVerification) {
                        Pair[] pairs = new Pair[1];
                        NavigatedToSolsaDexVerification verification = (NavigatedToSolsaDexVerification) confirmationState;
                        // findNavController throws IllegalStateException unless the fragment sits
                        // inside a navigation host. The action used here is the fragment-specific
                        // one, not the global action of the embedded branch.
                        NavController navigator = NavHostFragment.findNavController(orderDetailsFragment);
                        pairs[0] = new Pair("bidId", verification.bidId);
                        navigator.navigate(
                                R.id.action_orderDetailsFragment_to_solsaDexVerificationFragment,
                                BundleKt.bundleOf(pairs));
                    } else if (confirmationState instanceof ShownLocationProviderNotFound) {
                        FragmentActivity host = orderDetailsFragment.requireActivity();
                        String message = orderDetailsFragment.getString(R.string.core_location_provider_not_found);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.showDefaultMessage(host, message);
                    }
                    return;
                }
        }
    }

    /**
     * Reached from invoke for kinds 0 to 4 with the link string. Kinds 0–2 pass it to
     * TicketDetailsFragment.handleOpenLink with the receiver. Kind 3 and the default, which is
     * kind 4, first report an analytics event and then open the link as a deeplink through the
     * view model's deeplinkNavigator.
     */
    public final void handleLink(String link) {
        // Recorded as __version on both competition events; it is 2 on every call.
        Integer version = 2;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(link, "p0");
                TicketDetailsFragment.handleOpenLink((TicketDetailsFragment) receiver, link);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(link, "p0");
                TicketDetailsFragment.handleOpenLink((TicketDetailsFragment) receiver, link);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(link, "p0");
                TicketDetailsFragment.handleOpenLink((TicketDetailsFragment) receiver, link);
                return;
            case 3:
                {
                    // The steps run in a fixed order: create the event, add its three metadata
                    // parameters, hand it to eventConsumer, then navigate. So the tap is already
                    // reported if opening the deeplink fails, and navigation never starts if the
                    // consumer throws.
                    CompetitionConditionsViewModel competitionViewModel = (CompetitionConditionsViewModel) receiver;
                    AnalyticsEvents eventBuilder = competitionViewModel.competitionAnalytics.events;
                    eventBuilder.getClass();
                    EventFactory createEvent = eventBuilder.createEvent;
                    // Each part of the builder is null-checked before use, so an AnalyticsEvents
                    // that is only partly set up fails here with the part's name rather than later
                    // inside the event code.
                    Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                    EventParameterSetter addParameter = eventBuilder.addParameter;
                    Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                    Function1 eventConsumer = eventBuilder.eventConsumer;
                    Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                    // The event is named conditions.details.tap here; null is passed as
                    // createEvent's second argument.
                    Object event = createEvent.invoke("conditions.details.tap", null);
                    addParameter.add(event, "__project", "zalsavel.feature.competition");
                    addParameter.add(event, "__version", version);
                    addParameter.add(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    InputValidator.openDeeplink(competitionViewModel.deeplinkNavigator, link);
                    return;
                }
            default:
                {
                    // Same sequence as kind 3, using the registration view model and the event
                    // name registration.conditions.tap.
                    CompetitionRegistrationViewModel registrationViewModel = (CompetitionRegistrationViewModel) receiver;
                    AnalyticsEvents eventBuilder = registrationViewModel.competitionAnalytics.events;
                    eventBuilder.getClass();
                    EventFactory createEvent = eventBuilder.createEvent;
                    Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                    EventParameterSetter addParameter = eventBuilder.addParameter;
                    Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                    Function1 eventConsumer = eventBuilder.eventConsumer;
                    Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("registration.conditions.tap", null);
                    addParameter.add(event, "__project", "zalsavel.feature.competition");
                    addParameter.add(event, "__version", version);
                    addParameter.add(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    InputValidator.openDeeplink(registrationViewModel.deeplinkNavigator, link);
                    return;
                }
        }
    }

    /**
     * Single entry point for every kind. The value is cast to the type the kind expects, so an
     * argument of the wrong type fails with ClassCastException before any handler runs. Unit is
     * returned for all kinds except 10 and 11, which return what ServiceFinder.resolveService
     * yields.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                handleLink((String) value);
                return unit;
            case 1:
                handleLink((String) value);
                return unit;
            case 2:
                handleLink((String) value);
                return unit;
            case 3:
                handleLink((String) value);
                return unit;
            case 4:
                handleLink((String) value);
                return unit;
            case 5:
                {
                    // Kinds 5, 6 and 7 differ only in item type and the field opened
                    // (TaxiSystemBannerItem.url, HomeMenuBarItem.link and BannerItem.url); each is
                    // passed to the balance view model's deeplinkNavigator.
                    TaxiSystemBannerItem taxiSystemBannerItem = (TaxiSystemBannerItem) value;
                    Intrinsics.checkNotNullParameter(taxiSystemBannerItem, "p0");
                    BalanceViewModel balanceViewModel = (BalanceViewModel) receiver;
                    balanceViewModel.getClass();
                    InputValidator.openDeeplink(balanceViewModel.deeplinkNavigator, taxiSystemBannerItem.url);
                    return unit;
                }
            case 6:
                {
                    HomeMenuBarItem homeMenuBarItem = (HomeMenuBarItem) value;
                    Intrinsics.checkNotNullParameter(homeMenuBarItem, "p0");
                    BalanceViewModel balanceViewModel = (BalanceViewModel) receiver;
                    balanceViewModel.getClass();
                    InputValidator.openDeeplink(balanceViewModel.deeplinkNavigator, homeMenuBarItem.link);
                    return unit;
                }
            case 7:
                {
                    BannerItem bannerItem = (BannerItem) value;
                    Intrinsics.checkNotNullParameter(bannerItem, "p0");
                    BalanceViewModel balanceViewModel = (BalanceViewModel) receiver;
                    balanceViewModel.getClass();
                    InputValidator.openDeeplink(balanceViewModel.deeplinkNavigator, bannerItem.url);
                    return unit;
                }
            case 8:
                handleSideEffect((ConfirmationState) value);
                return unit;
            case 9:
                handleSideEffect((ConfirmationState) value);
                return unit;
            case 10:
                {
                    // Kinds 10 and 11 run identical code; resolveService takes the service name
                    // first and the receiver second, and its result goes back to the caller
                    // instead of Unit.
                    String serviceName = (String) value;
                    Intrinsics.checkNotNullParameter(serviceName, "p0");
                    return ServiceFinder.resolveService(serviceName, (ServiceFinder) receiver);
                }
            case 11:
                {
                    String serviceName = (String) value;
                    Intrinsics.checkNotNullParameter(serviceName, "p0");
                    return ServiceFinder.resolveService(serviceName, (ServiceFinder) receiver);
                }
            // Kind 12 forwards any non-null value unchanged to the observer's onNext.
            case 12:
                Intrinsics.checkNotNullParameter(value, "p0");
                ((StreamObserver) receiver).onNext(value);
                return unit;
            // Kind 13 and every kind not listed above land here, so the value must be a Throwable;
            // it is passed to the observer's onError.
            default:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((StreamObserver) receiver).onError(error);
                    return unit;
                }
        }
    }
}
