/*
 * Carries a failed request's message together with its HTTP status code.
 */
package com.vk.push.core.network.exception

class VkpnsRequestException(
    override val message: String,
    val httpStatusCode: Int,
) : Exception(message)
