/*
 * List item for one order, carrying id, profession, cost, start and end time, address and an
 * optional badge, and taking part in DiffItem-based list diffing. Identity for diffing is the id
 * alone. Content comparison is left to c_2.c, and full equality covers all seven fields.
 */
package ui.order;

import a9.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import h.HashUtils;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import app.ui.diff.DiffItem;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class OrderItem implements DiffItem {
	public final String id;
	public final String profession;
	public final BigDecimal cost;
	public final ZonedDateTime startDateTime;
	public final ZonedDateTime endDateTime;
	public final OrderModel.AddressModel address;
	public final OrderBadgeItem badge;

	/**
	 * Every field except badge is null-checked, so badge is the only one that may be null;
	 * hashCode and equals handle that case.
	 */
	public OrderItem(String str, String str2, BigDecimal bigDecimal, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, OrderModel.AddressModel addressModel, OrderBadgeItem orderBadgeItem) {
		Intrinsics.checkNotNullParameter(str, "id");
		Intrinsics.checkNotNullParameter(str2, "profession");
		Intrinsics.checkNotNullParameter(bigDecimal, "cost");
		Intrinsics.checkNotNullParameter(zonedDateTime, "startDateTime");
		Intrinsics.checkNotNullParameter(zonedDateTime2, "endDateTime");
		Intrinsics.checkNotNullParameter(addressModel, "address");
		this.id = str;
		this.profession = str2;
		this.cost = bigDecimal;
		this.startDateTime = zonedDateTime;
		this.endDateTime = zonedDateTime2;
		this.address = addressModel;
		this.badge = orderBadgeItem;
	}

	/**
	 * Returns whatever c_2.c reports for this item and the other one.
	 */
	public final boolean isContentSame(DiffItem diffItem) {
		return c_2.c(this, diffItem);
	}

	public final boolean isItemSame(DiffItem diffItem) {
		// Counts as the same item when the other is an OrderItem with an equal id, whatever its
		// other fields. For example, two items with id "42" and costs 100 and 150 are the same
		// item but not equal.
		return (diffItem instanceof OrderItem) && Intrinsics.areEqual(((OrderItem) diffItem).id, this.id);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof OrderItem)) {
			return false;
		}
		OrderItem orderItem = (OrderItem) object;
		if (!Intrinsics.areEqual(this.id, orderItem.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.profession, orderItem.profession)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so costs 100 and 100.00 make two items unequal.
		if (!Intrinsics.areEqual(this.cost, orderItem.cost)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.startDateTime, orderItem.startDateTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.endDateTime, orderItem.endDateTime)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.address, orderItem.address)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.badge, orderItem.badge)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// A null badge adds 0, and the other fields fold in from id onward with multiplier 31,
		// matching the fields equals compares.
		return (this.badge == null ? 0 : this.badge.hashCode()) + ((this.address.hashCode() + ((this.endDateTime.hashCode() + ((this.startDateTime.hashCode() + FileNameUtils.combine(this.cost, HashUtils.combine(this.profession, this.id.hashCode() * 31, 31), 31)) * 31)) * 31)) * 31);
	}

	public final String toString() {
		StringBuilder sb2 = new StringBuilder("OrderItem(id=");
		sb2.append(this.id);
		sb2.append(", profession=");
		sb2.append(this.profession);
		sb2.append(", cost=");
		sb2.append(this.cost);
		sb2.append(", startDateTime=");
		sb2.append(this.startDateTime);
		sb2.append(", endDateTime=");
		sb2.append(this.endDateTime);
		sb2.append(", address=");
		sb2.append(this.address);
		sb2.append(", badge=");
		sb2.append(this.badge);
		sb2.append(")");
		return sb2.toString();
	}
}
