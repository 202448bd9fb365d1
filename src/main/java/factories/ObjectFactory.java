package factories;

/** A module of the app component that makes objects on demand (the config module is one). */
public interface ObjectFactory {
}
