/*
 * Single-argument function that turns a parent ViewGroup into a LayoutInflater through a helper,
 * passing a parameter name and an expression text along with it. Both kinds, primary and
 * secondary, take the same path.
 */
package ui.items;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import helpers.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class InflaterFactory extends Lambda implements Function1 {

	public static final InflaterFactory primary;
	public static final InflaterFactory secondary;

	public final int kind;

	static {
		primary = new InflaterFactory(0);
		secondary = new InflaterFactory(1);
	}

	public InflaterFactory(int kind) {
		super(1);
		this.kind = kind;
	}

	public final LayoutInflater createView(ViewGroup parent) {
		switch (kind) {
			case 0:
				return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
			default:
				return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
		}
	}

	@Override
	public final Object invoke(Object p1) {
		switch (this.kind) {
			case 0:
				return createView((ViewGroup) p1);
			default:
				return createView((ViewGroup) p1);
		}
	}

}
