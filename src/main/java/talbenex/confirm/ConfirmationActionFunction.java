/*
 * Wraps a zero-argument click handler bound to a view model, with classId choosing among three
 * behaviours: the confirmation action button, the status-changed click, and the done click. invoke
 * runs handleClick and returns Unit. Each branch reads its view model's current LiveData value and
 * then does one of four things: reports an error, launches a coroutine in viewModelScope, emits or
 * triggers an event, or updates the loading state.
 */
package talbenex.confirm;

import android.os.SystemClock;

import androidx.lifecycle.m0_2;

import app.base.BaseStateViewModel;

import c7.f6_2;

import ge.d0_2;

import androidx.lifecycle.ViewModelKt;

import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent;

import talbenex.done.DoneContinuation;
import talbenex.done.DoneViewModel;
import talbenex.state.StatusState;

import viewstate.ViewStateHolder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmationActionFunction extends FunctionReferenceImpl implements Function0 {
    // Selects which bound view model click handler this reference stands for
    public final int classId;

    public ConfirmationActionFunction(int i, BaseStateViewModel viewModel) {
        // The reference metadata follows classId. A value of 1 names onStatusChangedClick on
        // ConfirmationViewModel, 2 names onDoneClick on DoneViewModel, and any other value names
        // onActionButtonClick on ConfirmationViewModel.
        super(0, viewModel, i != 1 ? i != 2 ? ConfirmationViewModel.class : DoneViewModel.class : ConfirmationViewModel.class, i != 1 ? i != 2 ? "onActionButtonClick" : "onDoneClick" : "onStatusChangedClick", i != 1 ? i != 2 ? "onActionButtonClick()V" : "onDoneClick()V" : "onStatusChangedClick()V", 0);
        this.classId = i;
    }

    public final void handleClick() {
        switch (this.classId) {
            case 0: {
                ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) this.receiver;
                // Anything in dataState other than a StatusState, including null, counts as not
                // yet loaded and is reported through showError instead of being acted on.
                Object current = ((m0_2) confirmationViewModel.dataState.liveData).d();
                StatusState value = current instanceof StatusState ? (StatusState) current : null;
                if (value == null) {
                    confirmationViewModel.showError(new IllegalStateException("Загрузка не завершена"));
                } else {
                    // INFO starts ConfirmStatusJob. ERROR starts PostStatusJob with the current
                    // state. SUCCESS logs the close-button analytics event and emits true on
                    // dismissState. Any other status does nothing.
                    switch (value.status) {
                        case INFO:
                            BuildersKt.launch(ViewModelKt.getViewModelScope(confirmationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmStatusJob(confirmationViewModel, null));
                            break;
                        case ERROR:
                            BuildersKt.launch(ViewModelKt.getViewModelScope(confirmationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostStatusJob(confirmationViewModel, value, null));
                            break;
                        case SUCCESS: {
                            WorkerAnalyticsEvent event = WorkerAnalyticsEvent.SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED;
                            d0_2.I(confirmationViewModel.analytics, event, null, 6);
                            BaseStateViewModel.emit(confirmationViewModel.dismissState, Boolean.TRUE);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 1:
                // Id 1 only fires statusChangedEvent; the work that follows is left to whoever
                // observes it.
                BaseStateViewModel.trigger(((ConfirmationViewModel) this.receiver).statusChangedEvent);
                return;
            default: {
                DoneViewModel doneViewModel = (DoneViewModel) this.receiver;
                ViewStateHolder loadingState = doneViewModel.loadingState;
                Object value = ((m0_2) loadingState.liveData).d();
                f6_2.j(value);
                // Ignore taps while a request runs or within two seconds of the last one
                if (!((Boolean) value).booleanValue() && SystemClock.elapsedRealtime() - doneViewModel.lastClickTime >= 2000L) {
                    // The tap time is recorded before launching. For example, after a tap at 10
                    // 000 ms, a tap at 11 500 ms sees a 1 500 ms gap and is dropped.
                    doneViewModel.lastClickTime = SystemClock.elapsedRealtime();
                    // loadingState is set to true before the launch, so further taps are ignored
                    // for as long as it stays true.
                    BaseStateViewModel.update(loadingState, Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(doneViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoneContinuation(doneViewModel, null));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }
}
