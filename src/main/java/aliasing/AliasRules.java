package aliasing;

import eventmapping.EventMapper;
import mappers.IndexedMapper;

/**
 * Which mapper the dispatcher uses for a sink's system and an event's version. Versioned (codegen)
 * events carry __project, __codegen_version and the statist aliases; legacy ones (version 1) a
 * dotted "project"; events with no version are sent as they are.
 */
public final class AliasRules {
	/** Statist sink, version 2 or more: the statist aliases replace names, "__" keys are dropped. */
	public final EventMapper statistVersioned = new IndexedMapper(1);
	/** Statist sink, version 1: "project" is dropped. */
	public final EventMapper statistLegacy = new IndexedMapper(0);
	/** Other sinks, version 1: "project" becomes "_project". */
	public final EventMapper otherLegacy = new IndexedMapper(4);
	/** Other sinks, version 2 or more: codegen keys become "_project" and "_codegenVersion". */
	public final EventMapper otherVersioned = new IndexedMapper(3);
	/** No version: unchanged. */
	public final EventMapper fallback = new IndexedMapper(2);
}
