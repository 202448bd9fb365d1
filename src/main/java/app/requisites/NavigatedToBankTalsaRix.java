/*
 * A requisites navigation event carrying whether this is the first requisite and a widget URL,
 * with value equality over both fields.
 */
package app.requisites;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToBankTalsaRix implements RequisitesNavEvent {
  public final boolean isFirstRequisite;
  public final String widgetUrl;

  public NavigatedToBankTalsaRix(boolean isFirstRequisite, String widgetUrl) {
    // Only widgetUrl is checked; a null URL makes the check throw.
    Intrinsics.checkNotNullParameter(widgetUrl, "widgetUrl");
    this.isFirstRequisite = isFirstRequisite;
    this.widgetUrl = widgetUrl;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToBankTalsaRix)) {
      return false;
    } else {
      NavigatedToBankTalsaRix other = (NavigatedToBankTalsaRix) obj;
      boolean otherIsFirst = other.isFirstRequisite;
      if (this.isFirstRequisite != otherIsFirst) {
        return false;
      } else if (!Intrinsics.areEqual(this.widgetUrl, other.widgetUrl)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Boolean.hashCode gives 1231 for true and 1237 for false. With true and a URL of "a", the
   * result is 1231 × 31 + 97 = 38258.
   */
  @Override
  public final int hashCode() {
    int firstHash = Boolean.hashCode(this.isFirstRequisite);
    return firstHash * 31 + this.widgetUrl.hashCode();
  }

  @Override
  public final String toString() {
    return "NavigatedToBankTalsaRix(isFirstRequisite=" + this.isFirstRequisite + ", widgetUrl=" + this.widgetUrl + ")";
  }
}
