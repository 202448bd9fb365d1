/*
 * Each addMarker call builds MarkerOptions from a MarkerModel, copying its position and title and
 * drawing its icon resource into a bitmap, then adds the marker to the map held in delegate. The
 * context and lat-lng mapper it uses come from markerOptionsMapper, not from this class's own
 * fields of the same names.
 */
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

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import androidx.core.content.ContextCompat;

import c7.f6_2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import geo.LatLngModel;
import geo.MarkerModel;

import mapping.ServiceTypeMapper;

import markers.MarkerOptionsMapper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Turns a MarkerModel into MarkerOptions and adds it to the map; zooms the map in and out. A
 * RemoteException of the map is rethrown as RuntimeRemoteException.
 */
public final class MapMarkerAdder {
    public final Context context;
    public final GoogleMap delegate;
    public final ServiceTypeMapper latLngMapper;
    public final ReplenishmentMappersKt markerMapper;
    public final MarkerOptionsMapper markerOptionsMapper;

    /**
     * googleMap is stored without being passed to f6_2.n, unlike the other four arguments; a null
     * map only fails later, inside addMarker or the zoom methods.
     */
    public MapMarkerAdder(GoogleMap googleMap, Context context, ServiceTypeMapper serviceTypeMapper, ReplenishmentMappersKt markerMapper, MarkerOptionsMapper markerOptionsMapper) {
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
        // getClass() is called only so that a null mapper throws NullPointerException right here.
        optionsMapper.getClass();
        MarkerOptions markerOptions = new MarkerOptions();
        ((ServiceTypeMapper) optionsMapper.latLngMapper).getClass();
        // The model's latitude and longitude are copied into a new Maps LatLng in that order.
        LatLngModel latLng = marker.position;
        f6_2.n("latLng", latLng);
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        markerOptions.title(marker.title);
        Context iconContext = optionsMapper.context;
        // marker.iconRes is a drawable resource id. If getDrawable returns null, icon stays null
        // and the map draws its default marker.
        Drawable drawable = ContextCompat.getDrawable(iconContext, marker.iconRes);
        BitmapDescriptor icon;
        if (drawable != null) {
            // Bounds must be set before draw(), because a drawable's bounds start empty and it
            // would paint nothing. A drawable with no intrinsic size reports -1 here, and
            // createBitmap then throws IllegalArgumentException.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Example: a 48x64 drawable gives a 48x64 ARGB_8888 bitmap at 4 bytes per pixel, which
            // is 12288 bytes.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            f6_2.l("createBitmap(...)", bitmap);
            drawable.draw(new Canvas(bitmap));
            try {
                // This branch never runs; it lets the RemoteException catch below be legal Java,
                // since the call inside does not declare that exception.
                if (false) {
                    throw (RemoteException) null;
                }
                // The bitmap descriptor factory must be initialized (the map is ready) before any
                // marker is added.
                icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            icon = null;
        }
        markerOptions.icon(icon);
        GoogleMap map = this.delegate;
        // A null delegate throws NullPointerException here, before the options are handed to the
        // map.
        map.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The added marker is not handed to the caller.
            map.addMarker(markerOptions);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Zooms the map in by one level, animated (the map screen's + button). */
    public final void zoomIn() {
        // Like every GoogleMap call, this must run on the main thread.
        this.delegate.animateCamera(CameraUpdateFactory.zoomIn());
    }

    /** Zooms the map out by one level, animated (the map screen's - button). */
    public final void zoomOut() {
        this.delegate.animateCamera(CameraUpdateFactory.zoomOut());
    }
}
