package storyprogress;

import ru.zalsavel.feature_stories_impl.presentation.story.views.StoriesProgressView;

/**
 * Ties a segment to its place in a stories progress view, so that the end of its animation moves the view on.
 */
public final class SegmentCallback implements SegmentListener {
    public final StoriesProgressView view;
    public final int position;

    public SegmentCallback(StoriesProgressView view, int position) {
        this.view = view;
        this.position = position;
    }
}
