/*
 * Keeps a navigation bar's checked item in step with the NavController's current destination. On
 * each destination change it checks every menu item whose id matches the destination or one of its
 * parent graphs. Once the bar view has been garbage-collected, the listener unregisters itself
 * from the controller instead.
 */
package app.nav2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import c7.f6_2;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;

public final class MenuNavListener implements OnDestinationChangedListener {

	/**
	 * Held weakly so that this listener, while registered on the controller, does not keep the bar
	 * view reachable.
	 */
	public final WeakReference viewReference;
	public final NavController navController;

	public MenuNavListener(WeakReference viewReference, NavController navController) {
		this.viewReference = viewReference;
		this.navController = navController;
	}

	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
		f6_2.n("controller", controller);
		f6_2.n("destination", destination);
		NavigationBarView menuView = (NavigationBarView) this.viewReference.get();
		// The view is gone, so the listener detaches itself. The getClass call only forces a null
		// check on the stored controller.
		if (menuView == null) {
			NavController ownController = this.navController;
			ownController.getClass();
			ownController.removeOnDestinationChangedListener(this);
			return;
		}
		Menu menu = menuView.getMenu();
		f6_2.l("getMenu(...)", menu);
		int size = menu.size();
		// For example, with a destination of id 7 nested in a graph of id 3, the menu item with id
		// 3 gets checked. Items without a matching id are not touched.
		for (int i = 0; i < size; i++) {
			MenuItem item = menu.getItem(i);
			int itemId = item.getItemId();
			NavDestination.Companion ignored = NavDestination.Companion;
			// Walks the destination and its parents, checking the item when any of them matches.
			for (Iterator iterator = NavDestination.Companion.getHierarchy(destination).iterator(); iterator.hasNext();) {
				NavDestination candidate = (NavDestination) iterator.next();
				if (candidate.getId() == itemId) {
					item.setChecked(true);
					break;
				}
			}
		}
	}
}
