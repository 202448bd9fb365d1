package talsarix;

import ae.l_2;

import fb.l0_2;

import zd.a_2;

public final class MoshiProvider extends l_2 implements a_2 {
    public static final MoshiProvider instance = new MoshiProvider(0);

    /**
     * Builds a new instance on every call, so callers wanting one shared instance must keep the
     * result.
     */
    @Override
    public final Object invoke() {
        com.google.android.flexbox.c_2 moshiBuilder = new com.google.android.flexbox.c_2(2);
        return new l0_2(moshiBuilder);
    }

    public MoshiProvider(int i) {
        super(i);
    }
}
