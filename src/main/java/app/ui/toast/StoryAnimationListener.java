/*
 * Animation listener shared by two kinds of container, chosen by mode, with the container cast to
 * match. Mode 0 finishes a SwipeDismissView's dismiss animation by hiding the view, scheduling its
 * removal and notifying its dismiss callback. Any other mode drives a StoryProgressSegment. On
 * start it shows the active bar and reports its position to the owning StoriesProgressView. On end
 * it either starts the next segment or, while rewinding, resets the previous segment and plays it
 * again.
 */
package app.ui.toast;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import c7.f6_2;

import callback.DismissCallback;

import ru.zalsavel.feature_stories_impl.presentation.story.views.StoriesProgressView;

import storyprogress.SegmentCallback;
import storyprogress.SegmentListener;
import storyprogress.StoryProgressSegment;

import taxi.protaxi.R;

public final class StoryAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final ViewGroup container;

    public StoryAnimationListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.container = viewGroup;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        int i = this.mode;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                SwipeDismissView swipeDismissView = (SwipeDismissView) viewGroup;
                // Visibility 8 is View.GONE. The DismissTask posted next removes the hidden view
                // from its parent 200 ms later.
                swipeDismissView.setVisibility(8);
                swipeDismissView.handler.postDelayed(new DismissTask(swipeDismissView, 1), 200L);
                DismissCallback dismissCallback = swipeDismissView.dismissListener;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                    return;
                }
                return;
            default:
                f6_2.n("animation", animation);
                StoryProgressSegment storyProgressSegment = (StoryProgressSegment) viewGroup;
                // Clearing started lets the next run of this segment report itself again in
                // onAnimationStart.
                storyProgressSegment.started = false;
                SegmentListener segmentListener = storyProgressSegment.listener;
                if (segmentListener != null) {
                    StoriesProgressView storiesProgressView = ((SegmentCallback) segmentListener).view;
                    if (!storiesProgressView.rewinding) {
                        // The index advances only if a next segment exists. With three segments
                        // and current 1, i2 is 2, so segment 2 starts and current becomes 2. With
                        // current 2, i2 is 3, past the last index 2, so playback stops.
                        int i2 = storiesProgressView.current + 1;
                        if (i2 <= storiesProgressView.segments.size() - 1) {
                            ((StoryProgressSegment) storiesProgressView.segments.get(i2)).start();
                            storiesProgressView.current++;
                            return;
                        }
                        return;
                    }
                    // Rewinding: reset the previous segment and play it again
                    int i3 = storiesProgressView.current;
                    int i4 = i3 - 1;
                    // When current is 0 there is no previous segment, so i3 stays 0 and the first
                    // segment restarts.
                    if (i4 >= 0) {
                        StoryProgressSegment storyProgressSegment2 = (StoryProgressSegment) storiesProgressView.segments.get(i4);
                        View progressView = storyProgressSegment2.progressView;
                        f6_2.j(progressView);
                        progressView.setBackgroundResource(R.color.progress_secondary);
                        progressView.setVisibility(0);
                        Animation animation2 = storyProgressSegment2.animation;
                        if (animation2 != null) {
                            // The listener is detached before cancel, because cancelling a started
                            // Animation reports its end. That report would otherwise run this end
                            // logic again for the old segment.
                            animation2.setAnimationListener(null);
                            Animation animation3 = storyProgressSegment2.animation;
                            f6_2.j(animation3);
                            animation3.cancel();
                        }
                        // Example: with current 2, segment 1 is reset, current becomes 1 and
                        // segment 1 restarts.
                        storiesProgressView.current--;
                        i3 = storiesProgressView.current;
                    }
                    ((StoryProgressSegment) storiesProgressView.segments.get(i3)).start();
                    // Clearing rewinding makes later segment ends advance forward again.
                    storiesProgressView.rewinding = false;
                    return;
                }
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                f6_2.n("animation", animation);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                return;
            default:
                f6_2.n("animation", animation);
                StoryProgressSegment storyProgressSegment = (StoryProgressSegment) this.container;
                // The guard keeps a repeated start report within the same run from showing the bar
                // and reporting the position twice.
                if (!storyProgressSegment.started) {
                    storyProgressSegment.started = true;
                    View view = storyProgressSegment.activeView;
                    f6_2.j(view);
                    view.setVisibility(0);
                    SegmentListener segmentListener = storyProgressSegment.listener;
                    if (segmentListener != null) {
                        SegmentCallback segmentCallback = (SegmentCallback) segmentListener;
                        // The owning view's current index follows whichever segment has just
                        // begun.
                        segmentCallback.view.current = segmentCallback.position;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
