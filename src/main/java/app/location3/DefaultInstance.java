package app.location3;

public final class DefaultInstance implements LocationSource {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();

}
