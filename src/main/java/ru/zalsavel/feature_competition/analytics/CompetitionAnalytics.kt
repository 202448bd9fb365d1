/*
 * Enumerates four competition statuses nested inside CompetitionAnalytics.
 */
package ru.zalsavel.feature_competition.analytics

class CompetitionAnalytics {

    enum class CompetitionStatus {
        AWAITING_RESULT, FINISHED, IN_PROGRESS, REGISTRATION;
    }
}
