package app.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

// Forwards a value only while the pending flag set by the owning LiveData is up.
public final class OnceObserver implements Observer {
    public final Observer observer;
    public boolean pending;

    public OnceObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // The flag is dropped before forwarding. A repeat delivery of the same value, such as on
        // lifecycle restart, is then ignored until the next set.
        if (this.pending) {
            this.pending = false;
            this.observer.onChanged(value);
        }
    }
}
