/*
 * Kotlin zero-argument function that, each time it is invoked, fetches the NavController from the
 * activity it was built with, so callers can obtain the controller lazily.
 */
package app.nav;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.MainActivity;

public final class NavControllerProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public NavControllerProvider(MainActivity activity, int kind) {
        // Arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NavController navController;
        MainActivity activity = this.activity;
        int kind = this.kind;
        // Every branch, inner switches included, calls getNavController, so kind does not change
        // the result.
        switch (kind) {
            case 0:
                navController = switch (kind) {
                    case 0 -> activity.getNavController();
                    default -> activity.getNavController();
                };
                return navController;
            default:
                navController = switch (kind) {
                    case 0 -> activity.getNavController();
                    default -> activity.getNavController();
                };
                return navController;
        }
    }
}
