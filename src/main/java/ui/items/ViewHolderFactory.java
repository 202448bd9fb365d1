/*
 * Two-argument factory that inflates one list row from a layout inflater and a parent and wraps
 * its root TextView in a binding. Kind 0 builds a HeaderTextBinding over item_topic, and any other
 * kind a FooterTextBinding over item_topics_cancel. primary and secondary are shared instances for
 * the two kinds, and because the outer switch repeats the inner one, both outer branches give the
 * same result for a given kind.
 */
package ui.items;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c7.f6_2;

import app.ui.binding.FooterTextBinding;
import app.ui.binding.HeaderTextBinding;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {

	public static final ViewHolderFactory primary;
	public static final ViewHolderFactory secondary;

	public final int kind;

	static {
		primary = new ViewHolderFactory(0);
		secondary = new ViewHolderFactory(1);
	}

	public ViewHolderFactory(int kind) {
		super(2);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		LayoutInflater inflater;
		ViewGroup parent;
		Object store;
		switch (kind) {
			case 0: {
				inflater = (LayoutInflater) p1;
				parent = (ViewGroup) p2;
				switch (this.kind) {
					case 0: {
						f6_2.n("layoutInflater", inflater);
						f6_2.n("parent", parent);
						// attachToRoot is false, so the parent only supplies layout parameters and
						// the returned view is the row's own root, not the parent.
						View view = inflater.inflate(R.layout.item_topic, parent, false);
						// A null root is turned into an explicit failure named rootView instead of
						// a later failure inside the binding.
						if (view == null) {
							throw new NullPointerException("rootView");
						}
						// The layout root must itself be a TextView; any other root type fails
						// this cast.
						store = new HeaderTextBinding((TextView) view);
						break;
					}
					default: {
						f6_2.n("layoutInflater", inflater);
						f6_2.n("parent", parent);
						// Same steps as the header branch, using the cancel-row layout and a
						// footer binding.
						View view = inflater.inflate(R.layout.item_topics_cancel, parent, false);
						if (view == null) {
							throw new NullPointerException("rootView");
						}
						store = new FooterTextBinding((TextView) view);
						break;
					}
				}
			} break;
			default: {
				inflater = (LayoutInflater) p1;
				parent = (ViewGroup) p2;
				switch (this.kind) {
					case 0: {
						f6_2.n("layoutInflater", inflater);
						f6_2.n("parent", parent);
						View view = inflater.inflate(R.layout.item_topic, parent, false);
						if (view == null) {
							throw new NullPointerException("rootView");
						}
						store = new HeaderTextBinding((TextView) view);
						break;
					}
					default: {
						f6_2.n("layoutInflater", inflater);
						f6_2.n("parent", parent);
						View view = inflater.inflate(R.layout.item_topics_cancel, parent, false);
						if (view == null) {
							throw new NullPointerException("rootView");
						}
						store = new FooterTextBinding((TextView) view);
						break;
					}
				}
			} break;
		}
		// Returned as Object; for example, a HeaderTextBinding from primary and a
		// FooterTextBinding from secondary.
		return store;
	}

}
