/*
 * A lifecycle observer that tears down the embedded order details fragment when its owner is
 * destroyed. It holds the owner and the FragmentManager it was built with. On destroy it detaches
 * itself first, then looks up the fragment by tag and removes it if one is present.
 */
package app.orderdetails;

public final class OrderDetailsCleanupObserver implements androidx.lifecycle.DefaultLifecycleObserver {
   public final androidx.lifecycle.LifecycleOwner owner;
   public final androidx.fragment.app.FragmentManager fragmentManager;

   public OrderDetailsCleanupObserver(androidx.lifecycle.LifecycleOwner owner, androidx.fragment.app.FragmentManager fragmentManager) {
      this.owner = owner;
      this.fragmentManager = fragmentManager;
   }

   // Stops observing and removes the order details fragment once the owner is destroyed.
   @Override
   public final void onDestroy(androidx.lifecycle.LifecycleOwner source) {
      // Detaches from the owner given at construction, not from the source argument, so that owner
      // must be the one it was added to.
      this.owner.getLifecycle().removeObserver(this);
      androidx.fragment.app.FragmentManager manager = this.fragmentManager;
      // The cast throws ClassCastException if a fragment of another type uses this tag.
      OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment)manager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
      // A missing fragment is not an error; the observer simply ends.
      if (fragment != null) {
         androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
         transaction.remove(fragment);
         // State loss is allowed because destruction can follow saved state, where a plain commit
         // would throw. The removal runs later, as commits are asynchronous.
         transaction.commitAllowingStateLoss();
      }
   }
}
