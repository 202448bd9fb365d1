/*
 * Turns a contractor settings response into the domain ContractorSettingsModel. toSettingsModel
 * maps the offered professions and schedule dates, then builds a ChoiceModel from the contractor's
 * current choice, replacing absent values with empty strings, empty lists or false. Dates are
 * parsed as ISO local dates in year-month-day form, so a malformed value makes the mapping throw
 * DateTimeParseException.
 */
package app.orders.mapper;

import mapper.ServiceTypeMapper;

import app.orders.OrdersController;

import c7.f6_2;

import contractor.model.ChoiceModel;
import contractor.model.ContractorSettingsModel;
import contractor.model.ProfessionModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zalsavel.core.data.entity.ValueTitleResp;
import ru.zalsavel.core.domain.entity.CoordinatesModel;
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel;
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto;
import ru.zalsavel.feature_orders_impl.orders.data.model.ChoiceDto;
import ru.zalsavel.feature_orders_impl.orders.data.model.ContractorSettingsResp;

public final class ContractorSettingsMapper {
    public final ServiceTypeMapper valueTitleMapper;
    public final OrdersController dateMapper;

    public ContractorSettingsMapper(ServiceTypeMapper valueTitleMapper, OrdersController dateMapper) {
        super();
        this.valueTitleMapper = valueTitleMapper;
        this.dateMapper = dateMapper;
    }

    public final ContractorSettingsModel toSettingsModel(ContractorSettingsResp from) {
        f6_2.n("from", from);
        Iterable professions = (Iterable) from.professions;
        // Each output list is presized through collectionSizeOrDefault: to the source size when
        // the source is a collection, otherwise to 10.
        ArrayList professionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(professions, 10));
        for (ValueTitleResp profession : (Iterable<ValueTitleResp>) professions) {
            f6_2.n("from", profession);
            professionModels.add(new ProfessionModel(profession.getValue(), profession.getTitle()));
        }
        Iterable scheduleDates = (Iterable) from.scheduleDates;
        ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduleDates, 10));
        for (ValueTitleResp scheduleDate : (Iterable<ValueTitleResp>) scheduleDates) {
            // Only each entry's value is parsed; the title of a date entry is dropped.
            dates.add(LocalDate.parse(scheduleDate.getValue(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
        ChoiceDto choiceDto = from.choice;
        f6_2.n("from", choiceDto);
        // Stays null unless the choice carries schedule dates; a null here later becomes the
        // shared empty list.
        ArrayList chosenDates = null;
        AddressDto addressDto = choiceDto.address;
        AddressModel addressModel;
        // A missing address yields a null AddressModel; a present one keeps absent coordinates as
        // null but turns a null city or street into an empty string.
        if (addressDto != null) {
            AddressDto.CoordinatesDto coordinatesDto = addressDto.coordinates;
            CoordinatesModel coordinatesModel;
            if (coordinatesDto != null) {
                coordinatesModel = new CoordinatesModel(coordinatesDto.lat, coordinatesDto.lon);
            } else {
                coordinatesModel = null;
            }
            String city = addressDto.city;
            if (city == null) {
                city = "";
            }
            String street = addressDto.street;
            if (street == null) {
                street = "";
            }
            addressModel = new AddressModel(city, street, coordinatesModel);
        } else {
            addressModel = null;
        }
        // One shared empty list serves both absent profession ids and absent chosen dates.
        List emptyList = EmptyList.INSTANCE;
        List professionIds = choiceDto.professionIds;
        if (professionIds == null) {
            professionIds = emptyList;
        }
        List chosenDateValues = choiceDto.scheduleDates;
        if (chosenDateValues != null) {
            Iterable iterable = (Iterable) chosenDateValues;
            chosenDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                chosenDates.add(LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE));
            }
        }
        // For a choice without scheduleDates, selectedDates is empty; with two date strings it
        // holds two LocalDate values in the same order.
        List selectedDates = chosenDates != null ? chosenDates : emptyList;
        Boolean hasMedicalBook = choiceDto.hasMedicalBook;
        // A null medical-book flag counts as false.
        boolean medicalBook = hasMedicalBook != null ? hasMedicalBook.booleanValue() : false;
        ChoiceModel choiceModel = new ChoiceModel(professionIds, selectedDates, medicalBook, addressModel);
        return new ContractorSettingsModel(professionModels, dates, choiceModel);
    }
}
