package adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter of delegates over a diffed list (the support screens' name for it). */
typealias DelegationAdapter<T> = AsyncListDifferDelegationAdapter<T>
