// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): an app taking part in push (a host or a client), by package and signing key.
package com.vk.push.common

data class AppInfo(val packageName: String, val pubKey: String)
