package compat;

import taxi.protaxi.R;

/** The activity-level views the screens reach from outside their own navigation host. */
public final class ActivityViewHelper {
    /** The id of the main activity's navigation host view, whose NavController leads out of the main screen. */
    public static final int marker = R.id.nav_host_fragment;

    private ActivityViewHelper() {
    }
}
