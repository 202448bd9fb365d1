package app.ui.toast;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings of one cookie message (the app's toast at the screen's edge), filled by SnackbarHelper before
 * f_2.b() shows it. The short names are the ones the compiled callers use.
 */
public final class e_2 {
    /** The message text. */
    public String a;
    /** Whether the message hides by itself after {@link #f} milliseconds. */
    public boolean b = true;
    /** Whether a sideways swipe dismisses the message. */
    public boolean c = true;
    /** Background colour resource, 0 keeps the layout's. */
    public int d;
    /** Text colour resource, 0 keeps the layout's. */
    public int e;
    /** How long the message stays, in milliseconds. */
    public long f = 2000L;
    /** Gravity in its container: 80 (Gravity.BOTTOM) or 48 (Gravity.TOP). */
    public int g = 80;
    /** Layout to show, 0 for the plain message layout. */
    public int h;
    /** Sets up the inflated message view (action, margins), or null. */
    public Function1<View, Unit> i;
}
