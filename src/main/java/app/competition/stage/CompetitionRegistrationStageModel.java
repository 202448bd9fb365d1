package app.competition.stage;

import c7.f6_2;

import java.util.List;

/**
 * Registration stage. It has the same equality and hash shape as ConditionsModel, but because the
 * type differs the two never compare equal.
 */
public final class CompetitionRegistrationStageModel
    implements CompetitionStage {
  public final String title;
  public final List text;

  public CompetitionRegistrationStageModel(String title, List text) {
    f6_2.n("title", title);
    f6_2.n("text", text);
    this.title = title;
    this.text = text;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompetitionRegistrationStageModel)) {
      return false;
    }
    CompetitionRegistrationStageModel competitionRegistrationStageModel =
        (CompetitionRegistrationStageModel) obj;
    if (!f6_2.c(this.title, competitionRegistrationStageModel.title)) {
      return false;
    }
    if (!f6_2.c(this.text, competitionRegistrationStageModel.text)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.text.hashCode() +
                  (this.title.hashCode() * 31);
  }

  public final String toString() {
    return "CompetitionRegistrationStageModel(title=" + this.title +
                  ", text=" + this.text + ")";
  }
}
