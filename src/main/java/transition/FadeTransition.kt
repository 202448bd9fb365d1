package transition

import androidx.transition.Fade

/** A screen's fade: in when it appears ([fadeIn]), out when it leaves. */
class FadeTransition(fadeIn: Boolean) : Fade(if (fadeIn) Fade.IN else Fade.OUT)
