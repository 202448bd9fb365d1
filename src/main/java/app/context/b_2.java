package app.context;

import kotlin.jvm.functions.Function0;

/**
 * An intent's receiver (orbit's SimpleSyntax, which extends it) under the name the compiled intents and coroutine
 * frames give it (app.balance.FlowCollectContinuation's collector, app.userorders.PageLoadCollector's syntax):
 * a() is the container's current state.
 */
public abstract class b_2 extends ContainerProvider {
    protected b_2(Function0 containerContext) {
        super(containerContext);
    }

    public abstract Object a();
}
