/*
 * Supplies a LayoutInflater for a parent ViewGroup through CollectionUtils.inflaterFrom, as a
 * one-argument function. The strings passed along are fixed literals; only the ViewGroup varies
 * between calls.
 */
package app.profile.items;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function1 {

    public static final LayoutInflaterProvider CARD = new LayoutInflaterProvider(0);
    public static final LayoutInflaterProvider ROW = new LayoutInflaterProvider(1);
    public static final LayoutInflaterProvider ITEM = new LayoutInflaterProvider(2);
    /**
     * All three static instances, and any other id, end up in identical branches, so classId never
     * changes the result.
     */
    public final int classId;

    public LayoutInflaterProvider(int i) {
        super(1);
        this.classId = i;
    }

    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (this.classId) {
            case 0:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
            case 1:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a ViewGroup; anything else fails the cast with ClassCastException before an
        // inflater is requested.
        switch (this.classId) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                return createInflater((ViewGroup) obj);
        }
    }
}
