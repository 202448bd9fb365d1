/*
 * A click listener whose id, fixed at construction, selects a handler. In this code, case 0 and
 * every other id do the same thing: call BaseStateViewModel.trigger on the visibility member of
 * the fragment's view model.
 */
package app.ui.handlers;

import android.view.View;

import app.base.BaseStateViewModel;

import ru.zalsavel.core.fragment.BaseViewModelFragment;

// Merged click handlers; the class id selects which one runs.
public final class FragmentClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final BaseViewModelFragment fragment;

    public FragmentClickListener(BaseViewModelFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        BaseViewModelFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The view model is looked up on each click rather than stored, so the listener
                // acts on whatever view model the fragment holds at that moment.
                BaseStateViewModel.trigger(fragment.getViewModel().visibility);
                return;
            default:
                BaseStateViewModel.trigger(fragment.getViewModel().visibility);
                return;
        }
    }
}
