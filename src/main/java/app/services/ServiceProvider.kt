package app.services

/** The services a holder role is built with (MultiRoleHolder modes 16, 17, 20). */
interface ServiceProvider
