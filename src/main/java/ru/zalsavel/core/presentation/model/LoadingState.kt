/*
 * Lists the loading phases a screen can report, from loading through to error.
 */
package ru.zalsavel.core.presentation.model

enum class LoadingState {
    LOADING,
    SILENT_LOADING,
    LIGHT_LOADING,
    EMPTY,
    LOADED,
    REFRESHING,
    ERROR,
    NONE
}
