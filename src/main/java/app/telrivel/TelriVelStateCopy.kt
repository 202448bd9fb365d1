package app.telrivel

import ru.zalsavel.core.presentation.model.LoadingState

/** The terms screen's state with the documents and/or the loading state replaced (the Java state has no copy). */
fun TelriVelState.copy(termsList: List<Any?> = items, loadingState: LoadingState = this.loadingState): TelriVelState =
    TelriVelState(termsList, loadingState)
