/*
 * A topic row in a diffed list, made of topicId and title. isItemSame matches rows by id alone, so
 * a retitled topic counts as the same item with changed content. equals requires both id and title
 * to match.
 */
package topic;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

import java.util.Objects;

import strings.FileNameUtils;

public final class TopicItem implements DiffItem {
   public final String title;
   public final String topicId;

   public TopicItem(String id, String title) {
      this.topicId = id;
      this.title = title;
   }

   @Override
   public boolean isContentSame(DiffItem other) {
      return c_2.c(this, other);
   }

   @Override
   public boolean isItemSame(DiffItem other) {
      boolean result;
      // Objects.equals lets two null ids match each other.
      if (other instanceof TopicItem && Objects.equals(this.topicId, ((TopicItem)other).topicId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopicItem)) {
         return false;
      } else {
         TopicItem item = (TopicItem)other;
         if (!Objects.equals(this.topicId, item.topicId)) {
            return false;
         } else {
            // Reached only when the ids already match. The title then decides equality.
            return Objects.equals(this.title, item.title);
         }
      }
   }

   @Override
   public int hashCode() {
      // Requires non-null title and topicId, or it throws NullPointerException. With a title hash
      // of 5 and an id hash of 2, the result is 5 + 2 * 31 = 67.
      return this.title.hashCode() + this.topicId.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TopicItem(id=");
      builder.append(this.topicId);
      builder.append(", title=");
      return FileNameUtils.appendWithSuffix(builder, this.title, ")");
   }
}
