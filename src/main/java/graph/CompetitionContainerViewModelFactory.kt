package graph

import app.di.ProviderSwitch

/** The competition container's assisted view-model factory (app.competition3.ContainerFragmentLambda builds the view model through it). */
class CompetitionContainerViewModelFactory(providerSwitch: ProviderSwitch) : app.di.ProviderHandle13(providerSwitch)
