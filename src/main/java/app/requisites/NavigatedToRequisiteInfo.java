/*
 * A requisites navigation event that carries a RequisiteInfoModel to show, with equality delegated
 * to that model.
 */
package app.requisites;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_requisites_impl.domain.model.RequisiteInfoModel;

public final class NavigatedToRequisiteInfo implements RequisitesNavEvent {
  public final RequisiteInfoModel requisiteInfo;

  /**
   * No null check is made here. equals tolerates a null model through areEqual, but hashCode
   * dereferences it.
   */
  public NavigatedToRequisiteInfo(RequisiteInfoModel requisiteInfo) {
    this.requisiteInfo = requisiteInfo;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToRequisiteInfo)) {
      return false;
    } else {
      NavigatedToRequisiteInfo other = (NavigatedToRequisiteInfo) obj;
      if (!Intrinsics.areEqual(this.requisiteInfo, other.requisiteInfo)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.requisiteInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "NavigatedToRequisiteInfo(requisiteInfo=" + this.requisiteInfo + ")";
  }
}
