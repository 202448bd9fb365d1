/*
 * LiveData that hands each value to each observer at most once. Every observer is wrapped in a
 * OnceObserver kept in a set. setValue raises every wrapper's pending flag before dispatch, and
 * each wrapper clears its flag as it forwards. A newly added observer starts with the flag down,
 * so it does not receive the value already held.
 */
package app.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.collection.ArraySet;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Iterator;

public final class EventLiveData extends MutableLiveData {
    public final ArraySet observers = new ArraySet(0);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        OnceObserver onceObserver = new OnceObserver(observer);
        this.observers.add(onceObserver);
        super.observe(owner, onceObserver);
    }

    @Override
    public final void observeForever(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        OnceObserver onceObserver = new OnceObserver(observer);
        this.observers.add(onceObserver);
        super.observeForever(onceObserver);
    }

    @Override
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        ArraySet registered = this.observers;
        // The first branch covers a wrapper passed in directly, as LiveData does when an owner is
        // destroyed. Otherwise only the first wrapper around the given observer is removed, so an
        // observer added twice needs two calls.
        if (TypeIntrinsics.asMutableCollection(registered).remove(observer)) {
            super.removeObserver(observer);
        } else {
            Iterator iterator = registered.iterator();

            while (iterator.hasNext()) {
                OnceObserver onceObserver = (OnceObserver) iterator.next();
                if (Intrinsics.areEqual(onceObserver.observer, observer)) {
                    iterator.remove();
                    super.removeObserver(onceObserver);
                    break;
                }
            }
        }
    }

    @Override
    public final void setValue(Object value) {
        Iterator iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            ((OnceObserver) iterator.next()).pending = true;
        }

        // postValue also ends in setValue on the main thread, so posted values are flagged in the
        // same way.
        super.setValue(value);
    }
}
