package map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.competition.ReplenishmentMappersKt;

import b0.f_2;

import c1.g_2;

import c7.f6_2;

import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import geo.LatLngModel;
import geo.MarkerModel;

import mapping.ServiceTypeMapper;

import markers.MarkerOptionsMapper;

import platform.NotificationChannelCreator;

import v6.i_2;
import v6.j_2;

/**
 * Turns a MarkerModel into MarkerOptions and adds it to the map through Binder transactions. A
 * RemoteException in either transaction is rethrown wrapped in c0_2.
 */
public final class MapMarkerAdder {
    public final Context context;
    public final r4_2 delegate;
    public final ServiceTypeMapper latLngMapper;
    public final ReplenishmentMappersKt markerMapper;
    public final MarkerOptionsMapper markerOptionsMapper;

    public MapMarkerAdder(r4_2 googleMap, Context context, ServiceTypeMapper serviceTypeMapper, ReplenishmentMappersKt markerMapper, MarkerOptionsMapper markerOptionsMapper) {
        f6_2.n("context", context);
        f6_2.n("latLngMapper", serviceTypeMapper);
        f6_2.n("markerMapper", markerMapper);
        f6_2.n("markerOptionsMapper", markerOptionsMapper);
        this.delegate = googleMap;
        this.context = context;
        this.latLngMapper = serviceTypeMapper;
        this.markerMapper = markerMapper;
        this.markerOptionsMapper = markerOptionsMapper;
    }

    public final void addMarker(MarkerModel marker) {
        MarkerOptionsMapper optionsMapper = this.markerOptionsMapper;
        optionsMapper.getClass();
        MarkerOptions markerOptions = new MarkerOptions();
        ((ServiceTypeMapper) optionsMapper.latLngMapper).getClass();
        LatLngModel latLng = marker.position;
        f6_2.n("latLng", latLng);
        markerOptions.a = new LatLng(latLng.latitude, latLng.longitude);
        markerOptions.b = marker.title;
        Context iconContext = ((NotificationChannelCreator) optionsMapper.contextProvider).context;
        Object ignored = g_2.a;
        // A null drawable leaves the icon null, so the map shows its default marker.
        Drawable drawable = c1.a_2.b(iconContext, marker.iconRes);
        y6.a_2 icon;
        if (drawable != null) {
            // Bounds must be set before draw(), or nothing is drawn into the bitmap. A drawable
            // without intrinsic size (-1) makes createBitmap throw IllegalArgumentException.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            f6_2.l("createBitmap(...)", bitmap);
            drawable.draw(new Canvas(bitmap));
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                v6.g_2 factory = f_2.b;
                // The bitmap descriptor factory must be initialized before any marker is added;
                // otherwise this check fails with that message.
                a0.r_2.r(factory, "IBitmapDescriptorFactory is not initialized");
                r6.a_2 factoryProxy = (v6.e_2) factory;
                Parcel data = factoryProxy.H();
                v6.d_2.a(data, bitmap);
                // The reply is recycled only after its binder has been read.
                Parcel reply = factoryProxy.G(data, 6);
                n6.a_2 wrapper = n6.b_2.I(reply.readStrongBinder());
                reply.recycle();
                icon = new y6.a_2(wrapper, 1);
            } catch (RemoteException e) {
                // The checked RemoteException becomes unchecked, so addMarker declares no
                // exceptions.
                throw new RuntimeRemoteException(e);
            }
        } else {
            icon = null;
        }
        markerOptions.d = icon;
        // Adding the options uses the same Parcel request and reply pattern as the icon step.
        r4_2 map = this.delegate;
        map.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            r6.a_2 mapProxy = (z6.f_2) map.b;
            Parcel data = mapProxy.H();
            v6.d_2.a(data, markerOptions);
            Parcel reply = mapProxy.G(data, 11);
            IBinder binder = reply.readStrongBinder();
            int stubValue = i_2.f;
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (localInterface instanceof j_2) {
                    j_2 markerDelegate = (j_2) localInterface;
                }
            }
            // The reply is recycled before returning; the marker delegate is not handed to the
            // caller.
            reply.recycle();
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
