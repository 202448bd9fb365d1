package ru.zalsavel.feature_splash.splash.presentation

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Hilt base that SplashFragment's @AndroidEntryPoint stands for: it reaches the fragment component of its host
 * activity, and its default view-model factory is Hilt's, so the splash's view model comes from the DI
 * (app.di.ProvidersModule, SwitchingProvider2 id 27).
 */
abstract class Hilt_SplashFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId), GeneratedComponentManagerHolder {

    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
