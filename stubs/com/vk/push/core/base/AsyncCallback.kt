// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the outcome of an asynchronous SDK call.
package com.vk.push.core.base

interface AsyncCallback<T> {
    fun onResult(result: T)

    fun onError(throwable: Throwable)
}
