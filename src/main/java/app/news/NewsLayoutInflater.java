/*
 * One-argument function that casts its argument to a ViewGroup and hands it, with the labels
 * shown, to d2_2.f. INSTANCE is a shared instance that holds no state.
 */
package app.news;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import pg.d2_2;

import kotlin.jvm.internal.Lambda;

public final class NewsLayoutInflater extends Lambda implements Function1 {
    public static final NewsLayoutInflater INSTANCE = new NewsLayoutInflater(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        // Layout inflater taken from the parent's context
        return d2_2.f("parent", parent, "from(parent.context)");
    }

    public NewsLayoutInflater(int i) {
        super(i);
    }
}
