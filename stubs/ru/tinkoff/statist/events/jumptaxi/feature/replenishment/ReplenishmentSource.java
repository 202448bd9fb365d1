// Stand-in for a generated statist enum of the ru.tinkoff analytics kit (not served by the registry): the
// source of a replenishment, with the value sent in events (read through the generated module's getter name).
package ru.tinkoff.statist.events.jumptaxi.feature.replenishment;

public enum ReplenishmentSource {
    BANK_CARD("bank_card"),
    BALANCE("balance");

    private final String value;

    ReplenishmentSource(String value) {
        this.value = value;
    }

    public final String getValue$zalsavel_feature_replenishment() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
