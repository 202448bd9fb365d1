package mappers;

/**
 * A mapper that makes its results through an object factory (AppComponent: the profile and push sources).
 */
public final class FactoryMapper {
    public final factories.ObjectFactory factory;

    public FactoryMapper(factories.ObjectFactory factory) {
        this.factory = factory;
    }
}
