/*
 * Suspending block that checks the order currently held in an OrderDetailsViewModel's state. If
 * the order is still open and its bid is marked for appointment, it posts an
 * ApplicationComponentImpl intent on that view model. It does nothing beyond this check and
 * returns Unit.
 */
package app.orderdetails;

import app.context.ContainerProvider;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AppointOrderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsViewModel viewModel;
    public AppointOrderSuspend(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppointOrderSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance for the container and runs it straight away with Unit.
        AppointOrderSuspend appointOrderContinuation2 = (AppointOrderSuspend) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appointOrderContinuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderDetailsViewModel viewModel5 = this.viewModel;
        OrderModel orderModel = viewModel5.stateOf(viewModel5.getContainer()).order;
        Intrinsics.checkNotNullParameter(orderModel, "order");
        // Only FINDING and ASSIGNED orders qualify; any other status ends the block without
        // posting.
        if (orderModel.status == OrderModel.Status.FINDING || orderModel.status == OrderModel.Status.ASSIGNED) {
            OrderModel.BidModel bidModel = orderModel.bid;
            // A null bid or a null bid status yields null, which never equals "appoint", so the
            // intent is posted only when the status value is exactly that string.
            if (Intrinsics.areEqual(bidModel == null ? null : bidModel.status != null ? bidModel.status.value : null, "appoint")) {
                SimpleSyntaxExtensionsKt.intent(viewModel5, new ApplicationComponentImpl(viewModel5, null));
            }
        }
        return Unit.INSTANCE;
    }
}
