package wo

/** The API that push.tokens.PushTokenApi's converter form keeps beside its response converter and clock. */
interface RemoteApi
