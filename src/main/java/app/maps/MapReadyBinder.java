/*
 * A binder stub that carries one MapComponents callback under the IOnMapReadyCallback interface
 * name, for requestMap to send.
 */
package app.maps;

import app.maps.internal.OnMapReadyCallbackStub;
import map.marker.MapComponents;

public final class MapReadyBinder extends OnMapReadyCallbackStub {
    public final MapComponents callback;

    public MapReadyBinder(MapComponents map) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.callback = map;
    }
}
