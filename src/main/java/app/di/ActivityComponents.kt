package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import deeplink.DeepLinkNavigationImpl
import navigation.StartDestinationProvider
import push.PushMessageReceiver
import push.token.PushTokenManager
import ru.zalsavel.MainActivity
import ru.zalsavel.MainActivity_GeneratedInjector
import javax.inject.Provider

/**
 * The activity-level part of the hand-written graph, what Hilt would generate under the application's
 * component: BaseMainActivity's ActivityComponentManager asks the application's component (AppComponent) for
 * the retained component's builder, and the retained component for the activity's.
 */
class RetainedComponentBuilder(private val component: AppComponent) : ActivityRetainedComponentBuilder {
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent = RetainedComponent(component)
}

/** Lives as long as the activity across configuration changes; its lifecycle is cleared with it. */
class RetainedComponent(private val component: AppComponent) : ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): ActivityComponent = MainActivityComponent(component, requireNotNull(activity))
    }
}

/**
 * The activity's component: sets MainActivity's fields (its own link navigation, the start destination's
 * provider, the push token manager of binding 40 and the push message receiver of binding 47), and gives the
 * activity's view model factory. The activity has no Hilt view models (main.MainViewModel is built by the default
 * factory), so the factory's keys are empty and its view model component maps none.
 */
class MainActivityComponent(private val component: AppComponent, val activity: Activity) : ActivityComponent,
    MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint {

    override fun injectMainActivity(activity: MainActivity) {
        activity.deepLinkNavigation = DeepLinkNavigationImpl()
        activity.startDestinationProvider = StartDestinationProvider()
        activity.pushServiceManager = component.pushTokenManagerProvider.get() as PushTokenManager
        activity.pushMessageReceiver = component.binding47.get() as PushMessageReceiver
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), ViewModelsBuilder())
}

/** The view models' component of an activity with no Hilt view models: its maps are empty. */
class ViewModelsBuilder : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = emptyMap()

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
