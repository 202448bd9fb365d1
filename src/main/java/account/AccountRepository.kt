package account

/** The account store that OrdersController's kind 19 and 23 roles hold. */
interface AccountRepository
