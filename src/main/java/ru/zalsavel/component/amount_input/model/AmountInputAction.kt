package ru.zalsavel.component.amount_input.model

/**
 * Допустимые сценарии поведения IME.
 */
enum class AmountInputAction {

    /**
     * Завершение ввода.
     */
    DONE,

    /**
     * Переход на другое поле ввода.
     */
    NEXT
}
