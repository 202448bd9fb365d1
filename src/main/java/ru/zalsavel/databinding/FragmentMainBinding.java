/*
 * Holds the fragment_main root LinearLayout with its bottom navigation view and nav host
 * container. bind finds both children by id and either returns a binding with every view present
 * or throws, so the fields are never null after it; getRoot returns the root.
 */
package ru.zalsavel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import taxi.protaxi.R;

/** Binding of layout fragment_main: the tabs' host and the bottom navigation. */
public final class FragmentMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView fragmentMainBottomNavigation;
    public final FragmentContainerView fragmentMainNavHostContainer;

    public FragmentMainBinding(LinearLayout rootView, BottomNavigationView fragmentMainBottomNavigation, FragmentContainerView fragmentMainNavHostContainer) {
        this.rootView = rootView;
        this.fragmentMainBottomNavigation = fragmentMainBottomNavigation;
        this.fragmentMainNavHostContainer = fragmentMainNavHostContainer;
    }

    public static FragmentMainBinding bind(View view) {
        int id = R.id.fragmentMainBottomNavigation;
        BottomNavigationView bottomNavigation = view.findViewById(id);
        if (bottomNavigation != null) {
            id = R.id.fragment_main__nav_host_container;
            FragmentContainerView container = view.findViewById(id);
            if (container != null) {
                // The root view is cast to LinearLayout without a check, so a layout with another
                // root type fails here with ClassCastException.
                return new FragmentMainBinding((LinearLayout) view, bottomNavigation, container);
            }
        }
        // id still holds the id of the lookup that returned null, so the message names the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
