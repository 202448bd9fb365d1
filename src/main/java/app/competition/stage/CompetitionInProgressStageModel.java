package app.competition.stage;

import a9.v1_2;

import c7.f6_2;

import h.e_2;

import java.util.List;

import pg.d2_2;

/**
 * In-progress competition stage. Two instances are equal only when all five fields match.
 */
public final class CompetitionInProgressStageModel implements CompetitionStage {
  public final int bonuses;
  public final ConditionsModel conditions;
  public final String exchangeRateInfo;
  public final List tickets;
  public final String title;

  public CompetitionInProgressStageModel(ConditionsModel conditions, String exchangeRateInfo, int bonuses,
                                         List tickets, String title) {
    // exchangeRateInfo, tickets and title are checked here; conditions is not passed to the check.
    f6_2.n("exchangeRateInfo", exchangeRateInfo);
    f6_2.n("tickets", tickets);
    f6_2.n("title", title);
    this.conditions = conditions;
    this.exchangeRateInfo = exchangeRateInfo;
    this.bonuses = bonuses;
    this.tickets = tickets;
    this.title = title;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompetitionInProgressStageModel)) {
      return false;
    }
    CompetitionInProgressStageModel competitionInProgressStageModel =
        (CompetitionInProgressStageModel) obj;
    if (!f6_2.c(this.conditions,
                             competitionInProgressStageModel.conditions)) {
      return false;
    }
    if (!f6_2.c(this.exchangeRateInfo,
                             competitionInProgressStageModel.exchangeRateInfo)) {
      return false;
    }
    if (this.bonuses != competitionInProgressStageModel.bonuses) {
      return false;
    }
    if (!f6_2.c(this.tickets,
                             competitionInProgressStageModel.tickets)) {
      return false;
    }
    if (!f6_2.c(this.title, competitionInProgressStageModel.title)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The hash folds the fields in the order conditions, exchangeRateInfo, bonuses, tickets,
    // title, with multiplier 31 at each step. Reordering them changes every hash value.
    int conditionsHash = (this.conditions == null ? 0 : this.conditions.hashCode()) * 31;
    return this.title.hashCode() + d2_2.c(
                  this.tickets,
                  d2_2.a(this.bonuses,
                      e_2.d(this.exchangeRateInfo,
                          conditionsHash,
                          31),
                      31),
                  31);
  }

  /**
   * Fields are listed in constructor order.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder("CompetitionInProgressStageModel(conditions=");
    sb.append(this.conditions);
    sb.append(", exchangeRateInfo=");
    sb.append(this.exchangeRateInfo);
    sb.append(", bonuses=");
    sb.append(this.bonuses);
    sb.append(", tickets=");
    sb.append(this.tickets);
    sb.append(", title=");
    return v1_2.m(sb, this.title, ")");
  }
}
