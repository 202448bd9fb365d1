package app.events

/** The event bus of the push client (MultiRoleHolder mode 20). */
interface EventBus
