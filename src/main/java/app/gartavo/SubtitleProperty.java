package app.gartavo;

/**
 * A reference to DeviceTrustingState.subtitle that lets observers watch this field alone.
 */
public final class SubtitleProperty extends ae.PropertyReference {
    public static final SubtitleProperty INSTANCE = new SubtitleProperty(DeviceTrustingState.class, "subtitle", "getSubtitle()Lru/zalsavel/core_utils/StringResource;");

    public SubtitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((DeviceTrustingState) receiver).subtitle;
    }
}
