package ru.zalsavel.feature_applications_api.domain.model

/**
 * Service error reason for [ApplicationModel]
 * */
enum class ApplicationErrorReason {

    /**
     * Bank error, processing operation.
     * */
    BANK_PROCESSING,

    /**
     * Taxpayer is not bind.
     * */
    TAXPAYER_UNBOUND,

    /**
     * Taxpayer is not registered.
     * */
    TAXPAYER_UNREGISTERED,

    /**
     * Inn status is incorrect.
     * */
    INN_INCORRECT;

    /**
     * The empty companion lets extension functions be called on the type, as
     * ApplicationErrorReason.x().
     */
    companion object
}
