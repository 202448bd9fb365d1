package provision;

/**
 * The component's scoped binding: get() builds the object on the first call and returns that one
 * instance afterwards (Dagger's Lazy and Provider at once, as DoubleCheck is).
 */
public interface Lazy<T> extends dagger.Lazy<T>, javax.inject.Provider<T> {
    @Override
    T get();
}
