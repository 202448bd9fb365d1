/*
 * Holds a main screen's views: a ConstraintLayout root, a bottom navigation bar and a nested
 * content binding.
 */
package ui.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import content.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final ContentBinding contentBinding;
    public final ConstraintLayout root;

    public MainBinding(ConstraintLayout constraintLayout, BottomNavigationView navigationView, ContentBinding contentBinding) {
        this.root = constraintLayout;
        this.bottomNavigation = navigationView;
        this.contentBinding = contentBinding;
    }

    // Root view of the binding.
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns the root layout through getRoot.
     */
    public View b() {
        return getRoot();
    }
}
