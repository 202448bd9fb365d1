package com.google.android.material.datepicker;

/**
 * The set of mappers one feature's requests map their answers with (a project class under a left-over library
 * name; see docs/names.md). The home page's set holds, in order: the module mapper, the balance mapper, the filter
 * mapper, the type mapper, the nullable and default mappers, the activity-history mapper and the value mapper; its
 * loaders read the balance mapper as b and the activity-history mapper as g.
 */
public final class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public c_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
