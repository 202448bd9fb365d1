/*
 * Three-argument predicate over a list entry, its list and its index that reports whether the
 * entry is a TopicItem when kind is 0, or a SeparatorItem for any other kind. The outer and inner
 * switches test the same kind, so both outer branches give the same answer.
 */
package ui.items;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import java.util.List;

import topic.SeparatorItem;
import topic.TopicItem;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3 {

	public final int kind;

	public ItemTypeFilter(int kind) {
		super(3);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		List list2;
		Object model;
		int i = this.kind;
		switch (i) {
			case 0: {
				list2 = (List) p2;
				// p3 must be a Number, so a null or non-numeric index fails here before the type
				// test runs.
				int index = ((Number) p3).intValue();
				switch (this.kind) {
					case 0:
						f6_2.n("$noName_1", list2);
						model = p1 instanceof TopicItem;
						break;
					default:
						f6_2.n("$noName_1", list2);
						model = p1 instanceof SeparatorItem;
						break;
				}
			} break;
			default: {
				list2 = (List) p2;
				int index = ((Number) p3).intValue();
				switch (this.kind) {
					case 0:
						f6_2.n("$noName_1", list2);
						model = p1 instanceof TopicItem;
						break;
					default:
						f6_2.n("$noName_1", list2);
						model = p1 instanceof SeparatorItem;
						break;
				}
			} break;
		}
		// The result is a boxed Boolean; for example, Boolean.TRUE for a TopicItem under kind 0.
		return model;
	}

}
