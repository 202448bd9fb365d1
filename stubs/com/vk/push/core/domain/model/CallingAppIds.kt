// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the ids of the process that called into the SDK.
package com.vk.push.core.domain.model

data class CallingAppIds(val uid: Int, val pid: Int)
