package app.competition.stage;

import c7.f6_2;

import java.util.List;

/**
 * Value object. Equality uses title and text, and both must be non-null. The hash is
 * text.hashCode() + 31 * title.hashCode(), so title hash 1 and text hash 2 give 33.
 */
public final class ConditionsModel {
  public final String title;
  public final List text;

  public ConditionsModel(String title, List text) {
    f6_2.n("title", title);
    f6_2.n("text", text);
    this.title = title;
    this.text = text;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConditionsModel)) {
      return false;
    }
    ConditionsModel conditionsModel = (ConditionsModel) obj;
    if (!f6_2.c(this.title, conditionsModel.title)) {
      return false;
    }
    if (!f6_2.c(this.text, conditionsModel.text)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.text.hashCode() +
                  (this.title.hashCode() * 31);
  }

  public final String toString() {
    return "ConditionsModel(title=" + this.title + ", text=" +
                  this.text + ")";
  }
}
