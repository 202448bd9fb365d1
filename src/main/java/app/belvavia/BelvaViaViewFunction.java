package app.belvavia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c7.f6_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import listlayout.ConstraintRecyclerBinding;
import taxi.protaxi.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

/**
 * Kinds 0 to 3 are state reducers; any other kind turns a fragment's view into a
 * ConstraintRecyclerBinding.
 */
public final class BelvaViaViewFunction extends Lambda implements Function1 {
	public static final BelvaViaViewFunction reduceToLoading;
	public static final BelvaViaViewFunction reduceToLoaded;
	public static final BelvaViaViewFunction reduceToReloading;
	public static final BelvaViaViewFunction reduceToReloaded;
	// 0..3 reduce the state; any other value binds the fragment's views.
	public final int kind;

	static {
		reduceToLoading = new BelvaViaViewFunction(0);
		reduceToLoaded = new BelvaViaViewFunction(1);
		reduceToReloading = new BelvaViaViewFunction(2);
		reduceToReloaded = new BelvaViaViewFunction(3);
	}

	public BelvaViaViewFunction(int i) {
		super(1);
		this.kind = i;
	}

	/**
	 * Every reducer keeps the items and changes only isLoading. Kinds 0 and 2 set it true, kinds 1
	 * and 3 false, so loading and reloading behave the same.
	 */
	public final BelvaViaState reduce(SimpleContext context) {
		switch (this.kind) {
			case 0:
				f6_2.n("$this$reduce", context);
				// The null list is ignored because mask 1 keeps the old items.
				return BelvaViaState.copy((BelvaViaState) context.getState(), null, true, 1);
			case 1:
				f6_2.n("$this$reduce", context);
				return BelvaViaState.copy((BelvaViaState) context.getState(), null, false, 1);
			case 2:
				f6_2.n("$this$reduce", context);
				return BelvaViaState.copy((BelvaViaState) context.getState(), null, true, 1);
			default:
				f6_2.n("$this$reduce", context);
				return BelvaViaState.copy((BelvaViaState) context.getState(), null, false, 1);
		}
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		if (i == 0) {
			return reduce((SimpleContext) obj);
		} else if (i == 1) {
			return reduce((SimpleContext) obj);
		} else if (i == 2) {
			return reduce((SimpleContext) obj);
		} else if (i == 3) {
			return reduce((SimpleContext) obj);
		} else {
			// For non-reducer kinds, the argument must be a fragment whose view exists.
			Fragment fragment = (Fragment) obj;
			f6_2.n("fragment", fragment);
			View view = fragment.requireView();
			// missingId follows the view being checked, so the exception names the first one
			// missing, in this order: progress indicator, progress frame, recycler, title.
			int missingId = R.id.cpi_legal_forms_progress;
			if (((CircularProgressIndicator) ViewBindings.findChildViewById(view,
				R.id.cpi_legal_forms_progress)) != null) {
				missingId = R.id.fl_legal_forms_progress;
				FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view,
					R.id.fl_legal_forms_progress);
				if (frameLayout != null) {
					missingId = R.id.rv_legal_forms;
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_legal_forms);
					if (recyclerView != null) {
						missingId = R.id.tv_legal_forms_title;
						// The title and progress indicator are only checked; they are not kept in
						// the binding.
						if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_legal_forms_title)) != null) {
							return new ConstraintRecyclerBinding(
								(ConstraintLayout) view,
								frameLayout,
								recyclerView
							);
						}
					}
				}
			}
			// Any missing view fails binding here with its resource name.
			throw new NullPointerException(
				"Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		}
	}
}
