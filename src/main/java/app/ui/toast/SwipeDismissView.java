/*
 * Toast-like LinearLayout that goes away either by playing dismissAnimation or by being swiped
 * sideways past a third of its width. It shares its handler and swiping flag with DismissTask,
 * DismissAnimatorListener and StoryAnimationListener. dismiss chooses the path by swiping, and
 * both paths end with a delayed DismissTask detaching the view and the dismiss callback firing.
 */
package app.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.DismissCallback;

public final class SwipeDismissView extends LinearLayout implements View.OnTouchListener {
    public Animation dismissAnimation;
    public ViewGroup container;
    public int currentSegment;
    public long durationMillis;
    public int elapsedSegments;
    public final Handler handler;
    public DismissCallback dismissListener;
    public boolean dismissed;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView actionView;
    public int segmentCount;
    public int totalSegments;
    public int gravity;
    public boolean paused;
    public boolean swiping;
    public float touchStartX;
    public boolean touchEnabled;
    public float width;
    public float swipeThreshold;

    public SwipeDismissView(Context context) {
        super(context, null, 0);
        this.durationMillis = 2000L;
        // 80 is Gravity.BOTTOM; onLayout treats 48, Gravity.TOP, specially.
        this.gravity = 80;
        this.handler = new Handler();
    }

    /**
     * dismissAnimation must be set before a non-swipe dismiss. Clearing every handler callback
     * first drops pending tasks, such as an earlier DismissTask.
     */
    public final void dismiss(DismissCallback dismissCallback) {
        this.dismissed = true;
        this.handler.removeCallbacksAndMessages(null);
        if (dismissCallback != null) {
            this.dismissListener = dismissCallback;
        }
        if (!this.swiping) {
            this.dismissAnimation.setAnimationListener(new StoryAnimationListener(this, 0));
            startAnimation(this.dismissAnimation);
            return;
        }
        // A swipe has already flung the view out, so no animation runs: removal is scheduled and
        // the callback fires at once.
        this.handler.postDelayed(new DismissTask(this, 1), 200L);
        DismissCallback dismissCallback2 = this.dismissListener;
        if (dismissCallback2 != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        this.width = getWidth();
        // Example: a width of 900 gives a swipe threshold of 300 pixels.
        this.swipeThreshold = this.width / 3.0f;
        if (this.gravity != 48) {
            super.onLayout(z, i, i2, i3, i4);
        } else {
            // With top gravity the view is laid out down to the container's measured height, so
            // container must be set.
            super.onLayout(z, i, 0, i3, this.container.getMeasuredHeight());
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case 0:
                this.touchStartX = motionEvent.getRawX();
                return true;
            case 1:
                if (!this.swiping) {
                    // On release (ACTION_UP) an unfinished drag snaps back to x 0 and full
                    // opacity.
                    view.animate().x(0.0f).alpha(1.0f).setDuration(200L).start();
                }
                return true;
            case 2:
                if (this.swiping) {
                    return true;
                }
                // Dragging past the threshold flings the view out and dismisses it
                float rawX = motionEvent.getRawX() - this.touchStartX;
                // Example with width 900 and threshold 300: a 150 px drag gives alpha about 0.83
                // and a 0 ms move that tracks the finger. A 400 px drag jumps to x 900 and alpha 0
                // over 200 ms.
                float abs = 1.0f - Math.abs(rawX / this.width);
                long j = 200;
                if (Math.abs(rawX) > this.swipeThreshold) {
                    rawX = Math.signum(rawX) * this.width;
                    abs = 0.0f;
                    this.swiping = true;
                } else {
                    j = 0;
                }
                view.animate().setListener(this.swiping ? new DismissAnimatorListener(this) : null).x(rawX).alpha(abs).setDuration(j).start();
                return true;
            default:
                return false;
        }
    }
}
