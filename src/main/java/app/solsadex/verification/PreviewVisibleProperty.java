package app.solsadex.verification;

import runtime.PropertyAccessor;

/**
 * Reads previewVisible from a SolsaDexVerificationState. Any other receiver type fails the
 * cast.
 */
public final class PreviewVisibleProperty extends PropertyAccessor {
    public static final PreviewVisibleProperty INSTANCE = new PreviewVisibleProperty(SolsaDexVerificationState.class, "isPreviewVisible", "isPreviewVisible()Z");

    @Override
    public final Object get(Object receiver) {
        return ((SolsaDexVerificationState) receiver).previewVisible;
    }

    public PreviewVisibleProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
