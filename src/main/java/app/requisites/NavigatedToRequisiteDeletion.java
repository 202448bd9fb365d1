/*
 * A requisites navigation event naming the requisite to delete by its numeric ID, with equality on
 * that ID.
 */
package app.requisites;

public final class NavigatedToRequisiteDeletion implements RequisitesNavEvent {
  public final long requisiteId;

  public NavigatedToRequisiteDeletion(long requisiteId) {
    this.requisiteId = requisiteId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof NavigatedToRequisiteDeletion)) {
      return false;
    } else {
      NavigatedToRequisiteDeletion other = (NavigatedToRequisiteDeletion) obj;
      return this.requisiteId == other.requisiteId;
    }
  }

  @Override
  public final int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so small IDs such as 42 hash to themselves.
    return Long.hashCode(this.requisiteId);
  }

  @Override
  public final String toString() {
    return "NavigatedToRequisiteDeletion(requisiteId=" + this.requisiteId + ")";
  }
}
