package storyprogress;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import app.ui.toast.StoryAnimationListener;

import taxi.protaxi.R;

/**
 * One segment of the stories progress bar: a track (progressView) and a fill (activeView) that grows from the
 * left over the segment's duration while its story shows.
 */
public final class StoryProgressSegment extends FrameLayout {
    public final View progressView;
    public final View activeView;
    public final long durationMillis;
    public Animation animation;
    public SegmentListener listener;
    public boolean started;

    public StoryProgressSegment(Context context, long durationMillis) {
        super(context);
        this.durationMillis = durationMillis;
        this.progressView = new View(context);
        this.progressView.setBackgroundResource(R.color.progress_secondary);
        this.activeView = new View(context);
        this.activeView.setBackgroundResource(R.color.white);
        this.activeView.setVisibility(View.INVISIBLE);
        addView(this.progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.activeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the fill from empty to full; the listener moves on to the next segment at its end. */
    public final void start() {
        ScaleAnimation fill = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        fill.setDuration(this.durationMillis);
        fill.setFillAfter(true);
        fill.setAnimationListener(new StoryAnimationListener(this, 1));
        this.animation = fill;
        this.activeView.startAnimation(fill);
    }
}
