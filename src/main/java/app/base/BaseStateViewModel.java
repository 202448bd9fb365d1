package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import ru.zalsavel.core.data.security.PinStorage;

import app.orders.OrdersController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One OrdersController per aspect of a screen. Subclasses push values through the static helpers
 * below.
 */
public abstract class BaseStateViewModel extends ViewModel {

    public final OrdersController dialogState;
    public final OrdersController dataState;
    public final OrdersController errorState;
    public final OrdersController progressState;
    public final OrdersController navigation;
    public final OrdersController title;
    public final OrdersController subtitle;
    public final OrdersController buttonLabel;
    public final OrdersController visibility;

    public BaseStateViewModel(PinStorage pinStorage) {
        // The storage is only checked here and is not kept.
        Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
        this.dialogState = new OrdersController();
        this.dataState = new OrdersController();
        this.errorState = new OrdersController();
        this.progressState = new OrdersController();
        this.navigation = new OrdersController();
        this.title = new OrdersController();
        this.subtitle = new OrdersController();
        this.buttonLabel = new OrdersController();
        this.visibility = new OrdersController();
    }

    /**
     * For events without a payload: the unit value q_2.a is sent.
     */
    public static void fire(OrdersController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Unit unit = Unit.INSTANCE;
        ((k0_2) controller.liveData).k(unit);
    }

    /**
     * Casts liveData to k0_2. A controller backed by another type fails here with
     * ClassCastException.
     */
    public static void send(OrdersController controller, Object value) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        ((k0_2) controller.liveData).k(value);
    }

    /**
     * Same as send, but the cast is to m0_2, so the two helpers are not interchangeable.
     */
    public static void publish(OrdersController controller, Object value) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        ((m0_2) controller.liveData).k(value);
    }

    public final void load() {
        // Starts LoadCoroutine in the view model scope and returns at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(2, null));
    }
}
