/*
 * Keeps two untyped slots, first and second, and an int kind, and plays many unrelated roles
 * depending on which constructor filled them. Image reader calls go to the reader in first, with
 * each acquired image re-tagged from the pending request in second; Glide data callbacks reach the
 * store only while its loader is current; future callbacks branch on kind; camera calls use a
 * CameraManager and a device holder. Other methods keep a type registry, run ordered rule maps,
 * cache availability codes, release pooled keyed locks and merge child insets.
 */
package app.events2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;
import androidx.lifecycle.l0_2;

import app.location2.CancelableLifecycleCallback;
import app.location2.RuleContext;

import camera.CameraDeviceHolder;

import capture.ConfigHolder;
import capture.RequestController;
import capture.RequestProcessor;

import clients.ApiClient;

import common.FileUtils;

import core.CallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import core.LogSink;
import core.ResultListener;
import core.SessionController;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.measurement.internal.zzmh;

import database.AppDatabase;

import decoders.DecodeCallback;

import engine.CacheStrategy;
import engine.EngineCallback;
import engine.Key;
import engine.TrustingStore;

import imaging.ListenerWrapper;
import imaging.ProcessingException;

import insets.InsetsBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import model.Loader;

import resources.ProfileViewModel;

/**
 * Every method assumes the slot layout set by one constructor; calling it on a holder built for
 * another role fails with ClassCastException or a null dereference.
 */
public class TypedHolder implements ImageReaderProxy, futures.Callback, OnApplyWindowInsetsListener, DataFetcher.DataCallback, c0_2, ResultListener, inject.Supplier {
    public Object first;
    public Object second;
    /**
     * Among the methods, only onSuccess and onFailure read kind: 4 and 5 have their own branches
     * and any other value takes the session-controller path.
     */
    public int kind;

    /**
     * Cache layout for resolveValue: first is an empty SparseIntArray mapping a minimum version to
     * its resolved code, second the shared ApiAvailability instance queried on a miss.
     */
    public TypedHolder() {
        this.kind = 19;
        this.first = new SparseIntArray();
        this.second = availability.ApiAvailability.instance;
    }

    /**
     * The listener is wrapped in a ListenerWrapper that also receives this holder before it is
     * registered on the reader in first.
     */
    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        ((ImageReaderProxy) this.first).setOnImageAvailableListener(new ListenerWrapper(this, listener, 1), executor);
    }

    @Override // inject.Supplier
    public final Object get() {
        // The context comes from field a.b of the object in first; a null context throws
        // NullPointerException before the supplier in second is asked for its value.
        Context context = ((com.google.android.play.core.appupdate.f_2) ((inject.Supplier) this.first)).a.b;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object info = ((inject.Supplier) this.second).get();
        return new com.google.android.play.core.appupdate.k_2(context, (com.google.android.play.core.appupdate.l_2) info);
    }

    /**
     * The string and map arguments are ignored; status, throwable and bytes go to the
     * CallbackHandler in second with the flag fixed at true.
     */
    @Override // core.ResultListener
    public final void onResult(String str, int status, Throwable th, byte[] bytes, Map map) {
        ((CallbackHandler) this.second).handleResponse(true, status, th, bytes);
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onLoadFailed(Exception e) {
        TrustingStore trustingStore = (TrustingStore) this.second;
        Loader loader = (Loader) this.first;
        Loader current = trustingStore.loadData;
        // Only a failure for the store's current loadData is reported; if loadData is null or a
        // different Loader, the failure from this stale load is dropped.
        if (current != null && current == loader) {
            TrustingStore trustingStore2 = (TrustingStore) this.second;
            Loader loader2 = (Loader) this.first;
            EngineCallback engineCallback = trustingStore2.callback;
            Key key = trustingStore2.originalKey;
            DataFetcher fetcher = loader2.fetcher;
            engineCallback.onDataFetcherFailed(key, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void close() {
        ((ImageReaderProxy) this.first).close();
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onDataReady(Object obj) {
        TrustingStore trustingStore = (TrustingStore) this.second;
        Loader loader = (Loader) this.first;
        Loader current = trustingStore.loadData;
        // Same identity guard as onLoadFailed, so data from a superseded load is ignored.
        if (current != null && current == loader) {
            TrustingStore trustingStore2 = (TrustingStore) this.second;
            Loader loader2 = (Loader) this.first;
            CacheStrategy cacheStrategy = trustingStore2.helper.cacheStrategy;
            // Cacheable data is stored first and the load is rescheduled to read it back from the cache.
            if (obj != null && cacheStrategy.isDataCacheable(loader2.fetcher.getDataSource())) {
                trustingStore2.dataToCache = obj;
                trustingStore2.callback.reschedule();
            } else {
                // Null data and data from a non-cacheable source are handed on at once, with the
                // loader's sourceKey as the data key and the store's originalKey.
                EngineCallback engineCallback = trustingStore2.callback;
                load.DataKey dataKey = loader2.sourceKey;
                DataFetcher fetcher = loader2.fetcher;
                engineCallback.onDataFetcherReady(dataKey, obj, fetcher, fetcher.getDataSource(), trustingStore2.originalKey);
            }
        }
    }

    @Override // futures.Callback
    public final void onFailure(Throwable th) {
        // The layout depends on kind: 4 needs a ContainerHolder in first and a RequestController
        // in second, 5 a Completer in first, and any other kind a SessionController in second.
        switch (this.kind) {
            case 4:
                // A cancelled config suppresses both the error callback and markFinished.
                if (!((ConfigHolder) ((capture.ContainerHolder) this.first).config).cancelled) {
                    // A ProcessingException is delivered unchanged; any other throwable is wrapped
                    // with a fixed message. Both reach the request callback after the main-thread
                    // check, and markFinished follows the delivery.
                    if (th instanceof ProcessingException) {
                        RequestProcessor processor = ((RequestController) this.second).processor;
                        threads.ThreadChecks.checkMainThread();
                        processor.request.callback.onError((ProcessingException) th);
                    } else {
                        RequestProcessor processor = ((RequestController) this.second).processor;
                        ProcessingException exception = new ProcessingException("Failed to submit capture request", th);
                        threads.ThreadChecks.checkMainThread();
                        processor.request.callback.onError(exception);
                    }
                    ((RequestController) this.second).tracker.markFinished();
                    break;
                }
                break;
            case 5:
                ((concurrent.Completer) this.first).setException(th);
                break;
            // Clears registering and calls processQueue before logging, in the same order as the
            // success path.
            default:
                ((SessionController) this.second).checkThread();
                SessionController sessionController = (SessionController) this.second;
                sessionController.registering = false;
                sessionController.processQueue();
                ((SessionController) this.second).getLog().errorLog.log("registerTriggerAsync failed with throwable", th);
                return;
        }
    }

    /**
     * Fetches the OrderSelected entry from the database's typeConverters map on the first call and
     * caches it in second; synchronized, so concurrent callers cannot both fill it. A missing
     * entry leaves second null, so the lookup repeats on the next call.
     */
    public final synchronized OrderSelected getService() {
        if (((OrderSelected) this.second) == null) {
            Object obj = ((AppDatabase) this.first).typeConverters.get(OrderSelected.class);
            this.second = (OrderSelected) obj;
        }
        return (OrderSelected) this.second;
    }

    /**
     * Needs a pending request in second and consumes it: second is cleared after tagging, so a
     * later non-null image with no new request fails checkState with IllegalStateException.
     */
    public final SettableImageProxy toResult(ImageProxy imageProxy) {
        // A null image returns null and leaves the pending request for the next image.
        if (imageProxy == null) {
            return null;
        }
        androidx.core.util.Preconditions.checkState(((capture.PendingRequest) this.second) != null, "Pending request should not be null");
        Object tagKey = ((capture.PendingRequest) this.second).tagKey;
        // Only the first tag value is used; an empty tagValues list throws
        // IndexOutOfBoundsException here.
        Pair pair = new Pair(tagKey, ((capture.PendingRequest) this.second).tagValues.get(0));
        TagBundle emptyBundle = TagBundle.emptyBundle();
        TagBundle tagBundle = TagBundle.create(pair);
        this.second = null;
        // The wrapper keeps the image's own size and capture timestamp but reports a tag bundle
        // holding the single pair.
        return new SettableImageProxy(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()), new CameraCaptureResultImageInfo(new VirtualCameraCaptureResult(tagBundle, imageProxy.getImageInfo().getTimestamp())));
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getHeight() {
        return ((ImageReaderProxy) this.first).getHeight();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getWidth() {
        return ((ImageReaderProxy) this.first).getWidth();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final Surface getSurface() {
        return ((ImageReaderProxy) this.first).getSurface();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final ImageProxy acquireLatestImage() {
        // Both acquire methods pass through toResult, so each non-null image uses up the pending
        // request.
        return toResult(((ImageReaderProxy) this.first).acquireLatestImage());
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getImageFormat() {
        return ((ImageReaderProxy) this.first).getImageFormat();
    }

    /**
     * Adds the name to the ordered list in first once, then returns the list held under it in the
     * map in second, creating an empty one on first use. The returned list is the stored one, so
     * entries added to it are seen by findAssignable.
     */
    public final synchronized List getOrCreateList(String str) {
        List list;
        if (!((List) this.first).contains(str)) {
            ((List) this.first).add(str);
        }
        list = (List) ((Map) this.second).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.second).put(str, list);
        }
        return list;
    }

    /**
     * Scans names in the order first holds them, and each name's pairs in order, collecting a
     * pair's target when its source is sourceClass or a supertype of it and the target is
     * targetClass or a subtype; each target appears once, at its first match. Example: pairs
     * (Object, String) and (CharSequence, Integer) queried with (String, CharSequence) give
     * [String], since both sources accept String but Integer is not a CharSequence.
     */
    public final synchronized ArrayList findAssignable(Class sourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.first) {
            List<registry.TypePair> list = (List) ((Map) this.second).get(str);
            if (list != null) {
                for (registry.TypePair typePair : list) {
                    if (typePair.sourceClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(typePair.targetClass) && !arrayList.contains(typePair.targetClass)) {
                        arrayList.add(typePair.targetClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs the rules of the TreeMap in first in ascending key order, each given a zzn around
     * ruleContext, rolling back a rule whose code marks failure; then runs the rules in second in
     * key order.
     */
    public final void applyRules(scripting.SessionBuilder sessionBuilder, RuleContext ruleContext) {
        zzn wrapper = new zzn(ruleContext);
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            // The snapshot is taken per rule, so a rollback discards only that rule's changes and
            // keeps those of earlier rules.
            com.google.android.gms.internal.measurement.c_2 savedState = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) ruleContext.state).clone();
            int resultCode = -1;
            // A result that is not zzai leaves the code at -1, which also triggers the rollback.
            com.google.android.gms.internal.measurement.zzaq result = ((com.google.android.gms.internal.measurement.zzar) ((TreeMap) this.first).get(num)).zza(sessionBuilder, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.zzai) {
                // Codes other than 2 and -1 keep the changes the rule made to ruleContext.state.
                resultCode = zzg.zzb(result.zze());
            }
            // Restores the state from before the rule ran.
            if (resultCode == 2 || resultCode == -1) {
                ruleContext.state = savedState;
            }
        }
        // The second group runs on whatever state the first group left, takes no snapshot, and its
        // codes are computed but not used, so nothing here is rolled back.
        Iterator it = ((TreeMap) this.second).keySet().iterator();
        while (it.hasNext()) {
            com.google.android.gms.internal.measurement.zzaq result = ((com.google.android.gms.internal.measurement.zzar) ((TreeMap) this.second).get((Integer) it.next())).zza(sessionBuilder, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.zzai) {
                zzg.zzb(result.zze());
            }
        }
    }

    @Override // com.google.android.gms.internal.measurement.c0_2
    public final scripting.SessionBuilder j(com.google.android.gms.internal.measurement.zzaq value) {
        // Creates a child of the SessionBuilder in first, declares the value in it under the name
        // held in second, and returns the child.
        scripting.SessionBuilder child = ((scripting.SessionBuilder) this.first).createChild();
        child.declare((String) this.second, value);
        return child;
    }

    @Override // futures.Callback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Success only marks the tracker finished; unlike onFailure it does not check whether
            // the config was cancelled.
            case 4:
                ((RequestController) this.second).tracker.markFinished();
                break;
            case 5:
                // The Mapper's result completes the Completer; if the mapper throws, that
                // throwable completes it exceptionally instead, so it is settled either way.
                try {
                    ((concurrent.Completer) this.first).set(((functions.Mapper) this.second).apply(obj));
                    return;
                } catch (Throwable th) {
                    ((concurrent.Completer) this.first).setException(th);
                    return;
                }
            // Same cleanup as the failure path, then logs the uri field of the object in first.
            default:
                ((SessionController) this.second).checkThread();
                SessionController sessionController = (SessionController) this.second;
                sessionController.registering = false;
                sessionController.processQueue();
                LogSink logSink = ((SessionController) this.second).getLog();
                String uri = ((zzmh) this.first).a;
                logSink.infoLog.log("registerTriggerAsync ran. uri", uri);
                return;
        }
    }

    @Override // insets.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The view handles the insets first; if that consumes them they are returned as is and no
        // child is visited.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect in first starts at the view's resulting insets and is overwritten on every
        // call, so it holds nothing between calls.
        Rect rect = (Rect) this.first;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        int childCount = ((widgets.ChildContainer) this.second).getChildCount();
        // Each child gets the view's insets and the rect keeps, per side, the smallest value any
        // child returns. Example: the view leaves top 80, children return top 80 and 0, so top
        // becomes 0; with no children the view's values stand.
        for (int index = 0; index < childCount; index++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((widgets.ChildContainer) this.second).getChildAt(index), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // Builds a copy of the view's insets whose value set through InsetsBuilder.setInsets is
        // the per-side minimum.
        graphics.Builder builder = new graphics.Builder(applied);
        graphics.Insets bounds = graphics.Insets.of(left, top, right, bottom);
        ((InsetsBuilder) builder.impl).setInsets(bounds);
        return builder.build();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.first).clearOnImageAvailableListener();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getMaxImages() {
        return ((ImageReaderProxy) this.first).getMaxImages();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final ImageProxy acquireNextImage() {
        return toResult(((ImageReaderProxy) this.first).acquireNextImage());
    }

    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws camera.CameraAccessFailure {
        try {
            // A CameraAccessException is translated with CameraAccessFailure.from, whereas
            // openCamera2 uses the constructor.
            return ((CameraManager) this.first).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw camera.CameraAccessFailure.from(e);
        }
    }

    public Set getCameraIdList() throws camera.CameraAccessFailure {
        return Collections.emptySet();
    }

    public void openCamera2(String cameraId, androidx.camera.core.impl.utils.executor.b_2 executor, CameraDevice.StateCallback stateCallback) throws camera.CameraAccessFailure {
        // getClass serves as a null check: a null executor or callback throws NullPointerException
        // before the camera is opened.
        executor.getClass();
        stateCallback.getClass();
        camera.CameraStateCallback cameraStateCallback = new camera.CameraStateCallback(executor, stateCallback);
        CameraDeviceHolder cameraDeviceHolder = (CameraDeviceHolder) this.second;
        // The open runs with the handler of the CameraDeviceHolder in second, and the state
        // callback reaches the manager wrapped with the executor.
        try {
            ((CameraManager) this.first).openCamera(cameraId, cameraStateCallback, cameraDeviceHolder.handler);
        } catch (CameraAccessException e) {
            throw new camera.CameraAccessFailure(e);
        }
    }

    public void addAvailabilityListener(androidx.camera.core.impl.utils.executor.b_2 executor, androidx.camera.camera2.internal.f_2 availabilityCallback) {
        camera.AvailabilityWrapper availabilityWrapper;
        CameraDeviceHolder cameraDeviceHolder = (CameraDeviceHolder) this.second;
        // The wrapper map is keyed by the caller's callback; re-adding a callback reuses its first
        // wrapper, so a different executor passed later is ignored. Registration with the manager
        // happens after the lock is released, on the holder's handler.
        synchronized (cameraDeviceHolder.availabilityCallbacks) {
            availabilityWrapper = (camera.AvailabilityWrapper) cameraDeviceHolder.availabilityCallbacks.get(availabilityCallback);
            if (availabilityWrapper == null) {
                availabilityWrapper = new camera.AvailabilityWrapper(executor, availabilityCallback);
                cameraDeviceHolder.availabilityCallbacks.put(availabilityCallback, availabilityWrapper);
            }
        }
        ((CameraManager) this.first).registerAvailabilityCallback(availabilityWrapper, cameraDeviceHolder.handler);
    }

    public void removeAvailabilityListener(androidx.camera.camera2.internal.f_2 availabilityCallback) {
        camera.AvailabilityWrapper availabilityWrapper;
        if (availabilityCallback != null) {
            CameraDeviceHolder cameraDeviceHolder = (CameraDeviceHolder) this.second;
            // The wrapper is dropped from the map under the holder's lock and then flagged
            // disabled under its own lock, before the manager is asked to unregister it.
            synchronized (cameraDeviceHolder.availabilityCallbacks) {
                availabilityWrapper = (camera.AvailabilityWrapper) cameraDeviceHolder.availabilityCallbacks.remove(availabilityCallback);
            }
        } else {
            availabilityWrapper = null;
        }
        if (availabilityWrapper != null) {
            synchronized (availabilityWrapper.lock) {
                availabilityWrapper.disabled = true;
            }
        }
        ((CameraManager) this.first).unregisterAvailabilityCallback(availabilityWrapper);
    }

    public final void fail() {
        ((CancelableLifecycleCallback) ((androidx.appcompat.widget.j_2) this.second).c).getClass();
        throw null;
    }

    /**
     * Returns the cached code for the client's minimum version, or reuses 0 when a higher version
     * is cached as 0, or else asks the AvailabilityCodes in second; the result is then cached.
     * Example: with {12: 0}, minVersion 10 yields 0 without a query and the cache becomes {10: 0,
     * 12: 0}; minVersion 14 is queried.
     */
    public final int resolveValue(Context context, ApiClient apiClient) {
        FileUtils.checkNotNull(context);
        FileUtils.checkNotNull(apiClient);
        int minVersion = apiClient.getMinVersion();
        int result = ((SparseIntArray) this.first).get(minVersion, -1);
        // A cached -1 cannot be told from a miss, so a version that resolved to -1 is looked up
        // again on every call.
        if (result == -1) {
            result = 0;
            int index = 0;
            // A higher cached version that resolved to 0 also answers this one.
            while (true) {
                if (index >= ((SparseIntArray) this.first).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.first).keyAt(index);
                if (keyAt > minVersion && ((SparseIntArray) this.first).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((availability.AvailabilityCodes) this.second).getAvailability(context, minVersion);
            }
            ((SparseIntArray) this.first).put(minVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Under this holder's monitor, counts down the lock stored for the key; at zero the entry is
     * removed and returned to the pool in second. Example: a count of 2 becomes 1 and the entry
     * stays; a count of 1 becomes 0 and the entry is removed.
     */
    public final void releaseLock(String str) {
        locks.Lock lock;
        synchronized (this) {
            Object obj = ((Map) this.first).get(str);
            imaging.InputValidator.requireNonNull(obj);
            lock = (locks.Lock) obj;
            int interestedThreads = lock.interestedThreads;
            // Releasing a key whose count is already below 1 throws before any state changes and
            // without unlocking.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lock.interestedThreads);
            }
            int remaining = interestedThreads - 1;
            lock.interestedThreads = remaining;
            if (remaining == 0) {
                locks.Lock removed = (locks.Lock) ((Map) this.first).remove(str);
                // The removed entry must equal the lock just counted down; otherwise
                // IllegalStateException is thrown and nothing is pooled or unlocked.
                if (removed.equals(lock)) {
                    locks.LockPool lockPool = (locks.LockPool) this.second;
                    synchronized (lockPool.pool) {
                        // The pool keeps at most 10 locks; beyond that the removed lock is not
                        // offered.
                        if (lockPool.pool.size() < 10) {
                            lockPool.pool.offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
            }
        }
        // Runs after the monitor is released, so the holder is not locked while the underlying
        // lock is being unlocked.
        lock.lock.unlock();
    }

    /**
     * Camera layout: first is the CameraManager returned for the "camera" system service, second
     * the CameraDeviceHolder whose handler and callback map the camera methods use.
     */
    public TypedHolder(Context context, CameraDeviceHolder cameraDeviceHolder) {
        this.kind = 2;
        this.first = (CameraManager) context.getSystemService("camera");
        this.second = cameraDeviceHolder;
    }

    public TypedHolder(AppDatabase appDatabase) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.first = appDatabase;
        // An identity-based set: two equal but distinct objects are both kept, and membership
        // checks compare references.
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.second = newSetFromMap;
    }

    /**
     * Copies the parallel lists into arrays sized by colors; positions needs at least as many
     * entries, else IndexOutOfBoundsException, and a null element fails on unboxing.
     */
    public TypedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 6;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) positions.get(index)).floatValue();
        }
    }

    public TypedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TypedHolder(int size, hashing.HashUtils hashUtils) {
        // Delegates to the buffer constructor with kind 29 and no tag.
        this(size, 29, null);
    }

    /**
     * Same as the (first, kind, second) constructor but with the slots in the opposite order and
     * kind last; overloads are told apart only by parameter types.
     */
    public TypedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Allocates a byte buffer of size bytes, stored in second, and wraps it in first with one of
     * three classes chosen by kind: 22, 29 or any other value. A negative size throws
     * NegativeArraySizeException.
     */
    public TypedHolder(int size, int kind, Object tag) {
        this.kind = kind;
        byte[] buffer = new byte[size];
        if (kind != 22) {
            if (kind != 29) {
                this.second = buffer;
                Logger logger = androidx.datastore.preferences.protobuf.s_2.d;
                this.first = new androidx.datastore.preferences.protobuf.p_2(buffer, size);
                return;
            }
            this.second = buffer;
            this.first = new com.google.crypto.tink.shaded.protobuf.o_2(buffer, size);
            return;
        }
        this.second = buffer;
        this.first = new s5_2(buffer, size);
    }

    /**
     * Decodes through a DecodeCallback carrying the target size and options and accepts only an
     * AnimatedImageDrawable, wrapping it in a ProfileViewModel built with 2; any other drawable
     * type becomes an IOException.
     */
    public static ProfileViewModel decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, load.Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeCallback(width, height, options));
        boolean animated = decodeDrawable instanceof AnimatedImageDrawable;
        if (animated) {
            return new ProfileViewModel(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    public TypedHolder(androidx.appcompat.widget.j_2 toolbarHost, AlertDialog alertDialog) {
        this.kind = 18;
        this.second = toolbarHost;
        this.first = alertDialog;
    }

    /**
     * Sets up the layout kind names: 14 gives the list and map for getOrCreateList and
     * findAssignable, 20 the two TreeMaps for applyRules, 28 a loaded Android keystore in second,
     * and any unlisted kind the lock map and pool for releaseLock; 15 and 17 leave both slots null
     * and 16 fills only second.
     */
    public TypedHolder(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            case 15:
                return;
            case 16:
                this.second = new HashMap();
                return;
            case 17:
                return;
            case 20:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            case 28:
                this.first = null;
                this.second = null;
                Object keyHolder = keystore.KeyHolder.instance;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.second = keyStore;
                    // load with no parameters opens the keystore; a GeneralSecurityException or
                    // IOException here is rethrown as IllegalStateException, so the declared
                    // checked exceptions are not thrown from this path.
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            default:
                this.first = new HashMap();
                this.second = new locks.LockPool(0);
                return;
        }
    }

    /**
     * Fills only first; second stays null, which getService treats as not yet loaded and toResult
     * rejects through checkState.
     */
    public TypedHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Two colors at positions 0.0 and 1.0, in the same parallel-array layout as the list
     * constructor.
     */
    public TypedHolder(int startColor, int endColor) {
        this.kind = 6;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    public TypedHolder(androidx.appcompat.app.c_2 appCompatCallback) {
        // Wraps the callback in a DelegateWrapper and takes that constructor's layout, with kind
        // 12.
        this(new model.DelegateWrapper(appCompatCallback));
        this.kind = 12;
    }

    /**
     * Three colors with the middle one placed exactly halfway, at 0.5.
     */
    public TypedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 6;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public TypedHolder(model.DelegateWrapper delegateWrapper) {
        this.kind = 12;
        this.second = new l0_2(5);
        this.first = delegateWrapper;
    }

    /**
     * Insets layout: the ChildContainer in second supplies the children and a fresh Rect in first
     * serves as scratch for onApplyWindowInsets.
     */
    public TypedHolder(widgets.ChildContainer childContainer) {
        this.kind = 9;
        this.second = childContainer;
        this.first = new Rect();
    }
}
