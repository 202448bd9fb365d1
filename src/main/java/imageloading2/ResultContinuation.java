package imageloading2;

public final class ResultContinuation extends td.c_2 {
    public y3.p_2 result;
    public p3.c_2 memoryKey;
    public Object value;
    public int label;
    public final ImageInterceptor owner;

    public ResultContinuation(final ImageInterceptor owner, final rd.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets the sign bit of label, then re-enters transform with this frame holding the resumed
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
