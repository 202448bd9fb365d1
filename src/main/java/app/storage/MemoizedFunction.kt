package app.storage

import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull

/** kotlin-reflect's memoized function (a computation run once per key under the storage manager's lock). */
typealias MemoizedFunction = MemoizedFunctionToNotNull<Any, Any>

typealias MemoizedFunctionImpl = MemoizedFunctionToNotNull<Any, Any>
