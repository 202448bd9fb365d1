package app.pushlistener

import com.vk.push.common.token.OnNewPushTokenListener

/** Told of each new push token that goes to the client app. */
fun interface NewPushTokenListener : OnNewPushTokenListener
