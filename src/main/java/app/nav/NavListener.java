package app.nav;

import android.os.Bundle;

import app.callbacks.b0_2;

import androidx.navigation.NavController;

import app.callbacks.o_2;

import navstate.NavStateViewModel;

import ru.zalsavel.MainActivity;

public final class NavListener implements o_2 {
    public final MainActivity activity;

    public NavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NavController navController, b0_2 navDestination, Bundle bundle) {
        NavStateViewModel viewModel = (NavStateViewModel) this.activity.navStateViewModel.getValue();
        viewModel.destinationKey = navDestination.h_3;
        viewModel.refresh();
    }
}
