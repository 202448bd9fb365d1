/*
 * A requisites navigation event naming the requisite to rename by its numeric ID, with equality on
 * that ID.
 */
package app.requisites;

public final class NavigatedToRequisiteRenaming implements RequisitesNavEvent {
  public final long requisiteId;

  public NavigatedToRequisiteRenaming(long requisiteId) {
    this.requisiteId = requisiteId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToRequisiteRenaming)) {
      return false;
    } else {
      NavigatedToRequisiteRenaming other = (NavigatedToRequisiteRenaming) obj;
      return this.requisiteId == other.requisiteId;
    }
  }

  @Override
  public final int hashCode() {
    // Long.hashCode folds the 64-bit ID into 32 bits by XOR of its halves.
    return Long.hashCode(this.requisiteId);
  }

  @Override
  public final String toString() {
    return "NavigatedToRequisiteRenaming(requisiteId=" + this.requisiteId + ")";
  }
}
