/*
 * An immutable profile row holding a title, a subtitle, a type and a right icon, with value
 * equality over all four. Diff checks delegate to c_2, while equals, hashCode and toString are
 * written field by field.
 */
package app.profile2;

import helpers.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType;

public final class ProfileInfoRowItem implements DiffItem {
  public final int rightIcon;
  public final StringResource subtitle;
  public final ProfileInfoRowItemType type;
  public final int title;

  /**
   * subtitle and type must be non-null; the check throws otherwise, while the int fields take any
   * value.
   */
  public ProfileInfoRowItem(int title, StringResource subtitle, ProfileInfoRowItemType type, int rightIcon) {
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(type, "type");
    this.title = title;
    this.subtitle = subtitle;
    this.type = type;
    this.rightIcon = rightIcon;
  }

  @Override
  public final boolean isContentSame(DiffItem other) {
    return com.bumptech.glide.c_2.c(this, other);
  }

  @Override
  public final boolean isItemSame(DiffItem other) {
    return com.bumptech.glide.c_2.d(this, other);
  }

  /**
   * Fields are compared in order: title, subtitle by equals, type by reference, then rightIcon.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ProfileInfoRowItem)) {
      return false;
    } else {
      ProfileInfoRowItem other = (ProfileInfoRowItem) obj;
      int otherTitle = other.title;
      if (this.title != otherTitle) {
        return false;
      } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
        return false;
      } else if (this.type != other.type) {
        return false;
      } else {
        return this.rightIcon == other.rightIcon;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so a title of 5 starts the hash at 155.
    int result = Integer.hashCode(this.title) * 31;
    // Folds the subtitle into the running hash through FileNameUtils.combineHash with multiplier
    // 31.
    int withSubtitle = FileNameUtils.combineHash(this.subtitle, result, 31);
    int withType = (this.type.hashCode() + withSubtitle) * 31;
    // result is reused here for the icon's hash, which is added last without a further multiplier.
    result = Integer.hashCode(this.rightIcon);
    return result + withType;
  }

  @Override
  public final String toString() {
    return "ProfileInfoRowItem(title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ", rightIcon=" + this.rightIcon + ")";
  }
}
