/*
 * Kotlin property reference to BaseOtpConfirmationState.subtitle, used through its single shared
 * instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubtitleProperty extends PropertyReference1Impl {
    public static final SubtitleProperty instance = new SubtitleProperty(BaseOtpConfirmationState.class, "subtitle", "getSubtitle()Lru/zalsavel/core_utils/StringResource;");

    public SubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Returns the stored subtitle resource, which the state's constructor has already checked for
     * null.
     */
    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).subtitle;
    }
}
