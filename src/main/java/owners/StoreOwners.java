package owners;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** The view-model store owners the app's lambdas look up for a view (app.replenishment.SelectorFunction). */
public final class StoreOwners {

    private StoreOwners() {
    }

    /** The store owner set on [view]'s tree (its fragment's or activity's), or null where none is set. */
    public static ViewModelStoreOwner from(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
