package storyprogress;

/**
 * Told about a segment's animation; the stories progress view hands its SegmentCallback in (the listener in
 * app.ui.toast.StoryAnimationListener reads it through that class).
 */
public interface SegmentListener {
}
