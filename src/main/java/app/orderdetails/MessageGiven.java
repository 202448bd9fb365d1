/*
 * A confirmation state that wraps a single StringResource text. Equality, hash and string form all
 * depend on that text alone.
 */
package app.orderdetails;

import c7.f6_2;

import pg.d2_2;

import ru.zalsavel.core_utils.StringResource;

public final class MessageGiven implements ConfirmationState {
   public final StringResource text;

   public MessageGiven(StringResource text) {
      f6_2.n("text", text);
      this.text = text;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageGiven)) {
         return false;
      } else {
         MessageGiven event = (MessageGiven)other;
         // Two instances are equal exactly when their text fields match; no other data takes part.
         return f6_2.c(this.text, event.text);
      }
   }

   public int hashCode() {
      // Uses only text, in step with equals, so equal instances land in the same hash bucket.
      return this.text.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("MessageGiven(text=");
      return d2_2.n(builder, this.text, ")");
   }
}
