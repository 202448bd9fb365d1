package app.callbacks;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.u1_2;

import kotlin.jvm.internal.Intrinsics;
import factories.ViewModelFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends n1_2 implements StoreProvider {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    /**
     * Calls a() on every stored value first and clears after the loop, because clearing inside it
     * would throw ConcurrentModificationException.
     */
    @Override
    public final void c() {
        LinkedHashMap stores = this.viewModelStores;
        for (u1_2 value : (Collection<u1_2>) stores.values()) {
            value.a();
        }
        stores.clear();
    }

    /**
     * Keys are listed in LinkedHashMap insertion order, e.g. "NavControllerViewModel{1a2b3c}
     * ViewModelStores (x, y)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel");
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
