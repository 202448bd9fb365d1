/*
 * Value object for an order's badge: a text resource plus three int values for background color,
 * text color and icon. It is compared and hashed by all four fields.
 */
package ui.order;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class OrderBadgeItem {
	public final StringResource text;
	public final int backgroundColor;
	public final int textColor;
	public final int icon;

	public OrderBadgeItem(StringResource stringResource, int i3, int i7, int i8) {
		// Only text is a reference and must be non-null; the three ints carry no range check here.
		Intrinsics.checkNotNullParameter(stringResource, "text");
		this.text = stringResource;
		this.backgroundColor = i3;
		this.textColor = i7;
		this.icon = i8;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof OrderBadgeItem)) {
			return false;
		}
		OrderBadgeItem orderBadgeItem = (OrderBadgeItem) object;
		if (!Intrinsics.areEqual(this.text, orderBadgeItem.text)) {
			return false;
		}
		if (this.backgroundColor != orderBadgeItem.backgroundColor) {
			return false;
		}
		if (this.textColor != orderBadgeItem.textColor) {
			return false;
		}
		if (this.icon != orderBadgeItem.icon) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Starts from the text's hash times 31 and folds in background color, text color and icon
		// in that order, passing 31 to each combine step, so equal badges hash alike.
		return Integer.hashCode(this.icon) + CollectionUtils.hashCombine(this.textColor, CollectionUtils.hashCombine(this.backgroundColor, this.text.hashCode() * 31, 31), 31);
	}

	public final String toString() {
		StringBuilder sb2 = new StringBuilder("OrderBadgeItem(text=");
		sb2.append(this.text);
		sb2.append(", backgroundColor=");
		sb2.append(this.backgroundColor);
		sb2.append(", textColor=");
		sb2.append(this.textColor);
		sb2.append(", icon=");
		sb2.append(this.icon);
		sb2.append(")");
		return sb2.toString();
	}
}
