package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import i3.a_2;

public final class SwitchableView implements a_2 {

	public final int variant;

	public final View rootView;
	public final View secondView;

	public SwitchableView(View rootView, View secondView, int variant) {
		this.variant = variant;
		this.rootView = rootView;
		this.secondView = secondView;
	}

	@Override
	public final View b() {
		// Variant 0 expects rootView to be a TextView; any other variant expects a FrameLayout, or
		// the cast throws.
		switch (this.variant) {
			case 0:
				return (TextView) this.rootView;
			default:
				return (FrameLayout) this.rootView;
		}
	}
}
