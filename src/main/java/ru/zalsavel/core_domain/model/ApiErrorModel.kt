/*
 * Nests the validation field names the API returns, with each enum constant holding its key
 * string.
 */
package ru.zalsavel.core_domain.model

class ApiErrorModel {

    class ValidationErrorFieldModel {

        /**
         * Exact name of field in validation.
         */
        enum class Name(val value: String) {

            FIRST_NAME("first_name"),
            MIDDLE_NAME("middle_name"),
            LAST_NAME("last_name"),
            PHONE("phone"),
            /**
             * The key string differs from the constant name, so compare against value rather than
             * name.
             */
            TIN("inn"),
            ACCOUNT_NUMBER("account_number"),
            REQUISITE_NAME("requisite_name"),
            AMOUNT("amount"),
        }
    }
}
