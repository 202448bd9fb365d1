package y;

import android.content.Context;
import android.view.View;
import com.google.android.material.color.MaterialColors;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * The build's merged helper class under this obfuscated name: kotlinx.coroutines helpers that the
 * compiled code calls as statics. Parts add the members they call.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Hands an element that a channel could not deliver to its callback; a failure of the callback
     * comes back (added to [previous] when given) instead of being thrown.
     */
    public static UndeliveredElementException j(Function1 onUndeliveredElement, Object element, UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, previous);
    }

    /** The colour that the context's theme gives the attribute (a theme without it throws, naming it). */
    public static int T(Context context, int colorAttr) {
        return MaterialColors.getColor(context, colorAttr, "editor style colour");
    }

    /**
     * Closes the soft keyboard over the view's window. The top-up screen calls it on its list when an amount is
     * entered, as the withdrawal screen's twin of that call (withdrawal2.ResultListener) does by name
     * (ui.InputValidator.hideKeyboard).
     */
    public static void v(View view) {
        ui.InputValidator.hideKeyboard(view);
    }
}
