package loading

import utils.loadingAdapterDelegate

/** The progress row of a paged list while its next page loads (utils.loadingAdapterDelegate). */
fun loadingDelegate() = loadingAdapterDelegate()
