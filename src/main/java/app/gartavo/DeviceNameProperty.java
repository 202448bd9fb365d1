package app.gartavo;

/**
 * A reference to DeviceTrustingState.deviceName that lets observers watch this field alone.
 */
public final class DeviceNameProperty extends ae.PropertyReference {
    public static final DeviceNameProperty INSTANCE = new DeviceNameProperty(DeviceTrustingState.class, "deviceName", "getDeviceName()Lru/zalsavel/core_utils/StringResource;");

    public DeviceNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).deviceName;
    }
}
