package graph

import app.di.ProviderSwitch

/** The finished competition screen's assisted view-model factory (app.competition.finished.ViewModelFactory builds the view model through it). */
class CompetitionFinishedViewModelFactory(providerSwitch: ProviderSwitch) : app.di.ProviderHandle14(providerSwitch)
