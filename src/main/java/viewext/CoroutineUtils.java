package viewext;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The view and coroutine helpers under the name the list rows' binders (app.adapters3.BindingLambda) import
 * from viewext.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Runs the action on each click of the view. */
    public static void setOnClickListener(View view, Function0 action) {
        view.setOnClickListener(clicked -> action.invoke());
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }

    /** The dimension resource in whole pixels for this view's context. */
    public static int getDimensionPixelSize(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 takes the empty context, bit 2 the default start, as
     * the compiled launch$default does.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
