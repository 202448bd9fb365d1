package app.base;

/**
 * What a screen part shows: Hide (nothing) or Show (with its data).
 */
public abstract class RequisiteStep {
}
