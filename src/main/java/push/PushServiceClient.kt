package push

import com.vk.push.core.ipc.BaseIPCClient

/** The push SDK's client of a push host's service (its context and logger) under the name the app's lambdas give it. */
typealias PushServiceClient = BaseIPCClient<*>
