package app.context;

import tickets.di.TechSupportDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerProvider {
    public final TechSupportDependencies containerContext;
    
    public ContainerProvider(TechSupportDependencies containerContext) {
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        this.containerContext = containerContext;
    }
    
    /**
     * Invokes the reducer on every call; the result is not cached here.
     */
    public final Object getContent() {
        return this.containerContext.reducer.invoke();
    }
    
}
