package graph

import app.di.ProviderSwitch

/** The running competition screen's assisted view-model factory (app.competition.CompetitionPresenterFactory builds the view model through it). */
class CompetitionViewModelFactory(providerSwitch: ProviderSwitch) : app.di.ProviderHandle11(providerSwitch)
