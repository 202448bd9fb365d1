/*
 * Runnable posted on a SwipeDismissView's handler. Mode 0 starts dismissal; any other mode
 * detaches the view from its parent.
 */
package app.ui.toast;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class DismissTask implements Runnable {
    public final int mode;
    public final SwipeDismissView view;

    public DismissTask(SwipeDismissView swipeDismissView, int i) {
        this.mode = i;
        this.view = swipeDismissView;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                this.view.dismiss(null);
                return;
            default:
                // Detaches the hidden view from its parent
                SwipeDismissView swipeDismissView = this.view;
                ViewParent parent = swipeDismissView.getParent();
                // A view with no parent has already been removed, so a repeated run of this task
                // does nothing.
                if (parent != null) {
                    swipeDismissView.clearAnimation();
                    ((ViewGroup) parent).removeView(swipeDismissView);
                    return;
                }
                return;
        }
    }
}
