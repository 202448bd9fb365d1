package rk;

import android.view.View;

import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding;

/** The views of a list screen laid out by fragment_recyclerview (the profile screen binds them through this). */
public final class FragmentComponents {
    private FragmentComponents() {
    }

    public static FragmentRecyclerviewBinding of(View view) {
        return FragmentRecyclerviewBinding.bind(view);
    }
}
