/*
 * A requisites navigation event that asks for a bottom menu. It carries a request ID, a title and
 * a list of menu entries. Equality and hashing cover all three fields.
 */
package app.requisites;

import helpers.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

import collections.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class NavigatedToBottomMenu implements RequisitesNavEvent {
  public final List menu;
  public final String requestId;
  public final StringResource title;

  /**
   * The argument order is requestId, menu, title, but the fields are checked in the order
   * requestId, title, menu. This constructor accepts only StringResource.Empty titles, though the
   * field is typed as any StringResource.
   */
  public NavigatedToBottomMenu(String requestId, List menu, StringResource.Empty title) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(menu, "menu");
    this.requestId = requestId;
    this.title = title;
    this.menu = menu;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToBottomMenu)) {
      return false;
    } else {
      NavigatedToBottomMenu other = (NavigatedToBottomMenu) obj;
      String otherRequestId = other.requestId;
      if (!Intrinsics.areEqual(this.requestId, otherRequestId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.menu, other.menu)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The request ID hash is multiplied by 31, then the title is folded in through
    // FileNameUtils.combineHash, and the menu list's hash is added last.
    int result = this.requestId.hashCode() * 31;
    int withTitle = FileNameUtils.combineHash(this.title, result, 31);
    return this.menu.hashCode() + withTitle;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("NavigatedToBottomMenu(requestId=");
    builder.append(this.requestId);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", menu=");
    // CollectionUtils.appendTo writes the menu and the closing parenthesis and returns the
    // finished string.
    return CollectionUtils.appendTo(builder, this.menu, ")");
  }
}
