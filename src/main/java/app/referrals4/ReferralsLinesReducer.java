/*
 * Lambda whose role is chosen by variant. Variants 0 and 1, shared as showLoading and hideLoading,
 * are orbit reducers that copy the current ReferralsLinesState with isLoading set to true or false
 * while keeping its lines. Any other variant binds a fragment's root view into a
 * ToolbarListBinding.
 */
package app.referrals4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;

import widgets.ContentBinding;

import taxi.protaxi.R;

import bindings2.ToolbarListBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ReferralsLinesReducer extends Lambda implements Function1 {

	public static final ReferralsLinesReducer showLoading;
	public static final ReferralsLinesReducer hideLoading;
	public final int variant;

	static {
		ReferralsLinesReducer showLoadingReducer = new ReferralsLinesReducer(0);
		showLoading = showLoadingReducer;
		hideLoading = new ReferralsLinesReducer(1);
	}

	public ReferralsLinesReducer(int variant) {
		super(1);
		this.variant = variant;
	}

	public final ReferralsLinesState reduce(SimpleContext context) {
		switch (this.variant) {
			case 0:
				f6_2.n("$this$reduce", context);
				// Mask 1 tells copy to keep the old lines and ignore the null passed for them, so
				// only isLoading changes.
				return ReferralsLinesState.copy((ReferralsLinesState) context.getState(), null, true, 1);
			default:
				f6_2.n("$this$reduce", context);
				return ReferralsLinesState.copy((ReferralsLinesState) context.getState(), null, false, 1);
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				return reduce((SimpleContext) obj);
			case 1:
				return reduce((SimpleContext) obj);
			default:
				{
					Fragment fragment = (Fragment) obj;
					f6_2.n("fragment", fragment);
					// Looks up the progress layout, the list and the toolbar, in that order.
					// missingId is updated before each lookup, so it names the first view not
					// found; for example, a missing toolbar reports R.id.tb_referrals_lines.
					View rootView = fragment.requireView();
					int missingId = R.id.layout_referrals_line_progress;
					View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_referrals_line_progress);
					if (progressView != null) {
						ContentBinding contentBinding = ContentBinding.bind(progressView);
						missingId = R.id.rv_referrals_lines;
						RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_referrals_lines);
						if (recyclerView != null) {
							missingId = R.id.tb_referrals_lines;
							MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.tb_referrals_lines);
							if (materialToolbar != null) {
								// Reached only when all three views were found. The root must be a
								// ConstraintLayout, or the cast throws ClassCastException.
								return new ToolbarListBinding((ConstraintLayout) rootView, contentBinding, recyclerView, materialToolbar);
							}
						}
					}
					String resourceName = rootView.getResources().getResourceName(missingId);
					throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
				}
		}
	}
}
