package c1;

/**
 * androidx.core's ContextCompat lock under its compiled name: app.chat.ui.MessageBinder reads it before it takes a
 * drawable through ContextCompat.
 */
public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }
}
