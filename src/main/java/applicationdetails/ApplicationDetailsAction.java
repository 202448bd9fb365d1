package applicationdetails;

/**
 * A one-off event of the operation details dialog (open the receipt, pick an annul reason).
 */
public interface ApplicationDetailsAction {
}
