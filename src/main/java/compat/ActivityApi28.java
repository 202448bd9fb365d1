package compat;

import android.app.Activity;

/** The API 28 part of the activity helpers: Activity.requireViewById, called only on API 28 and later. */
public final class ActivityApi28 {
    private ActivityApi28() {
    }

    /** The activity's view with the given id; throws IllegalArgumentException when there is none. */
    public static Object requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
