/*
 * Reflective reference to the deviceName property of DeviceTrustingState. The signature string
 * names the getter, while get reads the field directly from the cast receiver and throws
 * ClassCastException for any other type.
 */
package app.gartavo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DeviceNameProperty extends PropertyReference1Impl {
    public static final DeviceNameProperty INSTANCE = new DeviceNameProperty(DeviceTrustingState.class, "deviceName", "getDeviceName()Lru/zalsavel/core_utils/StringResource;");

    public DeviceNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).deviceName;
    }
}
