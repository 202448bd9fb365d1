/*
 * Handles one side effect of the order details sheet per run. create stores the effect in event,
 * and invokeSuspend picks a reaction by its type. It can hide the sheet, show a snackbar, start a
 * location permission request, or show a settings or error dialog. Anything unrecognized is passed
 * to the owner's callbacks. Every branch acts on the owner OrderDetailsSheet, its fragment or its
 * bindings.
 */
package app.orderdetails;

import androidx.lifecycle.LifecycleOwnerKt;
import app.holder.Dimensions;
import app.snackbar.AppSnackbar;

import kotlin.ResultKt;

import async.CoroutineUtils;

import dialog.helpers.LocationPermissionDialogKt;
import dialog.helpers.MessageDialogKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import orderbinding.BottomSheetBinding;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsSheet owner;
    /**
     * Set only by create; holds the effect this instance handles.
     */
    public Object event;
    public EffectHandlerSuspend(OrderDetailsSheet orderDetailsSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EffectHandlerSuspend orderDetailsBottomSheetChatOnClick2 = new EffectHandlerSuspend(this.owner, continuation);
        orderDetailsBottomSheetChatOnClick2.event = obj;
        return orderDetailsBottomSheetChatOnClick2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the effect to ConfirmationState, builds a bound copy and runs it at once
        // with Unit.
        EffectHandlerSuspend orderDetailsBottomSheetChatOnClick2 = (EffectHandlerSuspend) create((ConfirmationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        orderDetailsBottomSheetChatOnClick2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConfirmationState effect = (ConfirmationState) this.event;
        Function1 eventConsumer = this.owner.callbacks;
        // Navigating back returns early; all other branches reach the common Unit return.
        if (effect instanceof NavigatedBack) {
            // 5 hides the bottom sheet
            this.owner.bottomSheet.setState(5);
            return Unit.INSTANCE;
        }

        if (effect instanceof MessageGiven) {
            StringResource resolveString = ((MessageGiven) effect).text;
            BottomSheetBinding bottomSheetBinding = this.owner.contentBinding;
            // The snackbar text is resolved against the fragment's context, so the fragment must
            // still be attached when this effect arrives.
            AppSnackbar orangeSnackbar = AppSnackbar.make(null, bottomSheetBinding.root,
                    StringResourceKt.resolveString(this.owner.fragment.requireContext(), resolveString), 0);
            orangeSnackbar.setAnchor(bottomSheetBinding.root);
            // A negative translation in pixels, converted from 8 dp, moves the snackbar up
            // relative to its anchor.
            float translationY = Dimensions.dpToPx(-8);
            orangeSnackbar.view.setTranslationY(translationY);
            orangeSnackbar.show();
        } else if (effect instanceof LocationPermissionNeeded) {
            OrderDetailsSheet orderDetailsBottomSheet = this.owner;
            // OrderDetailsObserver with id 0 receives the permission result list and forwards it
            // to the view model as a LoadOrderIfNeeded intent.
            Function1 callback = new OrderDetailsObserver(this.owner, 0);
            // The request runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(orderDetailsBottomSheet.fragment), null, null, new LocationPermissionRequest(orderDetailsBottomSheet.fragment, callback, null), 3);
        } else if (effect instanceof NavigatedToAppSettingsInfo) {
            LocationPermissionDialogKt.show(this.owner.fragment.requireContext(), StringResourceKt.ofInt(R.string.order_details_location_permission_disabled_dialog_message));
        } else if (effect instanceof LocationErrorOccurred) {
            LocationErrorOccurred locationDisabled = (LocationErrorOccurred) effect;
            StringResource title = locationDisabled.title;
            MessageDialogKt.showMessageDialog(this.owner.fragment.requireContext(), title, locationDisabled.message, null, 8);
        } else {
            // Effects not handled above go to the owner's callbacks unchanged.
            eventConsumer.invoke(effect);
        }
        return Unit.INSTANCE;
    }
}
