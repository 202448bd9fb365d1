package jw

import ru.zalsavel.core.presentation.model.LoadingState

/** What the profile screen shows: its rows and the loading state (ProfileRowsBuilder makes it from ProfileScreenState). */
data class ProfileViewState(
    @JvmField val items: List<Any>,
    @JvmField val loadingState: LoadingState,
)
