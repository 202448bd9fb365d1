package app.belvavia;

/**
 * Carries no data, so every instance equals every other. Use INSTANCE.
 */
public final class NavigatedBack implements BelvaViaEffect {
  public static final NavigatedBack INSTANCE = new NavigatedBack();

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedBack)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // A fixed hash, since there are no fields to derive one from.
    return 1328011151;
  }

  public final String toString() {
    return "NavigatedBack";
  }
}
