package flow;

import callback.Callback;

import loaders.SourceLoader;

import sources.Source;

public final class SourceHolder implements Source {

    public final Callback block;

    /**
     * The loader is only stored as block, and nothing is run here.
     */
    public SourceHolder(SourceLoader loader) {
        this.block = loader;
    }
}
