/*
 * Keeps a LinkedHashMap of ViewModelStore values keyed by String inside a ViewModel. When the
 * ViewModel is cleared, it clears each store and then empties the map, and toString prints the
 * keys.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import factories.ViewModelFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements StoreProvider {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);
    /**
     * The map keeps insertion order, so toString lists keys in the order they were added. It is
     * raw-typed, so onCleared casts its values to ViewModelStore.
     */
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    /**
     * Calls clear() on every stored value first and clears after the loop, because clearing inside it
     * would throw ConcurrentModificationException.
     */
    @Override
    public final void onCleared() {
        LinkedHashMap stores = this.viewModelStores;
        for (ViewModelStore value : (Collection<ViewModelStore>) stores.values()) {
            value.clear();
        }
        stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel");
        // The output looks like NavControllerViewModel{hex identity hash} ViewModelStores (a, b);
        // with no keys the parentheses stay empty.
        sb.append("{" + Integer.toHexString(System.identityHashCode(this)) + "}");
        sb.append(" ViewModelStores (");
        Iterator<String> iterator = this.viewModelStores.keySet().iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
