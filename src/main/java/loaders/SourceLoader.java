package loaders;

import kotlin.jvm.functions.Function0;

/** The block a flow.SourceHolder keeps (its block), run by whoever takes it from the holder. */
public interface SourceLoader<R> extends Function0<R> {
}
