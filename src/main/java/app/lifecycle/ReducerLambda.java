package app.lifecycle;

import c7.f6_2;

import ui.bindings2.PinBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * Kinds 0 to 2 are state reducers matching the three constants. Any higher kind turns a fragment
 * into a PinBinding instead.
 */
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
                f6_2.n("$this$reduce", context);
                // Mask 29 is 1+4+8+16, so title, canRemove, canBiometric and isLoading are kept.
                // Only pin is replaced with "". The false arguments are ignored.
                return PinInputState.copy((PinInputState) context.a, "", false, false, false, 29);
            case 1:
                f6_2.n("$this$reduce", context);
                // Mask 15 is 1+2+4+8, so every field is kept except isLoading, which becomes true.
                return PinInputState.copy((PinInputState) context.a, null, false, false, true, 15);
            default:
                f6_2.n("$this$reduce", context);
                // Same mask 15 as START_LOADING, but isLoading becomes false.
                return PinInputState.copy((PinInputState) context.a, null, false, false, false, 15);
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
            // Reached only for kind 3 or higher, which none of the constants use.
            default: {
                androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
                f6_2.n("fragment", fragment);
                return PinBinding.bind(fragment.Y());
            }
        }
    }
}
