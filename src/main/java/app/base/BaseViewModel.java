package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.errors.ErrorEvent;
import app.errors.ServerError;
import app.errors.UnknownError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BaseViewModel extends ViewModel {
    public final MutableSharedFlow<ErrorEvent> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final void sendEvent(ErrorEvent errorEvent) {
        // Each error is emitted in its own coroutine, so sendEvent returns without waiting for
        // collectors.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitStateCoroutine(this, errorEvent, null));
    }

    /** The server answered that the session is over (its SessionExpired): shown as a server error. */
    public final void authExpired() {
        sendEvent(ServerError.INSTANCE);
    }

    /** The server refused the request as one of too many (its TooManyRequests): shown as a server error. */
    public final void limitExpired() {
        sendEvent(ServerError.INSTANCE);
    }

    /** The server's answer could not be understood (its UnknownError). */
    public final void unknownError() {
        sendEvent(UnknownError.INSTANCE);
    }

    /** The name the orbit view models give authExpired. */
    public final void onSessionExpired() {
        authExpired();
    }

    /** The name the orbit view models give limitExpired. */
    public final void onTooManyRequests() {
        limitExpired();
    }

    /** The names the orbit view models give unknownError. */
    public final void onUnknown() {
        unknownError();
    }

    public final void onUnknownServerError() {
        unknownError();
    }

    public final void onUnknownError() {
        unknownError();
    }

    /** The name the orbit view models give sendEvent. */
    public final void showError(ErrorEvent errorEvent) {
        sendEvent(errorEvent);
    }

    /** The name the top-up screen's error emitter (app.replenishment.ResultEmitter) gives sendEvent. */
    public final void handleError(ErrorEvent errorEvent) {
        sendEvent(errorEvent);
    }
}
