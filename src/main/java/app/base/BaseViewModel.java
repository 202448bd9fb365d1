package app.base;

import androidx.lifecycle.ViewModel;

import errors.AppError;

import ge.d0_2;

import sg.u0_2;
import sg.v0_2;

public abstract class BaseViewModel extends ViewModel {
    public final u0_2 events = v0_2.a(0, null, 7);

    public final void sendEvent(AppError errorEvent) {
        // Each error is emitted in its own coroutine, so sendEvent returns without waiting for
        // collectors.
        d0_2.H(d0_2.E(this), null, null, new EmitStateCoroutine(this, errorEvent, null), 3);
    }
}
