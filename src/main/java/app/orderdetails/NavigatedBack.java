/*
 * A stateless confirmation state reached through its single INSTANCE. Type alone decides equality,
 * while hashCode and toString return constants.
 */
package app.orderdetails;

public final class NavigatedBack implements ConfirmationState {
   public static final NavigatedBack INSTANCE = new NavigatedBack();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NavigatedBack) ? false : true;
      }
   }

   public int hashCode() {
      return 1037829180;
   }

   public String toString() {
      return "NavigatedBack";
   }
}
