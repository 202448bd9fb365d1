package ru.zalsavel.feature_home.presentation

import app.binding.ModelWatcher
import ru.zalsavel.core.presentation.model.LoadingState

/** Only a pull to refresh shows the swipe spinner; the first load and silent reloads don't. */
val LoadingState.isRefreshing: Boolean
    get() = this == LoadingState.REFRESHING

/** The name the home screen hands each state to its watcher by. */
fun <T : Any> ModelWatcher<T>.setState(state: T) = render(state)
