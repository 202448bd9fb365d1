/*
 * Binds a preview use case and an image capture use case to a fragment's lifecycle through a
 * camera session provider, and creates both use cases lazily. bindCamera is the only entry point.
 * When a session is present, it unbinds everything and merges the caller's selector filters with
 * each use case's own. It then resolves a camera set, reuses or creates and registers the
 * BoundCamera for this owner and set, binds the use cases and stores the camera in boundCamera.
 * When no session is present, it only requests the provider and posts a listener to the main
 * thread; it never assigns cameraSession itself.
 */
package app.solsadex.verification;

import android.content.Context;

import androidx.appcompat.app.r0_2;
import androidx.camera.core.impl.k1_2;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;

import app.camera.usecase.CameraUseCaseFactory;
import app.task.CameraSource;
import app.task.ConfigFactory;
import app.task.DeviceSurfaceManager;
import app.task.TaskRunnable;

import basics.LazyValue;

import cameracore.CameraFilterRule;
import cameracore.CameraSelection;
import cameracore.ImageCaptureBuilder;

import cameralifecycle.BoundCamera;
import cameralifecycle.CameraKey;
import cameralifecycle.CameraSessionProvider;

import camerarepo.CameraRepository;

import camerause.CameraSetId;
import camerause.UseCaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import collections.SpreadList;

import androidx.core.util.Preconditions;

import compat.ContextExecutors;

import futures.PendingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;

import runtime.ThreadChecks;

public final class CameraController {
    /**
     * Null until a binding on the session path completes, so it stays null while the provider
     * request is still pending. Other code reads it to reach the camera's controls.
     */
    public BoundCamera boundCamera;
    /**
     * While this is null, bindCamera takes the asynchronous path instead of binding.
     */
    public CameraSessionProvider cameraSession;
    /**
     * Holds the activity passed in, not the fragment. It is used to look up the provider and the
     * main executor.
     */
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    /**
     * Neither use case exists until getValue is first called, which both bindCamera and photo
     * capture do. The factory receives this controller and an integer that selects which use case
     * it builds.
     */
    public final LazyValue lazyPreview;
    public final LazyValue lazyImageCapture;

    public CameraController(SolsaDexVerificationFragment lifecycleOwner, FragmentActivity activity, PreviewView previewView) {
        // previewView is checked before lifecycleOwner, so a null preview fails first even when
        // both are null.
        Intrinsics.checkNotNull(previewView);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        context = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        CameraUseCaseFactory previewFactory = new CameraUseCaseFactory(this, 1);
        lazyPreview = new LazyValue(previewFactory);
        CameraUseCaseFactory captureFactory = new CameraUseCaseFactory(this, 0);
        lazyImageCapture = new LazyValue(captureFactory);
    }

    // Binds the preview and image capture to the lifecycle owner; without a session it first waits for the provider.
    public final void bindCamera(CameraSelection cameraSelector) {
        CameraSessionProvider session = cameraSession;
        if (session != null) {
            // Every bind first clears the provider's bindings, so repeated calls replace the
            // previous binding instead of adding to it.
            session.unbindAll();
            CameraSessionProvider provider = cameraSession;
            BoundCamera camera = null;
            if (provider != null) {
                LifecycleOwner owner = lifecycleOwner;
                SpreadList spread = new SpreadList(3, 29);
                // Calling getValue here is what creates the use cases on the first bind.
                spread.add((androidx.camera.core.b_2) this.lazyPreview.getValue());
                spread.add((ImageCaptureBuilder) lazyImageCapture.getValue());
                // Adds an empty array, so only the two use cases above reach the list.
                spread.addSpread(new androidx.camera.core.d_2[0]);
                androidx.camera.core.d_2[] useCases = (androidx.camera.core.d_2[]) spread.toArray(new androidx.camera.core.d_2[spread.size()]);
                androidx.camera.core.a_2 cameraX = provider.cameraX;
                // The initialisation check and the concurrent-mode check run only when cameraX is
                // set. Either failure throws before setMode and the camera lookup.
                if (cameraX != null) {
                    CameraSource source = cameraX.f;
                    if (source == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    if (source.coordinator.b == 2) {
                        throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                    }
                }
                provider.setMode(1);
                List emptyList = Collections.emptyList();
                // Throws when not on the main thread. The asynchronous path meets this by posting
                // its listener to the main executor.
                ThreadChecks.checkMainThread();
                LinkedHashSet filters = cameraSelector.filters;
                // The builder starts from the caller's filters, and each use case's own selector,
                // read from its config, appends its rules. The LinkedHashSet keeps insertion order
                // and drops duplicates.
                r0_2 selectorBuilder = new r0_2(filters);
                for (androidx.camera.core.d_2 useCase : useCases) {
                    CameraSelection useCaseSelector = (CameraSelection) useCase.f.j(k1_2.B0, null);
                    if (useCaseSelector != null) {
                        for (CameraFilterRule rule : (LinkedHashSet<CameraFilterRule>) useCaseSelector.filters) {
                            ((LinkedHashSet) selectorBuilder.b).add(rule);
                        }
                    }
                }
                Object frontSelector = CameraSelection.DEFAULT_FRONT;
                LinkedHashSet combinedFilters = (LinkedHashSet) selectorBuilder.b;
                CameraSelection combinedSelector = new CameraSelection();
                combinedSelector.filters = combinedFilters;
                // The merged filters narrow the provider's camera list. If no camera survives,
                // binding stops with IllegalArgumentException.
                LinkedHashSet cameras = combinedSelector.filter(provider.cameraX.a.r());
                if (cameras.isEmpty()) {
                    throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
                }
                CameraSetId cameraId = new CameraSetId(cameras);
                CameraRepository repository = provider.cameraRepository;
                // Looks for a camera already registered for this owner and camera set. A null
                // result means one is created below.
                synchronized (repository.lock) {
                    camera = (BoundCamera) ((Map) repository.cameras).get(new CameraKey(owner, cameraId));
                }
                CameraRepository allCamerasRepository = provider.cameraRepository;
                Collection boundCameras;
                synchronized (allCamerasRepository.lock) {
                    // The view is taken under the repository lock but iterated after the lock is
                    // released.
                    boundCameras = Collections.unmodifiableCollection(((Map) allCamerasRepository.cameras).values());
                }
                // Each use case may be attached only to the camera found above. If any other
                // registered camera holds it, binding throws IllegalStateException. For example, a
                // preview already bound to another lifecycle owner's camera fails here.
                for (androidx.camera.core.d_2 useCase : useCases) {
                    for (BoundCamera otherCamera : (Collection<BoundCamera>) boundCameras) {
                        boolean contains;
                        synchronized (otherCamera.lock) {
                            contains = ((ArrayList) otherCamera.useCaseAdapter.getUseCases()).contains(useCase);
                        }
                        if (contains && otherCamera != camera) {
                            String message = String.format("Use case %s already bound to a different lifecycle.", useCase);
                            throw new IllegalStateException(message);
                        }
                    }
                }
                // Creating a camera needs the camera source, the surface manager and the config
                // factory. If any of them is missing, it throws IllegalStateException.
                if (camera == null) {
                    CameraRepository targetRepository = provider.cameraRepository;
                    androidx.camera.core.a_2 core = provider.cameraX;
                    CameraSource source = core.f;
                    if (source == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    androidx.appcompat.widget.s_2 coordinator = source.coordinator;
                    DeviceSurfaceManager surfaceManager = core.g;
                    if (surfaceManager == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    ConfigFactory configFactory = core.h;
                    if (configFactory == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    UseCaseAdapter adapter = new UseCaseAdapter(cameras, coordinator, surfaceManager, configFactory);
                    Object lock;
                    lock = targetRepository.lock;
                    synchronized (lock) {
                        CameraSetId adapterId = adapter.cameraId;
                        CameraKey key = new CameraKey(owner, adapterId);
                        // Rechecked under the lock because the lookup above released it. A camera
                        // registered in between makes this throw instead of being replaced.
                        Preconditions.checkArgument(((Map) targetRepository.cameras).get(key) == null,
                                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras");
                        // An owner whose lifecycle is already DESTROYED is rejected before any
                        // camera is created.
                        if (owner.k().b() == Lifecycle$State.DESTROYED) {
                            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
                        }
                        camera = new BoundCamera(owner, adapter);
                        // A new camera whose adapter holds no use cases is suspended before it is
                        // registered.
                        if (((ArrayList) adapter.getUseCases()).isEmpty()) {
                            camera.suspend();
                        }
                        targetRepository.register(camera);
                    }
                }
                // Calling getClass on each rule throws NullPointerException for a null rule, so a
                // selector that contains null fails here.
                Iterator iterator = cameraSelector.filters.iterator();
                while (iterator.hasNext()) {
                    ((CameraFilterRule) iterator.next()).getClass();
                }
                camera.setExtendedConfig(null);
                // Binding is skipped for an empty array. Otherwise the use cases go to the
                // repository together with the coordinator.
                if (useCases.length != 0) {
                    CameraRepository bindRepository = provider.cameraRepository;
                    List useCaseList = Arrays.asList(useCases);
                    CameraSource source = provider.cameraX.f;
                    if (source == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    androidx.appcompat.widget.s_2 coordinator = source.coordinator;
                    bindRepository.bind(camera, emptyList, (List) useCaseList, coordinator);
                }
            }
            // Stays null only when the second read of cameraSession at the start of this branch
            // returned null.
            boundCamera = camera;
        } else {
            // Requests the provider asynchronously. The listener receives this controller, the
            // future and the selector, and it runs on the context's main executor.
            PendingResult providerFuture = CameraSessionProvider.getInstance(context);
            providerFuture.addListener(new TaskRunnable(this, providerFuture, cameraSelector, 17), ContextExecutors.mainExecutor(context));
        }
    }
}
