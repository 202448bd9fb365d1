package app.user

/** The signed-in user (MultiRoleHolder mode 15). */
interface UserRepository
