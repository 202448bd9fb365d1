/*
 * An event value that carries the address to open. The constructor rejects a null url. Equality
 * and the hash depend on url alone, so two events with the same address are equal.
 */
package app.telrivel;

import util.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToBrowser {
  public final String url;

  public NavigatedToBrowser(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    this.url = url;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToBrowser)) {
      return false;
    }
    NavigatedToBrowser other = (NavigatedToBrowser) obj;
    if (!Intrinsics.areEqual(url, other.url)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return url.hashCode();
  }

  @Override
  public String toString() {
    return FileNameUtils.appendAndBuild(new StringBuilder("NavigatedToBrowser(url="), url, ")");
  }
}
