// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the app's client id sent with a push token.
package com.vk.push.common.clientid

data class ClientId(val clientIdValue: String, val clientIdType: String?)
