/*
 * Reflective reference to the location property of DeviceTrustingState; get casts the receiver to
 * that class and returns its location string field directly.
 */
package app.gartavo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LocationProperty extends PropertyReference1Impl {
    public static final LocationProperty INSTANCE = new LocationProperty(DeviceTrustingState.class, "location", "getLocation()Ljava/lang/String;");

    public LocationProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).location;
    }
}
