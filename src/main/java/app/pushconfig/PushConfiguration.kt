package app.pushconfig

/** The push client's configuration (MultiRoleHolder mode 20). */
interface PushConfiguration
