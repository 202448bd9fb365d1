/*
 * AndroidX counterpart of LifecycleFragment, with the same keyed map of LifecycleCallback objects,
 * the same state values 1 to 5 and the same per-key Bundle layout. It is driven through the
 * overrides C, O, z, M, P, E, h and N. C passes each callback the sub-bundle saved under its key,
 * and N writes one fresh sub-bundle per key.
 */
package app.location2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import app.collection.ArrayBackedMap;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment extends Fragment implements OrdersMapEvent {

    public final Map lifecycleCallbacks;

    public int state;
    public Bundle savedBundle;

    static {
        new WeakHashMap<>();
    }

    public SupportLifecycleFragment() {
        // Keys double as Bundle keys, so a callback must keep its key across recreation to get its
        // saved state back.
        lifecycleCallbacks = Collections.synchronizedMap(new ArrayBackedMap());
        // Stays 0 until C runs; later stages set 1 through 5 in the order C, O, M, P, E.
        state = 0;
    }

    @Override
    public final void C(final Bundle savedInstanceState) {
        super.C(savedInstanceState);
        state = 1;
        this.savedBundle = savedInstanceState;
        // A null savedInstanceState gives every callback null.
        for (final Map.Entry entry : (Set<Map.Entry>) lifecycleCallbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).c((savedInstanceState != null) ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void O() {
        E = true;
        // Stage 2 is recorded before every callback's f runs.
        this.state = 2;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.f();
        }
    }

    @Override
    public final void z(final int n, final int n2, final Intent intent) {
        // Forwards both integer codes and the Intent unchanged to each callback's b.
        super.z(n, n2, intent);
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.b(n, n2, intent);
        }
    }

    @Override
    public final void M() {
        E = true;
        this.state = 3;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.d();
        }
    }

    @Override
    public final void P() {
        E = true;
        this.state = 4;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.g();
        }
    }

    @Override
    public final void E() {
        E = true;
        this.state = 5;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void h(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        super.h(s, fileDescriptor, printWriter, array);
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void N(final Bundle bundle) {
        // Each key gets a new Bundle filled by that callback's e, stored under the same key that C
        // reads from.
        for (final Map.Entry entry : (Set<Map.Entry>) lifecycleCallbacks.entrySet()) {
            final Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).e(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }
}
