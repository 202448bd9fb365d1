/*
 * Holds the agreement signing layout's views and two helpers built from them: a ContentBinding
 * over the progress bar container and a SignButton that pairs the sign button with its progress
 * bar. bind only rejects a null root and passes each findViewById result in unchecked. The private
 * constructor stores the views before building the helpers, so both helpers work on exactly the
 * views bind found.
 */
package ru.zalsavel.feature_agreement_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import corebinding.ContentBinding;

import taxi.protaxi.R;

/** Binding of layout fragment_agreement_signing (NorlaRoFragment, agreement signing). */
public final class FragmentNorlaRoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView list;
    public final FrameLayout progressBarContainer;
    public final SwitchMaterial receiptSwitch;
    public final TextView titleView;
    public final MaterialButton btnNorlaRo;
    public final ProgressBar progressBar;
    /** The loading cover (progress_bar_container) as the screen's observer reads it. */
    public final ContentBinding requisitesBinding;
    /** The Sign button with the spinner that takes its place while signing, as the screen's observer reads them. */
    public final SignButton actionButton;

    private FragmentNorlaRoBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView list,
            FrameLayout progressBarContainer, SwitchMaterial receiptSwitch, TextView titleView, MaterialButton btnNorlaRo,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.progressBarContainer = progressBarContainer;
        this.receiptSwitch = receiptSwitch;
        this.titleView = titleView;
        this.btnNorlaRo = btnNorlaRo;
        this.progressBar = progressBar;
        // Built from the stored container during construction, so it always wraps the same view as
        // progressBarContainer.
        this.requisitesBinding = ContentBinding.bind(progressBarContainer);
        // Shares the same button and progress bar instances as btnNorlaRo and progressBar, so
        // changes made through either path act on one pair of views.
        this.actionButton = new SignButton(btnNorlaRo, progressBar);
    }

    /** The Sign button and its spinner: while loading the spinner is shown in the button's place. */
    public static final class SignButton {
        private final MaterialButton button;
        private final ProgressBar progress;

        SignButton(MaterialButton button, ProgressBar progress) {
            this.button = button;
            this.progress = progress;
        }

        /**
         * Only the button is touched; the progress bar's state is left as it was.
         */
        public void setEnabled(boolean enabled) {
            button.setEnabled(enabled);
        }

        /**
         * Swaps the two views: true hides the button with GONE, so it frees its space, and shows
         * the progress bar; false does the reverse. After each call exactly one of the two is
         * visible.
         */
        public void setLoading(boolean loading) {
            button.setVisibility(loading ? View.GONE : View.VISIBLE);
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static FragmentNorlaRoBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentNorlaRoBinding(
                (LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.list),
                view.findViewById(R.id.progress_bar_container),
                view.findViewById(R.id.receipt_switch),
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.btn_norla_ro),
                view.findViewById(R.id.progress_bar));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
