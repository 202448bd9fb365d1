/*
 * Keeps a map fragment's connection state: the activity, the remote handle once it is created, a
 * queue of PendingTasks waiting for that handle, and a merged copy of saved state. queueTask runs
 * a task at once when connected. Otherwise it queues the task, merges its bundle, marks createTask
 * as active and tries to connect. tryInitMap needs an activity and an active task; it obtains a
 * remote delegate, gives it to the active task and then replays the queued map callbacks.
 * removePendingFrom trims the tail of the queue by state.
 */
package app.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.availability.AvailabilityException;
import app.callbacks.TaskQueue;
import app.deferred.ActivityObjectWrapper;
import app.deferred.PendingTask;
import app.remote.IMapFragmentDelegate;
import app.remote.IObjectWrapper;
import map.marker.MapComponents;

public final class MapViewDelegate {
    public final TaskQueue createTask;
    public final Fragment fragment;
    public Activity activity;
    public TaskQueue activeTask;
    public Bundle savedState;
    public MapLifecycleDelegate remoteHandle;
    public LinkedList pendingTasks;
    public final ArrayList pendingCallbacks;

    public MapViewDelegate(Fragment fragment) {
        // createTask is built once, with 9 and this delegate, and queueTask installs it as
        // activeTask.
        this.createTask = new TaskQueue(9, this);
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment;
    }

    public final void removePendingFrom(int state) {
        while (true) {
            // Pops from the tail while the last task's state is at least the given value and stops
            // at the first lower one. For example, states [3, 1, 5] with 2 remove only the 5,
            // because the 1 then stops the loop. pendingTasks must already exist, and only
            // queueTask creates it.
            if (!this.pendingTasks.isEmpty() && ((PendingTask) this.pendingTasks.getLast()).getState() >= state) {
                this.pendingTasks.removeLast();
                continue;
            }

            return;
        }
    }

    public final void queueTask(Bundle bundle, PendingTask task) {
        if (this.remoteHandle != null) {
            task.run();
        } else {
            if (this.pendingTasks == null) {
                this.pendingTasks = new LinkedList();
            }

            this.pendingTasks.add(task);
            // The first bundle is cloned so later changes by the caller do not reach it. Later
            // bundles are merged in with putAll, which overwrites equal keys.
            if (bundle != null) {
                Bundle savedState = this.savedState;
                if (savedState == null) {
                    this.savedState = (Bundle) bundle.clone();
                } else {
                    savedState.putAll(bundle);
                }
            }

            // activeTask must be set before tryInitMap, because tryInitMap does nothing while it
            // is null.
            this.activeTask = this.createTask;
            this.tryInitMap();
        }

    }

    public final void tryInitMap() {
        Activity context = this.activity;
        if (context != null) {
            // An activity, an active task and no existing handle are all required, so calls made
            // after connecting do nothing.
            if (this.activeTask != null && this.remoteHandle == null) {
                try {
                    boolean initialized = ProviderInstaller.initialized;
                    // Initialization runs while holding the ProviderInstaller class lock.
                    synchronized (ProviderInstaller.class) {
                        ProviderInstaller.initialize(context);
                    }
                    IObjectWrapper keyProxy = com.google.android.play.core.appupdate.b_2.Q(this.activity);
                    ActivityObjectWrapper holder = new ActivityObjectWrapper(this.activity);
                    // The delegate is created from an ActivityObjectWrapper around the stored
                    // activity.
                    IMapFragmentDelegate result = keyProxy.createMapFragmentDelegate(holder);
                    // A null delegate leaves all state unchanged, so a later call can try again.
                    if (result == null) {
                        return;
                    }

                    MapLifecycleDelegate mld = new MapLifecycleDelegate(this.fragment, result);
                    // The new MapLifecycleDelegate goes to the active task. The loop below then
                    // reads remoteHandle, not mld.
                    this.activeTask.accept(mld);
                    Iterator i = this.pendingCallbacks.iterator();

                    while (i.hasNext()) {
                        MapComponents callback = (MapComponents) i.next();
                        this.remoteHandle.requestMap(callback);
                    }

                    // The list is cleared only after every callback has been sent, so each one is
                    // requested once.
                    this.pendingCallbacks.clear();
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } catch (AvailabilityException e) {
                    return;
                }
            }
        }
    }
}
