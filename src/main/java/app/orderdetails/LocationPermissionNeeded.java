/*
 * A field-free confirmation state with one shared INSTANCE. equals accepts any object of this
 * type, and hashCode is a fixed number, so every instance compares and hashes alike.
 */
package app.orderdetails;

public final class LocationPermissionNeeded implements ConfirmationState {
   public static final LocationPermissionNeeded INSTANCE = new LocationPermissionNeeded();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof LocationPermissionNeeded) ? false : true;
      }
   }

   public int hashCode() {
      return -439804073;
   }

   public String toString() {
      return "LocationPermissionNeeded";
   }
}
