/*
 * A requisites navigation event carrying a title and a message text, with value equality over
 * both.
 */
package app.requisites;

import helpers.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageGivenNavigation implements RequisitesNavEvent {
  public final String text;
  public final String title;

  /**
   * Both strings are required; a null either one makes the check throw.
   */
  public MessageGivenNavigation(String title, String text) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(text, "text");
    this.title = title;
    this.text = text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof MessageGivenNavigation)) {
      return false;
    } else {
      MessageGivenNavigation other = (MessageGivenNavigation) obj;
      String otherTitle = other.title;
      if (!Intrinsics.areEqual(this.title, otherTitle)) {
        return false;
      } else if (!Intrinsics.areEqual(this.text, other.text)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Combines both strings the same way as equals: for title "a" and text "b" the result is 97 × 31
   * + 98 = 3105.
   */
  @Override
  public final int hashCode() {
    int titleHash = this.title.hashCode();
    return titleHash * 31 + this.text.hashCode();
  }

  /**
   * The printed label is MessageGiven, not the class name, so log searches must use that label.
   */
  @Override
  public final String toString() {
    return FileNameUtils.appendAndBuild(new StringBuilder("MessageGiven(title=").append(this.title).append(", text="), this.text, ")");
  }
}
