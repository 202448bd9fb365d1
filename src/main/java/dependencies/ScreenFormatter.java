package dependencies;

/**
 * One of the module objects that ScreenDependencies holds (its fifth component); no caller reads a member
 * through it, so it declares none (like the dependency interfaces beside it).
 */
public final class ScreenFormatter {
}
