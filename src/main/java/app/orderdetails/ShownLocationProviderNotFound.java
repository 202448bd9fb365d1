/*
 * A stateless confirmation state exposed as one shared INSTANCE. Objects of this type are always
 * equal to each other and return the same constant hash and name.
 */
package app.orderdetails;

public final class ShownLocationProviderNotFound implements ConfirmationState {
   public static final ShownLocationProviderNotFound INSTANCE = new ShownLocationProviderNotFound();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ShownLocationProviderNotFound) ? false : true;
      }
   }

   public int hashCode() {
      return 455864616;
   }

   public String toString() {
      return "ShownLocationProviderNotFound";
   }
}
