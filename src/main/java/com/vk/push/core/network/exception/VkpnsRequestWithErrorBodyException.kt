/*
 * Builds the message by prefixing the error text with a fixed phrase, and keeps the code.
 */
package com.vk.push.core.network.exception

class VkpnsRequestWithErrorBodyException(
    error: String,
    val code: Int,
) : Exception("Request ended with: $error")
