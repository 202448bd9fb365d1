package app.replenishment;

/**
 * Empty marker interface; it declares no members, so implementing it adds only a type.
 */
public interface ReplenishmentCommand {}
