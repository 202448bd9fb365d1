/*
 * Gives view models nine separate LiveData-backed channels (dialog, data, error, progress,
 * navigation, title, subtitle, button label and visibility), each an OrdersController created
 * empty. The static helpers push into a controller by casting its target to MutableLiveData and
 * calling postValue. They may therefore be called from any thread, and observers get the value on
 * the main thread. fire and its aliases send Unit as a bare signal, while send, publish and their
 * aliases carry a payload. load starts the loading coroutine in viewModelScope.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import ru.zalsavel.core.data.security.PinStorage;

import app.orders.OrdersController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // A null storage throws here, before any controller is created.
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
     * With postValue, only the last value pending before the main thread runs is delivered. So two
     * quick fire calls from a background thread may reach observers only once.
     */
    public static void fire(OrdersController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Unit unit = Unit.INSTANCE;
        ((MutableLiveData) controller.target).postValue(unit);
    }

    /**
     * send and publish post the value the same way, and the cast throws ClassCastException if the
     * controller's target is not a MutableLiveData.
     */
    public static void send(OrdersController controller, Object value) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        ((MutableLiveData) controller.target).postValue(value);
    }

    public static void publish(OrdersController controller, Object value) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        ((MutableLiveData) controller.target).postValue(value);
    }

    /** Same as fire: the unit value goes to the controller's observers. */
    public static void trigger(OrdersController controller) {
        fire(controller);
    }

    /** Same as fire, for the callers that name the no-payload send emit. */
    public static void emit(OrdersController controller) {
        fire(controller);
    }

    /** Same as send: [value] goes to the controller's observers. */
    public static void emit(OrdersController controller, Object value) {
        send(controller, value);
    }

    /** Same as publish: [value] becomes the controller's current value. */
    public static void update(OrdersController controller, Object value) {
        publish(controller, value);
    }

    public final void load() {
        // The coroutine is cancelled when the view model is cleared, because viewModelScope ends
        // with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(2, null));
    }
}
