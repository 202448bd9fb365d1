package app.orderdetails;

/**
 * Ties removal of the embedded order details fragment to the owner's lifecycle.
 */
public final class OrderDetailsCleanupObserver implements androidx.lifecycle.g_2 {
   public final androidx.lifecycle.b0_2 owner;
   public final androidx.fragment.app.a1_2 fragmentManager;

   public OrderDetailsCleanupObserver(androidx.fragment.app.r1_2 owner, androidx.fragment.app.b1_2 fragmentManager) {
      this.owner = owner;
      this.fragmentManager = fragmentManager;
   }

   // Stops observing and removes the order details fragment once the owner is destroyed.
   @Override
   public final void onDestroy(androidx.lifecycle.b0_2 source) {
      // Unregistering first keeps this observer from being called again for the same owner.
      this.owner.k().c(this);
      androidx.fragment.app.a1_2 manager = this.fragmentManager;
      OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment)manager.G("ORDER_DETAILS_FRAGMENT_TAG");
      // Nothing is committed when no fragment carries the tag, for example when it was already
      // removed.
      if (fragment != null) {
         androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
         transaction.h(fragment);
         transaction.d(true);
      }
   }
}
