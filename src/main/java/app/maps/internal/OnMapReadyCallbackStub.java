/*
 * Handles the map-ready callback arriving over Binder. It unwraps the incoming map delegate,
 * builds a GoogleMapAdapter from dependencies reached through the listener chain and stores it on
 * OrdersMapFragment. It then configures the map with raw transactions on the delegate proxies: a
 * raw-resource style chosen by night mode, six UI settings flags, two float values and a marker
 * click binder. Only after all of these does it launch the fragment's view model work. Each
 * RemoteException is rethrown as RuntimeRemoteException.
 */
package app.maps.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.maps.model.MapStyleOptions;

import common.Launcher;
import common.Quad;

import app.maps.MapReadyBinder;
import app.maps.MarkerClickBinder;

import googlemap.GoogleMapAdapter;
import googlemap.GoogleMapFactory;
import googlemap.MapReadyListener;

import holder.Holder;

import ipc.RemoteBinder;
import ipc.RemoteStub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.EventLogger;

import mapapi.MapInitializer;

import mapimpl.MapInitializerImpl;

import model.Parcels;

import ordersmap.MapReadyHandler;
import ordersmap.MarkerClickHandler;
import ordersmap.OrdersMapViewModel;
import ordersmap.StateCollector;

import pair.TaggedPair;

import presentation.FragmentAction;

import resources.ResourceProvider;

import ru.zalsavel.feature_maps_api.model.MapStyle;
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

import scope.CoroutineRunner;

import taxi.protaxi.R;
import kotlin.NoWhenBranchMatchedException;

/**
 * Binder stub that receives the map delegate once the map is ready and sets the map up
 * for the orders screen.
 */
public abstract class OnMapReadyCallbackStub extends RemoteStub {

    public OnMapReadyCallbackStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    /**
     * Only transaction code 1 is handled; any other code returns false without reading the parcel.
     * This instance must be a MapReadyBinder and the fragment's mapInitializer a
     * MapInitializerImpl, since both are cast unchecked and a mismatch throws ClassCastException.
     */
    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        if (code != 1) {
            return false;
        }

        GoogleMapDelegateProxy mapDelegate = null;
        IBinder iBinder = in.readStrongBinder();
        // A null binder leaves mapDelegate null, and it is still wrapped below. A binder whose
        // local interface is already a GoogleMapDelegateProxy is reused; otherwise a new proxy is
        // built over the raw binder.
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof GoogleMapDelegateProxy) {
                mapDelegate = (GoogleMapDelegateProxy) queryLocalInterface;
            } else {
                mapDelegate = new GoogleMapDelegateProxy(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
            }
        }

        MapReadyBinder readyBinder = (MapReadyBinder) this;
        r4_2 googleMap = new r4_2(mapDelegate);
        MapReadyListener listener = readyBinder.readyListener;
        GoogleMapFactory factory = listener.factory;
        MapReadyHandler onMapReadyCallback = listener.onMapReadyCallback;
        // The Quad slots differ from the adapter constructor's order: first holds the
        // CoroutineRunner, second the Context, third the ResourceProvider and fourth the
        // EventLogger. A value in the wrong slot fails with ClassCastException here.
        Quad dependencies = factory.dependencies;
        Context context = (Context) dependencies.second;
        ResourceProvider resourceProvider = (ResourceProvider) dependencies.third;
        CoroutineRunner runner = (CoroutineRunner) dependencies.first;
        EventLogger logger = (EventLogger) dependencies.fourth;
        GoogleMapAdapter adapter = new GoogleMapAdapter(googleMap, context, resourceProvider, runner, logger);
        OrdersMapFragment fragment = onMapReadyCallback.fragment;
        // The adapter is stored on the fragment before any map call, so it stays set even if a
        // later transaction throws.
        fragment.mapAdapter = adapter;
        MapInitializer mapInitializer = fragment.mapInitializer;
        // The night-mode check reads the configuration of the initializer's context, while the
        // style bytes are read through the adapter's context.
        Context initializerContext = ((MapInitializerImpl) mapInitializer).context;

        // Dark style when the night mode bits of the ui mode are set.
        MapStyle style;
        // Masking with 0x30 keeps the night bits: uiMode 0x21 gives 0x20, which is 32 and picks
        // DARK, while 0x11 gives 0x10 and picks DEFAULT.
        if ((initializerContext.getResources().getConfiguration().uiMode & 0x30) == 32) {
            style = MapStyle.DARK;
        } else {
            style = MapStyle.DEFAULT;
        }

        // The default branch throws NoWhenBranchMatchedException for any MapStyle constant not
        // listed here.
        int styleRes;
        switch (style) {
            case DARK:
                styleRes = R.raw.gms_map_style_dark;
                break;
            case DEFAULT:
                styleRes = R.raw.gms_map_style_default;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        InputStream input = adapter.context.getResources().openRawResource(styleRes);
        MapStyleOptions options;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The resource is copied in chunks of up to 1024 bytes until read returns -1; a
            // 2500-byte file arrives as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int read = input.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } finally {
                // Both streams are handed to the helper in finally, so that step runs even when a
                // read throws.
                com.bumptech.glide.d_2.a(input);
                com.bumptech.glide.d_2.a(output);
            }
            // The bytes are decoded as UTF-8 into the string MapStyleOptions is built from.
            options = new MapStyleOptions(new String(output.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            // Any read failure becomes a Resources.NotFoundException naming the resource id and
            // the cause. That includes an unsupported encoding, which is itself an IOException.
            throw new Resources.NotFoundException("Failed to read resource " + styleRes + ": " + e);
        }

        r4_2 map = adapter.map;
        try {
            // Keeps the RemoteException handler legal; the proxy calls do not declare it.
            if (false) {
                throw (RemoteException) null;
            }
            // The style options are written as a parcelable after the token and sent to the map
            // delegate as transaction 91; the reply is recycled after its int is read.
            RemoteBinder delegate = (GoogleMapDelegateProxy) map.b;
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            Parcels.writeParcelable(data, options);
            Parcel reply = delegate.transactAndReadException(data, 91);
            reply.readInt();
            reply.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        Boolean disabled = Boolean.FALSE;
        Boolean enabled = Boolean.TRUE;

        Holder uiSettings;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The settings delegate is requested with transaction 25 only when the map object has
            // none stored yet. The result is wrapped in a Holder and stored, so later calls reuse
            // it without another round trip. A null binder yields a Holder around null.
            if (map.c == null) {
                RemoteBinder delegate = (GoogleMapDelegateProxy) map.b;
                Parcel reply = delegate.transactAndReadException(delegate.obtainAndWriteInterfaceToken(), 25);
                IBinder settingsBinder = reply.readStrongBinder();
                UiSettingsDelegateProxy settingsDelegate;
                if (settingsBinder == null) {
                    settingsDelegate = null;
                } else {
                    IInterface queryLocalInterface = settingsBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    if (queryLocalInterface instanceof UiSettingsDelegateProxy) {
                        settingsDelegate = (UiSettingsDelegateProxy) queryLocalInterface;
                    } else {
                        settingsDelegate = new UiSettingsDelegateProxy(settingsBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
                    }
                }
                reply.recycle();
                map.c = new Holder(15, settingsDelegate);
            }
            uiSettings = (Holder) map.c;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Each of the six settings calls writes one int after the token, 0 for FALSE and 1 for
        // TRUE, on the settings delegate: codes 6, 7, 16, 3 and 1 get 0, and code 4 gets 1. They
        // go out one by one, so a failure skips the rest.
        if (disabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(0);
                delegate.transactAndReadExceptionReturnVoid(data, 6);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (disabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(0);
                delegate.transactAndReadExceptionReturnVoid(data, 7);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (disabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(0);
                delegate.transactAndReadExceptionReturnVoid(data, 16);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (enabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(1);
                delegate.transactAndReadExceptionReturnVoid(data, 4);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (disabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(0);
                delegate.transactAndReadExceptionReturnVoid(data, 3);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        if (disabled != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteBinder delegate = (UiSettingsDelegateProxy) uiSettings.value;
                Parcel data = delegate.obtainAndWriteInterfaceToken();
                data.writeInt(0);
                delegate.transactAndReadExceptionReturnVoid(data, 1);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // Sends the float 10.0 as transaction 92 and, in the next block, 18.0 as transaction 93 on
        // the map delegate.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteBinder delegate = (GoogleMapDelegateProxy) map.b;
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            data.writeFloat(10.0F);
            delegate.transactAndReadExceptionReturnVoid(data, 92);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteBinder delegate = (GoogleMapDelegateProxy) map.b;
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            data.writeFloat(18.0F);
            delegate.transactAndReadExceptionReturnVoid(data, 93);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // The click handler is paired with the adapter, wrapped in a MarkerClickBinder and
        // registered on the map with transaction 30. OnMarkerClickStub reads the handler back from
        // that pair when its transaction arrives.
        MarkerClickHandler onClick = new MarkerClickHandler(fragment, 0);
        TaggedPair clickHandler = new TaggedPair(onClick, 13, adapter);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteBinder delegate = (GoogleMapDelegateProxy) map.b;
            MarkerClickBinder clickBinder = new MarkerClickBinder(clickHandler);
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            Parcels.writeInterface(data, clickBinder);
            delegate.transactAndReadExceptionReturnVoid(data, 30);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // View model work starts only after every map call above succeeded, because any
        // RemoteException leaves this method first.
        OrdersMapViewModel viewModel = fragment.getViewModel();
        FragmentAction action = new FragmentAction(2, fragment);
        Launcher.launch(viewModel, fragment.getViewOwner(), new StateCollector(fragment, null), action, 2);

        // Writes the success header and returns true to report that code 1 was handled.
        out.writeNoException();
        return true;
    }
}
