package di

import app.di.ProviderSwitch

/**
 * The referral list's assisted view-model factory as the injection hands it to the fragment: [root] reaches the
 * singleton component through its holder (in generated Hilt code, the fragment component's SwitchingProvider).
 */
class AssistedViewModelFactory(@JvmField val root: FactoryRoot)

/** The factory's way to the singleton component: [holder] holds it. */
class FactoryRoot(@JvmField val holder: ProviderSwitch)
