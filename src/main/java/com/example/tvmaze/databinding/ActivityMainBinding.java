/*
 * Holds activity_main's root LinearLayout and its bottom navigation view; inflate creates both,
 * and getRoot returns the root.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.tvmaze.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is returned
        // unattached; the layout's root must be a LinearLayout for the cast below.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root,
                RequiredViews.find(root, R.id.bottom_navigation));
    }
}
