/*
 * Continuation frame for ItemsSource.load: on resume it stores the result in value, sets the sign
 * bit of labelState and calls load again with null arguments and itself, so load continues from
 * this frame.
 */
package app.bootstrap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendCallback extends ContinuationImpl {

    public final ItemsSource outer;

    public Object value;

    public int labelState;

    public Function0 repository;

    public Function1 dataSource;

    public ItemsSource result;

    public SuspendCallback(ItemsSource outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelState |= Integer.MIN_VALUE;
        return outer.load(null, null, null, this);
    }
}
