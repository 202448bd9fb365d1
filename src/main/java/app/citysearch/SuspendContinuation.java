package app.citysearch;

import rd.e_2;

import td.c_2;

import zd.a_2;
import zd.b_2;

public final class SuspendContinuation extends c_2 {
    public a_2 flow;
    public int label;
    public final CitySearchViewModel owner;
    public b_2 collector;
    public Object result;
    public CitySearchViewModel viewModel;

    public SuspendContinuation(CitySearchViewModel citySearchViewModel, e_2 continuation) {
        super(continuation);
        this.owner = citySearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark this as a resume. search is re-entered with null
        // arguments and takes its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, null, null, this);
    }
}
