/*
 * Shared LoadListener instance that keeps every default, do-nothing method.
 */
package imageloading2;

public final class NoOpLoadListener extends LoadListener {
	public static final NoOpLoadListener INSTANCE;

	static {
		INSTANCE = new NoOpLoadListener();
	}
}
