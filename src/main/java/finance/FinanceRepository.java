package finance;

import android.content.Context;

/**
 * The finance repository over the finance API (AppComponent.provideFinanceInteractor): its mappers and the
 * dispatchers its calls run on.
 */
public final class FinanceRepository {
    public final Context context;
    public final financeapi.FinanceApi api;
    public final financemapping.FinanceMapper financeMapper;
    public final financemapping.FinanceOperationsMapper operationsMapper;
    public final dispatchers.DispatcherProvider dispatchers;

    public FinanceRepository(Context context, financeapi.FinanceApi api, financemapping.FinanceMapper financeMapper, financemapping.FinanceOperationsMapper operationsMapper, dispatchers.DispatcherProvider dispatchers) {
        this.context = context;
        this.api = api;
        this.financeMapper = financeMapper;
        this.operationsMapper = operationsMapper;
        this.dispatchers = dispatchers;
    }
}
