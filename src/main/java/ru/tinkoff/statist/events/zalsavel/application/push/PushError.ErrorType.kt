/*
 * Push-token failure kinds, each tagged with a snake_case string.
 */
package ru.tinkoff.statist.events.zalsavel.application.push

enum class ErrorType(internal val value: String) {
    GET_TOKEN_FROM_SDK("get_token_from_sdk"),
    DELETE_TOKEN_FROM_SDK("delete_token_from_sdk"),
    SEND_TOKEN_TO_SERVER("send_token_to_server"),
    DELETE_TOKEN_FROM_SERVER("delete_token_from_server");

    /**
     * Yields the stored value instead of the constant name.
     */
    override fun toString(): String {
        return value.toString()
    }
}
