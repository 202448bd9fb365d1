/*
 * A requisites navigation event carrying the RequisiteType to open, with equality on that type.
 */
package app.requisites;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

public final class NavigatedToTalsaRix implements RequisitesNavEvent {
  public final RequisiteType requisiteType;

  public NavigatedToTalsaRix(RequisiteType requisiteType) {
    Intrinsics.checkNotNullParameter(requisiteType, "requisiteType");
    this.requisiteType = requisiteType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToTalsaRix)) {
      return false;
    } else {
      NavigatedToTalsaRix other = (NavigatedToTalsaRix) obj;
      // The type is compared by reference, not by equals.
      return this.requisiteType == other.requisiteType;
    }
  }

  @Override
  public final int hashCode() {
    return this.requisiteType.hashCode();
  }

  @Override
  public final String toString() {
    return "NavigatedToTalsaRix(requisiteType=" + this.requisiteType + ")";
  }
}
