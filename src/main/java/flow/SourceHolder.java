/*
 * Presents a SourceLoader as a Source by keeping the loader as the function held in block.
 */
package flow;

import kotlin.jvm.functions.Function0;

import loaders.SourceLoader;

import sources.Source;

public final class SourceHolder implements Source {

    public final Function0 block;

    public SourceHolder(SourceLoader loader) {
        this.block = loader;
    }
}
