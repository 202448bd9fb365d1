/*
 * A stateless divider entry for a diffed list, shared through INSTANCE; both diff checks delegate
 * to c_2.
 */
package app.profile2;

import app.ui.diff.DiffItem;

public final class ProfileDividerItem implements DiffItem {
  public static final ProfileDividerItem INSTANCE = new ProfileDividerItem();

  @Override
  public final boolean isContentSame(DiffItem other) {
    return com.bumptech.glide.c_2.c(this, other);
  }

  @Override
  public final boolean isItemSame(DiffItem other) {
    return com.bumptech.glide.c_2.d(this, other);
  }
}
