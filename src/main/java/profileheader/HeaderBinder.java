package profileheader;

/**
 * The profile screen's header binder: the injector gives every profile screen its own (HiltFragmentBase);
 * the screen keeps it in its headerBinder field. It holds no views of its own.
 */
public final class HeaderBinder {
}
