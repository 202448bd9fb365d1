package delegationadapter

/** A list adapter that diffs its items and draws each row with the first delegate that takes it. */
typealias OrdersDelegateAdapter<T> = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<T>
