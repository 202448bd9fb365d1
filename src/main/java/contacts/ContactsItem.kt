package contacts

/** Only a pull to refresh shows the swipe spinner. */
val ContactsState.isRefreshing: Boolean
    get() = loadingState == ru.zalsavel.core.presentation.model.LoadingState.REFRESHING
