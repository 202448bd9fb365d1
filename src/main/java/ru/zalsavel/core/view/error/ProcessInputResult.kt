/*
 * Three possible outcomes of processing input; callers report exactly one.
 */
package ru.zalsavel.core.view.error

enum class ProcessInputResult {
    NO_VALIDATION_ERROR,
    NOT_FOUND,
    FOUND
}
