package app.confirmation;

import ae.PropertyReference;

public final class SubtitleProperty extends PropertyReference {
    /**
     * Shared reference to the subtitle, read as a string resource.
     */
    public static final SubtitleProperty instance = new SubtitleProperty(BaseOtpConfirmationState.class, "subtitle", "getSubtitle()Lru/zalsavel/core_utils/StringResource;");

    public SubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).subtitle;
    }
}
