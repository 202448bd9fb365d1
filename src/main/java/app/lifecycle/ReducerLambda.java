/*
 * State reducers for the pin screen's Orbit container, plus a binding factory. Kinds 0 to 2,
 * exposed as CLEAR_PIN, START_LOADING and STOP_LOADING, map the SimpleContext's current
 * PinInputState to a new one through PinInputState.copy. Any other kind binds PinBinding to a
 * fragment's view.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.PinBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;
import androidx.fragment.app.Fragment;

public final class ReducerLambda extends Lambda implements Function1 {
    public static final ReducerLambda CLEAR_PIN = new ReducerLambda(0);
    public static final ReducerLambda START_LOADING = new ReducerLambda(1);
    public static final ReducerLambda STOP_LOADING = new ReducerLambda(2);
    public final int kind;

    public ReducerLambda(int i) {
        super(1);
        this.kind = i;
    }

    public final PinInputState reduceState(SimpleContext context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 29 keeps every field except pin, so the new state has pin "" with the title
                // and flags unchanged; the false arguments are ignored.
                return PinInputState.copy((PinInputState) context.getState(), "", false, false, false, 29);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 15 keeps the title, the pin and both permission flags; only isLoading is
                // replaced, with true here and false in STOP_LOADING.
                return PinInputState.copy((PinInputState) context.getState(), null, false, false, true, 15);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return PinInputState.copy((PinInputState) context.getState(), null, false, false, false, 15);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduceState((SimpleContext) obj);
            case 1:
                return reduceState((SimpleContext) obj);
            case 2:
                return reduceState((SimpleContext) obj);
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException if the fragment has no view yet.
                return PinBinding.bind(fragment.requireView());
            }
        }
    }
}
