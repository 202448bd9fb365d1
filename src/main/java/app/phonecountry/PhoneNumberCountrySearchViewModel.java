/*
 * View model for picking a phone number country. It holds the full country list, a phone code
 * formatter and a context holder for titles. It exposes an Orbit container whose onCreate step,
 * CountriesMapper, fills sortedItems from allCountries. The container starts with no items and
 * LOADED.
 */
package app.phonecountry;

import app.base.BaseViewModel;

import app.ui.diff.ItemContext;

import java.util.List;

import kotlin.collections.EmptyList;

import phonecode.PhoneCodeFormatter;
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;

import settings.b_2;

import ru.zalsavel.core.presentation.model.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class PhoneNumberCountrySearchViewModel extends BaseViewModel implements b_2 {

    public final List<PhoneNumberCountry> allCountries;
    public final PhoneCodeFormatter phoneCodeFormatter;
    public final ItemContext resources;
    public final Container stateFlow;
    /**
     * Starts as the empty string; nothing in this class writes to it.
     */
    public final MutableStateFlow searchQuery;
    /**
     * EmptyList until CountriesMapper replaces it with the sorted display items.
     */
    public List sortedItems;

    public PhoneNumberCountrySearchViewModel(List list, PhoneCodeFormatter phoneCodeFormatter, ItemContext resources) {
        this.allCountries = list;
        this.phoneCodeFormatter = phoneCodeFormatter;
        this.resources = resources;
        this.stateFlow = ViewModelExtensionsKt.container(this, new PhoneNumberCountrySearchState(EmptyList.INSTANCE, LoadingState.LOADED), new CountriesMapper(this, null));
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.sortedItems = EmptyList.INSTANCE;
    }

    @Override
    public final Container a() {
        return this.stateFlow;
    }
}
