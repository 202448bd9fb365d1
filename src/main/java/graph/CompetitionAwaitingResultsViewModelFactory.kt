package graph

import app.di.ProviderSwitch

/** The awaiting-results screen's assisted view-model factory (app.competition.results.AwaitingResultsFactory builds the view model through it). */
class CompetitionAwaitingResultsViewModelFactory(providerSwitch: ProviderSwitch) : di.AssistedFactoryImpl(providerSwitch)
