/*
 * A binder stub that carries one MarkerClickListener under the IOnMarkerClickListener interface
 * name.
 */
package app.maps;

import app.maps.internal.OnMarkerClickStub;
import app.task.MarkerClickListener;

public final class MarkerClickBinder extends OnMarkerClickStub {
    public final MarkerClickListener listener;

    public MarkerClickBinder(MarkerClickListener s) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
        this.listener = s;
    }
}
