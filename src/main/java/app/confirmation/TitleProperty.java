/*
 * Kotlin property reference to BaseOtpConfirmationState.title, used through its single shared
 * instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty instance = new TitleProperty(BaseOtpConfirmationState.class, "title", "getTitle()Lru/zalsavel/core_utils/StringResource;");

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Returns the title field as stored, without resolving it to text.
     */
    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).title;
    }
}
