package app.context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public class ContainerProvider {
    // Reads the container's state: the reducer of orbit's container context, which the tree holds as
    // tickets.di.TechSupportDependencies (not in the build: its orbit internals are missing).
    public final Function0 containerContext;
    
    public ContainerProvider(Function0 containerContext) {
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        this.containerContext = containerContext;
    }
    
    /**
     * Invokes the reducer on every call; the result is not cached here.
     */
    public final Object getContent() {
        return this.containerContext.invoke();
    }
    
    /**
     * Posts a side effect for the screen at once, in the order the intent posts them (the app's
     * intents call it as emit). Only an intent receiver of a container can post.
     */
    public void emit(Object sideEffect) {
        throw new IllegalStateException("Not an intent receiver of a container: " + sideEffect);
    }
}
