/*
 * Reflective reference to DeviceTrustingState.loadingState. The signature names the getter and its
 * return type, while get reads the field directly from the receiver, which must be a
 * DeviceTrustingState.
 */
package app.gartavo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(DeviceTrustingState.class, "loadingState", "getLoadingState()Lru/zalsavel/feature_devices_impl/presentation/trusting/DeviceTrustingState$LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).loadingState;
    }
}
