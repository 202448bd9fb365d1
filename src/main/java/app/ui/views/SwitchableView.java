/*
 * View binding whose root type depends on variant: 0 exposes the root as a TextView, and any other
 * value as a FrameLayout.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableView implements ViewBinding {

	public final int variant;

	public final View rootView;
	public final View secondView;

	public SwitchableView(View rootView, View secondView, int variant) {
		this.variant = variant;
		this.rootView = rootView;
		this.secondView = secondView;
	}

	@Override
	public final View getRoot() {
		// The cast throws ClassCastException if the stored root is not the type its variant
		// expects.
		switch (this.variant) {
			case 0:
				return (TextView) this.rootView;
			default:
				return (FrameLayout) this.rootView;
		}
	}

	/**
	 * Returns the same view as getRoot.
	 */
	public View b() {
		return getRoot();
	}
}
