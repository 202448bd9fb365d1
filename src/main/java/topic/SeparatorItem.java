/*
 * A list entry for a separator with no data of its own, for use in diff-based list updates.
 * isItemSame treats every SeparatorItem as the same item.
 */
package topic;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class SeparatorItem implements DiffItem {
   public static final SeparatorItem INSTANCE = new SeparatorItem();

   @Override
   public boolean isContentSame(DiffItem other) {
      return c_2.c(this, other);
   }

   @Override
   public boolean isItemSame(DiffItem other) {
      boolean result;
      // A separator carries no identity, so any two instances match.
      if (other instanceof SeparatorItem) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
