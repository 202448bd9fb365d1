/*
 * Turns each screen's view-model output into UI work: every instance is a two-argument Kotlin
 * function reference whose kind number, fixed at construction, picks both the reference metadata
 * handed to the superclass and the branch that invoke runs. The bound receiver from the superclass
 * is cast per kind. Kinds 0, 3, 7, 9, 11, 14, 16, 18, 20, 22 and 24 push a state object into a
 * ModelNode. The other kinds check the concrete effect type and then navigate, show a message or
 * dialog, or post a fragment result. Where a result and a back navigation go together, the result
 * is mostly posted first, so the previous screen can pick it up under the agreed key.
 */
package app.address.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.NoOpAction;
import alerts.AlertDialogBuilder;
import talsarix.RequisiteCreated;
import bars.MessageBar;
import androidx.core.os.BundleKt;
import compat.ActivityApi28;
import compat.ActivityViewHelper;
import kotlin.coroutines.Continuation;
import dialog.helpers.DismissClickListener;
import dialog.helpers.LocationPermissionDialogKt;
import dialog.helpers.MessageDialogKt;
import emailediting.EmailEditingEffect;
import email.editing.EmailEditingState;
import emailediting.EmailSaved;
import fragments.BaseDialogFragment;
import app.base.BaseFragment;
import fullnameediting.FullNameEditingEffect;
import app.fullname.FullNameEditingState;
import fullnameediting.FullNameSaved;
import kotlin.Pair;
import referrals.filter.FilterApplied;
import referrals.filter.ReferralsInviteeFilterState;
import kotlin.jvm.functions.Function2;
import app.belvavia.BelvaViaDialogClickListener;
import app.lifecycle.FragmentCancelListener;
import app.competition.ReplenishmentMappersKt;
import map.marker.MapMarkerAdder;
import app.ui.messages.SnackbarHelper;
import app.binding.ModelNode;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import navigation.ViewSelectors;
import app.orderdetails.OrderDetailsCleanupObserver;
import app.orderdetails.OrderDetailsEmbeddedFragment;
import app.orders.map.FailureMessageGiven;
import app.orders.map.LocationPermissionLoader;
import app.orders.map.LocationPermissionNeeded;
import app.orders.map.NavigatedToAppSettings;
import app.orders.map.NavigatedToLocationOnMap;
import app.orders.map.NavigatedToOrderDetails;
import app.orders.map.NavigatedBackFromMap;
import app.orders.map.OrdersMapClickListener;
import app.orders.map.OrdersMapEvent;
import ordersschedule.NavigatedBackWithRefreshRequest;
import app.hilt.NavigatedToAddressSelection;
import ordersschedule.OrdersScheduleEffect;
import app.hilt.OrdersScheduleState;
import app.hilt.ShownAddressNotSelectedDialog;
import app.hilt.ShownProfessionNotSelectedDialog;
import app.confirmation.BaseOtpConfirmationState;
import app.confirmation.OtpConfirmationFragment;
import profile.NavigatedToAuth;
import profile.NavigatedToEditInn;
import profile.NavigatedToEmailEditing;
import profile.ProfileEffect;
import profile.ShownDeleteAccountDialog;
import profile.ShownTalbeNexMessage;
import app.profile.ProfileDialogClickListener;
import app.referrals.state.NavigatedToSendChooser;
import app.referrals.state.ReferralsAction;
import app.referrals.state.ReferralsCloseAction;
import app.referrals.state.ReferralsCommonState;
import app.referrals.state.ReferralsDismissAction;
import app.referrals.state.ReferralsRetryAction;
import app.referrals.state.ReferralsShareAction;
import app.referrals4.NavigatedToReferrals;
import app.referrals4.ReferralsLinesState;
import app.referrals.InviteeStatusFilter;
import app.referrals.ReferralsEvent;
import app.referrals.ReferralsState;
import app.referrals.ReferralsTermsNavigation;
import referrals.terms.ReferralsTermsState;
import app.replenishment.NavigatedBack;
import app.replenishment.NavigatedToInfoMessage;
import app.replenishment.NavigatedToReplenishmentSources;
import app.replenishment.NavigatedToTinkoffAcquiring;
import app.replenishment.ReplenishmentEvent;
import origins.ReplenishmentOrigin;
import requisite.form.MessageGivenEvent;
import requisite.form.NavigatedToBanksSearchEvent;
import requisite.form.RequisiteCreatedEvent;
import requisite.form.RequisiteEvent;
import app.requisites.MessageGivenNavigation;
import app.requisites.NavigatedToBankTalsaRix;
import app.requisites.NavigatedToBottomMenu;
import app.requisites.NavigatedToTalsaRix;
import app.requisites.NavigatedToRequisiteDeletion;
import app.requisites.NavigatedToRequisiteInfo;
import app.requisites.NavigatedToRequisiteRenaming;
import app.requisites.RequisiteRenameDialogResult;
import app.requisites.RequisitesNavEvent;
import resources.ResourceUtils;
import async.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import sequences.SequenceGenerators;
import sequences.SequenceOps;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tinediting.TinEditingEffect;
import app.screens.TinEditingState;
import tinediting.TinSaved;
import tinediting.TinEditingClosed;
import ui.UiUtils;
import app.userorders.UserOrdersFragment2;
import util.FileUtils;
import app.solsadex.verification.FinishedWithSuccessResult;
import app.solsadex.verification.ShowedErrorMessage;
import app.solsadex.verification.SolsaDexResult;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.List;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuItem;
import ru.zalsavel.core.presentation.model.InfoMessageModel;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;
import ru.zalsavel.feature_profile_impl.email.EmailEditingFragment;
import ru.zalsavel.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment;
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;
import ru.zalsavel.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.zalsavel.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;
import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;
import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.zalsavel.feature_requisites_impl.presentation.requisites.validator.RequisiteNameValidator;

import taxi.protaxi.R;
import kotlin.reflect.KProperty;

/**
 * Arity-2 function reference: the first argument is the state or effect, and the second is a
 * Continuation that the branches cast but never read. Every branch returns kotlin.Unit.
 */
public final class SideEffectHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch in owner, name, signature and invoke alike. It is set once in the
     * constructor, so one instance always serves the same screen and event type.
     */
    public final int kind;

    /**
     * The receiver obj is the object the reference is bound to: a ModelNode for state kinds, or
     * the fragment itself for effect kinds. invoke later reads it back from the superclass field
     * and casts it to the type that matches the kind, so a mismatched pair fails with
     * ClassCastException on first call.
     */
    public SideEffectHandler(int i, Object obj) {
        super(2, obj, owner(i), name(i), signature(i), 4);
        this.kind = i;
    }

    // Function reference metadata (owner, name, signature) for each handler kind.
    private static Class<?> owner(int i) {
        // Kinds without an explicit case fall to default and report ModelNode. That includes kind
        // 0, whose invoke branch does use a ModelNode. Kind 29 is listed explicitly even though
        // invoke reaches it through its own default branch.
        switch (i) {
            case 1:
                return OrdersLocationSelectionFragment.class;
            case 2:
                return OrdersMapFragment.class;
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            default:
                return ModelNode.class;
            case 4:
                return OrdersScheduleFragment.class;
            case 5:
                return UserOrdersFragment2.class;
            case 6:
                return SolsaDexVerificationFragment.class;
            case 8:
                return OtpConfirmationFragment.class;
            case 10:
                return EmailEditingFragment.class;
            case 12:
                return FullNameEditingFragment.class;
            case 13:
                return ProfileFragment.class;
            case 15:
                return TinEditingFragment.class;
            case 17:
                return ReferralsCommonFragment.class;
            case 19:
                return ReferralsInviteeFilterFragment.class;
            case 21:
                return ReferralsLinesFragment.class;
            case 23:
                return ReferralsFragment.class;
            case 25:
                return ReplenishmentFragment.class;
            case 26:
                return ReplenishmentSourcesFragment.class;
            case 27:
                return TalsaRixFragment.class;
            case 28:
                return BankCardTalsaRixFragment.class;
            case 29:
                return RequisitesFragment.class;
        }
    }

    /**
     * Three method names are reported: handleEffect for kinds 1, 19, 21 and 23, handleSideEffect
     * for the other fragment kinds, and invoke for the ModelNode kinds and anything unlisted. For
     * example, kind 8 gives handleSideEffect and kind 16 gives invoke.
     */
    private static String name(int i) {
        switch (i) {
            case 1:
            case 19:
            case 21:
            case 23:
                return "handleEffect";
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
                return "invoke";
            case 8:
            case 2:
            case 4:
            case 5:
            case 6:
            case 10:
            case 12:
            case 13:
            case 15:
            case 17:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return "handleSideEffect";
            default:
                return "invoke";
        }
    }

    /**
     * JVM-style descriptors naming the single effect parameter type and a void return. The
     * ModelNode kinds and the default all share invoke(Object)V. Kind 8 also takes a plain Object,
     * which matches its invoke branch passing obj on untyped.
     */
    private static String signature(int i) {
        switch (i) {
            case 1:
                return "handleEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/locationselection/OrdersLocationSelectionEffect;)V";
            case 2:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/map/OrdersMapEffect;)V";
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            default:
                return "invoke(Ljava/lang/Object;)V";
            case 4:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/schedule/OrdersScheduleEffect;)V";
            case 5:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/user/page/UserOrdersPageEffect;)V";
            case 6:
                return "handleSideEffect(Lru/zalsavel/feature_orders_impl/orders/presentation/solsadex/SolsaDexVerificationEffect;)V";
            case 8:
                return "handleSideEffect(Ljava/lang/Object;)V";
            case 10:
                return "handleSideEffect(Lru/zalsavel/feature_profile_impl/email/EmailEditingEffect;)V";
            case 12:
                return "handleSideEffect(Lru/zalsavel/feature_profile_impl/fullname/FullNameEditingEffect;)V";
            case 13:
                return "handleSideEffect(Lru/zalsavel/feature_profile_impl/profile/presentation/mvi/ProfileEffect;)V";
            case 15:
                return "handleSideEffect(Lru/zalsavel/feature_profile_impl/tin/TinEditingEffect;)V";
            case 17:
                return "handleSideEffect(Lru/zalsavel/feature_referrals/presentation/common/ReferralsCommonEffect;)V";
            case 19:
                return "handleEffect(Lru/zalsavel/feature_referrals/presentation/filter/ReferralsInviteeFilterEffect;)V";
            case 21:
                return "handleEffect(Lru/zalsavel/feature_referrals/presentation/lines/ReferralsLinesEffect;)V";
            case 23:
                return "handleEffect(Lru/zalsavel/feature_referrals/presentation/list/ReferralsEffect;)V";
            case 25:
                return "handleSideEffect(Lru/zalsavel/feature_replenishment_impl/presentation/replenishment/ReplenishmentEffect;)V";
            case 26:
                return "handleSideEffect(Lru/zalsavel/feature_replenishment_impl/presentation/replenishmentsources/ReplenishmentSourcesEffect;)V";
            case 27:
                return "handleSideEffect(Lru/zalsavel/feature_requisites_impl/presentation/talsarix/TalsaRixEffect;)V";
            case 28:
                return "handleSideEffect(Lru/zalsavel/feature_requisites_impl/presentation/talsarix/bankcard/BankCardTalsaRixEffect;)V";
            case 29:
                return "handleSideEffect(Lru/zalsavel/feature_requisites_impl/presentation/requisites/RequisitesEffect;)V";
        }
    }

    /**
     * Dispatch runs on the kind field, not on the argument's type. Kinds 0 through 28 have
     * explicit cases, and every other value, 29 in practice, runs the requisites branch in
     * default.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value, so every branch, including those that ignore an unknown effect,
        // completes the call with Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kinds 1 and 2 both use this message when they show the location-permission dialog that
        // points the user to settings.
        Integer messageRes = R.string.core_location_permission_disabled_dialog_message;
        int kind = this.kind;
        // receiver is the bound object stored by FunctionReferenceImpl from the constructor's obj
        // argument.
        Object target = receiver;
        switch (kind) {
            case 0: {
                LocationSelectionState viewModel = (LocationSelectionState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = OrdersLocationSelectionFragment.bindingProperties;
                // State kinds only hand the new state to ModelNode.update; any rendering happens
                // inside that node.
                modelNode.update(viewModel);
                return unit;
            }
            case 1: {
                LocationSelectionAction effect = (LocationSelectionAction) obj;
                Continuation cont = (Continuation) obj2;
                OrdersLocationSelectionFragment fragment = (OrdersLocationSelectionFragment) target;
                KProperty[] properties = OrdersLocationSelectionFragment.bindingProperties;
                fragment.getClass();
                // GPS resolution: the IntentSender from the event's resolution is wrapped in an
                // IntentSenderRequest with no fill-in intent and zero flag masks, then handed to
                // the fragment's launcher. The fragment therefore receives the user's answer
                // through that launcher's callback.
                if (effect instanceof NavigatedToTurnGps) {
                    IntentSender intentSender = ((NavigatedToTurnGps) effect).resolution.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    fragment.locationPickerLauncher.launch(request);
                } else if (effect instanceof NavigatedToLocationPermissionRequest) {
                    LocationPermissionDialogKt.show(fragment.requireContext(), StringResourceKt.ofInt(messageRes));
                } else if (effect instanceof NavigatedBackWithAddress) {
                    Pair[] attachments = new Pair[1];
                    ContractorSettingsModel.AddressModel address = ((NavigatedBackWithAddress) effect).selectedLocation;
                    attachments[0] = new Pair("ADDRESS_RESULT_KEY", address);
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, "ADDRESS_RESULT_KEY");
                    fragment.requireNavController().popBackStack();
                } else if (effect instanceof NavigatedToSelectCity) {
                    fragment.requireNavController().navigate(R.id.action_ordersLocationSelectionFragment_to_ordersCitySearchFragment);
                } else if (effect instanceof NavigatedToSelectStreet) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[1];
                    String city = ((NavigatedToSelectStreet) effect).city;
                    attachments[0] = new Pair("STREET_SEARCH_CITY_REQUEST_ARG_KEY", city);
                    orderHolder.navigate(R.id.action_ordersLocationSelectionFragment_to_ordersStreetSearchFragment, BundleKt.bundleOf(attachments));
                } else {
                    // The three message effects each show a default snackbar with a fixed string
                    // on the activity. Any effect type not matched here is ignored.
                    if (effect instanceof ShownCantLocateMessage) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.orders_location_cant_locate);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.showDefaultMessage(activity, message);
                    } else if (effect instanceof ShownCantTurnOnGps) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.orders_location_cant_turn_on_gps);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.showDefaultMessage(activity, message);
                    } else if (effect instanceof ShownLocationProviderNotFound) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.core_location_provider_not_found);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.showDefaultMessage(activity, message);
                    }
                    return unit;
                }
                return unit;
            }
            case 2: {
                OrdersMapEvent event = (OrdersMapEvent) obj;
                Continuation cont = (Continuation) obj2;
                OrdersMapFragment fragment = (OrdersMapFragment) target;
                KProperty[] properties = OrdersMapFragment.bindingProperties;
                fragment.getClass();
                // Order details are shown in an embedded fragment tagged
                // ORDER_DETAILS_FRAGMENT_TAG on the activity's fragment manager, not by navigating
                // away from the map.
                if (event instanceof NavigatedToOrderDetails) {
                    OrderModel order = ((NavigatedToOrderDetails) event).order;
                    OrderDetailsEmbeddedFragment.Companion viewHelper = OrderDetailsEmbeddedFragment.Companion;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    viewHelper.getClass();
                    Intrinsics.checkNotNullParameter(order, "order");
                    // The tag lookup makes repeated taps reuse one details fragment. If one
                    // exists, its view model is told to show the new order, so a second tap swaps
                    // the content instead of stacking a new fragment.
                    OrderDetailsEmbeddedFragment detailsFragment = (OrderDetailsEmbeddedFragment) fragmentManager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
                    if (detailsFragment != null) {
                        detailsFragment.getViewModel().showOrder(order, true);
                    } else {
                        // First time only: a new details fragment gets the order as its argument
                        // and is added to the nav_host_fragment container. The commit is
                        // asynchronous, so a second event before it runs may still find no
                        // fragment by tag.
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        androidx.fragment.app.Fragment newFragment = new OrderDetailsEmbeddedFragment();
                        newFragment.setArguments(BundleKt.bundleOf(new Pair("order", order)));
                        transaction.add(R.id.nav_host_fragment, newFragment, "ORDER_DETAILS_FRAGMENT_TAG");
                        transaction.commit();
                        // The cleanup observer watches the map's view lifecycle and holds the
                        // activity's fragment manager. It is registered only when the details
                        // fragment is created, so each added fragment gets one observer.
                        lifecycleOwner.getLifecycle().addObserver(new OrderDetailsCleanupObserver(lifecycleOwner, fragmentManager));
                    }
                } else if (event instanceof app.orders.map.NavigatedToTurnGps) {
                    IntentSender intentSender = ((app.orders.map.NavigatedToTurnGps) event).resolution.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    fragment.permissionLauncher.launch(request);
                } else if (event instanceof NavigatedToLocationOnMap) {
                    NavigatedToLocationOnMap mapEvent = (NavigatedToLocationOnMap) event;
                    double lat = mapEvent.lat;
                    MapMarkerAdder adder = fragment.getMap();
                    adder.latLngMapper.getClass();
                    LatLng lng = new LatLng(lat, mapEvent.lon);
                    // The camera goes to the location at the fixed zoom of a jump to a location, animated
                    // or at once as the event says.
                    CameraUpdate handle = CameraUpdateFactory.newLatLngZoom(lng, 15.0f);
                    // isDynamically picks between an animated camera move and an immediate jump.
                    // Both use the same update built above.
                    boolean isDynamically = mapEvent.isDynamically;
                    if (isDynamically) {
                        adder.delegate.animateCamera(handle);
                    } else {
                        adder.delegate.moveCamera(handle);
                    }
                } else if (event instanceof LocationPermissionNeeded) {
                    // The permission check runs as a coroutine in the fragment's lifecycle scope,
                    // so it is cancelled when the fragment's lifecycle ends.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new LocationPermissionLoader(fragment, null), 3);
                } else if (event instanceof NavigatedToAppSettings) {
                    LocationPermissionDialogKt.show(fragment.requireContext(), StringResourceKt.ofInt(messageRes));
                } else if (event instanceof NavigatedBackFromMap) {
                    fragment.requireNavController().popBackStack();
                } else if (event instanceof FailureMessageGiven) {
                    // The failure bar attaches to the binding's root view and carries a
                    // retry-style action handled by OrdersMapClickListener with mode 1.
                    View view = fragment.getBinding().getRoot();
                    int[] ids = MessageBar.attrs;
                    MessageBar snackbar = MessageBar.make(null, view, view.getResources().getText(R.string.orders_map_failure_on_loading_message), -2);
                    snackbar.setAction(R.string.orders_map_failure_on_loading_action, new OrdersMapClickListener(fragment, 1));
                    // A negative translation lifts the bar above its default position by the pixel
                    // value UiUtils.dpToPx returns for -8.
                    float offset = UiUtils.dpToPx(-8);
                    snackbar.view.setTranslationY(offset);
                    snackbar.show();
                    // The bar is stored on the fragment, so the fragment keeps a handle to the bar
                    // currently shown. A later failure event overwrites the handle with the new
                    // bar.
                    fragment.toolbarHelper = snackbar;
                } else if (event instanceof app.orders.map.ShownLocationProviderNotFound) {
                    FragmentActivity activity = fragment.requireActivity();
                    String message = fragment.getString(R.string.core_location_provider_not_found);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SnackbarHelper.showDefaultMessage(activity, message);
                }
                return unit;
            }
            case 3: {
                OrdersScheduleState state = (OrdersScheduleState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = OrdersScheduleFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 4: {
                OrdersScheduleEffect effect = (OrdersScheduleEffect) obj;
                Continuation cont = (Continuation) obj2;
                OrdersScheduleFragment fragment = (OrdersScheduleFragment) target;
                KProperty[] properties = OrdersScheduleFragment.bindingProperties;
                fragment.getClass();
                // Refresh request: an empty bundle is posted under
                // ORDERS_SCHEDULE_NEED_REFRESH_KEY before popping. The previous screen only needs
                // the signal, not any data.
                if (effect instanceof NavigatedBackWithRefreshRequest) {
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FileUtils.setFragmentResult(bundle, fragment, "ORDERS_SCHEDULE_NEED_REFRESH_KEY");
                    fragment.requireNavController().popBackStack();
                } else if (effect instanceof NavigatedToAddressSelection) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[1];
                    ContractorSettingsModel.AddressModel address = ((NavigatedToAddressSelection) effect).address;
                    attachments[0] = new Pair("ADDRESS_REQUEST_KEY", address);
                    orderHolder.navigate(R.id.action_ordersScheduleFragment_to_ordersLocationSelectionFragment, BundleKt.bundleOf(attachments));
                } else {
                    // Both validation dialogs share one helper and differ only in the title
                    // string. Unmatched effects return without action.
                    if (effect instanceof ShownProfessionNotSelectedDialog) {
                        fragment.showFieldNotSelectedDialog(R.string.orders_schedule_profession_not_selected_dialog_title);
                    } else if (effect instanceof ShownAddressNotSelectedDialog) {
                        fragment.showFieldNotSelectedDialog(R.string.orders_schedule_address_not_selected_dialog_title);
                    }
                    return unit;
                }
                return unit;
            }
            case 5: {
                // The cast fixes the type, so the instanceof check below is false only for a null
                // event, which is then ignored.
                app.userorders.NavigatedToOrderDetails event = (app.userorders.NavigatedToOrderDetails) obj;
                Continuation cont = (Continuation) obj2;
                UserOrdersFragment2 fragment = (UserOrdersFragment2) target;
                UserOrdersFragment2.Companion delegates = UserOrdersFragment2.Companion;
                fragment.getClass();
                if (event instanceof app.userorders.NavigatedToOrderDetails) {
                    Pair[] attachments = new Pair[2];
                    OrderModel order = event.order;
                    NavController orderHolder = fragment.requireNavController();
                    // The fragment's own toString value is sent as requestKey, so the details
                    // screen can answer under a key tied to this fragment instance.
                    String requestKey = fragment.toString();
                    attachments[0] = new Pair("requestKey", requestKey);
                    attachments[1] = new Pair("order", order);
                    orderHolder.navigate(R.id.action_userOrdersFragment_to_orderDetailsFragment, BundleKt.bundleOf(attachments));
                }
                return unit;
            }
            case 6: {
                SolsaDexResult result = (SolsaDexResult) obj;
                Continuation cont = (Continuation) obj2;
                SolsaDexVerificationFragment fragment = (SolsaDexVerificationFragment) target;
                KProperty[] properties = SolsaDexVerificationFragment.delegatedProperties;
                fragment.getClass();
                // Errors are resolved from a StringResource against the fragment context and shown
                // as a cookie message. Success posts the verified order under
                // WORK_TIME_SHEET_VERIFICATION_RESULT_KEY and then navigates up.
                if (result instanceof ShowedErrorMessage) {
                    FragmentActivity activity = fragment.requireActivity();
                    StringResource message = ((ShowedErrorMessage) result).message;
                    SnackbarHelper.showCookieMessage(activity, StringResourceKt.resolveString(fragment.requireContext(), message), null, null, true, null, 44);
                } else if (result instanceof FinishedWithSuccessResult) {
                    Pair[] attachments = new Pair[1];
                    OrderModel order = ((FinishedWithSuccessResult) result).order;
                    attachments[0] = new Pair("WORK_TIME_SHEET_VERIFICATION_RESULT_KEY", order);
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY");
                    fragment.requireNavController().navigateUp();
                }
                return unit;
            }
            case 7: {
                BaseOtpConfirmationState state = (BaseOtpConfirmationState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] delegates = OtpConfirmationFragment.delegates;
                modelNode.update(state);
                return unit;
            }
            case 8: {
                Continuation cont = (Continuation) obj2;
                OtpConfirmationFragment fragment = (OtpConfirmationFragment) target;
                KProperty[] delegates = OtpConfirmationFragment.delegates;
                // This kind has no type check: whatever object arrives is forwarded to
                // onModelUpdate, matching the Object signature reported for kind 8.
                fragment.onModelUpdate(obj);
                return unit;
            }
            case 9: {
                EmailEditingState state = (EmailEditingState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = EmailEditingFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 10: {
                EmailEditingEffect effect = (EmailEditingEffect) obj;
                Continuation cont = (Continuation) obj2;
                BaseFragment fragment = (EmailEditingFragment) target;
                KProperty[] properties = EmailEditingFragment.bindingProperties;
                fragment.getClass();
                // Email, full-name and TIN editing all report success the same way: an empty
                // bundle under PROFILE_NEED_REFRESH_KEY, then a pop back to the profile.
                if (effect instanceof EmailSaved) {
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FileUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                    fragment.requireNavController().popBackStack();
                }
                return unit;
            }
            case 11: {
                FullNameEditingState state = (FullNameEditingState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = FullNameEditingFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 12: {
                FullNameEditingEffect effect = (FullNameEditingEffect) obj;
                Continuation cont = (Continuation) obj2;
                BaseFragment fragment = (FullNameEditingFragment) target;
                KProperty[] properties = FullNameEditingFragment.bindingProperties;
                fragment.getClass();
                if (effect instanceof FullNameSaved) {
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FileUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                    fragment.requireNavController().popBackStack();
                }
                return unit;
            }
            case 13: {
                ProfileEffect effect = (ProfileEffect) obj;
                Continuation cont = (Continuation) obj2;
                ProfileFragment fragment = (ProfileFragment) target;
                KProperty[] properties = ProfileFragment.viewBindingProperties;
                fragment.getClass();
                // The self-employment notice is a cookie message whose extra argument is a
                // dimension read from bottom_margin_cookie_nav_bar.
                if (effect instanceof ShownTalbeNexMessage) {
                    FragmentActivity hostActivity = fragment.requireActivity();
                    String message = fragment.getString(R.string.edit_profile_not_available_for_self_employment);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SnackbarHelper.showCookieMessage(hostActivity, message, null, ResourceUtils.dimensionPixelSize(R.dimen.bottom_margin_cookie_nav_bar, fragment), true, null, 36);
                } else if (effect instanceof ShownDeleteAccountDialog) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), R.style.ThemeOverlay_Jump_ProfileDeletion_MaterialAlertDialog);
                    builder.setTitle(R.string.profile_account_deletion_delete_alert_title);
                    builder.setMessage(R.string.profile_account_deletion_alert_desc);
                    builder.setPositiveButton(R.string.profile_account_deletion_delete_alert_ok, new ProfileDialogClickListener(fragment, 0));
                    builder.setNegativeButton(R.string.profile_account_deletion_delete_alert_cancel, new ProfileDialogClickListener(fragment, 1));
                    FragmentCancelListener cancelListener = new FragmentCancelListener(fragment, 2);
                    builder.setOnCancelListener(cancelListener);
                    builder.show();
                } else if (effect instanceof NavigatedToAuth) {
                    Activity activity = fragment.requireActivity();
                    int viewId = ActivityViewHelper.marker;
                    View view;
                    // From API 28 the platform lookup throws by itself when the id is missing.
                    // Older versions use findViewById and throw the same IllegalArgumentException
                    // by hand when it returns null.
                    if (Build.VERSION.SDK_INT >= 28) {
                        view = (View) ActivityApi28.requireViewById(activity, R.id.nav_host_fragment);
                    } else {
                        view = activity.findViewById(R.id.nav_host_fragment);
                        if (view == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
                    // The search starts at the found view and walks up through parents with
                    // ViewSelectors.parentView. It maps each view through
                    // ViewSelectors.viewNavController and keeps the first non-null controller. If
                    // none is found, an IllegalStateException follows.
                    NavController orderHolder = (NavController) SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceGenerators.generateSequence(view, ViewSelectors.parentView), ViewSelectors.viewNavController));
                    if (orderHolder == null) {
                        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131296985");
                    }
                    Pair[] attachments = new Pair[1];
                    Boolean isAccountDeleted = ((NavigatedToAuth) effect).isAccountDeleted;
                    attachments[0] = new Pair("isAccountDeleted", isAccountDeleted);
                    // isAccountDeleted is passed to the auth screen as its only argument.
                    orderHolder.navigate(R.id.action_mainFragment_to_authFragment, BundleKt.bundleOf(attachments));
                } else {
                    NavController orderHolder;
                    int destinationId;
                    // The INN and email editing effects differ only in the action id, so both
                    // share the single navigate call below. Any other effect returns early.
                    if (effect instanceof NavigatedToEditInn) {
                        orderHolder = fragment.requireNavController();
                        destinationId = R.id.action_profileFragment_to_editInnFragment;
                    } else {
                        if (!(effect instanceof NavigatedToEmailEditing)) {
                            return unit;
                        }
                        orderHolder = fragment.requireNavController();
                        destinationId = R.id.action_profileFragment_to_emailEditingFragment;
                    }
                    orderHolder.navigate(destinationId);
                }
                return unit;
            }
            case 14: {
                TinEditingState state = (TinEditingState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = TinEditingFragment.delegatedProperties;
                modelNode.update(state);
                return unit;
            }
            case 15: {
                TinEditingEffect effect = (TinEditingEffect) obj;
                Continuation cont = (Continuation) obj2;
                BaseFragment fragment = (TinEditingFragment) target;
                KProperty[] properties = TinEditingFragment.delegatedProperties;
                fragment.getClass();
                if (effect instanceof TinSaved) {
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FileUtils.setFragmentResult(bundle, fragment, "PROFILE_NEED_REFRESH_KEY");
                    fragment.requireNavController().popBackStack();
                }
                // Checked separately from TinSaved. A closed event pops without posting the
                // refresh result, so the profile is not asked to reload.
                if (effect instanceof TinEditingClosed) {
                    fragment.requireNavController().popBackStack();
                }
                return unit;
            }
            case 16: {
                ReferralsCommonState state = (ReferralsCommonState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = ReferralsCommonFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 17: {
                ReferralsAction action = (ReferralsAction) obj;
                Continuation cont = (Continuation) obj2;
                ReferralsCommonFragment fragment = (ReferralsCommonFragment) target;
                KProperty[] properties = ReferralsCommonFragment.bindingProperties;
                fragment.getClass();
                int destinationId;
                // Three actions map to fixed destinations through fragment.navigateTo: close to
                // referralsTermsFragment, retry to referralsLinesFragment and share to
                // referralsFragment. Dismiss and send-chooser are handled inline, and other
                // actions return without effect.
                if (action instanceof ReferralsCloseAction) {
                    destinationId = R.id.referralsTermsFragment;
                } else if (action instanceof ReferralsRetryAction) {
                    destinationId = R.id.referralsLinesFragment;
                } else {
                    if (!(action instanceof ReferralsShareAction)) {
                        if (action instanceof ReferralsDismissAction) {
                            fragment.requireNavController().navigate(R.id.action_referralsCommonFragment_to_contactsFragment);
                            return unit;
                        }
                        if (action instanceof NavigatedToSendChooser) {
                            // Builds a text/plain ACTION_SEND intent with the referral link as
                            // EXTRA_TEXT and wraps it in a chooser with no title.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", ((NavigatedToSendChooser) action).referralLink);
                            Context context = fragment.requireContext();
                            Intent chooser = Intent.createChooser(intent, null);
                            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                            // The chooser starts through startActivitySafely with NoOpAction as
                            // the fallback, so a failed start does nothing further here.
                            UiUtils.startActivitySafely(context, chooser, NoOpAction.INSTANCE);
                        }
                        return unit;
                    }
                    destinationId = R.id.referralsFragment;
                }
                fragment.navigateTo(destinationId);
                return unit;
            }
            case 18: {
                ReferralsInviteeFilterState state = (ReferralsInviteeFilterState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = ReferralsInviteeFilterFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 19: {
                FilterApplied effect = (FilterApplied) obj;
                Continuation cont = (Continuation) obj2;
                BaseDialogFragment fragment = (ReferralsInviteeFilterFragment) target;
                KProperty[] properties = ReferralsInviteeFilterFragment.bindingProperties;
                fragment.getClass();
                // False only for a null effect. Otherwise the chosen status goes back under
                // REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY before the dialog pops
                // itself.
                if (effect instanceof FilterApplied) {
                    Pair[] attachments = new Pair[1];
                    InviteeStatus status = effect.status;
                    attachments[0] = new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", status);
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY");
                    fragment.navController().popBackStack();
                }
                return unit;
            }
            case 20: {
                ReferralsLinesState state = (ReferralsLinesState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = ReferralsLinesFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 21: {
                NavigatedToReferrals event = (NavigatedToReferrals) obj;
                Continuation cont = (Continuation) obj2;
                BaseFragment fragment = (ReferralsLinesFragment) target;
                KProperty[] properties = ReferralsLinesFragment.bindingProperties;
                fragment.getClass();
                // The selected line number is forwarded as REFERRALS_LINE_ARG_KEY. As the type is
                // fixed by the cast, only a null event skips this.
                if (event instanceof NavigatedToReferrals) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[1];
                    Integer line = event.line;
                    attachments[0] = new Pair("REFERRALS_LINE_ARG_KEY", line);
                    orderHolder.navigate(R.id.action_referralsLinesFragment_to_referralsFragment, BundleKt.bundleOf(attachments));
                }
                return unit;
            }
            case 22: {
                ReferralsState state = (ReferralsState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = ReferralsFragment.bindingProperties;
                modelNode.update(state);
                return unit;
            }
            case 23: {
                ReferralsEvent effect = (ReferralsEvent) obj;
                Continuation cont = (Continuation) obj2;
                BaseFragment fragment = (ReferralsFragment) target;
                KProperty[] properties = ReferralsFragment.bindingProperties;
                fragment.getClass();
                // The terms navigation is a singleton, so it is matched by equality instead of
                // instanceof.
                if (Intrinsics.areEqual(effect, ReferralsTermsNavigation.INSTANCE)) {
                    fragment.requireNavController().navigate(R.id.action_referralsFragment_to_referralsTermsDialog);
                } else if (effect instanceof InviteeStatusFilter) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[1];
                    InviteeStatus status = ((InviteeStatusFilter) effect).selectedStatus;
                    attachments[0] = new Pair("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY", status);
                    orderHolder.navigate(R.id.action_referralsFragment_to_referralsInviteeFilterFragment, BundleKt.bundleOf(attachments));
                }
                return unit;
            }
            case 24: {
                ReferralsTermsState state = (ReferralsTermsState) obj;
                Continuation cont = (Continuation) obj2;
                ModelNode modelNode = (ModelNode) target;
                KProperty[] properties = ReferralsTermsFragment.bindingDelegates;
                modelNode.update(state);
                return unit;
            }
            case 25: {
                ReplenishmentEvent event = (ReplenishmentEvent) obj;
                Continuation cont = (Continuation) obj2;
                ReplenishmentFragment fragment = (ReplenishmentFragment) target;
                KProperty[] properties = ReplenishmentFragment.delegateManager;
                fragment.getClass();
                // The info-message screen receives REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY as its
                // requestKey plus the message model.
                if (event instanceof NavigatedToInfoMessage) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[2];
                    attachments[0] = new Pair("requestKey", "REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY");
                    NavigatedToInfoMessage infoEvent = (NavigatedToInfoMessage) event;
                    InfoMessageModel infoMessage = infoEvent.infoMessage;
                    attachments[1] = new Pair("infoMessage", infoMessage);
                    // When shouldPopCurrent is set, the options pop the back stack up to and
                    // including replenishment_graph before showing the info screen. Otherwise null
                    // options leave the stack as is.
                    orderHolder.navigate(R.id.action_replenishmentFragment_to_info_graph, BundleKt.bundleOf(attachments), infoEvent.shouldPopCurrent ? new NavOptions(false, false, R.id.replenishment_graph, true, false, -1, -1, -1, -1) : null);
                } else {
                    NavController orderHolder;
                    Bundle bundle;
                    int destinationId;
                    // The sources screen gets its requestKey, the exclusive balance id and the
                    // acquiring flag. Those values are the ones it later reads, including the
                    // requestKey used by kind 26.
                    if (event instanceof NavigatedToReplenishmentSources) {
                        orderHolder = fragment.requireNavController();
                        Pair[] attachments = new Pair[3];
                        attachments[0] = new Pair("requestKey", "REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY");
                        NavigatedToReplenishmentSources sources = (NavigatedToReplenishmentSources) event;
                        Long balanceId = sources.exclusiveBalanceId;
                        attachments[1] = new Pair("EXCLUSIVE_BALANCE_ID_ARG_KEY", balanceId);
                        Boolean isAcquiringAvailable = sources.isAcquiringAvailable;
                        attachments[2] = new Pair("IS_ACQUIRING_AVAILABLE_ARG_KEY", isAcquiringAvailable);
                        bundle = BundleKt.bundleOf(attachments);
                        destinationId = R.id.action_replenishmentFragment_to_replenishmentSourcesFragment;
                    } else {
                        // Leaving replenishment posts an empty result only if the caller passed a
                        // requestKey. The pop happens either way, so a missing key silently skips
                        // the notification.
                        if (event instanceof NavigatedBack) {
                            String string = fragment.requireArguments().getString("requestKey");
                            if (string != null) {
                                Bundle bundle1 = Bundle.EMPTY;
                                Intrinsics.checkNotNullExpressionValue(bundle1, "EMPTY");
                                FileUtils.setFragmentResult(bundle1, fragment, string);
                            }
                            fragment.requireNavController().popBackStack();
                            return unit;
                        }
                        // Only the acquiring event remains: its payment URL goes under "acquiring"
                        // with ACQUIRING_REQUEST_KEY. Any other event type returns without
                        // navigating.
                        if (!(event instanceof NavigatedToTinkoffAcquiring)) {
                            return unit;
                        }
                        orderHolder = fragment.requireNavController();
                        Pair[] attachments = new Pair[2];
                        attachments[0] = new Pair("requestKey", "ACQUIRING_REQUEST_KEY");
                        String paymentUrl = ((NavigatedToTinkoffAcquiring) event).paymentUrl;
                        attachments[1] = new Pair("acquiring", paymentUrl);
                        bundle = BundleKt.bundleOf(attachments);
                        destinationId = R.id.action_replenishmentFragment_to_acquiringFragment;
                    }
                    orderHolder.navigate(destinationId, bundle);
                }
                return unit;
            }
            case 26: {
                replenishment2.NavigatedBack effect = (replenishment2.NavigatedBack) obj;
                Continuation cont = (Continuation) obj2;
                ReplenishmentSourcesFragment fragment = (ReplenishmentSourcesFragment) target;
                KProperty[] properties = ReplenishmentSourcesFragment.delegateManager;
                fragment.getClass();
                if (effect instanceof replenishment2.NavigatedBack) {
                    // Unlike the other result branches, this one pops first and only then reads
                    // requestKey and posts the result. The back navigation has therefore already
                    // happened if the key is missing and the exception is thrown.
                    fragment.navController().popBackStack();
                    String string = fragment.requireArguments().getString("requestKey");
                    if (string == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    Pair[] attachments = new Pair[1];
                    ReplenishmentOrigin source = effect.replenishmentSource;
                    attachments[0] = new Pair("REPLENISHMENT_SOURCE_RESULT_KEY", source);
                    // The chosen source goes under REPLENISHMENT_SOURCE_RESULT_KEY to whatever
                    // request key the caller supplied in the arguments.
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, string);
                }
                return unit;
            }
            case 27: {
                RequisiteEvent effect = (RequisiteEvent) obj;
                Continuation cont = (Continuation) obj2;
                TalsaRixFragment fragment = (TalsaRixFragment) target;
                KProperty[] properties = TalsaRixFragment.propertyDelegates;
                fragment.getClass();
                // Requisite creation requires a requestKey argument and throws
                // IllegalArgumentException without one. The new requisite id goes back under
                // REQUISITE_ID_RESULT_KEY before the pop.
                if (effect instanceof RequisiteCreatedEvent) {
                    String string = fragment.requireArguments().getString("requestKey");
                    if (string == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    Pair[] attachments = new Pair[1];
                    Long requisiteId = ((RequisiteCreatedEvent) effect).requisiteId;
                    attachments[0] = new Pair("REQUISITE_ID_RESULT_KEY", requisiteId);
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, string);
                    fragment.requireNavController().popBackStack();
                } else if (effect instanceof NavigatedToBanksSearchEvent) {
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[1];
                    Boolean shouldSearchFpsBanks = ((NavigatedToBanksSearchEvent) effect).shouldSearchFpsBanks;
                    attachments[0] = new Pair("shouldSearchFpsBanks", shouldSearchFpsBanks);
                    orderHolder.navigate(R.id.action_talsaRixFragment_to_banksSearchFragment, BundleKt.bundleOf(attachments));
                } else if (effect instanceof MessageGivenEvent) {
                    // Messages appear in a dialog with an empty title resource and the event text
                    // as body.
                    MessageDialogKt.showMessageDialog(fragment.requireContext(), StringResource.Empty.INSTANCE, ((MessageGivenEvent) effect).text, null, 8);
                }
                return unit;
            }
            case 28: {
                RequisiteCreated effect = (RequisiteCreated) obj;
                Continuation cont = (Continuation) obj2;
                androidx.fragment.app.Fragment fragment = (BankCardTalsaRixFragment) target;
                KProperty[] properties = BankCardTalsaRixFragment.propertyDelegates;
                fragment.getClass();
                // Same result contract as kind 27, so both creation screens report a new requisite
                // identically. The controller here comes from NavHostFragment.findNavController.
                if (effect instanceof RequisiteCreated) {
                    String string = fragment.requireArguments().getString("requestKey");
                    if (string == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    Pair[] attachments = new Pair[1];
                    Long requisiteId = effect.requisiteId;
                    attachments[0] = new Pair("REQUISITE_ID_RESULT_KEY", requisiteId);
                    FileUtils.setFragmentResult(BundleKt.bundleOf(attachments), fragment, string);
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
            }
            // Requisite list events. Both creation routes send
            // REQUISITES_REQUISITE_CREATION_REQUEST_KEY, which is the key kinds 27 and 28 later
            // answer to.
            default: {
                RequisitesNavEvent event = (RequisitesNavEvent) obj;
                Continuation cont = (Continuation) obj2;
                RequisitesFragment fragment = (RequisitesFragment) target;
                KProperty[] properties = RequisitesFragment.propertyRefs;
                fragment.getClass();
                if (event instanceof NavigatedToTalsaRix) {
                    Pair[] attachments = new Pair[2];
                    RequisiteType requisiteType = ((NavigatedToTalsaRix) event).requisiteType;
                    NavController orderHolder = fragment.requireNavController();
                    attachments[0] = new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY");
                    attachments[1] = new Pair("requisiteType", requisiteType);
                    orderHolder.navigate(R.id.action_requisitesFragment_to_requisite_creation_graph, BundleKt.bundleOf(attachments));
                } else if (event instanceof NavigatedToBottomMenu) {
                    Pair[] attachments = new Pair[4];
                    NavigatedToBottomMenu menuEvent = (NavigatedToBottomMenu) event;
                    List menuItems = menuEvent.menu;
                    NavController orderHolder = fragment.requireNavController();
                    attachments[0] = new Pair("requestKey", "REQUISITES_BOTTOM_MENU_REQUEST_KEY");
                    attachments[1] = new Pair("requestId", menuEvent.requestId);
                    attachments[2] = new Pair("title", menuEvent.title);
                    // The item list is copied into a BottomMenuItem array before it goes into the
                    // bundle. An empty list gives an empty array.
                    Object[] menuArray = ((Collection) menuItems).toArray(new BottomMenuItem[0]);
                    attachments[3] = new Pair("menu", menuArray);
                    orderHolder.navigate(R.id.action_requisitesFragment_to_bottomMenuDialog, BundleKt.bundleOf(attachments));
                } else if (event instanceof MessageGivenNavigation) {
                    MessageGivenNavigation messageEvent = (MessageGivenNavigation) event;
                    String text = messageEvent.text;
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
                    builder.setTitle(messageEvent.title);
                    builder.setMessage(text);
                    builder.setPositiveButton(R.string.core_close, new DismissClickListener(8));
                    builder.show();
                } else if (event instanceof NavigatedToRequisiteInfo) {
                    Pair[] attachments = new Pair[1];
                    RequisiteInfoModel requisiteInfo = ((NavigatedToRequisiteInfo) event).requisiteInfo;
                    NavController orderHolder = fragment.requireNavController();
                    attachments[0] = new Pair("REQUISITE_INFO_ARG_KEY", requisiteInfo);
                    orderHolder.navigate(R.id.action_requisitesFragment_to_requisiteInfoFragment, BundleKt.bundleOf(attachments));
                } else if (event instanceof NavigatedToBankTalsaRix) {
                    Pair[] attachments = new Pair[3];
                    NavigatedToBankTalsaRix bankEvent = (NavigatedToBankTalsaRix) event;
                    boolean isFirstRequisite = bankEvent.isFirstRequisite;
                    NavController orderHolder = fragment.requireNavController();
                    attachments[0] = new Pair("requestKey", "REQUISITES_REQUISITE_CREATION_REQUEST_KEY");
                    Boolean firstFlag = isFirstRequisite;
                    attachments[1] = new Pair("isFirstRequisite", firstFlag);
                    attachments[2] = new Pair("widgetUrl", bankEvent.widgetUrl);
                    orderHolder.navigate(R.id.action_requisitesFragment_to_bankCardTalsaRixFragment, BundleKt.bundleOf(attachments));
                } else if (event instanceof NavigatedToRequisiteDeletion) {
                    long requisiteId = ((NavigatedToRequisiteDeletion) event).requisiteId;
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
                    builder.setTitle(R.string.requisites_delete_dialog_title);
                    builder.setMessage(R.string.requisites_delete_dialog_message);
                    builder.setNegativeButton(R.string.cancel, new DismissClickListener(9));
                    builder.setPositiveButton(R.string.requisites_delete, new BelvaViaDialogClickListener(fragment, requisiteId, 1));
                    builder.create().show();
                } else if (event instanceof NavigatedToRequisiteRenaming) {
                    long requisiteId = ((NavigatedToRequisiteRenaming) event).requisiteId;
                    NavController orderHolder = fragment.requireNavController();
                    Pair[] attachments = new Pair[3];
                    attachments[0] = new Pair("requestKey", "REQUISITE_RENAMING_REQUEST_KEY");
                    String hint = fragment.requireContext().getString(R.string.requisites_rename_input_dialog_hint);
                    attachments[1] = new Pair("hint", hint);
                    RequisiteNameValidator validator = new RequisiteNameValidator();
                    attachments[2] = new Pair("validator", validator);
                    orderHolder.navigate(R.id.action_requisitesFragment_to_textInputDialog, BundleKt.bundleOf(attachments));
                    // The result listener is registered on REQUISITE_RENAMING_REQUEST_KEY right
                    // after navigating and captures the requisite id, so the entered name can be
                    // applied to the right requisite. A later rename registers a new listener
                    // under the same key.
                    FileUtils.setFragmentResultListener(fragment, "REQUISITE_RENAMING_REQUEST_KEY", new RequisiteRenameDialogResult(fragment, requisiteId));
                }
                return unit;
            }
        }
    }
}
