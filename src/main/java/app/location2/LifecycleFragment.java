/*
 * Platform Fragment that fans its lifecycle events out to a keyed set of LifecycleCallback objects
 * and records the latest stage in state. On creation each callback gets the sub-bundle saved under
 * its key, and saving writes a fresh sub-bundle per key. Keys must therefore stay the same across
 * recreation for saved state to come back. Start, resume and stop call f, d and g on every
 * callback after the superclass has run.
 */
package app.location2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.collection.ArrayBackedMap;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements OrdersMapEvent {

    /**
     * Callbacks keyed by string; the key doubles as the Bundle key for each callback's saved
     * state.
     */
    public final Map lifecycleCallbacks = Collections.synchronizedMap(new ArrayBackedMap());
    /**
     * The bundle passed to the last onCreate, which may be null.
     */
    public Bundle savedBundle;
    /**
     * Lifecycle stage: 0 before creation, then 1 created, 2 started, 3 resumed, 4 stopped, 5
     * destroyed.
     */
    public int state = 0;

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        this.savedBundle = savedInstanceState;
        // A null savedInstanceState, as on a first launch, gives every callback null instead of a
        // sub-bundle.
        for (final Map.Entry entry : (Set<Map.Entry>) lifecycleCallbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).c((savedInstanceState != null) ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.f();
        }
    }

    @Override
    public final Activity d() {
        // Exposes the hosting Activity, which is null while the fragment is not attached.
        return this.getActivity();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Forwards the request code, result code and data unchanged to every callback.
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.b(n, n2, intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.d();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.g();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (final LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        super.dump(s, fileDescriptor, printWriter, array);
        for (final LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is saved when the platform passes no bundle.
        if (bundle == null) {
            return;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) lifecycleCallbacks.entrySet()) {
            // Each callback writes into its own new Bundle, stored under that callback's key so
            // onCreate can hand it back.
            final Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).e(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }
}
