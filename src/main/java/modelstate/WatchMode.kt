package modelstate

import app.binding.WatchStrategy

/** When a group of watched values counts as changed: ANY, as soon as one of them changed. */
enum class WatchMode(val strategy: WatchStrategy) {
    ANY(WatchStrategy.DEFAULT),
}
