package com.google.android.material.textfield;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

/**
 * A project class under a library-looking name: R8 merged the toolbar navigation click listeners of
 * several screens into one class, told apart by kind. Kinds 28 (e-mail editing) and 29 (full name
 * editing) leave the screen without saving, and so do kinds 25 (orders schedule) and 26 (my orders);
 * kind 14 (companies) goes back as the system back does.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 25:
            case 26:
            case 28:
            case 29:
                FragmentKt.findNavController((Fragment) owner).popBackStack();
                return;
            case 14:
                // The companies screen's cross: the same as back, which its callback hands to the view model.
                ((Fragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                throw new IllegalStateException("No toolbar click listener of kind " + kind + " in the build");
        }
    }
}
