package androidx.appcompat.widget;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

/**
 * A view's next-layout step, by kind. Kind 3: once a message is sent on the ticket details screen, the messages
 * list (newest first) goes back to the newest message after the screen's next layout; the step runs once.
 * Kind 4: the embedded order details sheet is collapsed once its root has been laid out (the owner is the sheet's
 * behavior); the step runs once.
 */
public final class z2_2 implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public z2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 3:
                view.removeOnLayoutChangeListener(this);
                ((TicketDetailsFragment) owner).getBinding().rvMessages.scrollToPosition(0);
                return;
            case 4:
                view.removeOnLayoutChangeListener(this);
                ((BottomSheetBehavior) owner).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            default:
                throw new IllegalStateException("z2_2 kind " + kind + " is another part's");
        }
    }
}
