package app.base;

import androidx.lifecycle.ViewModel;

import errors.AppError;

import androidx.lifecycle.ViewModelKt;

import sg.u0_2;
import sg.v0_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseViewModel extends ViewModel {
    public final u0_2 events = v0_2.a(0, null, 7);

    public final void sendEvent(AppError errorEvent) {
        // Each error is emitted in its own coroutine, so sendEvent returns without waiting for
        // collectors.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitStateCoroutine(this, errorEvent, null));
    }
}
