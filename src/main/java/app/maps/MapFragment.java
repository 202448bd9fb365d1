/*
 * A fragment that hosts a map whose work is done by a remote delegate reached over a binder, while
 * a MapViewDelegate keeps the connection state. When a remote handle exists, each lifecycle
 * override sends it a numbered transaction. While there is none, the override either trims queued
 * PendingTasks with removePendingFrom or queues a new task through queueTask. Attaching or
 * inflating stores the activity so tryInitMap can create the handle and replay the queue. If no
 * handle exists when the view is built, the view shows an availability message and, where one
 * exists, a resolution button. RemoteException is always rethrown as RuntimeRemoteException.
 */
package app.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c_2;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import app.availability.ApiAvailability;
import app.availability.AvailabilityCodes;
import app.binder.RemoteBinder;
import app.bundles.BundleUtil;
import app.deferred.CreateTask;
import app.deferred.LifecycleTask;
import app.deferred.ProxyGroup;
import app.deferred.WrapperManager;
import app.messages.PlayServicesUtil;
import app.parcel.ParcelUtil;

public class MapFragment extends Fragment {
    /**
     * Each fragment has one delegate, which owns the remote handle, the pending task queue and the
     * saved state that every override below reads.
     */
    public final MapViewDelegate delegate = new MapViewDelegate(this);

    @Override
    public final void P() {
        MapViewDelegate ad = this.delegate;
        MapLifecycleDelegate prox = ad.remoteHandle;
        // With a handle, an empty request goes out as transaction 16. Without one, queued tasks
        // are popped from the tail while their state is 4 or higher.
        if (prox != null) {
            try {
                RemoteBinder binder = prox.remote;
                Parcel request = binder.obtainParcel();
                binder.transact(request, 16);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            ad.removePendingFrom(4);
        }

        this.E = true;
    }

    @Override
    public final void N(Bundle bundle) {
        // The fragment's class loader is set on the bundle so parcelable values in it can be
        // unparcelled during the copy and the putAll below.
        ClassLoader classLoader = MapFragment.class.getClassLoader();
        if (classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        MapViewDelegate dg = this.delegate;
        MapLifecycleDelegate handle = dg.remoteHandle;
        if (handle != null) {
            try {
                // The remote call works on a copy. The bundle is copied into va, va is written to
                // the request, and va is refilled from the reply only when the reply's leading int
                // is nonzero. Only then is va copied back into the caller's bundle.
                Bundle va = new Bundle();
                BundleUtil.copyBundle(bundle, va);
                RemoteBinder stub = handle.remote;
                Parcel in = stub.obtainParcel();
                ParcelUtil.writeParcelable(in, va);
                Parcel reply = stub.transactForResult(in, 10);
                if (reply.readInt() != 0) {
                    va.readFromParcel(reply);
                }

                // The reply parcel is recycled only after its contents have been read into va.
                reply.recycle();
                BundleUtil.copyBundle(va, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a handle, the state that queueTask merged into savedState is handed back, so
            // it is kept until the remote map exists.
            Bundle saved = dg.savedState;
            if (saved != null) {
                bundle.putAll(saved);
            }
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        this.E = true;
        MapViewDelegate dg = this.delegate;
        // tryInitMap returns without effect while activity is null, so the activity must be stored
        // first.
        dg.activity = activity;
        dg.tryInitMap();
    }

    @Override
    public final void F() {
        MapViewDelegate dg = this.delegate;
        MapLifecycleDelegate handle = dg.remoteHandle;
        // With a handle, transaction 7 is sent. Otherwise pending tasks whose state is at least 2
        // are dropped from the tail.
        if (handle != null) {
            try {
                RemoteBinder stub = handle.remote;
                Parcel data = stub.obtainParcel();
                stub.transact(data, 7);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            dg.removePendingFrom(2);
        }

        this.E = true;
    }

    @Override
    public final void C(Bundle bundle) {
        // Allow all thread operations for the duration of the call.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        // The builder starts from the current policy, so permitAll is layered on top of it. The
        // finally block restores the original policy even if super.C or queueTask throws.
        StrictMode.ThreadPolicy newPolicy = (new StrictMode.ThreadPolicy.Builder(policy))
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(newPolicy);

        try {
            super.C(bundle);
            MapViewDelegate dg = this.delegate;
            // CreateTask runs at once if a handle exists. Otherwise it is queued and the bundle is
            // merged into savedState.
            dg.queueTask(bundle, new CreateTask(dg, bundle));
        } finally {
            StrictMode.setThreadPolicy(policy);
        }

    }

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
    }

    @Override
    public final void onLowMemory() {
        // Unlike the other stages, nothing is trimmed from the queue when there is no handle.
        // Transaction 9 is sent only while connected.
        MapLifecycleDelegate dg = this.delegate.remoteHandle;
        if (dg != null) {
            try {
                RemoteBinder stub = dg.remote;
                Parcel data = stub.obtainParcel();
                stub.transact(data, 9);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        this.E = true;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup view, Bundle bundle) {
        MapViewDelegate dg = this.delegate;
        FrameLayout viewIn = new FrameLayout(paramLayoutInflater.getContext());
        // The ProxyGroup is queued before the handle check. queueTask may connect and set
        // remoteHandle, in which case the fallback below is skipped.
        ProxyGroup group = new ProxyGroup(dg, viewIn, paramLayoutInflater, view, bundle);
        dg.queueTask(bundle, group);
        if (dg.remoteHandle == null) {
            // No remote map yet: show the availability message and, if possible, a resolution button.
            ApiAvailability inst1 = ApiAvailability.instance;
            Context compose1 = viewIn.getContext();
            int versionCode = AvailabilityCodes.versionCode;
            // The single availability code chooses both the message text and the button label.
            int code = inst1.getAvailabilityCode(compose1, versionCode);
            String errorText = PlayServicesUtil.getErrorMessage(compose1, code);
            String actionText = PlayServicesUtil.getButtonText(compose1, code);
            LinearLayout frag = new LinearLayout(viewIn.getContext());
            // Orientation 1 stacks the children vertically, and -2 for both dimensions makes each
            // view wrap its content.
            frag.setOrientation(1);
            FrameLayout.LayoutParams pg = new FrameLayout.LayoutParams(-2, -2);
            frag.setLayoutParams(pg);
            viewIn.addView(frag);
            TextView textView = new TextView(viewIn.getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            textView.setLayoutParams(lp);
            textView.setText(errorText);
            frag.addView(textView);
            // The button is added only when a resolution intent exists. A null intent leaves just
            // the message.
            Intent intent = inst1.getResolutionIntent(compose1, null, code);
            if (intent != null) {
                Button btn = new Button(compose1);
                btn.setId(16908313);
                FrameLayout.LayoutParams rs = new FrameLayout.LayoutParams(-2, -2);
                btn.setLayoutParams(rs);
                btn.setText(actionText);
                frag.addView(btn);
                c_2 listener1 = new c_2(compose1, intent);
                btn.setOnClickListener(listener1);
            }

        }
        // A clickable root consumes taps itself, even when it shows only the fallback views.
        viewIn.setClickable(true);
        return viewIn;
    }

    @Override
    public final void K() {
        MapViewDelegate dg = this.delegate;
        MapLifecycleDelegate handle = dg.remoteHandle;
        // With a handle, transaction 6 is sent. Otherwise queued tasks with state 5 or higher are
        // removed.
        if (handle != null) {
            try {
                RemoteBinder stub = handle.remote;
                Parcel data = stub.obtainParcel();
                stub.transact(data, 6);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            dg.removePendingFrom(5);
        }

        this.E = true;
    }

    @Override
    public final void E() {
        MapViewDelegate dg = this.delegate;
        MapLifecycleDelegate handle = dg.remoteHandle;
        // With a handle, transaction 8 is sent. Otherwise queued tasks with state 1 or higher are
        // removed, which drops every task except those with state 0 or lower that sit before the
        // first higher one.
        if (handle != null) {
            try {
                RemoteBinder stub = handle.remote;
                Parcel data = stub.obtainParcel();
                stub.transact(data, 8);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            dg.removePendingFrom(1);
        }

        this.E = true;
    }

    @Override
    public final void M() {
        this.E = true;
        MapViewDelegate dg = this.delegate;
        // The task is queued with a null bundle, so savedState is untouched. LifecycleTask
        // receives 1 here and 0 in O.
        LifecycleTask task = new LifecycleTask(dg, 1);
        dg.queueTask(null, task);
    }

    @Override
    public final void y(Bundle bundle) {
        ClassLoader loader = MapFragment.class.getClassLoader();

        // Unlike N, this bundle may be null, so the class loader is set only when both the bundle
        // and the loader exist.
        if (bundle != null && loader != null) {
            bundle.setClassLoader(loader);
        }

        this.E = true;
    }

    @Override
    public final void O() {
        this.E = true;
        MapViewDelegate dg = this.delegate;
        // This is the same path as M but with 0, and again it does not affect savedState.
        LifecycleTask task = new LifecycleTask(dg, 0);
        dg.queueTask(null, task);
    }

    @Override
    public final void onInflate(Activity act, AttributeSet attrs, Bundle savedInstanceState) {
        MapViewDelegate dg = this.delegate;
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy newPolicy = (new StrictMode.ThreadPolicy.Builder(policy))
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(newPolicy);

        try {
            this.E = true;
            dg.activity = act;
            // This call returns early unless activeTask is already set. On a first inflate, the
            // connection attempt that counts happens inside queueTask, which sets activeTask
            // before calling tryInitMap.
            dg.tryInitMap();
            GoogleMapOptions mo = GoogleMapOptions.createFromAttributes(act, attrs);
            Bundle bundle1 = new Bundle();
            // Options parsed from the layout attributes travel under the key MapOptions in a new
            // bundle. savedInstanceState is passed separately, and it is the bundle that queueTask
            // merges.
            bundle1.putParcelable("MapOptions", mo);
            WrapperManager task = new WrapperManager(dg, act, bundle1, savedInstanceState);
            dg.queueTask(savedInstanceState, task);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
