package mappers;

import eventmapping.EventMapper;

/**
 * An event mapper the dispatcher tells apart by index: 0 drops "project", 1 applies the statist
 * aliases, 2 keeps the event as it is, 3 moves the codegen keys (__project, __codegen_version) to
 * plain ones, any other index renames "project" to "_project".
 */
public final class IndexedMapper implements EventMapper {
	public final int index;

	public IndexedMapper(final int index) {
		this.index = index;
	}
}
