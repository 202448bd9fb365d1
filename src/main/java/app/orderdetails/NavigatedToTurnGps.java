/*
 * A confirmation state that carries a PendingIntent named resolution. That intent is its only
 * field, so it alone drives equality, hashing and the string form.
 */
package app.orderdetails;

import android.app.PendingIntent;

import c7.f6_2;

public final class NavigatedToTurnGps implements ConfirmationState {
   public final PendingIntent resolution;

   public NavigatedToTurnGps(PendingIntent resolution) {
      f6_2.n("resolution", resolution);
      this.resolution = resolution;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToTurnGps)) {
         return false;
      } else {
         NavigatedToTurnGps event = (NavigatedToTurnGps)other;
         // Equality is delegated to the two PendingIntent objects, so matching depends on how
         // PendingIntent defines equals.
         return f6_2.c(this.resolution, event.resolution);
      }
   }

   public int hashCode() {
      // Hashes through the PendingIntent itself, consistent with equals comparing only resolution.
      return this.resolution.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToTurnGps(resolution=");
      builder.append(this.resolution);
      builder.append(")");
      return builder.toString();
   }
}
