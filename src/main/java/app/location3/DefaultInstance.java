package app.location3;

import location.LocationSource;

public final class DefaultInstance implements LocationSource {

    /**
     * Shared instance; the class declares no fields of its own.
     * It is the location source without Play services (AppComponent.newMapsProvider): no position to give.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();

}
