package app.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * LiveData that delivers each set value at most once per registered observer by wrapping every
 * observer in OnceObserver.
 */
public final class EventLiveData extends k0_2 {
    public final q0.b_2 observers = new q0.b_2(0);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Each registration gets its own wrapper, so one observer consuming a value does not hide
        // it from others.
        OnceObserver onceObserver = new OnceObserver(observer);
        this.observers.add(onceObserver);
        super.observe(owner, onceObserver);
    }

    @Override
    public final void f(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        OnceObserver onceObserver = new OnceObserver(observer);
        this.observers.add(onceObserver);
        super.f(onceObserver);
    }

    @Override
    public final void i(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        q0.b_2 registered = this.observers;
        // Accepts either a wrapper or the original observer. For an original, only the first
        // wrapper around it is removed.
        if (w6.b_2.c(registered).remove(observer)) {
            super.i(observer);
        } else {
            Iterator iterator = registered.iterator();

            while (iterator.hasNext()) {
                OnceObserver onceObserver = (OnceObserver) iterator.next();
                if (Intrinsics.areEqual(onceObserver.observer, observer)) {
                    iterator.remove();
                    super.i(onceObserver);
                    break;
                }
            }
        }
    }

    @Override
    public final void j(Object value) {
        // Flags are raised before the value goes to super.j, so every wrapper registered at this
        // point accepts it once.
        Iterator iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            ((OnceObserver) iterator.next()).pending = true;
        }

        super.j(value);
    }
}
