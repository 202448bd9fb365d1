/*
 * Builds a one-line address from an order's address model: the street, the house, the flat with a
 * localized short label, and the city, joined in that order with ", ".
 */
package addressutils;

import arrays.FileUtils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import taxi.protaxi.R;

import text.StringConcat;

import validation.InputValidator;

public abstract class AddressFormatter {
    public static final String formatAddress(OrderModel.AddressModel addressModel, Context context) {
        Intrinsics.checkNotNullParameter(addressModel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The typed street is preferred, and an empty one falls back to the plain street field.
        String str = addressModel.streetWithType;
        if (str.length() == 0) {
            str = addressModel.street;
        }
        String string = context.getString(R.string.core_address_flat_short);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String str2 = addressModel.flat;
        // The flat part exists only when the flat text is not blank, for example label, space and
        // "12"; otherwise it is null.
        String join = InputValidator.takeIfNotBlank(str2) != null ? StringConcat.concat(string, " ", str2) : null;
        return CollectionUtils.joinToString(FileUtils.asList(new String[]{str, InputValidator.takeIfNotBlank(addressModel.house), join, addressModel.city}), ", ", null, null, null, 62);
    }
}
