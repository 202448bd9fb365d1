package ru.tinkoff.statist.events.jumptaxi.feature.replenishment;

/**
 * ReplenishmentSource - where the money of a replenishment comes from, as the analytics events name it.
 * The getter keeps the name the replenishment logger calls.
 */
public enum ReplenishmentSource {
    /** A bank card (card payment form). */
    BANK_CARD("bank_card"),

    /** Another balance of the driver. */
    BALANCE("balance");

    private final String value;

    ReplenishmentSource(String value) {
        this.value = value;
    }

    public final String getValue$zalsavel_feature_replenishment() {
        return value;
    }

    /** The wire value, e.g. "bank_card" for BANK_CARD. */
    @Override
    public String toString() {
        return value;
    }
}
