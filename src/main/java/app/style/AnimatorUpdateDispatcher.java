/*
 * Routes value-animator frames to one of four targets chosen by the kind tag. A gradient drawable
 * is redrawn, a bottom sheet's shape drawable gets a new interpolation, a tab layout scrolls
 * horizontally, or the animated float is passed to a member of a text input layout. The target
 * must have the type its kind expects, and the animated value must be a Float or an Integer to
 * match, or the casts fail.
 */
package app.style;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import shape.ShapeDrawable;
import shape.ShapeState;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((GradientDrawable) obj).invalidateSelf();
                return;
            case 1:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ShapeDrawable drawable = ((BottomSheetBehavior) obj).i;
                if (drawable != null) {
                    ShapeState state = drawable.state;
                    // An unchanged interpolation skips the dirty flag and the redraw, so repeated
                    // equal frames do no work. A missing shape drawable is ignored.
                    if (state.interpolation != floatValue) {
                        state.interpolation = floatValue;
                        drawable.dirty = true;
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                TabLayout tabLayout = (TabLayout) obj;
                tabLayout.scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
            // Covers kind 3 and any other unlisted kind.
            default:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.q3.k((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
