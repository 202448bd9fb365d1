/*
 * A diff item holding a nullable topic text resource and a flag for whether the topic is shown.
 * isItemSame treats any two instances as the same item, and content sameness goes to c_2.c. equals
 * compares the flag first and then the topic.
 */
package items;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

import app.ui.diff.DiffItem;

public final class TopicSelectionItem implements DiffItem {
    public final boolean shouldShowTopic;
    public final StringResource topic;

    /**
     * The resource comes first and the flag second, which is the reverse of the field order.
     */
    public TopicSelectionItem(StringResource stringResource, boolean z) {
        this.shouldShowTopic = z;
        this.topic = stringResource;
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return diffItem instanceof items.TopicSelectionItem;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof items.TopicSelectionItem)) {
            return false;
        }

        items.TopicSelectionItem topicSelectionItem = (items.TopicSelectionItem) object;

        if (this.shouldShowTopic != topicSelectionItem.shouldShowTopic) {
            return false;
        }

        return Intrinsics.areEqual(this.topic, topicSelectionItem.topic);
    }

    @Override
    public final int hashCode() {
        int hashCode = (Boolean.hashCode(this.shouldShowTopic) * 31);

        StringResource resource = this.topic;

        // A null topic adds 0, so a true flag with no topic hashes to Boolean.hashCode(true) * 31.
        return hashCode + (resource == null ? 0 : resource.hashCode());
    }

    public final java.lang.String toString() {
        return "TopicSelectionItem(shouldShowTopic=" + this.shouldShowTopic + ", topic=" + this.topic + ")";
    }
}
