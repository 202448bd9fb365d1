/*
 * A Function1 whose case index picks one of three jobs. Indexes 0 and 1 are Orbit reduce blocks. 0
 * (CLEAR_STATE_REDUCER) keeps items, loading state and company info and sets isCompanyLoading to
 * false, while 1 (LOADED_REDUCER) sets loadingState to LOADED and keeps the rest. Any other index
 * builds a HomeBinding from a fragment's view, looking up each required child by ID and throwing
 * with the missing view's resource name if one is absent.
 */
package app.balance.presentation;

import android.content.res.Resources;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.f6_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.HomeBinding;

import app.toolbar.CompanyToolbarBinding;

import app.toolbar.MapControlsBinding;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class HomeStateReducer extends Lambda implements Function1 {
    public final int caseIndex;

    public HomeStateReducer(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Called from invoke for indexes 0 and 1. Every index other than 0 reaches the default branch,
     * which is how index 1 gets its LOADED result.
     */
    public final HomeState reduce(SimpleContext context) {
        switch (caseIndex) {
            case 0: {
                f6_2.n("$this$reduce", context);
                // Mask 7 takes the first three fields from the current state, so only the false
                // for isCompanyLoading comes from here. The null arguments are never used.
                return HomeState.copy((HomeState) context.getState(), null, null, null, false, 7);
            }
            default: {
                f6_2.n("$this$reduce", context);
                // Mask 13 sets bits 1, 4 and 8 and leaves bit 2 clear. So LOADED replaces
                // loadingState, while items, companyInfo and isCompanyLoading are kept and the
                // false argument is ignored.
                return HomeState.copy((HomeState) context.getState(), null, LoadingState.LOADED, null, false, 13);
            }
        }
    }

    @Override
    public final Object invoke(Object data) {
        switch (caseIndex) {
            case 0: {
                return reduce((SimpleContext) data);
            }
            case 1: {
                return reduce((SimpleContext) data);
            }
            default: {
                // This branch expects a Fragment rather than a SimpleContext. Any index other than
                // 0 or 1 selects it, negatives included.
                Fragment fragment = (Fragment) data;
                f6_2.n("fragment", fragment);
                View view = fragment.requireView();
                // i always holds the ID currently being looked up, so when a lookup fails the
                // error names exactly that view.
                int i = R.id.layout_home_company_chooser_toolbar;
                View activity = ViewBindings.findChildViewById(view, R.id.layout_home_company_chooser_toolbar);
                if (activity != null) {
                    CompanyToolbarBinding id = CompanyToolbarBinding.bind(activity);
                    i = R.id.layout_home_toolbar_shimmer;
                    // The toolbar shimmer is itself a container, so its three children are looked
                    // up inside it rather than in the fragment's root view.
                    activity = ViewBindings.findChildViewById(view, R.id.layout_home_toolbar_shimmer);
                    if (activity != null) {
                        i = R.id.cv_home_toolbar_shimmer_subtitle;
                        CardView id2 = (CardView) ViewBindings.findChildViewById(activity, R.id.cv_home_toolbar_shimmer_subtitle);
                        if (id2 != null) {
                            i = R.id.cv_home_toolbar_shimmer_title;
                            CardView id3 = (CardView) ViewBindings.findChildViewById(activity, R.id.cv_home_toolbar_shimmer_title);
                            if (id3 != null) {
                                i = R.id.iv_home_toolbar_shimmer_company_icon;
                                ShapeableImageView id4 = (ShapeableImageView) ViewBindings.findChildViewById(activity, R.id.iv_home_toolbar_shimmer_company_icon);
                                if (id4 != null) {
                                    MapControlsBinding id5 = new MapControlsBinding((ShimmerFrameLayout) activity, id2, id3, id4);
                                    i = R.id.rv_home;
                                    RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_home);
                                    if (view1 != null) {
                                        i = R.id.srl_home;
                                        SwipeRefreshLayout id6 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_home);
                                        if (id6 != null) {
                                            // Reached only when every lookup succeeds. The root
                                            // view is cast to ConstraintLayout.
                                            return new HomeBinding((ConstraintLayout) view, id, id5, view1, id6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached after the first failed lookup. getResourceName turns the saved ID into
                // its resource name for the message.
                Resources res = view.getResources();
                String name = res.getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
    }

    /**
     * Shared instances for indexes 0 and 1, the two reduce cases.
     */
    public static final HomeStateReducer CLEAR_STATE_REDUCER = new HomeStateReducer(0);
    public static final HomeStateReducer LOADED_REDUCER = new HomeStateReducer(1);
}
