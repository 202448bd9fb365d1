/*
 * Implements two one-argument functions in one class, with caseIndex choosing between them. Index
 * 0 is an Orbit reduce step that returns a new ApplicationsState whose item list begins with
 * HiddenItem. Any other index binds an inflated fragment view into ApplicationsBinding. It looks
 * up each required child by id and throws when one is absent. INSTANCE carries index 0, so it is
 * the reducer, and view binding needs an instance built with another index.
 */
package applications;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ApplicationsBinding;

import c7.f6_2;

import binding.CompanySelectorBinding;
import corebinding.ContentBinding;

import app.items.HiddenItem;

import java.util.Collection;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ApplicationsFragmentBinder extends Lambda implements Function1 {
    public static final ApplicationsFragmentBinder INSTANCE = new ApplicationsFragmentBinder(0);
    /**
     * Selects the branch of invoke: 0 runs the reducer, and every other value runs the view
     * binding.
     */
    public final int caseIndex;

    public ApplicationsFragmentBinder(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SimpleContext reduceContext = (SimpleContext) obj;
                f6_2.n("$this$reduce", reduceContext);
                ApplicationsState applicationsState = (ApplicationsState) reduceContext.getState();
                Collection currentItems = (Collection) applicationsState.items;
                // listOf(HiddenItem) plus the current items puts HiddenItem first, so items [A, B]
                // become [HiddenItem, A, B]. Mask 5 sets bits 1 and 4, so copy$default keeps
                // companyInfo and loadingState from the old state and replaces only items. Nothing
                // checks for an existing HiddenItem, so running this twice gives two of them.
                return ApplicationsState.copy$default(applicationsState, null, CollectionsKt.plus((Iterable) CollectionsKt.listOf(HiddenItem.INSTANCE), currentItems), null, 5);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView needs the fragment's view to exist already, so this branch must run
                // while the fragment has a created view.
                View rootView = fragment.requireView();
                // i always holds the id being looked up, so the exception at the end can name the
                // first child that was not found.
                int i = R.id.layout_applications_company_chooser_toolbar;
                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.layout_applications_company_chooser_toolbar);
                if (toolbarView != null) {
                    CompanySelectorBinding toolbarBinding = CompanySelectorBinding.bind(toolbarView);
                    i = R.id.layout_applications_progress;
                    View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_applications_progress);
                    if (progressView != null) {
                        ContentBinding progressBinding = ContentBinding.bind(progressView);
                        i = R.id.rv_applications;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_applications);
                        if (recyclerView != null) {
                            i = R.id.srl_applications;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_applications);
                            if (swipeRefreshLayout != null) {
                                i = R.id.tv_applications_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_applications_empty);
                                if (textView != null) {
                                    i = R.id.tv_applications_title;
                                    // The title TextView must be present, but it is not kept in
                                    // the binding.
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_applications_title)) != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // root of any other type throws ClassCastException here.
                                        return new ApplicationsBinding((ConstraintLayout) rootView, toolbarBinding, progressBinding, recyclerView, swipeRefreshLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, if rv_applications is absent,
                // i still equals R.id.rv_applications and the message carries that resource's
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
    }
}
