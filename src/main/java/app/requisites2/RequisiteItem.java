/*
 * An immutable row model for a requisites list that a diffing list can use. isItemSame matches
 * rows by id alone, and isContentSame hands the comparison to c_2.c. equals and hashCode cover all
 * eight fields in declaration order. The full constructor rejects a null title or subtitle but
 * accepts a null icon and a null isAvailable. The short constructor builds rows with id -1, both
 * flags off and isAvailable null.
 */
package app.requisites2;

import util.FileNameUtils;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import helpers.CollectionUtils;

import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core_utils.StringResource;

public final class RequisiteItem implements DiffItem {
  public final long id;

  public final StringResource title;

  public final StringResource subtitle;

  public final IconResource icon;

  public final boolean shouldShowDefault;

  public final boolean shouldShowInfoButton;

  /**
   * Nullable Boolean. equals compares it with areEqual, so null only equals null, and hashCode
   * folds a null in as 0.
   */
  public final Boolean isAvailable;

  public final boolean isEndIconVisible;

  public RequisiteItem(long id, StringResource title, StringResource subtitle, IconResource icon, boolean shouldShowDefault, boolean shouldShowInfoButton, Boolean isAvailable, boolean isEndIconVisible) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.shouldShowDefault = shouldShowDefault;
    this.shouldShowInfoButton = shouldShowInfoButton;
    this.isAvailable = isAvailable;
    this.isEndIconVisible = isEndIconVisible;
  }

  // Bit 0x80 of the mask makes isEndIconVisible fall back to false.
  public RequisiteItem(StringResource title, StringResource subtitle, IconResource.IntDrawableSource icon, boolean isEndIconVisible, int defaultMask) {
    // For example, a mask of 0x81 has bit 0x80 set, so the row gets false whatever
    // isEndIconVisible was. A mask of 0x01 keeps the passed value.
    this(-1L, title, subtitle, icon, false, false, null, (defaultMask & 0x80) != 0 ? false : isEndIconVisible);
  }

  @Override
  public boolean isContentSame(DiffItem other) {
    return c_2.c(this, other);
  }

  @Override
  public boolean isItemSame(DiffItem other) {
    // Only id is compared. Every row from the short constructor has id -1, so any two of them
    // count as the same item.
    return other instanceof RequisiteItem && ((RequisiteItem) other).id == id;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequisiteItem)) {
      return false;
    }
    RequisiteItem other = (RequisiteItem) obj;
    long otherId = other.id;
    if (id != otherId) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(icon, other.icon)) {
      return false;
    }
    if (shouldShowDefault != other.shouldShowDefault) {
      return false;
    }
    if (shouldShowInfoButton != other.shouldShowInfoButton) {
      return false;
    }
    if (!Intrinsics.areEqual(isAvailable, other.isAvailable)) {
      return false;
    }
    return isEndIconVisible == other.isEndIconVisible;
  }

  @Override
  public int hashCode() {
    // Each later step folds one more field into result. The icon and isAvailable steps, written
    // inline, add the field's hash (0 for null) and then multiply by 31. The last field is added
    // without a multiply.
    int result = Long.hashCode(id) * 31;

    result = FileNameUtils.hashStep(title, result, 31);

    result = FileNameUtils.hashStep(subtitle, result, 31);

    result = (result + (icon == null ? 0 : icon.hashCode())) * 31;

    result = CollectionUtils.hashStep(shouldShowDefault, result, 31);

    result = CollectionUtils.hashStep(shouldShowInfoButton, result, 31);

    Boolean isAvailable = this.isAvailable;
    result = (result + (isAvailable == null ? 0 : isAvailable.hashCode())) * 31;

    return Boolean.hashCode(isEndIconVisible) + result;
  }

  @Override
  public String toString() {
    return "RequisiteItem(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", icon=" + icon + ", shouldShowDefault=" + shouldShowDefault + ", shouldShowInfoButton=" + shouldShowInfoButton + ", isAvailable=" + isAvailable + ", isEndIconVisible=" + isEndIconVisible + ")";
  }
}
