package app.network.callback;

/**
 * Creates the implementation of an HTTP API interface: the component hands the view models' APIs out through one
 * over a Retrofit (AppComponent.retrofitProvider2, alternateRetrofitProvider).
 */
public interface ServiceFactory {
    <T> T create(Class<T> service);
}
