package app.crossprocess;

/**
 * Two dependencies handed on together (an API and its mapper, a source and its controller, a
 * lock object and the list it guards). Readers cast each slot to what its builder stored.
 */
public final class CrossProcessLock {
    public final Object primary;
    public final Object secondary;

    public CrossProcessLock(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
