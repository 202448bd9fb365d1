package orders

/**
 * A section row of a form: ui.decoration.SpacingDecoration (kind 2) keeps the standard space above it
 * and above the text field that follows it.
 */
interface OrdersLoadingState
