package randomsource;

/** The source of chance an event throttle draws on. */
public interface RandomSource {
}
