/*
 * Orbit onCreate body for the country search view model. It turns every PhoneNumberCountry in
 * allCountries into a display item with its region code, icon, localized title and formatted phone
 * code. It then sorts those items with CountryTitleOrder into the view model's sortedItems and
 * calls searchDebounce. The state container itself is not reduced here.
 */
package app.phonecountry;

import kotlin.Unit;

import app.phone.model.PhoneNumberCountryItem;

import c7.f6_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.Continuation;

import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;

import ru.zalsavel.core_utils.StringResource;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CountriesMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the view model, not a state: allCountries, resources and phoneCodeFormatter are read
     * from it, and sortedItems is written to it.
     */
    public final PhoneNumberCountrySearchViewModel state;

    public CountriesMapper(PhoneNumberCountrySearchViewModel phoneNumberCountrySearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = phoneNumberCountrySearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountriesMapper(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountriesMapper countriesMapper = (CountriesMapper) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        countriesMapper.invokeSuspend(unit);
        return unit;
    }

    // Builds the country items sorted for display, then starts the search
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        PhoneNumberCountrySearchViewModel phoneNumberCountrySearchViewModel = this.state;
        List list = phoneNumberCountrySearchViewModel.allCountries;
        Iterable iterable = (Iterable) list;
        // Capacity is the country count when allCountries is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            PhoneNumberCountry phoneNumberCountry = (PhoneNumberCountry) it.next();
            String regionCode = phoneNumberCountry.getRegionCode();
            int icon = phoneNumberCountry.getIcon();
            int title = phoneNumberCountry.getTitle();
            // Titles are resolved to strings once, here, through the view model's context, so the
            // items carry fixed text rather than resource ids.
            String string = phoneNumberCountrySearchViewModel.resources.context.getString(title);
            f6_2.l("getString(...)", string);
            // The phone code is kept as a StringResource with one format argument rather than as a
            // resolved string.
            StringResource.IntResource intResource = new StringResource.IntResource(CollectionsKt.listOf(String.valueOf(phoneNumberCountrySearchViewModel.phoneCodeFormatter.getPhoneCode(phoneNumberCountry))), R.string.phone_number_country_code);
            arrayList.add(new PhoneNumberCountryItem(regionCode, string, icon, intResource));
        }

        // sortedWith returns a new list and leaves arrayList as built. The sort is stable, so
        // items the comparator ranks equal keep their allCountries order.
        phoneNumberCountrySearchViewModel.sortedItems = CollectionsKt.sortedWith(arrayList, new CountryTitleOrder());

        // Runs only after sortedItems is assigned, so anything searchDebounce reads from the view
        // model already includes the sorted items.
        SearchDebounceCoroutineKt.searchDebounce(phoneNumberCountrySearchViewModel);
        return Unit.INSTANCE;
    }
}
