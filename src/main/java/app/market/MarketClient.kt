package app.market

/** The app market client (MultiRoleHolder mode 15). */
interface MarketClient
