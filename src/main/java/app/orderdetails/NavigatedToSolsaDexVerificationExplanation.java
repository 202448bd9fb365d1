/*
 * Confirmation state without fields, used through its single INSTANCE. Type alone makes two
 * objects equal, and hashCode returns a constant.
 */
package app.orderdetails;

public final class NavigatedToSolsaDexVerificationExplanation implements ConfirmationState {
   public static final NavigatedToSolsaDexVerificationExplanation INSTANCE = new NavigatedToSolsaDexVerificationExplanation();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NavigatedToSolsaDexVerificationExplanation) ? false : true;
      }
   }

   public int hashCode() {
      return -2137955219;
   }

   public String toString() {
      return "NavigatedToSolsaDexVerificationExplanation";
   }
}
