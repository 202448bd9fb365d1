package provision;

import javax.inject.Provider;

/**
 * Wraps a provider in a {@link Lazy} that calls it once: the counterpart of Dagger's
 * DoubleCheck.provider for the component's scoped bindings. get() is safe from several threads; a
 * provider that reenters its own binding and gets another instance is refused, as in Dagger.
 */
public final class Lazies {

    private static final Object UNINITIALIZED = new Object();

    private Lazies() {
    }

    public static <T> Lazy<T> of(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }
        return new DoubleCheck<>(provider);
    }

    private static final class DoubleCheck<T> implements Lazy<T> {
        private volatile Provider<T> provider;
        private volatile Object instance = UNINITIALIZED;

        DoubleCheck(Provider<T> provider) {
            this.provider = provider;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            Object result = instance;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    result = instance;
                    if (result == UNINITIALIZED) {
                        result = provider.get();
                        Object current = instance;
                        if (current != UNINITIALIZED && current != result) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                    + current + " & " + result + ". This is likely due to a circular dependency.");
                        }
                        instance = result;
                        provider = null;
                    }
                }
            }
            return (T) result;
        }
    }
}
