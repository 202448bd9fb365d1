package app.phonecountry;

import java.util.Comparator;

import app.phone.model.PhoneNumberCountryItem;
import kotlin.comparisons.ComparisonsKt;

/** The order of the country picker's rows: by the shown country name. */
public final class CountryTitleOrder implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PhoneNumberCountryItem) first).title, ((PhoneNumberCountryItem) second).title);
    }
}
