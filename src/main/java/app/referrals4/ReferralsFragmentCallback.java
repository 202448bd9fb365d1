/*
 * One-argument callback for ReferralsLinesFragment, with the job selected by variant. Variant 0
 * shows or hides the progress overlay from a Boolean, and variant 1 hands a list to the adapter.
 * Any other value sends an Attachment intent carrying the given int to the fragment's view model.
 */
package app.referrals4;

import android.widget.FrameLayout;

import c7.f6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment;

import kotlin.reflect.KProperty;

import bindings2.ToolbarListBinding;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import viewext.ViewVisibility;

public final class ReferralsFragmentCallback extends Lambda implements Function1 {

	public final int variant;
	public final ReferralsLinesFragment fragment;

	public ReferralsFragmentCallback(ReferralsLinesFragment referralsLinesFragment, int variant) {
		super(1);
		this.variant = variant;
		this.fragment = referralsLinesFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		int variant = this.variant;
		ReferralsLinesFragment referralsLinesFragment = this.fragment;
		switch (variant) {
			case 0:
				// The argument is cast and unboxed, so it must be a non-null Boolean or this line
				// throws.
				boolean booleanValue = (Boolean) obj;
				KProperty[] properties = ReferralsLinesFragment.bindingProperties;
				referralsLinesFragment.getClass();
				KProperty bindingProperty = ReferralsLinesFragment.bindingProperties[0];
				FrameLayout frameLayout = referralsLinesFragment.requireBinding().progress;
				f6_2.l("getRoot(...)", frameLayout);
				ViewVisibility.setVisible(frameLayout, booleanValue);
				return unit;
			case 1:
				List list = (List) obj;
				f6_2.n("it", list);
				referralsLinesFragment.adapter.setItems(list);
				return unit;
			default:
				// Any Number is accepted here; it is truncated with intValue before going into the
				// Attachment intent.
				int intValue = ((Number) obj).intValue();
				SimpleSyntaxExtensionsKt.intent(referralsLinesFragment.getViewModel(), new Attachment(intValue, null));
				return unit;
		}
	}
}
