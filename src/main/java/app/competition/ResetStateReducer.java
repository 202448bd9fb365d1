/*
 * Single-argument reducer for CompetitionState: given a SimpleContext, it copies the current state
 * with Empty text resources and returns that copy as the new state.
 */
package app.competition;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateReducer extends Lambda implements Function1 {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer(1);

    public ResetStateReducer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        app.context.SimpleContext simpleContext = (app.context.SimpleContext) obj;
        // A null context throws here, before the state is read.
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        CompetitionState state = (CompetitionState) simpleContext.state;
        StringResource.Empty empty = StringResource.Empty.INSTANCE;
        return CompetitionState.copy(state, null, empty, empty, false, false, 25);
    }
}
