package app.belvavia;

/**
 * Carries no data, so all instances are equal. Use INSTANCE rather than new objects.
 */
public final class NavigatedToTalbeNex
    implements BelvaViaEffect {
  public static final NavigatedToTalbeNex INSTANCE =
      new NavigatedToTalbeNex();

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToTalbeNex)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // A constant hash, since there are no fields.
    return 915086939;
  }

  public final String toString() {
    return "NavigatedToTalbeNex";
  }
}
