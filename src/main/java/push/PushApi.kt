package push

/** The push-token API held by OrdersController's kind 16 role. */
interface PushApi
