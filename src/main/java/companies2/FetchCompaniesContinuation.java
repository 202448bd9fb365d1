/*
 * Coroutine continuation for CompaniesViewModel.fetchCompanies that carries the suspended call's
 * fields. On resume, invokeSuspend stores the result, sets the sign bit of label and re-enters
 * fetchCompanies with this object, passing null and false for the other arguments.
 */
package companies2;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCompaniesContinuation extends ContinuationImpl {
    public CompaniesViewModel viewModel;
    public ContainerProvider containerProvider;
    public Object result;
    public int label;
    public final CompaniesViewModel host;

    public FetchCompaniesContinuation(CompaniesViewModel companiesViewModel, Continuation continuation) {
        super(continuation);
        this.host = companiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompaniesViewModel.fetchCompanies(this.host, null, false, this);
    }
}
