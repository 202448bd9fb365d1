package more

import app.loading2.MainViewModel
import app.loading2.MoreState
import ru.zalsavel.core.presentation.model.LoadingState

/* The More screen's view model and state are MainViewModel and MoreState (SwitchingProvider2 case 12,
 * StateReducer case 24); the screen calls them MoreViewModel and MoreModel. */

typealias MoreViewModel = MainViewModel

typealias MoreModel = MoreState

/** Only a pull to refresh shows the swipe spinner. */
val MoreState.isRefreshing: Boolean
    get() = loadingState == LoadingState.REFRESHING
