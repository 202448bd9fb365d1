package providers;

/**
 * The name SwitchingProvider imports for the DI's provider interface; the same type as
 * {@link mc.InstanceProvider}, which SwitchingProvider2 implements.
 */
public interface InstanceProvider<T> extends mc.InstanceProvider<T> {
}
