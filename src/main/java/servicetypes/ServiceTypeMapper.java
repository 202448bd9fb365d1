package servicetypes;

import randomsource.RandomSource;

/** The throttle's default random source, the one the dispatcher expects behind EventThrottle.random. */
public class ServiceTypeMapper implements RandomSource {
}
