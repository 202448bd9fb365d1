/*
 * Moves the camera of the map held by an OrdersMapFragment, packaged as a no-argument function. A
 * camera update is first requested over a binder transaction from the factory delegate stored in
 * CameraUpdateDelegateHolder, and the returned handle is then sent in a second transaction to the
 * map. The kind field picks the factory transaction code: 0 uses code 1, every other value uses
 * code 2. The map-side call uses code 5 in both cases. invoke runs moveCamera and returns Unit, so
 * an instance can be passed wherever a Function0 is expected.
 */
package app.orders.map;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.r4_2;

import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

import runtime.CameraUpdateDelegateHolder;
import kotlin.Unit;

import app.maps.internal.GoogleMapDelegateProxy;

import map.marker.MapMarkerAdder;

import dynamic.ConnectionHandle;
import dynamic.MapReadyTask;

import kotlin.jvm.functions.Function0;

import remote.RemoteBinder;

import checks.FileUtils;

import parcel.ParcelUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class CameraMoveAction extends Lambda implements Function0 {
  public final OrdersMapFragment mapFragment;

  /**
   * Chooses the factory call in moveCamera: 0 sends code 1, any other value sends code 2.
   */
  public final int kind;

  public CameraMoveAction(OrdersMapFragment mapFragment, int kind) {
    // Arity 0 for the Kotlin Lambda base, matching Function0.
    super(0);
    this.kind = kind;
    this.mapFragment = mapFragment;
  }

  /**
   * Only works after CameraUpdateDelegateHolder.delegate has been set; a null factory is rejected
   * with the message "CameraUpdateFactory is not initialized". A RemoteException from either
   * transaction is rethrown unchecked as RuntimeRemoteException.
   */
  public final void moveCamera() {
    MapMarkerAdder map;
    switch (kind) {
      case 0: {
        KProperty[] $$delegatedProperties = OrdersMapFragment.bindingProperties;
        // The marker adder from getMap supplies the googleMap field used for the second
        // transaction.
        map = mapFragment.getMap();
        ConnectionHandle update;
        try {
          if (false) {
            throw (RemoteException) null;
          }
          RemoteBinder factory = CameraUpdateDelegateHolder.delegate;
          FileUtils.checkNotNull(factory, "CameraUpdateFactory is not initialized");
          // Code 1 is sent with an empty data parcel, and the reply carries the update as a strong
          // binder.
          Parcel reply = factory.transact(factory.obtainData(), 1);
          update = MapReadyTask.asInterface(reply.readStrongBinder());
          // The reply is recycled as soon as the binder has been read from it.
          reply.recycle();
          // A null binder from the factory becomes a NullPointerException here, so the map is
          // never sent a null update.
          if (update == null) {
            throw new NullPointerException("null reference");
          }
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        r4_2 googleMap = map.googleMap;
        // getClass() serves as a null check: a null googleMap throws NullPointerException before
        // any map transaction.
        googleMap.getClass();
        try {
          if (false) {
            throw (RemoteException) null;
          }
          RemoteBinder delegate = (GoogleMapDelegateProxy) googleMap.b;
          Parcel data = delegate.obtainData();
          // The update goes in as a strong interface and is sent with code 5. transactVoid yields
          // no reply, so the method returns straight away.
          ParcelUtil.writeStrongInterface(data, update);
          delegate.transactVoid(data, 5);
          return;
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      }
      default: {
        KProperty[] $$delegatedProperties = OrdersMapFragment.bindingProperties;
        map = mapFragment.getMap();
        ConnectionHandle update;
        try {
          if (false) {
            throw (RemoteException) null;
          }
          RemoteBinder factory = CameraUpdateDelegateHolder.delegate;
          FileUtils.checkNotNull(factory, "CameraUpdateFactory is not initialized");
          // Same sequence as kind 0; only the factory code differs, 2 instead of 1.
          Parcel reply = factory.transact(factory.obtainData(), 2);
          update = MapReadyTask.asInterface(reply.readStrongBinder());
          reply.recycle();
          if (update == null) {
            throw new NullPointerException("null reference");
          }
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        r4_2 googleMap = map.googleMap;
        googleMap.getClass();
        try {
          if (false) {
            throw (RemoteException) null;
          }
          RemoteBinder delegate = (GoogleMapDelegateProxy) googleMap.b;
          Parcel data = delegate.obtainData();
          ParcelUtil.writeStrongInterface(data, update);
          delegate.transactVoid(data, 5);
          return;
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      }
    }
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        moveCamera();
        return Unit.INSTANCE;
      }
      default: {
        moveCamera();
        return Unit.INSTANCE;
      }
    }
  }
}
