// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the caller is not the push host this app is bound to.
package com.vk.push.core.base.exception

class HostIsNotMasterException(message: String) : Exception(message)
