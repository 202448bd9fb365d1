package polymorphic;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.List;

/**
 * The Moshi factory of a polymorphic answer, whose subtype is chosen by a label field: built by the DI as
 * new PolymorphicBuilder(base, labelKey, labels, subtypes, null).withSubtype(type, label)...build(). It hands
 * on to moshi-adapters' PolymorphicJsonAdapterFactory; a label with no subtype fails to read.
 */
public final class PolymorphicBuilder {
    private final PolymorphicJsonAdapterFactory<Object> factory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PolymorphicBuilder(Class baseType, String labelKey, List labels, List subtypes, Object fallback) {
        PolymorphicJsonAdapterFactory<Object> built = PolymorphicJsonAdapterFactory.of(baseType, labelKey);
        for (int i = 0; i < labels.size(); i++) {
            built = built.withSubtype((Class) subtypes.get(i), (String) labels.get(i));
        }
        if (fallback != null) {
            built = built.withDefaultValue(fallback);
        }
        this.factory = built;
    }

    private PolymorphicBuilder(PolymorphicJsonAdapterFactory<Object> factory) {
        this.factory = factory;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PolymorphicBuilder withSubtype(Class subtype, String label) {
        return new PolymorphicBuilder(factory.withSubtype(subtype, label));
    }

    public JsonAdapter.Factory build() {
        return factory;
    }
}
