package di

import app.di.ProviderSwitch

/**
 * The info message screen's assisted view-model factory as the injection hands it to the fragment
 * (InfoMessageFragment.viewModelAssistedFactory, BaseInjectableFragment index 22): [component] reaches the
 * singleton component, whose requisites source and app info the screen's view model takes
 * (app.infomessage.ViewModelFactoryProvider index 0).
 */
class ViewModelAssistedFactory(@JvmField val component: ProviderSwitch)
