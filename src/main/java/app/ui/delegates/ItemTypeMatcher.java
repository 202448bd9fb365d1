/*
 * Item-type predicates for a list: $id picks the class tested, 0 EmptyItem, 1 TopicSelectionItem,
 * 2 AttachmentSizeInfoItem, and any other value MessageInputItem. invoke is the three-argument
 * entry taking item, payloads and position; it casts its arguments and defers to matches, so the
 * answer depends on the item's class alone.
 */
package app.ui.delegates;

import c7.f6_2;

import kotlin.jvm.functions.Function3;

import items.AttachmentSizeInfoItem;
import items.EmptyItem;
import items.MessageInputItem;
import items.TopicSelectionItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements Function3 {
   public final int $id;

   public ItemTypeMatcher(int id) {
      super(3);
      this.$id = id;
   }

   /**
    * payloads goes only to f6_2.n and never affects the Boolean; a null item yields false.
    */
   public final Boolean matches(Object item, List payloads) {
      switch (this.$id) {
         case 0:
            f6_2.n("$noName_1", payloads);
            return item instanceof EmptyItem;
         case 1:
            f6_2.n("$noName_1", payloads);
            return item instanceof TopicSelectionItem;
         case 2:
            f6_2.n("$noName_1", payloads);
            return item instanceof AttachmentSizeInfoItem;
         default:
            f6_2.n("$noName_1", payloads);
            return item instanceof MessageInputItem;
      }
   }

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      switch (this.$id) {
         case 0: {
            List list = (List) payloads;
            ((Number) position).intValue();
            return this.matches(item, list);
         }
         case 1: {
            List list = (List) payloads;
            ((Number) position).intValue();
            return this.matches(item, list);
         }
         case 2: {
            List list = (List) payloads;
            ((Number) position).intValue();
            return this.matches(item, list);
         }
         default: {
            List list = (List) payloads;
            ((Number) position).intValue();
            return this.matches(item, list);
         }
      }
   }
}
