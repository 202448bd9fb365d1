package app.solsadex.verification;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reads torchEnabled from a SolsaDexVerificationState. Any other receiver type fails the
 * cast.
 */
public final class TorchEnabledProperty extends PropertyReference1Impl {
    public static final TorchEnabledProperty INSTANCE = new TorchEnabledProperty(SolsaDexVerificationState.class, "isTorchEnabled", "isTorchEnabled()Z");

    @Override
    public final Object get(Object receiver) {
        return ((SolsaDexVerificationState) receiver).isTorchEnabled;
    }

    public TorchEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
