package app.bootstrap;

import rd.e_2;

import td.c_2;

/**
 * Keeps load's intermediate values between resumes; load receives nulls because its state lives in
 * these fields.
 */
public final class SuspendCallback extends c_2 {

    public final ItemsSource outer;

    public Object value;

    public int labelState;

    public zd.a_2 repository;

    public zd.b_2 dataSource;

    public ItemsSource result;

    public SuspendCallback(ItemsSource outer, e_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit of labelState marks a resume, so load continues rather than starting over.
        this.labelState |= Integer.MIN_VALUE;
        return outer.load(null, null, null, this);
    }
}
