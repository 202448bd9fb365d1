package financeapi

/** The finance API (https://kapi.service.example/) that AppComponent.provideFinanceInteractor creates with its own header interceptor. */
interface FinanceApi
