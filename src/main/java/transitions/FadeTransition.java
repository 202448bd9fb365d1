package transitions;

import androidx.transition.Fade;
import androidx.transition.Transition;

/**
 * A dialog's fade (app.ratemanager.ui.RateManagerFragmentBase): in when it appears, out when it leaves, over
 * duration milliseconds (a negative duration leaves the animators' own).
 */
public final class FadeTransition extends Fade {
    public long duration = -1L;

    public FadeTransition(boolean fadeIn) {
        super(fadeIn ? Fade.IN : Fade.OUT);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public Transition setDuration(long duration) {
        this.duration = duration;
        return super.setDuration(duration);
    }
}
