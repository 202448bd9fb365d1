/*
 * Wraps a Kotlin Function1 so that it can serve as the stream library's Mapper, Consumer or
 * Predicate. The tag decides how apply casts the function's result; accept discards the result and
 * test always casts it to Boolean. SyncHandler uses tag 14 for a handler that returns a List and
 * tag 15 for a pairing function whose result is cast to Pair.
 */
package app.events;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import java.util.List;

import reactive.CompletableStream;
import reactive.SingleStream;

import kotlin.jvm.internal.Intrinsics;

import rxfunctions.Consumer;
import rxfunctions.Mapper;
import rxfunctions.Predicate;

public final class FunctionAdapter implements Mapper, Consumer, Predicate {
    /**
     * Selects the cast in apply. Values that apply's switch does not list, such as 15, fall
     * through to the Pair cast.
     */
    public final int tag;
    public final Function1 function;

    /**
     * The function is not checked here. Each call of apply, accept or test checks it instead, so a
     * null function fails only when it is first used.
     */
    public FunctionAdapter(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;

        // The cast must match what the function returns. A function returning EmptyList passes
        // under tag 14, but the same function under tag 2 would throw ClassCastException.
        switch (this.tag) {
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableStream) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleStream) function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Pair) function.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;

        // Every tag calls the function once and discards the result, so the tag makes no
        // difference in this method.
        switch (this.tag) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean test(Object p0) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        // A function that returns null makes unboxing to boolean throw NullPointerException.
        return (Boolean) function.invoke(p0);
    }
}
