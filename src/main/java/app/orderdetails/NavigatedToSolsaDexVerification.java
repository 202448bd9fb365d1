/*
 * A confirmation state that carries a bid identifier. The bidId string is its only data, so
 * equals, hashCode and toString all depend on it.
 */
package app.orderdetails;

import a9.v1_2;

import c7.f6_2;

public final class NavigatedToSolsaDexVerification implements ConfirmationState {
   public final String bidId;

   public NavigatedToSolsaDexVerification(String bidId) {
      this.bidId = bidId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToSolsaDexVerification)) {
         return false;
      } else {
         // Two objects are equal when their bidId strings match; identity is checked first as a
         // shortcut.
         NavigatedToSolsaDexVerification event = (NavigatedToSolsaDexVerification)other;
         return f6_2.c(this.bidId, event.bidId);
      }
   }

   public int hashCode() {
      // Calls hashCode on bidId directly, so an instance built with a null id throws
      // NullPointerException here.
      return this.bidId.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToSolsaDexVerification(bidId=");
      return v1_2.m(builder, this.bidId, ")");
   }
}
