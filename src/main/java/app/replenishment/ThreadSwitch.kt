package app.replenishment

/**
 * The screen's loading switch as its loads name it around their work ([ReplenishFlowLambda], [CombineFlowsLambda],
 * [ReplenishResultLambda]): [worker] shows the loader, [main] hides it; the reducers of [SelectorFunction].
 */
object ThreadSwitch {
    @JvmField
    val worker: Function1<*, *> = SelectorFunction.SET_TRUE

    @JvmField
    val main: Function1<*, *> = SelectorFunction.SET_FALSE
}
