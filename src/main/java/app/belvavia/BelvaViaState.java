package app.belvavia;

import c7.f6_2;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

/**
 * Immutable screen state made of the item list and a loading flag. items is never null.
 */
public final class BelvaViaState
{
    public final List items;
	public final boolean isLoading;

	public BelvaViaState(List list, boolean isLoading)
	{
		f6_2.n("items", list);
		this.items = list;
		this.isLoading = isLoading;
	}

	/**
	 * Mask bit 1 keeps the old items and bit 2 keeps the old isLoading; a clear bit takes the
	 * passed value. Mask 1 with isLoading true keeps the items and sets loading.
	 */
	public static BelvaViaState copy(BelvaViaState belvaViaState, List listBuilder, boolean isLoading, int mask)
	{
		List list = listBuilder;
		if ((mask & 1) != 0)
		{
			list = belvaViaState.items;
		}
		boolean loading = (mask & 2) != 0 ? belvaViaState.isLoading : isLoading;
		belvaViaState.getClass();
		// With bit 1 clear, listBuilder must be non-null.
		f6_2.n("items", list);
		return new BelvaViaState(list, loading);
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof BelvaViaState))
		{
			return false;
		}
		BelvaViaState belvaViaState = (BelvaViaState) obj;
		if (!f6_2.c(this.items, belvaViaState.items))
		{
			return false;
		}
		if (this.isLoading != belvaViaState.isLoading)
		{
			return false;
		}
		return true;
	}

	public final int hashCode()
	{
		int hashCode = this.items.hashCode() * 31;
		return Boolean.hashCode(this.isLoading) + hashCode;
	}

	public final String toString()
	{
		return "BelvaViaState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
	}
}
