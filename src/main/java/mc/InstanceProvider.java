package mc;

/**
 * The DI's provider interface: SwitchingProvider and SwitchingProvider2 implement it, and get() builds
 * the binding of their id. It is javax.inject.Provider under the name the component uses, so the
 * providers go wherever a Provider is taken (Lazies.of, Dagger's DoubleCheck).
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
