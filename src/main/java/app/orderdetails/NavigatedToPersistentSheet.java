/*
 * Confirmation state without fields, exposed as a single INSTANCE. Equality depends only on the
 * type, and the hash code never changes.
 */
package app.orderdetails;

public final class NavigatedToPersistentSheet implements ConfirmationState {
   public static final NavigatedToPersistentSheet INSTANCE = new NavigatedToPersistentSheet();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NavigatedToPersistentSheet) ? false : true;
      }
   }

   public int hashCode() {
      return -996000808;
   }

   public String toString() {
      return "NavigatedToPersistentSheet";
   }
}
