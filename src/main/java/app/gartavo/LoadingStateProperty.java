package app.gartavo;

/**
 * A reference to DeviceTrustingState.loadingState that lets observers watch button progress and
 * clickability alone.
 */
public final class LoadingStateProperty extends ae.PropertyReference {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(DeviceTrustingState.class, "loadingState", "getLoadingState()Lru/zalsavel/feature_devices_impl/presentation/trusting/DeviceTrustingState$LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).loadingState;
    }
}
