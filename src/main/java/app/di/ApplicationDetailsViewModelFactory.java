package app.di;

/**
 * The operation details screen's injected view-model factory (ApplicationDetailsDialogFragment.viewModelFactory,
 * assigned by InjectedFragment variant 0 from the component's applicationDetailsViewModelFactoryProvider). Its
 * one implementation is ProviderHandle5, through which ApplicationDetailsFunction 4 builds the view model.
 */
public interface ApplicationDetailsViewModelFactory {
}
