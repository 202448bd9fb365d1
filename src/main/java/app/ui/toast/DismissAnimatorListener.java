/*
 * Animator listener that SwipeDismissView attaches once a swipe passes its threshold, so the
 * fling-out animation ends by dismissing the view.
 */
package app.ui.toast;

import android.animation.Animator;

public final class DismissAnimatorListener implements Animator.AnimatorListener {
    public final SwipeDismissView view;

    public DismissAnimatorListener(SwipeDismissView swipeDismissView) {
        this.view = swipeDismissView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // swiping is already true here, so dismiss skips the fade and schedules removal. Passing
        // null keeps any dismiss listener already stored.
        this.view.dismiss(null);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
