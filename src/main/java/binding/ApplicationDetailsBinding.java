/*
 * ViewBinding holder for a layout with a ConstraintLayout root, which keeps references to its
 * controls and a nested ContentBinding for the requisites section. It performs no view lookups
 * itself.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import corebinding.ContentBinding;

import ru.zalsavel.core.view.FilledProgressButton;
import androidx.viewbinding.ViewBinding;

public final class ApplicationDetailsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FilledProgressButton actionButton;
    public final ContentBinding requisitesBinding;
    public final RecyclerView list;
    public final SwitchMaterial receiptSwitch;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    /**
     * Stores each reference as given, without checks.
     */
    public ApplicationDetailsBinding(final ConstraintLayout root, final FilledProgressButton actionButton,
            final ContentBinding requisitesBinding, final RecyclerView list,
            final SwitchMaterial receiptSwitch, final MaterialToolbar toolbar,
            final TextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.requisitesBinding = requisitesBinding;
        this.list = list;
        this.receiptSwitch = receiptSwitch;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns the same root view as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
