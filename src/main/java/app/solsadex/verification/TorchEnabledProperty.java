package app.solsadex.verification;

import runtime.PropertyAccessor;

/**
 * Reads torchEnabled from a SolsaDexVerificationState. Any other receiver type fails the
 * cast.
 */
public final class TorchEnabledProperty extends PropertyAccessor {
    public static final TorchEnabledProperty INSTANCE = new TorchEnabledProperty(SolsaDexVerificationState.class, "isTorchEnabled", "isTorchEnabled()Z");

    @Override
    public final Object get(Object receiver) {
        return ((SolsaDexVerificationState) receiver).torchEnabled;
    }

    public TorchEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
