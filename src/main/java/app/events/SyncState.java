package app.events;

/**
 * The type of the sync state app.events.SessionParametersFactory keeps for the analytics sender;
 * nothing in the factory reads a member of it.
 */
public interface SyncState {
}
