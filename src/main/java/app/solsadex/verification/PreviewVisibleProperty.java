/*
 * Kotlin property-reference singleton that reads the preview visibility flag of the verification
 * state.
 */
package app.solsadex.verification;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reads previewVisible from a SolsaDexVerificationState. Any other receiver type fails the
 * cast.
 */
public final class PreviewVisibleProperty extends PropertyReference1Impl {
    /**
     * One shared instance. "()Z" is the JVM descriptor of a method with no arguments that returns
     * boolean.
     */
    public static final PreviewVisibleProperty INSTANCE = new PreviewVisibleProperty(SolsaDexVerificationState.class, "isPreviewVisible", "isPreviewVisible()Z");

    @Override
    public final Object get(Object receiver) {
        // The boolean is returned boxed as a Boolean.
        return ((SolsaDexVerificationState) receiver).isPreviewVisible;
    }

    public PreviewVisibleProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
