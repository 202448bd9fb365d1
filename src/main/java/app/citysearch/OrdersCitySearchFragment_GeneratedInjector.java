package app.citysearch;

/**
 * The component that injects the city search (OrdersCitySearchFragment): its Hilt base BaseCitySearchFragment takes
 * the fragment's component as this type (app.di.AppComponent implements it).
 */
public interface OrdersCitySearchFragment_GeneratedInjector {
}
