/*
 * A row model that carries only a title, with no id. Its item identity and its equality both rest
 * on that title, so two rows with equal titles match in both diff checks. hashCode likewise uses
 * only title.
 */
package app.requisites2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import helpers.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class RequisitesUnavailableItem implements DiffItem {
  public final StringResource title;

  public RequisitesUnavailableItem(StringResource.IntResource title) {
    this.title = title;
  }

  @Override
  public boolean isContentSame(DiffItem other) {
    return c_2.c(this, other);
  }

  @Override
  public boolean isItemSame(DiffItem other) {
    // With no id, the title also serves as the identity that matches a row across list updates.
    return other instanceof RequisitesUnavailableItem && Intrinsics.areEqual(((RequisitesUnavailableItem) other).title, title);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequisitesUnavailableItem)) {
      return false;
    }
    RequisitesUnavailableItem other = (RequisitesUnavailableItem) obj;
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return title.hashCode();
  }

  @Override
  public String toString() {
    return CollectionUtils.appendAndBuild(new StringBuilder("RequisitesUnavailableItem(title="), title, ")");
  }
}
