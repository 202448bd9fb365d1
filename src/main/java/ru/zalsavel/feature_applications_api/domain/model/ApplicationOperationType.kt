package ru.zalsavel.feature_applications_api.domain.model

/**
 * Application operation type.
 * */
enum class ApplicationOperationType {

    /**
     * Trip.
     * */
    TRIP,

    /**
     * Replenishment.
     * */
    DEPOSIT,

    /**
     * Withdrawal.
     * */
    WITHDRAW,

    /**
     * Transfer.
     * */
    TRANSFER,

    /**
     * Bonus.
     * */
    BONUS,

    /**
     * Write off.
     * */
    WRITE_OFF,

    /**
     * Income payment.
     * */
    INCOME_PAYMENT,

    /**
     * This subtype for drawer orders.
     * */
    ORDER;

    /**
     * The empty companion lets extension functions be called on the type. Constant names are
     * parcelled, so renaming one breaks reading.
     */
    companion object
}
