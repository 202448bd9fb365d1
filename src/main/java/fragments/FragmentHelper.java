package fragments;

import android.view.View;

import ru.zalsavel.core.databinding.FragmentRecyclerviewActionBinding;

/**
 * The withdrawal screen's view binding from its fragment's view (the list, refresh layout and action button of
 * layout fragment_recyclerview_action), as withdrawal2.WithdrawalReducer's fragment variants make it.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static FragmentRecyclerviewActionBinding create(View view) {
        return FragmentRecyclerviewActionBinding.bind(view);
    }
}
