/*
 * Immutable UI state of the orders map: a loading flag, the order list, an optional user location
 * pair and a set of tabs. orders and tabs must be non-null, while userLocation may be null.
 * copy$default builds a modified copy, choosing fields by bit mask. equals, hashCode and toString
 * cover all four fields.
 */
package app.orders.map;

import kotlin.Pair;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import common.CollectionUtils;

public final class OrdersMapState {
    public final boolean isLoading;

    public final List orders;

    public final Pair userLocation;

    public final Set tabs;

    public OrdersMapState(boolean isLoading, List orders 
      , Pair userLocation, Set tabs) {
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.isLoading = isLoading;
        this.orders = orders;
        this.userLocation = userLocation;
        this.tabs = tabs;
    } 

    /**
     * Each set bit in mask takes that field from source instead of from the argument: 1 for
     * isLoading, 2 for orders, 4 for userLocation. Example: mask 6 keeps the given isLoading but
     * copies orders and userLocation from source.
     */
    public static OrdersMapState copy$default(OrdersMapState source 
      , boolean isLoading, List orders
      , Pair userLocation, int mask) { 
        if ((mask & 1) != 0) {
            isLoading = source.isLoading;
        }
        if ((mask & 2) != 0) {
            orders = source.orders;
        }
        if ((mask & 4) != 0) {
            userLocation = source.userLocation;
        }
        Set tabs;
        // Both branches read source.tabs, so tabs always comes from source, whatever bit 8 says.
        if ((mask & 8) != 0) {
            tabs = source.tabs;
        } else {
            tabs = source.tabs;
        }
        source.getClass();
        // These checks run after masking, so a null orders argument is accepted when bit 2 is set.
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        return new OrdersMapState(isLoading, orders, userLocation, tabs);
    }

    /** copy$default under the name OrdersMapBinder calls it by. */
    public static OrdersMapState copy(OrdersMapState source, boolean isLoading, List orders, Pair userLocation, int mask) {
        return copy$default(source, isLoading, orders, userLocation, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersMapState)) {
            return false;
        }
        OrdersMapState other = (OrdersMapState) o;
        if (this.isLoading != other.isLoading) {
            return false;
        } else if (!Intrinsics.areEqual(this.orders, other.orders)) {
            return false;
        } else if (!Intrinsics.areEqual(this.userLocation, other.userLocation)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tabs, other.tabs)) {
            return false;
       }
       return true;
    }

    /**
     * A null userLocation contributes 0. The sum before it is taken times 31, and tabs' hash is
     * added last.
     */
    public int hashCode() { 
      return this.tabs.hashCode() + ((this.userLocation == null ? 0 : this.userLocation.hashCode()) 
        + CollectionUtils.combineHash(this.orders
        , Boolean.hashCode(this.isLoading) * 31
        , 31)) * 31;
    }

    @Override
    public String toString() {
      return "OrdersMapState(isLoading=" + this.isLoading +
        ", orders=" + this.orders + 
        ", userLocation=" + this.userLocation +
        ", tabs=" + this.tabs + ")";
    }
}
