/*
 * A confirmation state that carries a title and a message as StringResource values. It behaves as
 * a value type: equals, hashCode and toString all use both fields.
 */
package app.orderdetails;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

public final class LocationErrorOccurred implements ConfirmationState {
   public final StringResource message;
   public final StringResource title;

   public LocationErrorOccurred(StringResource title, StringResource message) {
      f6_2.n("title", title);
      f6_2.n("message", message);
      this.title = title;
      this.message = message;
   }

   /**
    * Checks identity first, then type, then title before message, and returns false at the first
    * mismatch.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationErrorOccurred)) {
         return false;
      } else {
         LocationErrorOccurred event = (LocationErrorOccurred)other;
         if (!f6_2.c(this.title, event.title)) {
            return false;
         } else {
            return f6_2.c(this.message, event.message);
         }
      }
   }

   public int hashCode() {
      // Title is weighted by 31, so swapping title and message changes the hash. For example, a
      // title hash of 2 and a message hash of 5 give 5 + 62 = 67.
      return this.message.hashCode() + this.title.hashCode() * 31;
   }

   public String toString() {
      // Produces text such as LocationErrorOccurred(title=..., message=...), with each field's own
      // toString filling the dots.
      StringBuilder builder = new StringBuilder("LocationErrorOccurred(title=");
      builder.append(this.title);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
