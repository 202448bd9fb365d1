/*
 * Holds no data and is used through one shared INSTANCE. Any two objects of this type are equal
 * and share the constant hash.
 */
package app.orderdetails;

public final class NavigatedToAppSettingsInfo implements ConfirmationState {
   public static final NavigatedToAppSettingsInfo INSTANCE = new NavigatedToAppSettingsInfo();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NavigatedToAppSettingsInfo) ? false : true;
      }
   }

   public int hashCode() {
      return -1915402494;
   }

   public String toString() {
      return "NavigatedToAppSettingsInfo";
   }
}
