package app.nav2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import c7.f6_2;

import com.google.android.material.navigation.l_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.callbacks.b0_2;
import androidx.navigation.NavController;
import app.callbacks.o_2;

/**
 * Checks each menu item whose id matches the current destination or one of its parents.
 */
public final class MenuNavListener implements o_2 {

	public final WeakReference viewReference;
	public final NavController navController;

	public MenuNavListener(WeakReference viewReference, NavController navController) {
		this.viewReference = viewReference;
		this.navController = navController;
	}

	@Override
	public final void a(NavController controller, b0_2 destination, Bundle bundle) {
		f6_2.n("controller", controller);
		f6_2.n("destination", destination);
		l_2 menuView = (l_2) this.viewReference.get();
		// The menu view is held weakly; once it is gone, the listener removes itself from the
		// controller so it stops being called.
		if (menuView == null) {
			NavController ownController = this.navController;
			ownController.getClass();
			ownController.p.remove(this);
			return;
		}
		Menu menu = menuView.getMenu();
		f6_2.l("getMenu(...)", menu);
		int size = menu.size();
		// Matching items are set checked; items are never unchecked here.
		for (int i = 0; i < size; i++) {
			MenuItem item = menu.getItem(i);
			int itemId = item.getItemId();
			int ignored = b0_2.j;
			// Walks the destination and its parents, checking the item when any of them matches.
			for (Iterator iterator = mg.o_2.e0(destination, l2.b_2.i).iterator(); iterator.hasNext();) {
				b0_2 candidate = (b0_2) iterator.next();
				if (candidate.h_3 == itemId) {
					item.setChecked(true);
					break;
				}
			}
		}
	}
}
