package app.belvavia;

/**
 * Carries no data, so any two instances are equal. Use INSTANCE.
 */
public final class NavigatedBackWithResult
    implements BelvaViaEffect {
  public static final NavigatedBackWithResult INSTANCE = new NavigatedBackWithResult();

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedBackWithResult)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // A constant hash, because there are no fields.
    return -24050318;
  }

  public final String toString() {
    return "NavigatedBackWithResult";
  }
}
