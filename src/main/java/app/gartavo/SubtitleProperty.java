/*
 * Reflective reference to DeviceTrustingState.subtitle; get casts the receiver and returns its
 * subtitle text resource as is, without resolving it to a string.
 */
package app.gartavo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubtitleProperty extends PropertyReference1Impl {
    public static final SubtitleProperty INSTANCE = new SubtitleProperty(DeviceTrustingState.class, "subtitle", "getSubtitle()Lru/zalsavel/core_utils/StringResource;");

    public SubtitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).subtitle;
    }
}
