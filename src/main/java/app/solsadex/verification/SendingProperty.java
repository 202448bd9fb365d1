package app.solsadex.verification;

import runtime.PropertyAccessor;

/**
 * Reads sending from a SolsaDexVerificationState. Any other receiver fails the cast.
 */
public final class SendingProperty extends PropertyAccessor {
    public static final SendingProperty INSTANCE = new SendingProperty(SolsaDexVerificationState.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object receiver) {
        return ((SolsaDexVerificationState) receiver).sending;
    }

    public SendingProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
