/*
 * Holds a package name, its public key and an arbiter flag that defaults to false.
 */
package com.vk.push.core.network.data.model

class AppInfoRemote(
    val packageName: String,
    val pubKey: String,
    val isArbiter: Boolean = false,
)
