package competition

import circuitbreaker.AgreementRepository

/**
 * The competitions' request executor over their API (repository.CompetitionRetrofitHolder), which
 * app.di.AppComponent.createCompetitionRepository makes for each competition screen's view model.
 */
class CompetitionRepository(source: Any?) : AgreementRepository(source)
