package app.belvavia;

/**
 * Effect carrying the legal form to disable. Two effects are equal only when their ids match.
 */
public final class NavigatedToDisableTalbeNex implements BelvaViaEffect {
  public final long legalFormId;

  public NavigatedToDisableTalbeNex(long legalFormId) {
    this.legalFormId = legalFormId;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToDisableTalbeNex)) {
      return false;
    }
    if (this.legalFormId !=
        ((NavigatedToDisableTalbeNex) obj).legalFormId) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Folds the high and low 32 bits of the id into one int.
    return Long.hashCode(this.legalFormId);
  }

  public final String toString() {
    return "NavigatedToDisableTalbeNex(legalFormId=" +
                  this.legalFormId + ")";
  }
}
