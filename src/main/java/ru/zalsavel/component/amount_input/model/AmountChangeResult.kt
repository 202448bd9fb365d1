package ru.zalsavel.component.amount_input.model

/**
 * Outcome of applying an edit. TEXT_CHANGED never implies VALUE_CHANGED.
 */
enum class AmountChangeResult {

    /**
     * Изменения не применены.
     */
    NO_CHANGES,

    /**
     * Изменено значение суммы. Если изменили значение - изменяется и отформатированное значение.
     */
    VALUE_CHANGED,

    /**
     * Изменили только форматированное значение, но само значение не трогали.
     */
    TEXT_CHANGED
}
