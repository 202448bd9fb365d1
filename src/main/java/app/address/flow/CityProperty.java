package app.address.flow;

import lambda.PropertyRef;

public final class CityProperty extends PropertyRef {
    /**
     * Reference to LocationSelectionState.city. get reads the field straight from the given state
     * object.
     */
    public static final CityProperty INSTANCE = new CityProperty(LocationSelectionState.class, "city", "getCity()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((LocationSelectionState)obj).city;
    }

    public CityProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
