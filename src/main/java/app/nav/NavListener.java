/*
 * Navigation listener: on each destination change it copies the new destination's h_3 into the
 * activity's NavStateViewModel as destinationKey, then calls refresh on that view model.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDestination;

import androidx.navigation.NavController;



import navstate.NavStateViewModel;

import ru.zalsavel.MainActivity;

public final class NavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // The cast requires navStateViewModel to hold a NavStateViewModel; anything else throws
        // ClassCastException.
        NavStateViewModel viewModel = (NavStateViewModel) this.activity.navStateViewModel.getValue();
        viewModel.destinationKey = navDestination.h_3;
        viewModel.refresh();
    }
}
