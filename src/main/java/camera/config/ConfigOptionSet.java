/*
 * Holds a HashSet of ApiError values. create starts it empty by adding all of a zero-length array,
 * and clone returns a new set filled with the same elements, so later changes to one set's values
 * leave the other unchanged.
 */
package camera.config;

import errors.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ConfigOptionSet {

    public HashSet<ApiError> values;


    public static ConfigOptionSet create() {

        final ApiError[] none = new ApiError[0];
        final ConfigOptionSet set = new ConfigOptionSet();
        set.values = new HashSet<ApiError>();
        final List<ApiError> list = Arrays.asList(none);
        set.values.addAll(list);

        return set;
    }

    @Override
    public final Object clone() {
        ConfigOptionSet set = create();
        final List<ApiError> list = Collections.unmodifiableList(new ArrayList<ApiError>(values));
        set.values.addAll(list);

        return set;
    }
}
