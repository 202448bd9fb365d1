/*
 * Kotlin property-reference singleton that exposes the sending flag of the verification state.
 */
package app.solsadex.verification;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reads sending from a SolsaDexVerificationState. Any other receiver fails the cast.
 */
public final class SendingProperty extends PropertyReference1Impl {
    /**
     * One shared instance. "()Z" describes a getter with no arguments that returns boolean.
     */
    public static final SendingProperty INSTANCE = new SendingProperty(SolsaDexVerificationState.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object receiver) {
        // Returned as a boxed Boolean.
        return ((SolsaDexVerificationState) receiver).isSending;
    }

    public SendingProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
