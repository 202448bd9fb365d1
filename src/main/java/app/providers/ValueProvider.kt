package app.providers

/** A value source a holder role is built with (MultiRoleHolder modes 12, 13). */
interface ValueProvider
