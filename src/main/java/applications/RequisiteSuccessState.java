package applications;

/**
 * A one-off event of the operations list: where to go next.
 */
public interface RequisiteSuccessState {
}
